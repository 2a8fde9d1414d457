/*
 * Declares history loading for a session around an anchor message, from local storage or from the
 * server, with each result delivered asynchronously to an IMsgLoad callback.
 */
package com.belvovel.dtpdoctor.im.service;

import com.belvovel.dtpdoctor.im.service.session.IMsgLoad;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

public interface IMsgLoadService<M> {


    void queryMessageFromLocal(IMMessage message, QueryDirectionEnum direction, boolean include, IMsgLoad<M> msgLoad);
    void queryMessageFromRemote(IMMessage anchor, boolean include, IMsgLoad<M> msgLoad);
    void queryMessagePerLoad(IMMessage anchor, QueryDirectionEnum direction, boolean include, IMsgLoad<M> msgLoad);
}
