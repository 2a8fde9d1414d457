// Stand-in for the NetEase IM SDK: message attachment; custom ones travel as toJson text through the
// parser registered with MsgService.registerCustomAttachmentParser.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
