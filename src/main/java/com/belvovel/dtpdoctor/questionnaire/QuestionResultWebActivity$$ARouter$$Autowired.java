/*
 * Fills QuestionResultWebActivity's url and bean fields from its launch intent when ARouter
 * injection runs. url is read as a plain string extra, while bean is read as a string extra and
 * parsed through ARouter's SerializationService.
 */
package com.belvovel.dtpdoctor.questionnaire;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvovel.dtpdoctor.model.bean.QuestionPatient;

/**
 * Fills the @Autowired fields of QuestionResultWebActivity from its intent.
 */
public class QuestionResultWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject; when none is registered, bean is left untouched
    // and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuestionResultWebActivity substitute = (QuestionResultWebActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    if (null != serializationService) {
      substitute.bean = serializationService.parseObject(substitute.getIntent().getStringExtra("bean"), new TypeWrapper<QuestionPatient>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'bean' in class 'QuestionResultWebActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
