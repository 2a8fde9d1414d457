/*
 * Copies the "patientId" string from the fragment's arguments Bundle into its autowired patientId
 * field when ARouter runs injection on the fragment. The serialization service is looked up first
 * on every call.
 */
package com.belvovel.dtpdoctor.im.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HistoryInquiryFragment$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HistoryInquiryFragment substitute = (HistoryInquiryFragment) target;
    // getArguments() must be non-null here, so the fragment has to be created with a Bundle.
    substitute.patientId = substitute.getArguments().getString("patientId");
  }
}
