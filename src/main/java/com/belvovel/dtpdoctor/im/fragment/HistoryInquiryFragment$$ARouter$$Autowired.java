package com.belvovel.dtpdoctor.im.fragment;

import b.a.a.a.b.a_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class HistoryInquiryFragment$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  /**
   * Copies the "patientId" argument into the field. The fragment must already have arguments, as
   * newInstance ensures, or this throws.
   */
  @Override public void inject(Object target) {
    serializationService = a_2.c().f(SerializationService.class);
    HistoryInquiryFragment substitute = (HistoryInquiryFragment) target;
    substitute.patientId = substitute.getArguments().getString("patientId");
  }
}
