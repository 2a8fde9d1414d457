package com.belvovel.dtpdoctor.widget.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.route.RouteNavigator;

/**
 * The app's prompt dialogs, all built on StyledDialog: calling the help line, account state
 * (re-login, disabled), update required, and doctor verification state.
 */
public class CallDialogUtils {

    /**
     * content is either a phone number, which is offered for calling, or a text that ends in a
     * request to contact staff; then the help phone is appended and offered.
     */
    public static void showCallDialog(Activity activity, String content) {
        if (isPhoneNumber(content)) {
            showCallPhoneDialog(activity, content);
            return;
        }
        final String phone = AppPrefs.getDoctorHelpPhone();
        String msg = TextUtils.isEmpty(phone) || (content != null && content.contains(phone)) ? content : content + phone;
        StyledDialog.showAlertDialog(activity, "温馨提示", msg, "呼叫", "取消", "", true, true, new DialogButtonListener() {
            @Override
            public void onFirst(DialogInterface dialog) {
                dial(activity, phone);
            }

            @Override
            public void onSecond(DialogInterface dialog) {
            }

            @Override
            public void onThird(DialogInterface dialog) {
            }
        });
    }

    public static void showCallPhoneDialog(Activity activity, final String phone) {
        StyledDialog.showAlertDialog(activity, "拨打电话", phone, "呼叫", "取消", "", true, true, new DialogButtonListener() {
            @Override
            public void onFirst(DialogInterface dialog) {
                dial(activity, phone);
            }

            @Override
            public void onSecond(DialogInterface dialog) {
            }

            @Override
            public void onThird(DialogInterface dialog) {
            }
        });
    }

    /**
     * For a disabled or cancelled account (already logged out): the help phone is appended and
     * either button leads to the login screen.
     */
    public static void showContactServiceDialog(Activity activity, String msg) {
        final String phone = AppPrefs.getDoctorHelpPhone();
        String content = TextUtils.isEmpty(phone) ? msg : msg + phone;
        StyledDialog.showAlertDialog(activity, "温馨提示", content, "知道了", "联系客服", "", false, false, new DialogButtonListener() {
            @Override
            public void onFirst(DialogInterface dialog) {
                RouteNavigator.toLogin();
            }

            @Override
            public void onSecond(DialogInterface dialog) {
                RouteNavigator.toLogin();
                dial(activity, phone);
            }

            @Override
            public void onThird(DialogInterface dialog) {
            }
        });
    }

    /**
     * The session is over (already logged out); the only way on is the login screen.
     */
    public static void showReLoginDialog(Activity activity, String msg) {
        StyledDialog.showAlertDialog(activity, "温馨提示", msg, "重新登录", "", "", false, false, new DialogButtonListener() {
            @Override
            public void onFirst(DialogInterface dialog) {
                RouteNavigator.toLogin();
            }

            @Override
            public void onSecond(DialogInterface dialog) {
            }

            @Override
            public void onThird(DialogInterface dialog) {
            }
        });
    }

    public static void showMessageDialog(Activity activity, String msg) {
        StyledDialog.showAlertDialog(activity, "温馨提示", msg, "知道了", "", "", true, true, new DialogButtonListener() {
            @Override
            public void onFirst(DialogInterface dialog) {
            }

            @Override
            public void onSecond(DialogInterface dialog) {
            }

            @Override
            public void onThird(DialogInterface dialog) {
            }
        });
    }

    public static void showMessage(Activity activity, String msg) {
        showMessageDialog(activity, msg);
    }

    /**
     * A notice that ends in "contact staff": besides closing it offers to call the help phone.
     */
    public static void showTipDialog(Activity activity, String msg) {
        final String phone = AppPrefs.getDoctorHelpPhone();
        StyledDialog.showAlertDialog(activity, "温馨提示", msg, "知道了", TextUtils.isEmpty(phone) ? "" : "联系工作人员", "", true, true, new DialogButtonListener() {
            @Override
            public void onFirst(DialogInterface dialog) {
            }

            @Override
            public void onSecond(DialogInterface dialog) {
                dial(activity, phone);
            }

            @Override
            public void onThird(DialogInterface dialog) {
            }
        });
    }

    /**
     * The app version is too old for the request; "去更新" opens the app's store page.
     */
    public static void showUpdateDialog(Activity activity, String msg) {
        StyledDialog.showAlertDialog(activity, "版本更新", msg, "去更新", "取消", "", false, false, new DialogButtonListener() {
            @Override
            public void onFirst(DialogInterface dialog) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtil.showShort("未找到应用市场");
                }
            }

            @Override
            public void onSecond(DialogInterface dialog) {
            }

            @Override
            public void onThird(DialogInterface dialog) {
            }
        });
    }

    /**
     * Verification not started: shows the legal basis (type 1 text) and leads to the first
     * verification step.
     */
    public static void showUnverifiedDialog(Activity activity) {
        StyledDialog.showTypedDialog(activity, "温馨提示", "", 1, "去认证", "取消", true, true, new DialogButtonListener() {
            @Override
            public void onFirst(DialogInterface dialog) {
                RouteNavigator.toIdentify();
            }

            @Override
            public void onSecond(DialogInterface dialog) {
            }

            @Override
            public void onThird(DialogInterface dialog) {
            }
        });
    }

    /**
     * The feature needs a verified doctor (type 3 text); leads to the verification status page.
     */
    public static void showVerifyRequiredDialog(Activity activity) {
        StyledDialog.showTypedDialog(activity, "温馨提示", "", 3, "查看认证", "取消", true, true, new DialogButtonListener() {
            @Override
            public void onFirst(DialogInterface dialog) {
                ARouter.getInstance().build("/identify/IdentifyIndexActivity").navigation(activity);
            }

            @Override
            public void onSecond(DialogInterface dialog) {
            }

            @Override
            public void onThird(DialogInterface dialog) {
            }
        });
    }

    /**
     * Verification submitted and still under review.
     */
    public static void showVerifyingDialog(Activity activity) {
        final String phone = AppPrefs.getDoctorHelpPhone();
        StyledDialog.showAlertDialog(activity, "温馨提示", "您的认证资料正在审核中，审核通过后即可使用该功能", "知道了",
                TextUtils.isEmpty(phone) ? "" : "联系客服", "", true, true, new DialogButtonListener() {
            @Override
            public void onFirst(DialogInterface dialog) {
            }

            @Override
            public void onSecond(DialogInterface dialog) {
                dial(activity, phone);
            }

            @Override
            public void onThird(DialogInterface dialog) {
            }
        });
    }

    private static boolean isPhoneNumber(String text) {
        return !TextUtils.isEmpty(text) && text.trim().matches("[0-9+\\- ]{3,}");
    }

    // Opens the dialer with the number filled in; the user still confirms the call there.
    private static void dial(Activity activity, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim())));
        } catch (ActivityNotFoundException e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }
}
