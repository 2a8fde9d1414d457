/*
 * Fills IdentFailedActivity's auditResult field when ARouter injects it: the JSON string stored in
 * the launch intent under "auditResult" is parsed into an OnAuditResult through the app's
 * registered SerializationService. The activity's own initEventAndData separately assigns
 * auditResult from the "upimg" extra.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvovel.dtpdoctor.model.bean.OnAuditResult;

public class IdentFailedActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject call; when none is registered, the field keeps its
    // current value and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IdentFailedActivity substitute = (IdentFailedActivity)target;
    if (null != serializationService) {
      substitute.auditResult = (OnAuditResult) serializationService.parseObject(substitute.getIntent().getStringExtra("auditResult"), new TypeWrapper<OnAuditResult>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'auditResult' in class 'IdentFailedActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
