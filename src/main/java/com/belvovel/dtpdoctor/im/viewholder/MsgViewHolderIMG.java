/*
 * Shows an image message and opens a preview of it on tap. The attachment is cast when the content
 * view is inflated. Binding loads its img URL into the ImageView through ImageLoader2, and a tap
 * passes the same URL to ImagePreview.
 */
package com.belvovel.dtpdoctor.im.viewholder;

import android.widget.ImageView;

import com.belvovel.dtpdoctor.component.GlideUtil;
import com.belvovel.dtpdoctor.component.ImageLoader2;
import com.belvovel.dtpdoctor.im.R;
import com.belvovel.dtpdoctor.im.extension.AttachIMG;
import com.belvovel.dtpdoctor.widget.dialog.ImagePreview;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderIMG extends MsgViewHolderBase {

	ImageView tvContent;
	AttachIMG attachment;

	public MsgViewHolderIMG(BaseMultiItemFetchLoadAdapter adapter) {
		super(adapter);
	}

	@Override
	protected int getContentResId() {
		return R.layout.item_im_prescribe_card_4;
	}

	@Override
	protected void inflateContentView() {
		tvContent = (ImageView) view.findViewById(R.id.iv_img);
		// bindContentView and onItemClick read attachment.img without checking attachment, so it
		// must be non-null.
		attachment = (AttachIMG) message.getAttachment();
	}

	@Override
	protected void bindContentView() {

		// A null image URL skips loading and clears, or cancels, what an earlier message loaded here.
		if (attachment.img != null) {
			ImageLoader2.loadImage(context, attachment.img, tvContent);
		} else {
			GlideUtil.with(context).clear(tvContent);
		}
	}

	@Override
	protected void onItemClick() {
		// The URL is passed on even when it is null; there is no check here.
		ImagePreview.show(context,attachment.img);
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
