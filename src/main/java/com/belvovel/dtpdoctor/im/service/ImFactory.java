/*
 * Each static getter builds a new service implementation per call and returns it as a raw
 * interface type.
 */
package com.belvovel.dtpdoctor.im.service;

public enum ImFactory {

    INSTANCE;

    public static IRecentListService getRecentService(){
        return new RecentListServiceImpl();
    }
    public static IMsgLoadService getMsgLoadService(){
        return new MsgLoadServiceImpl();
    }
    public static IMsgService getMsgService(){
        return new MsgServiceImpl();
    }
}
