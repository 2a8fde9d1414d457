/*
 * Shows a prescription guide card whose title and content depend on message direction. The
 * attachment is cast when the content view is inflated. Binding writes the diagnosis result and
 * drug names into the sent block, or the patient name and drug names into the received block, and
 * hides the other block. Taps are passed on only for received cards.
 */
package com.belvovel.dtpdoctor.im.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvovel.dtpdoctor.im.R;
import com.belvovel.dtpdoctor.im.extension.AttachMakePrescribe;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 自定义消息展示-处方引导卡片
 **/
public class MsgViewHolderMakePrescribe extends MsgViewHolderBase {
	TextView tvSendDiagnose;
	TextView tvSendMedicine;
	LinearLayout llSendContent;
	TextView tvCardTitle;
	TextView tvRecieveDiagnose;
	TextView tvRecieveMedicine;
	LinearLayout llRecieveContent;
	AttachMakePrescribe attachment;
	private String prescribeToUrl;

	public MsgViewHolderMakePrescribe(BaseMultiItemFetchLoadAdapter adapter) {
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

		tvCardTitle = (TextView) view.findViewById(R.id.tv_card_title);
		tvRecieveDiagnose = (TextView) view.findViewById(R.id.tv_recieve_diagnose);
		tvRecieveMedicine = (TextView) view.findViewById(R.id.tv_recieve_medicine);
		llRecieveContent = (LinearLayout) view.findViewById(R.id.ll_recieve_content);
		// All text in bindContentView comes from getters on this attachment, so a message here
		// needs a non-null AttachMakePrescribe attachment.
		attachment = (AttachMakePrescribe) message.getAttachment();
	}

	@Override
	protected void bindContentView() {
		if (!isReceivedMessage()) {
			// tvCardTitle is shared by both directions, so each branch writes it; otherwise the
			// title from the previous direction would remain.
			tvCardTitle.setText("处方");
			llRecieveContent.setVisibility(View.GONE);
			llSendContent.setVisibility(View.VISIBLE);
			tvSendDiagnose.setText(attachment.getImDataDiagnosResult());
			tvSendMedicine.setText(attachment.getImDataDrugNames());
		} else {
			// Received cards use their own title text; sent cards show the layout's title "处方".
			tvCardTitle.setText("续方申请");
			llRecieveContent.setVisibility(View.VISIBLE);
			llSendContent.setVisibility(View.GONE);
			tvRecieveDiagnose.setText(attachment.getPatientName());
			tvRecieveMedicine.setText(attachment.getImDataDrugNames());
		}
	}

	@Override
	protected void onItemClick() {
		// Taps on sent cards do nothing.
		if (isReceivedMessage()) {
			onMakePrescribeIntent();
		}
	}

	private void onMakePrescribeIntent() {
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
