// Stand-in for the NetEase IM UIKit: "+" panel action that sends a picked video.
package com.netease.nim.uikit.business.session.actions;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class VideoAction extends PickMediaAction {
    public VideoAction() {
        super(android.R.drawable.ic_media_play, R.string.input_panel_video, "video/*", "video");
    }

    @Override
    IMMessage buildMessage(File file, String displayName) {
        return MessageBuilder.createVideoMessage(getAccount(), getSessionType(), file, 0, 0, 0, displayName);
    }
}
