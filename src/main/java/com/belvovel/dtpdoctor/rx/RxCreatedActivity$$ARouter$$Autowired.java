/*
 * Fills the two @Autowired fields of RxCreatedActivity, patientData and type, from the launching
 * intent's string extras of the same names. inject looks up ARouter's SerializationService and
 * uses it to parse each JSON string into a PatientBean or an RxType. If no such service is
 * registered, each field is left unchanged and an error is logged instead.
 */
package com.belvovel.dtpdoctor.rx;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.util.rxcreat.RxType;

public class RxCreatedActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call. Both fields are then parsed with the
    // same instance, so one missing service skips both of them.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RxCreatedActivity substitute = (RxCreatedActivity)target;
    if (null != serializationService) {
      // TypeWrapper's anonymous subclass keeps the generic type, so the parser gets PatientBean as
      // a full Type and not just a raw Class.
      substitute.patientData = serializationService.parseObject(substitute.getIntent().getStringExtra("patientData"), new TypeWrapper<PatientBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'patientData' in class 'RxCreatedActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.type = serializationService.parseObject(substitute.getIntent().getStringExtra("type"), new TypeWrapper<RxType>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'type' in class 'RxCreatedActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
