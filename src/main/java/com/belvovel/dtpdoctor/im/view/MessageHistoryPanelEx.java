package com.belvovel.dtpdoctor.im.view;

import android.view.View;

import com.belvovel.dtpdoctor.im.fragment.P2PMessageListPanel;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Read-only message list of one finished inquiry: only the messages sent between createTime and
 * endTime, newest page first, older pages on scrolling up. Nothing is sent from here.
 */
public class MessageHistoryPanelEx extends P2PMessageListPanel {

    /** The patient of the inquiry (sex, name, avatar url) as the history screen passed them. */
    private final int sex;
    private final String name;
    private final String headerUrl;

    public MessageHistoryPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote,
                                 long createTime, long endTime, int sex, String name, String headerUrl) {
        super(container, rootView, anchor, true, createTime, endTime);
        this.sex = sex;
        this.name = name;
        this.headerUrl = headerUrl;
    }

    /**
     * Adds a message that exists only on this screen (a local tip) at the bottom.
     */
    public void appendMessage(IMMessage message) {
        items.add(message);
        adapter.notifyItemInserted(items.size() - 1);
        scrollToBottom();
    }
}
