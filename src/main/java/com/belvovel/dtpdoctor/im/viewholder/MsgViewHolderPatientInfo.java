/*
 * Shows a patient information card with name, sex, age and the askCtx text, and opens that
 * patient's profile on tap. The attachment is cast when the content view is inflated. Binding and
 * the tap both read its bean and do nothing when it is null.
 */
package com.belvovel.dtpdoctor.im.viewholder;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvovel.dtpdoctor.im.R;
import com.belvovel.dtpdoctor.im.extension.AttachPatientInfo;
import com.belvovel.dtpdoctor.model.bean.PatientCard;
import com.belvovel.dtpdoctor.util.route.RouteNavigator;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 自定义消息展示-患者基础信息卡片
 **/
public class MsgViewHolderPatientInfo extends MsgViewHolderBase {
	TextView tvName;
	TextView tvSex;
	LinearLayout llDetail;
	TextView tvAge;
	TextView tvContent;
	AttachPatientInfo attachment;

	public MsgViewHolderPatientInfo(BaseMultiItemFetchLoadAdapter adapter) {
		super(adapter);
	}

	@Override
	protected int getContentResId() {
		return R.layout.item_im_prescribe_card_3;
	}

	@Override
	protected void inflateContentView() {
		tvName = (TextView) view.findViewById(R.id.tv_info_name);
		tvSex = (TextView) view.findViewById(R.id.tv_info_sex);
		llDetail = (LinearLayout) view.findViewById(R.id.ll_info_detail);
		tvAge = (TextView) view.findViewById(R.id.tv_info_age);
		tvContent = (TextView) view.findViewById(R.id.tv_info_content);
		// bindContentView and onItemClick read attachment.bean without checking attachment, so it
		// must be non-null.
		attachment = (AttachPatientInfo) message.getAttachment();
	}

	@Override
	protected void bindContentView() {

		if (attachment.bean != null) {
			PatientCard bean = attachment.bean;
			// Name and age are written only when present, so a null leaves the earlier text. Sex
			// is always written, and is blank for codes other than 1 or 2.
			if (bean.patientName != null) {
				tvName.setText(bean.patientName);
			}
			if (bean.sex == 1) {
				tvSex.setText("男");
			} else if (bean.sex == 2) {
				tvSex.setText("女");
			} else {
				tvSex.setText("");
			}
			if (bean.age != null) {
				// An age of 30 shows as "30岁".
				tvAge.setText(bean.age + "岁");
			}
			// askCtx is written without a check, and a null value shows as empty text.
			tvContent.setText(bean.askCtx);
		}
	}

	@Override
	protected void onItemClick() {

		// The context is cast to Activity. A null attachment.bean does nothing, as in
		// bindContentView.
		if (attachment.bean != null) {
			RouteNavigator.toPatientInfo((Activity) context,attachment.bean.patientId,false);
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
