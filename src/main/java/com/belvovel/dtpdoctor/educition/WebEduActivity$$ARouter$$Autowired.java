/*
 * Fills WebEduActivity's url and type fields from the launching intent's "url" and "type" string
 * extras when inject is called with the activity as its target.
 */
package com.belvovel.dtpdoctor.educition;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebEduActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebEduActivity substitute = (WebEduActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
