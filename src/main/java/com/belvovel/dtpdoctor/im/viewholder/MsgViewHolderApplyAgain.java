/*
 * Renders a prescription card in a chat list and routes taps on it. The attachment's bean is read
 * when the content view is inflated. Binding then picks the sent or received block by message
 * direction: the sent side is filled from bean.list, and the received side from bean.drugList plus
 * a patient summary. A tap copies the bean's patient fields into a PatientBean and hands it to
 * RxCreateManager. Sent cards open RX_DETAILS0 with the prescription code, and received cards open
 * IM_AGAIN0.
 */
package com.belvovel.dtpdoctor.im.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.im.R;
import com.belvovel.dtpdoctor.im.extension.AttachApplyPrescribe;
import com.belvovel.dtpdoctor.model.bean.DurgRxSuccess;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.util.rxcreat.RxCreateManager;
import com.belvovel.dtpdoctor.util.rxcreat.RxType;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderApplyAgain extends MsgViewHolderBase {
	TextView tvSendDiagnose;
	TextView tvSendMedicine;
	LinearLayout llSendContent;
	TextView tvRecieveDiagnose;
	TextView tvRecieveMedicine;
	LinearLayout llRecieveContent;
	DurgRxSuccess bean;
	private String prescribeToUrl;
	/**
	 * Rebuilt on every tap in onItemClick before either route reads it; onMakePrescribeIntent uses
	 * it without building it, so it must run after onItemClick has set it.
	 */
	private PatientBean mPatientBean;  //续方跳转患者信息

	public MsgViewHolderApplyAgain(BaseMultiItemFetchLoadAdapter adapter) {
		super(adapter);
	}

	@Override
	protected int getContentResId() {
		return R.layout.item_im_prescribe_card;
	}

	@Override
	protected void inflateContentView() {
		tvSendDiagnose = (TextView) view.findViewById(R.id.tv_send_diagnose);
		tvSendMedicine = (TextView) view.findViewById(R.id.tv_send_medicine);
		llSendContent = (LinearLayout) view.findViewById(R.id.ll_send_content);

		tvRecieveDiagnose = (TextView) view.findViewById(R.id.tv_recieve_diagnose);
		tvRecieveMedicine = (TextView) view.findViewById(R.id.tv_recieve_medicine);
		llRecieveContent = (LinearLayout) view.findViewById(R.id.ll_recieve_content);

		// A message whose attachment is another type throws ClassCastException at this cast. bean
		// may be null, and both bindContentView and onItemClick check for that.
		AttachApplyPrescribe attachDurgApply = (AttachApplyPrescribe) message.getAttachment();
		bean = attachDurgApply.getBean();
	}

	@Override
	protected void bindContentView() {
		if (bean != null) {
			// A failure while filling the views, such as a null element in a drug list, is logged
			// and leaves the views partly updated.
			try {
				//处方详情webUrl
				prescribeToUrl = WebUrls.prescriptionDetailUrl + "prescriptionCode=" + bean.prescriptionCode;
				if (!isReceivedMessage()) {
					// Joins skuName values with a full-width comma and none after the last, so
					// names A, B, C give "A，B，C". A null or empty list gives an empty string, and
					// a null skuName appends "null".
					StringBuilder drugNames = new StringBuilder();
					if (bean.list != null && bean.list.size() > 0) {
						for (int i = 0; i < bean.list.size(); i++) {
							if (i < bean.list.size() - 1) {
								drugNames.append(bean.list.get(i).skuName).append("，");
							} else {
								drugNames.append(bean.list.get(i).skuName);
							}
						}
					}

					// Both visibilities are set on each bind so the card is correct whatever the
					// view showed before.
					llRecieveContent.setVisibility(View.GONE);
					llSendContent.setVisibility(View.VISIBLE);
					tvSendDiagnose.setText(bean.diagnosis);
					tvSendMedicine.setText(drugNames.toString());
				} else {
					StringBuilder drugNames = new StringBuilder();
					// Received cards read drugList rather than list, using the same joining rule
					// as the sent branch.
					if (bean.drugList != null && bean.drugList.size() > 0) {
						for (int i = 0; i < bean.drugList.size(); i++) {
							if (i < bean.drugList.size() - 1) {
								drugNames.append(bean.drugList.get(i).skuName).append("，");
							} else {
								drugNames.append(bean.drugList.get(i).skuName);
							}
						}
					}
					llRecieveContent.setVisibility(View.VISIBLE);
					llSendContent.setVisibility(View.GONE);
					tvRecieveDiagnose.setText(getPatientStr(bean));
					tvRecieveMedicine.setText(drugNames.toString());
				}
			} catch (Exception e) {
				Logs.error(Logs.LogType.OTHER, e);
			}
		} else {
			// Without a bean both blocks are hidden, leaving an empty card.
			llSendContent.setVisibility(View.GONE);
			llRecieveContent.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds the received-side header from name, sex and age, joined by two spaces, dropping any
	 * part that is missing. Name X, sex 2 and age 45 give "X  女  45岁"; a sex other than 1 or 2
	 * adds nothing.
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
		// With no bean the tap is ignored.
		if (bean == null) {
			return;
		}
		// A new PatientBean on each tap, so values from an earlier tap do not carry over.
		mPatientBean = new PatientBean();
		mPatientBean.id = bean.patientId;
		mPatientBean.patientName = bean.patientName;
		mPatientBean.age = bean.age;
		mPatientBean.applyCode = bean.applyCode;
		mPatientBean.userId = bean.userId;
		mPatientBean.gender = bean.sex;
		if (!isReceivedMessage()) {//发送的消息点击跳转处方详情
			mPatientBean.prescriptionCode = bean.prescriptionCode;

			// Only this branch sets prescriptionCode. The context is cast to Activity, so a
			// non-Activity context throws here, uncaught.
			RxCreateManager.getInstance()
					               .createRxCreated(RxType.RX_DETAILS0, (Activity) context, mPatientBean);
		} else {//接收的消息点击续方
			onMakePrescribeIntent();
		}
	}

	/**
	 * 续方
	 */
	private void onMakePrescribeIntent() {
		// Unlike the sent path, errors from starting the renewal flow are caught and logged here.
		try {
			RxCreateManager.getInstance()
					               .createRxCreated(RxType.IM_AGAIN0, (Activity) context, mPatientBean);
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
