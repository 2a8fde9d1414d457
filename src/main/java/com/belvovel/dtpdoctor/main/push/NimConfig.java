/*
 * Assembles the SDKOptions used to initialise the NetEase NIM instant-messaging SDK.
 * buildSdkOptions sets the storage directory under the app's files directory and the status-bar
 * notification config through applyStatusBarConfig. It also sets an appKey chosen by environment,
 * thumbnail and read-receipt settings, the shared notifierCustomization for notification text, and
 * the vendor push config from buildMixPushConfig. Status-bar settings are merged with any config
 * stored in UserPreferences and written back, and buildStatusBarConfig also stores its result in
 * DemoCache. Building options therefore changes that shared state.
 */
package com.belvovel.dtpdoctor.main.push;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.im.DemoCache;
import com.belvovel.dtpdoctor.im.R;
import com.belvovel.dtpdoctor.im.extension.CustomAttachment;
import com.belvovel.dtpdoctor.im.extension.CustomType;
import com.belvovel.dtpdoctor.im.preference.UserPreferences;
import com.belvovel.dtpdoctor.main.PushActivity;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.netease.nim.uikit.api.wrapper.MessageRevokeTip;
import com.netease.nim.uikit.api.wrapper.NimUserInfoProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class NimConfig {
    /**
     * One instance is shared by every SDKOptions built here; it supplies notification text, takes
     * revoke tips from the UIKit helper and leaves the ticker to the system.
     */
    private static MessageNotifierCustomization notifierCustomization = new MessageNotifierCustomization() {
        @Override
        public String makeNotifyContent(String nick, IMMessage message) {
            // Returns null for non-custom messages; custom ones get a bracketed label per
            // attachment type, and unknown custom types get an empty string.
            String body = null;
            // 自己处理推送消息
            if (message.getMsgType() == MsgTypeEnum.custom) {
                // The cast assumes every custom attachment is a CustomAttachment; any other
                // attachment class throws ClassCastException here.
                CustomAttachment customAttachment = (CustomAttachment) message.getAttachment();
                switch (customAttachment.getType()) {
                    case CustomType.MakeCard:
                        body = "[用药建议]";
                        break;
                    case CustomType.ApplyAgain:
                        body = "[续方申请]";
                        break;
                    case CustomType.PatientInfo:
                        body = "[病情描述]";
                        break;
                    case CustomType.IMG:
                        body = "[图片]";
                        break;
                    case CustomType.AskSend:
                        body = "[调查问卷]";
                        break;
                    case CustomType.AskReceive:
                        body = "[问卷填写结果]";
                        break;
                    case CustomType.DurgApply:
                        body = "[用药申请]";
                        break;
                    case CustomType.Educatioon:
                        body = "[患教资料]";
                        break;
                    default:
                        body = "";
                        break;
                }
            }
            return body;
        }

        @Override
        public String makeRevokeMsgTip(String revokeAccount, IMMessage item) {
            return MessageRevokeTip.getRevokeTipContent(item, revokeAccount);
        }

        /**
         * 设置通知栏文字变化
         */
        @Override
        public String makeTicker(String nick, IMMessage message) {
            //默认采用系统设置的变化文字
            return null;
        }
    };

    /**
     * Each vendor gets its own id and key fields plus a certificate name, except vivo, which only
     * gets a certificate name.
     */
    private static MixPushConfig buildMixPushConfig() {
        // 第三方推送配置
        MixPushConfig config = new MixPushConfig();

        // 小米推送
        config.xmAppId = "YOUR_XIAOMI_APP_ID";
        config.xmAppKey = "YOUR_XIAOMI_APP_KEY";
        config.xmCertificateName = "DTPpushXiaoMi";

        //华为推送
        config.hwCertificateName = "DTPpushHuawei";
        config.hwAppId = "YOUR_HUAWEI_APP_ID";

        // 魅族推送
        config.mzAppId = "YOUR_MEIZU_APP_ID";
        config.mzAppKey = "YOUR_MEIZU_APP_KEY";
        config.mzCertificateName = "DTPpushMeiZu";

        //vivo推送
        config.vivoCertificateName = "DTPpushVivo";

        // OPPO推送
        config.oppoAppId = "YOUR_OPPO_APP_ID";
        config.oppoAppKey = "YOUR_OPPO_APP_KEY";
        config.oppoAppSercet = "YOUR_OPPO_APP_SECRET";
        config.oppoCertificateName = "DTPpushOppo";

        return config;
    }

    public static SDKOptions buildSdkOptions(Context context) {
        SDKOptions options = new SDKOptions();

        // 配置保存图片，文件，log等数据的目录
        String sdkPath = context.getFilesDir().getAbsolutePath() + "/nim";
        // Images, files and logs go to a "nim" folder inside the app's private files directory.
        options.sdkStorageRootPath = sdkPath;

        applyStatusBarConfig(options);

        // 正式环境使用固定 appKey，其他环境优先使用本地缓存的 appKey
        int environment = AppConfig.getEnvironment();
        // Order matters. Production always uses its fixed key and ignores the cache. Other
        // environments first take a cached "appKey" from PreferenceCache, then fall back to the
        // pre or dev key. Example: dev with a cached key uses the cached one. An environment
        // matching none of these, with no cache, leaves appKey unset.
        if (environment == AppConfig.ENV_PROD) {
            options.appKey = "YOUR_NIM_APP_KEY_RELEASE";
        } else if (!TextUtils.isEmpty(PreferenceCache.getString("appKey"))) {
            options.appKey = PreferenceCache.getString("appKey");
        } else if (environment == AppConfig.ENV_PRE) {
            options.appKey = "YOUR_NIM_APP_KEY_TEST";
        } else if (environment == AppConfig.ENV_DEV) {
            options.appKey = "YOUR_NIM_APP_KEY_DEV";
        }
        // Logs the key actually chosen by the branch above.
        Logs.error(Logs.LogType.IM, "AppKey=" + options.appKey);

        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;

        // 配置附件缩略图的尺寸大小（像素）
        options.thumbnailSize = MsgViewHolderThumbBase.getImageMaxEdge();

        // 用户资料提供者
        options.userInfoProvider = new NimUserInfoProvider(DemoCache.getContext());

        // 自定义通知内容
        options.messageNotifierCustomization = notifierCustomization;

        // 配置是否使能消息已读功能（单聊消息支持已读未读）
        options.sessionReadAck = true;

        options.animatedImageThumbnailEnabled = true;
        options.asyncInitSDK = true;
        options.reducedIM = false;

        //配置app 是否检查manifest配置
        options.checkManifestConfig = false;

        //推送自定义登录tag
        options.loginCustomTag = "登录自定义字段";

        //是否开启群ack消息机制
        options.enableTeamMsgAck = true;

        //是否将撤回消息计入未读
        options.shouldConsiderRevokedMessageUnreadCount = true;

        options.mixPushConfig = buildMixPushConfig();
        return options;
    }

    /**
     * Starts from fresh defaults. If UserPreferences already holds a config, that object is kept,
     * so its other fields stay as stored. Its entrance, folding, colour and icon are overwritten
     * with the defaults. The result is saved back and set on options, so both hold the same
     * object.
     */
    private static void applyStatusBarConfig(SDKOptions options) {
        StatusBarNotificationConfig config = buildStatusBarConfig();
        // save cache，used by SDK
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        if (statusBarNotificationConfig != null) {
            statusBarNotificationConfig.notificationEntrance = config.notificationEntrance;
            statusBarNotificationConfig.notificationFolded = config.notificationFolded;
            statusBarNotificationConfig.notificationColor = config.notificationColor;
            statusBarNotificationConfig.notificationSmallIconId = R.mipmap.ic_launcher;
            statusBarNotificationConfig.notificationEntrance = PushActivity.class;
            config = statusBarNotificationConfig;
        }
        UserPreferences.setStatusConfig(config);
        options.statusBarNotificationConfig = config;
    }

    /**
     * As a side effect, each call replaces the config cached in DemoCache with this new one, even
     * when applyStatusBarConfig then uses a stored config instead.
     */
    private static StatusBarNotificationConfig buildStatusBarConfig(){
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = PushActivity.class; // 点击通知栏跳转到该Activity
        config.notificationSmallIconId = R.mipmap.ic_launcher;

        // 状态栏中新消息通知的颜色
        config.notificationColor = DemoCache.getContext().getResources().getColor(R.color.color_blue);
        // 通知铃声的uri字符串
        config.notificationSound = "android.resource://com.netease.nim.demo/raw/msg";
        // 是否允许折叠
        config.notificationFolded = false;
        // 设置LED灯提醒
        config.ledARGB = Color.GREEN;
        // The LED blinks 1000 ms on and 1500 ms off.
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        //展示角标
        config.showBadge=true;
        DemoCache.setNotificationConfig(config);
        return config ;
    }
}
