/*
 * Fills IdentifyTwoActivity.auditResult from the launching Intent by parsing its "auditResult"
 * string extra as an OnAuditResult, using whatever SerializationService the router provides.
 * Without such a service the field stays unset and only an error is logged. initData later
 * reassigns the field from the "upimg" extra.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvovel.dtpdoctor.model.bean.OnAuditResult;

public class IdentifyTwoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IdentifyTwoActivity substitute = (IdentifyTwoActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic target type available at runtime for
      // the parser.
      substitute.auditResult = serializationService.parseObject(substitute.getIntent().getStringExtra("auditResult"), new TypeWrapper<OnAuditResult>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'auditResult' in class 'IdentifyTwoActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
