/*
 * Copies the launching intent's "mPatientId" string extra into AskHistoryActivity.mPatientId when
 * ARouter runs injection on that activity, after fetching ARouter's SerializationService into a
 * field.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AskHistoryActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AskHistoryActivity substitute = (AskHistoryActivity)target;
        substitute.mPatientId = substitute.getIntent().getStringExtra("mPatientId");
    }
}
