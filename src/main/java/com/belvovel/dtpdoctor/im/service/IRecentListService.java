/*
 * Declares fetching, event subscription and deletion for the recent-conversation list, reporting
 * to an IRecentList.
 */
package com.belvovel.dtpdoctor.im.service;

import com.belvovel.dtpdoctor.im.service.session.IRecentList;

public interface IRecentListService<R> {

    void querySessionList(IRecentList<R> list);
    public void register(boolean register, IRecentList<R> list);

    void deleteSession(R contact);
}
