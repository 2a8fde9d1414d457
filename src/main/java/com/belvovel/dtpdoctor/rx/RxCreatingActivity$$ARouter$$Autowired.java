/*
 * Fills RxCreatingActivity's patientData and rxType by parsing JSON strings from its launching
 * Intent with the SerializationService that ARouter resolves. Each field is parsed on its own. If
 * no service is found, neither field is set and one error is logged per field.
 */
package com.belvovel.dtpdoctor.rx;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.util.rxcreat.RxType;

public class RxCreatingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on each inject call; a null result sends both fields to their
    // else branches below.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RxCreatingActivity substitute = (RxCreatingActivity)target;
    if (null != serializationService) {
      // Reads the extra named "patientData". TypeWrapper passes the full target type, so the
      // service can build a PatientBean.
      substitute.patientData = serializationService.parseObject(substitute.getIntent().getStringExtra("patientData"), new TypeWrapper<PatientBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'patientData' in class 'RxCreatingActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.rxType = serializationService.parseObject(substitute.getIntent().getStringExtra("rxType"), new TypeWrapper<RxType>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'rxType' in class 'RxCreatingActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
