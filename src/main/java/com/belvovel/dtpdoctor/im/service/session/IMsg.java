/*
 * Callback for a chat session: incoming messages and per-message revoke outcomes.
 */
package com.belvovel.dtpdoctor.im.service.session;

import java.util.List;

public interface IMsg<M> {


    void onReceiveMessage(List<M> messages);
    void rollBack(M msg, boolean success);
}
