/*
 * Fills DurgHistoryActivity's isFromIM, patientId and patientBean from the launching intent's
 * "isFromIM", "patientId" and "patientBean" extras during ARouter injection.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvovel.dtpdoctor.model.bean.PatientBean;

public class DurgHistoryActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DurgHistoryActivity substitute = (DurgHistoryActivity)target;
        // A missing "isFromIM" extra keeps the field's current value.
        substitute.isFromIM = substitute.getIntent().getBooleanExtra("isFromIM", substitute.isFromIM);
        substitute.patientId = substitute.getIntent().getStringExtra("patientId");
        if (null != serializationService) {
            // patientBean arrives as a string extra that the serialization service parses into a
            // PatientBean.
            substitute.patientBean = (PatientBean) serializationService.parseObject(substitute.getIntent().getStringExtra("patientBean"), new TypeWrapper<PatientBean>(){}.getType());
        } else {
            // With no SerializationService, patientBean is left as it was and only an error is
            // logged.
            Log.e("ARouter::", "You want automatic inject the field 'patientBean' in class 'DurgHistoryActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
    }
}
