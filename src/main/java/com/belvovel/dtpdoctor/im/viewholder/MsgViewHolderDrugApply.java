/*
 * Shows a drug application card using only the received block, and starts the prescribing flow on
 * tap. The attachment's bean is read when the content view is inflated. Binding joins the drugList
 * names and builds a patient summary. A tap copies the patient fields into a new PatientBean and
 * hands it to RxCreateManager with IM_APPLY0.
 */
package com.belvovel.dtpdoctor.im.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.im.R;
import com.belvovel.dtpdoctor.im.extension.AttachDurgApply;
import com.belvovel.dtpdoctor.model.bean.DurgRxSuccess;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.util.rxcreat.RxCreateManager;
import com.belvovel.dtpdoctor.util.rxcreat.RxType;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderDrugApply extends MsgViewHolderBase {
	TextView tvRecieveDiagnose;
	TextView tvRecieveMedicine;
	LinearLayout llRecieveContent;
	DurgRxSuccess bean;

	public MsgViewHolderDrugApply(BaseMultiItemFetchLoadAdapter adapter) {
		super(adapter);
	}

	@Override
	protected int getContentResId() {
		return R.layout.item_im_prescribe_card_7;
	}

	@Override
	protected void inflateContentView() {
		tvRecieveDiagnose = (TextView) view.findViewById(R.id.tv_recieve_diagnose);
		tvRecieveMedicine = (TextView) view.findViewById(R.id.tv_recieve_medicine);
		llRecieveContent = (LinearLayout) view.findViewById(R.id.ll_recieve_content);

		// An attachment of another type throws at this cast. A null bean is handled later in
		// bindContentView.
		AttachDurgApply attachDurgApply = (AttachDurgApply) message.getAttachment();
		bean = attachDurgApply.getBean();
	}

	@Override
	protected void bindContentView() {
		if (bean != null) {
			try {
				// Names are joined with a full-width comma between them, so A and B give "A，B". A
				// null or empty drugList gives "".
				StringBuilder drugNames = new StringBuilder();
				if (bean.drugList != null && bean.drugList.size() > 0) {
					for (int i = 0; i < bean.drugList.size(); i++) {
						if (i < bean.drugList.size() - 1) {
							drugNames.append(bean.drugList.get(i).skuName).append("，");
						} else {
							drugNames.append(bean.drugList.get(i).skuName);
						}
					}
				}
				// The block is only ever made visible here; the null-bean branch clears the texts
				// instead of hiding the block.
				llRecieveContent.setVisibility(View.VISIBLE);
				tvRecieveDiagnose.setText(getPatientStr(bean));
				tvRecieveMedicine.setText(drugNames.toString());
			} catch (Exception e) {
				Logs.error(Logs.LogType.OTHER, e);
			}
		} else {
			tvRecieveDiagnose.setText("");
			tvRecieveMedicine.setText("");
		}
	}

	/**
	 * Name, then a sex label for codes 1 or 2, then age with the years suffix, each part preceded
	 * by two spaces except the name. Missing parts are dropped, so sex 1 and age 30 with no name
	 * give "  男  30岁".
	 */
	private String getPatientStr(DurgRxSuccess bean) {
		StringBuilder builder = new StringBuilder();
		if (bean.patientName != null) {
			builder.append(bean.patientName);
		}
		if (bean.sex == 1) {
			builder.append("  ").append("男");
		} else if (bean.sex == 2) {
			builder.append("  ").append("女");
		}
		if (bean.age != null) {
			builder.append("  ").append(bean.age + "岁");
		}
		return builder.toString();
	}

	@Override
	protected void onItemClick() {
		// Taps start the flow whatever the message direction.
		onMakePrescribeIntent();
	}

	private void onMakePrescribeIntent() {
		// bean is not checked here. If it is null, the NullPointerException is caught and logged,
		// and nothing opens.
		try {
			PatientBean patientBean = new PatientBean();
			patientBean.id = bean.patientId;
			patientBean.patientName = bean.patientName;
			patientBean.age = bean.age;
			patientBean.applyCode = bean.applyCode;
			patientBean.userId = bean.userId;
			patientBean.gender = bean.sex;

			// The context is cast to Activity; a failed cast is caught and logged like any other
			// error.
			RxCreateManager.getInstance()
					               .createRxCreated(RxType.IM_APPLY0, (Activity) context, patientBean);
		} catch (Exception e) {
			Logs.error(Logs.LogType.OTHER, e);
		}
	}

	@Override
	protected int leftBackground() {
		return R.color.transparent;
	}

	@Override
	protected int rightBackground() {
		return R.color.transparent;
	}
}
