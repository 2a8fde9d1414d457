/*
 * Listener for the recent-conversation list. Each method receives one kind of event forwarded by
 * the recent list service.
 */
package com.belvovel.dtpdoctor.im.service.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public interface IRecentList<R> {

    void userInfoChange();

    void messageReceiver(List<IMMessage> imMessages);

    void dropCompleted(Object id, boolean explosive);

    void listChange(List<R> messages);

    void status(IMMessage message);

    void delete(R recentContact);

    void queryList(List<R> recents);
}
