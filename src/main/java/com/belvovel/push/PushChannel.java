/*
 * Contract for each maker-specific channel: set up the maker's SDK, then enable push once a token
 * exists.
 */
package com.belvovel.push;

import android.app.Application;

public interface PushChannel {
    /**
     * 初始化push sdk
     * */
    void init(Application application);
    /**
     * token获取后打开推送开关
     * */
    void turnOnPush2(Application application);
}
