/*
 * Fills EduHomeActivity's isFrom and patientData fields from string extras of its launch Intent,
 * under the keys "isFrom" and "patientData", using ARouter's SerializationService to parse each
 * one. If no such service is registered, neither field is touched and one error is logged per
 * field instead.
 */
package com.belvovel.dtpdoctor.educition;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvovel.dtpdoctor.model.bean.EduFrom;
import com.belvovel.dtpdoctor.model.bean.PatientBean;

public class EduHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call and kept in the field. A null result
    // means ARouter has no SerializationService registered.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EduHomeActivity substitute = (EduHomeActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the generic type EduFrom, so the service knows
      // which type to rebuild from the string extra.
      substitute.isFrom = serializationService.parseObject(substitute.getIntent().getStringExtra("isFrom"), new TypeWrapper<EduFrom>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'isFrom' in class 'EduHomeActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }

    if (null != serializationService) {
      substitute.patientData = serializationService.parseObject(substitute.getIntent().getStringExtra("patientData"), new TypeWrapper<PatientBean>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'patientData' in class 'EduHomeActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
