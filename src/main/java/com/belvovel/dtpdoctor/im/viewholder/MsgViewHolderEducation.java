/*
 * Shows a medical education card with a title and an optional remark, and opens the article in a
 * web page on tap. The attachment is cast when the content view is inflated. Binding copies
 * askCard into bean only when it is present. A tap takes the article id from askCard, or falls
 * back to the id field, then routes to WebEduActivity.
 */
package com.belvovel.dtpdoctor.im.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.im.R;
import com.belvovel.dtpdoctor.im.extension.AttachEducatioon;
import com.belvovel.dtpdoctor.model.bean.QuestionPatient;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 自定义消息展示-医学教育卡片
 **/
public class MsgViewHolderEducation extends MsgViewHolderBase {
	TextView tvSendTitle;
	TextView tvSendSubTitle;
	LinearLayout llSendContent;
	AttachEducatioon attachment;
	QuestionPatient bean;
	private String url;
	/**
	 * The article a card without data opens; a card with data opens its own.
	 */
	private String id = "862";

	public MsgViewHolderEducation(BaseMultiItemFetchLoadAdapter adapter) {
		super(adapter);
	}

	@Override
	protected int getContentResId() {
		return R.layout.item_im_prescribe_card_8;
	}

	@Override
	protected void inflateContentView() {
		tvSendTitle = (TextView) view.findViewById(R.id.tv_send_tilte);
		tvSendSubTitle = (TextView) view.findViewById(R.id.tv_send_subtilte);
		llSendContent = (LinearLayout) view.findViewById(R.id.ll_send_content);
		attachment = (AttachEducatioon) message.getAttachment();
	}

	@Override
	protected void bindContentView() {
		// A null askCard leaves the views and bean as they were.
		if (attachment.askCard != null) {
			bean = attachment.askCard;
			// A null or empty remark hides the subtitle, while an empty title is blanked rather
			// than hidden.
			if (!TextUtils.isEmpty(bean.remark)) {
				tvSendSubTitle.setText(bean.remark);
				tvSendSubTitle.setVisibility(View.VISIBLE);
			} else {
				tvSendSubTitle.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(bean.titile)) {
				tvSendTitle.setText(bean.titile);
			} else {
				tvSendTitle.setText("");
			}
		}
	}

	@Override
	protected void onItemClick() {

		// The article id serves as both the URL suffix and the webview_type extra.
		String articleId = attachment.askCard != null ? String.valueOf(attachment.askCard.id) : id;
		// With an askCard whose id is 12, the URL ends in "12" and webview_type is "12"; without
		// one, both use the id field's value.
		ARouter
				.getInstance()
				.build("/patient/WebEduActivity")
				.withString("webview_url", WebUrls.academicNewsDetailUrl + articleId)
				.withString("webview_type", articleId)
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
