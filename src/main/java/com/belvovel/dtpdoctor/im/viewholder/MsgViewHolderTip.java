package com.belvovel.dtpdoctor.im.viewholder;

import android.view.Gravity;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;

/**
 * Tip messages (inquiry accepted, transferred, ended ...): the tip text centred in the list, with no
 * avatar and no bubble.
 */
public class MsgViewHolderTip extends MsgViewHolderBase {

	private TextView tvTip;

	public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
		super(adapter);
	}

	@Override
	protected int getContentResId() {
		return 0;
	}

	@Override
	protected void inflateContentView() {
		if (tvTip == null) {
			tvTip = new TextView(context);
			tvTip.setGravity(Gravity.CENTER);
			tvTip.setTextSize(12);
			tvTip.setTextColor(0xFF9FA6AD);
			contentContainer.addView(tvTip);
		}
	}

	@Override
	protected void bindContentView() {
		tvTip.setText(message.getContent());
	}

	@Override
	protected boolean isMiddleItem() {
		return true;
	}
}
