// Stand-in for the NetEase IM UIKit: per-session look and the "+" panel actions.
package com.netease.nim.uikit.api.model.session;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {
    /** Actions of the "+" panel, in order. */
    public ArrayList<BaseAction> actions;
    public boolean withSticker;
    /** Chat background: an image uri, else backgroundColor when not 0. */
    public String backgroundUri;
    public int backgroundColor;

    /** Results of activities the chat activity started itself. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    /** false: the message is not sent and a local tip replaces it. */
    public boolean isAllowSendMessage(IMMessage message) {
        return true;
    }
}
