/*
 * Logs the doctor out: it clears stored prefs, logs out of the NetEase IM UI kit and the IM
 * client, resets the unread count to 0, and disables AppConfig.
 */
package com.belvovel.dtpdoctor;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.im.reminder.ReminderManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

/**
 * 注销帮助类
 */
public class LogoutHelper {

	/**
	 * 注销：清缓存并断开云信IM
	 */
	public static void logout() {
		Logs.info(Logs.LogType.ACTION, "LogoutHelper.logout");
		// 先清缓存
		AppPrefs.clear();
		// 注销云信UIKit
		NimUIKit.logout();
		// 注销当前的userid，断开IM连接
		NIMClient.getService(AuthService.class).logout();
		// 清理未读消息
		ReminderManager.getInstance().updateSessionUnreadNum(0);
		// AppPrefs.clear already set this to false at the start; it is set again after the IM
		// logout calls.
		AppConfig.enabled = false;
	}
}
