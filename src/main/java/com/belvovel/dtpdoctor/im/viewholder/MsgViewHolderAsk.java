/*
 * Shows a questionnaire card and opens its result page on tap. The attachment is cast when the
 * content view is inflated. Each bind toggles the sent or received block by direction, copies
 * askCard into bean, and fills the title and remark. A tap routes through ARouter to the
 * questionnaire result web page, passing a URL built from surveyRecordId and the bean itself.
 */
package com.belvovel.dtpdoctor.im.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.im.R;
import com.belvovel.dtpdoctor.im.extension.AttachQuestion;
import com.belvovel.dtpdoctor.model.bean.QuestionPatient;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 自定义消息展示-问卷调查卡片
 **/
public class MsgViewHolderAsk extends MsgViewHolderBase {
	TextView tvSendTitle;
	TextView tvSendSubTitle;
	LinearLayout llSendContent;
	TextView tvRecieveTitle;
	TextView tvRecieveSubTitle;
	LinearLayout llRecieveContent;
	AttachQuestion attachment;
	QuestionPatient bean;

	public MsgViewHolderAsk(BaseMultiItemFetchLoadAdapter adapter) {
		super(adapter);
	}

	@Override
	protected int getContentResId() {
		return R.layout.item_im_prescribe_ask;
	}

	@Override
	protected void inflateContentView() {
		tvSendTitle = (TextView) view.findViewById(R.id.tv_send_tilte);
		tvSendSubTitle = (TextView) view.findViewById(R.id.tv_send_subtilte);
		llSendContent = (LinearLayout) view.findViewById(R.id.ll_send_content);

		tvRecieveTitle = (TextView) view.findViewById(R.id.tv_recieve_tilte);
		tvRecieveSubTitle = (TextView) view.findViewById(R.id.tv_recieve_subtilte);
		llRecieveContent = (LinearLayout) view.findViewById(R.id.ll_recieve_content);
		// bindContentView dereferences attachment without a null check, so each message shown here
		// needs an AttachQuestion attachment.
		attachment = (AttachQuestion) message.getAttachment();
	}

	@Override
	protected void bindContentView() {
		if (!isReceivedMessage()) {
			llRecieveContent.setVisibility(View.GONE);
			llSendContent.setVisibility(View.VISIBLE);
		} else {
			llRecieveContent.setVisibility(View.VISIBLE);
			llSendContent.setVisibility(View.GONE);
		}
		// bean is refreshed on every bind, including to null, so onItemClick acts on the card last
		// bound.
		bean = attachment.askCard;
		if (attachment.askCard != null) {
			// Remark and title go into both layouts, so a change of direction needs only the
			// visibility toggle above. An empty title clears the views' text.
			if (!TextUtils.isEmpty(bean.remark)) {
				tvSendSubTitle.setText(bean.remark);
				tvRecieveSubTitle.setText(bean.remark);
				tvSendSubTitle.setVisibility(View.VISIBLE);
				tvRecieveSubTitle.setVisibility(View.VISIBLE);
			} else {
				// A null or empty remark hides both subtitles, so stale text from an earlier
				// message does not stay visible.
				tvSendSubTitle.setVisibility(View.GONE);
				tvRecieveSubTitle.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(bean.titile)) {
				tvSendTitle.setText(bean.titile);
				tvRecieveTitle.setText(bean.titile);
			} else {
				tvSendTitle.setText("");
				tvRecieveTitle.setText("");
			}
		}
	}

	@Override
	protected void onItemClick() {
		isReceivedMessage();
		if (bean == null) {
			return;
		}
		// id is overwritten with surveyRecordId before the bean is serialized into the route, so
		// the receiving page finds the record id in id.
		bean.id = bean.surveyRecordId;
		// The URL is questionResultUrl with the record id appended directly; for example, record
		// id 37 appends "37". The bean is passed as a Serializable extra.
		ARouter
				.getInstance()
				.build("/patient/QuestionResultWebActivity")
				.withString("url", WebUrls.questionResultUrl + bean.surveyRecordId)
				.withSerializable("bean", bean)
				.navigation();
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
