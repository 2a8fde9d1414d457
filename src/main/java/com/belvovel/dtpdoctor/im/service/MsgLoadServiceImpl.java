/*
 * Loads pages of chat history through the messaging SDK and forwards each asynchronous result to
 * the caller's IMsgLoad. The local query and the server pull pass the SDK's code, list and
 * exception through unchanged to onMessageHistoryLoaded, so error handling is left to the
 * listener. The paging query filters instead, and only successful results reach
 * onMessagePerLoaded. All three use the same page size, read once from the UI kit options.
 */
package com.belvovel.dtpdoctor.im.service;

import com.belvovel.dtpdoctor.im.service.session.IMsgLoad;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.List;

public class MsgLoadServiceImpl implements IMsgLoadService<IMMessage> {

    /**
     * Page size for every query. It is taken from the UI kit options when the object is built, so
     * later option changes do not affect an existing instance.
     */
    private int loadMsgCount = NimUIKitImpl.getOptions().messageCountLoadOnce;

    @Override
    public void queryMessageFromLocal(IMMessage anchor, QueryDirectionEnum dirc, boolean include, final IMsgLoad<IMMessage> msgLoad) {
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, dirc, loadMsgCount, include)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                        msgLoad.onMessageHistoryLoaded(code, messages, exception);

                    }
                });
    }

    @Override
    public void queryMessageFromRemote(IMMessage anchor, boolean reverse, final IMsgLoad<IMMessage> msgLoad) {
        // The boolean received here is passed straight through as the SDK call's third argument.
        NIMClient.getService(MsgService.class).pullMessageHistory(anchor, loadMsgCount, reverse)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                        msgLoad.onMessageHistoryLoaded(code, messages, exception);
                    }
                });
    }

    @Override
    public void queryMessagePerLoad(IMMessage anchor, QueryDirectionEnum direction, boolean contain, final IMsgLoad<IMMessage> msgLoad) {
        //加载当前会话的一页消息（始终包含锚点消息）
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, direction, loadMsgCount, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {

                    @Override
                    public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                        // Requires both a success code and no exception. Otherwise the listener
                        // gets no callback at all, so a caller waiting for the page cannot rely on
                        // one arriving.
                        if (code == ResponseCode.RES_SUCCESS && exception == null) {
                            msgLoad.onMessagePerLoaded(messages);
                        }
                    }
                });
    }


}
