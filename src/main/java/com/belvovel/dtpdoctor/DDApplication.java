/*
 * Extends the base startup with NIM SDK setup. Once the user has agreed, or is already logged in,
 * the SDK is fully initialized through the init provider; otherwise it is only configured.
 */
package com.belvovel.dtpdoctor;

import android.text.TextUtils;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.im.DemoCache;
import com.belvovel.dtpdoctor.main.push.NimConfig;
import com.belvovel.dtpdoctor.main.provider.RealInitProviderImpl;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.Locale;

//use this class if app need use the nim SDK
public class DDApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        if (PreferenceCache.getBoolean("isAgree", false) || AppPrefs.isLoggedIn()) {
            // The agreement is stored here, so a logged-in user who never set it still takes this
            // path on later launches.
            PreferenceCache.putBoolean("isAgree", true);
            new RealInitProviderImpl().directInit(this, buildLoginInfo(), NimConfig.buildSdkOptions(this));
        } else {
            initNim();
        }
    }

    private LoginInfo buildLoginInfo() {
        String account = AppPrefs.getImAccount();
        String token = AppPrefs.getImToken();
        // Both account and token must be non-empty, otherwise null is passed to the SDK. The
        // cached account is lowercased, while LoginInfo keeps the original case.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            DemoCache.setAccount(account.toLowerCase(Locale.ROOT));
            return new LoginInfo(account, token);
        }
        return null;
    }

    private void initNim() {
        Logs.info(Logs.LogType.ACTION, "preInit");
        NIMClient.config(this, buildLoginInfo(), NimConfig.buildSdkOptions(this));
    }
}
