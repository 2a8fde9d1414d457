// Stand-in for the NetEase IM UIKit: built-in row for text, tip (when the app registers no tip holder),
// video and unknown custom messages.
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public class MsgViewHolderText extends MsgViewHolderBase {
    private TextView textView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
        if (textView == null) {
            textView = new TextView(context);
            contentContainer.addView(textView);
        }
    }

    @Override
    protected void bindContentView() {
        boolean tip = isMiddleItem();
        textView.setTextSize(tip ? 12 : 15);
        textView.setTextColor(tip ? 0xFF999999 : 0xFF333333);
        String content = message.getContent();
        if (message.getMsgType() == MsgTypeEnum.video && message.getAttachment() instanceof FileAttachment) {
            content = "[视频] " + ((FileAttachment) message.getAttachment()).getDisplayName();
        } else if (message.getMsgType() == MsgTypeEnum.custom && (content == null || content.isEmpty())) {
            content = "[自定义消息]";
        }
        textView.setText(content);
    }

    @Override
    protected boolean isMiddleItem() {
        return message.getMsgType() == MsgTypeEnum.tip;
    }
}
