// Stand-in for the NetEase IM UIKit: "+" panel action that sends a picked image.
package com.netease.nim.uikit.business.session.actions;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class ImageAction extends PickMediaAction {
    public ImageAction() {
        super(android.R.drawable.ic_menu_gallery, R.string.input_panel_photo, "image/*", "image");
    }

    @Override
    IMMessage buildMessage(File file, String displayName) {
        return MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, displayName);
    }
}
