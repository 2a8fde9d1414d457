// Stand-in for the NetEase IM UIKit: row showing a message's image file scaled to the thumbnail edge.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

public abstract class MsgViewHolderThumbBase extends MsgViewHolderBase {
    protected ImageView thumbnail;

    public MsgViewHolderThumbBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /** Longest side of a chat thumbnail in pixels: 165/320 of the screen width. */
    public static int getImageMaxEdge() {
        return (int) (165.0 / 320.0 * Resources.getSystem().getDisplayMetrics().widthPixels);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
        if (thumbnail == null) {
            thumbnail = new ImageView(context);
            thumbnail.setAdjustViewBounds(true);
            thumbnail.setMaxWidth(getImageMaxEdge());
            thumbnail.setMaxHeight(getImageMaxEdge());
            contentContainer.addView(thumbnail);
        }
    }

    @Override
    protected void bindContentView() {
        if (!(message.getAttachment() instanceof FileAttachment)) {
            thumbnail.setImageBitmap(null);
            return;
        }
        String path = ((FileAttachment) message.getAttachment()).getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > getImageMaxEdge() * 2) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        thumbnail.setImageBitmap(BitmapFactory.decodeFile(path, options));
    }
}
