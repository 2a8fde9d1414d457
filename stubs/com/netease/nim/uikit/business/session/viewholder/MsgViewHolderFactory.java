// Stand-in for the NetEase IM UIKit: which view holder shows which message.
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderFactory {
    private static final Map<Class<?>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();
    private static Class<? extends MsgViewHolderBase> tipMsgViewHolder;

    public static void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        tipMsgViewHolder = viewHolder;
    }

    /** Custom messages: the holder registered for the attachment's class or nearest superclass; else built-in holders. */
    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        switch (message.getMsgType()) {
            case tip:
                return tipMsgViewHolder != null ? tipMsgViewHolder : MsgViewHolderText.class;
            case image:
                return MsgViewHolderPicture.class;
            case custom:
                if (message.getAttachment() != null) {
                    for (Class<?> c = message.getAttachment().getClass(); c != null; c = c.getSuperclass()) {
                        if (viewHolders.containsKey(c)) {
                            return viewHolders.get(c);
                        }
                    }
                }
                return MsgViewHolderText.class;
            default:
                return MsgViewHolderText.class;
        }
    }
}
