/*
 * Fills the routed fields of a P2PMessageCustomImActivity from the intent that started it.
 * patientId and account are copied as plain string extras. durgRxSuccess is rebuilt from a string
 * extra by a SerializationService, which is looked up again on each inject.
 */
package com.belvovel.dtpdoctor.im.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvovel.dtpdoctor.model.bean.DurgRxSuccess;

public class P2PMessageCustomImActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The lookup gives null when no SerializationService is registered. In that case only the two
    // string fields are filled.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    P2PMessageCustomImActivity substitute = (P2PMessageCustomImActivity)target;
    substitute.patientId = substitute.getIntent().getStringExtra("patientId");
    substitute.account = substitute.getIntent().getStringExtra("account");
    if (null != serializationService) {
      // The durgRxSuccess extra must be a string that the service can turn back into a
      // DurgRxSuccess. When the service is missing, the field is left unchanged and only an error
      // is logged.
      substitute.durgRxSuccess = serializationService.parseObject(substitute.getIntent().getStringExtra("durgRxSuccess"), new TypeWrapper<DurgRxSuccess>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'durgRxSuccess' in class 'P2PMessageCustomImActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
