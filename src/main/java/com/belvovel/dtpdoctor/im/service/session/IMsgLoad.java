package com.belvovel.dtpdoctor.im.service.session;

import java.util.List;

/**
 * History results arrive unfiltered; per-load results arrive only on success.
 */
public interface IMsgLoad<M> {

    /**
     * 查询指定的消息历史
     * @param code
     * @param messages
     * @param exception
     */
    void onMessageHistoryLoaded(int code, List<M> messages, Throwable exception);

    /**
     * 加载更多消息的回调
     *
     * @param messages
     */
    void onMessagePerLoaded(List<M> messages);

}
