// Stand-in for the NetEase IM UIKit: P2P customization used when the app registers none (image and video actions).
package com.netease.nim.uikit.impl.customization;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.actions.VideoAction;

import java.util.ArrayList;

public class DefaultP2PSessionCustomization extends SessionCustomization {
    public DefaultP2PSessionCustomization() {
        actions = new ArrayList<BaseAction>();
        actions.add(new ImageAction());
        actions.add(new VideoAction());
    }
}
