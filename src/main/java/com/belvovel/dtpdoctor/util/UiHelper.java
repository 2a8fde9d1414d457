/*
 * Static view helpers: price formatting into TextViews, agreement text with clickable ranges that
 * open WebViewActivity, IM login through NimUIKit, mapping server error codes to logout and
 * dialogs, and small styling and animation helpers. The class has no fields; methods read
 * resources through AppHolder's application or a passed Activity. The agreement helpers all go
 * through setClickableSpans, whose hard-coded character offsets must match the text supplied.
 * loginIm reads its credentials from AppPrefs, and every callback of its login request closes the
 * loading dialog through hideWaiting. handleApiError takes its dialog host from ActivityHolder.
 */
package com.belvovel.dtpdoctor.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.LogoutHelper;
import com.belvovel.dtpdoctor.app.AppHolder;
import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.model.bean.ColorType;
import com.belvovel.dtpdoctor.model.bean.LoginBean;
import com.belvovel.dtpdoctor.model.bean.Span;
import com.belvovel.dtpdoctor.ui.webview.WebViewActivity;
import com.belvovel.dtpdoctor.widget.dialog.CallDialogUtils;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class UiHelper {


    /**
     * Formats price to two decimals and adds the prefix, so price "12.5" with prefix "¥" shows
     * "¥12.50" and "3" shows "¥3.00". A null or non-numeric price throws inside the try and is
     * swallowed, so the view keeps its previous text.
     */
    public static void setPriceText(TextView textView, String price, String prefix) {
        if (textView == null) return;
        DecimalFormat df = new DecimalFormat("0.00");
        try {
            String parseStr = prefix + df.format(Double.parseDouble(price));
            textView.setText(parseStr);
        } catch (Exception e) {

        }
    }
    /**
     * The text color is set before parsing, so it also applies on the "-1" and error paths. Only
     * the exact string "-1" shows the has_no_price_now text instead of a number.
     */
    public static void setPriceTextColored(TextView textView, String price) {
        if (textView == null) return;
        textView.setTextColor(AppHolder.getApplication().getResources().getColor(R.color.color_FF4C4C));
        DecimalFormat df = new DecimalFormat("0.00");
        try {
            if("-1".equals(price)){
                textView.setText(AppHolder.getApplication().getResources().getString(R.string.has_no_price_now));
                return;
            }
            // The formatted number is placed into the price_format resource. The last two
            // characters are then drawn at 0.9 size; if the resource ends with the number, these
            // are the decimals, so in "12.50" the "50" shrinks.
            String parseStr = AppHolder.getApplication().getString(R.string.price_format,
                    df.format(Double.parseDouble(price)));
            // Strings of two characters or fewer get no span, which avoids a negative start
            // offset.
            if(parseStr.length()>2) {
                SpannableString spannableString = new SpannableString(parseStr);
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.9f);
                spannableString.setSpan(sizeSpan, parseStr.length() - 2, parseStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            }else{
                textView.setText(parseStr);
            }
        } catch (Exception e) {
            textView.setText(AppHolder.getApplication().getResources().getString(R.string.price_format, price));
        }
    }
    /**
     * Works like setPriceTextColored, except that the color is applied only when specialColor is
     * true; otherwise the view keeps its current color.
     */
    public static void setPriceTextWithFlag(TextView textView, String price, boolean specialColor) {
        if (textView == null) return;
        if(specialColor) {
            textView.setTextColor(AppHolder.getApplication().getResources().getColor(R.color.color_FF4C4C));
        }
        DecimalFormat df = new DecimalFormat("0.00");
        try {
            if("-1".equals(price)){
                textView.setText(AppHolder.getApplication().getResources().getString(R.string.has_no_price_now));
                return;
            }
            String parseStr = AppHolder.getApplication().getString(R.string.price_format,
                    df.format(Double.parseDouble(price)));
            if(parseStr.length()>2) {
                SpannableString spannableString = new SpannableString(parseStr);
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.9f);
                spannableString.setSpan(sizeSpan, parseStr.length() - 2, parseStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            }else{
                textView.setText(parseStr);
            }
        } catch (Exception e) {
            textView.setText(AppHolder.getApplication().getResources().getString(R.string.price_format, price));
        }
    }


    /**
     * 各协议设置带超链接文字
     *
     * @param textView
     * @param spans
     */
    public static void setClickableSpans(final Activity activity, TextView textView, String text, ArrayList<Span> spans) {
        // Each Span's start and end index into text, with end exclusive. The offsets alone place
        // each range, with no text search, and offsets beyond the text length make setSpan throw.
        SpannableStringBuilder spanble = new SpannableStringBuilder();
        spanble.append(text);
        for (final Span span : spans) {
            spanble.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Spans without a URL are still colored, but a click on them does nothing;
                    // showOnlineConsultAgreement relies on this.
                    if (span.url == null || TextUtils.isEmpty(span.url)) {
                        return;
                    }
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("webview_url", span.url);
                    intent.putExtra("webview_title", span.title);
                    activity.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Each link takes its color from its own colorId, and the default underline is
                    // turned off.
                    ds.setColor(activity.getResources().getColor(span.colorId));
                    ds.setUnderlineText(false);
                }
            }, span.start, span.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spanble);

        }
        // A transparent highlight hides the press background. LinkMovementMethod is what routes
        // touches to the ClickableSpans, and without it onClick never fires.
        textView.setHighlightColor(activity.getResources().getColor(R.color.transparent));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spanble);
    }
    /**显示诊疗协议*/
    public static void showOnlineDoctorAgreement(final Activity activity, final TextView textView) {
        // Offsets follow the fixed sentence below: two characters come before the first title, the
        // titles are 15, 15 and 21 characters long, and one-character separators sit at 17 and 33.
        // So 2–17, 18–33 and 34–55 cover the three bracketed titles exactly, and any edit to the
        // sentence means recomputing them.
        Span span0 = new Span("《互联网诊疗管理办法(试行)》", 2,  17, R.color.color_blue, WebUrls.diagnoseManagementUrl);
        Span span1 = new Span("《互联网医院管理办法(试行)》", 18, 33, R.color.color_blue, WebUrls.hospitalManagementUrl);
        Span span2 = new Span("《医师多点执业管理暂行办法(征求意见稿)》", 34, 55, R.color.color_blue, WebUrls.practiceMoreUrl);
        ArrayList<Span> spans = new ArrayList<>();
        spans.add(span0);
        spans.add(span1);
        spans.add(span2);
        setClickableSpans(activity, textView,
                "根据《互联网诊疗管理办法(试行)》、《互联网医院管理办法(试行)》和《医师多点执业管理暂行办法(征求意见稿)》规定，请先完善“实名、医师执业证、医师资格证、职称证”，才可使用该功能 ",
                spans);
    }
    /**
     * 显示线上问诊协议
     * @param activity
     * @param textView
     */
    public static void showOnlineConsultAgreement(final Activity activity, final TextView textView) {
        // Uses the same offsets as showOnlineDoctorAgreement but with null URLs, so the titles are
        // colored yet open no page when tapped.
        Span span0 = new Span("《互联网诊疗管理办法(试行)》", 2, 17, R.color.color_blue, null);
        Span span1 = new Span("《互联网医院管理办法(试行)》", 18, 33, R.color.color_blue, null);
        Span span2 = new Span("《医师多点执业管理暂行办法(征求意见稿)》", 34, 55, R.color.color_blue, null);
        ArrayList<Span> spans = new ArrayList<>();
        spans.add(span0);
        spans.add(span1);
        spans.add(span2);
        setClickableSpans(activity, textView,
                "根据《互联网诊疗管理办法(试行)》、《互联网医院管理办法(试行)》和《医师多点执业管理暂行办法(征求意见稿)》规定，您需完成医师认证后，才可使用线上咨询、开药等功能",
                spans);
    }
    /**展示服务协议和隐私政策*/
    public static void showServiceAgreement(final Activity activity, final TextView textView, String fullStr) {
        // Assumes fullStr has the first link at characters 12–22 and the second from 23 to its
        // end. A fullStr shorter than 23 characters makes setSpan throw.
        Span span0 = new Span("云杉健康服务协议", 12, 22, R.color.color_blue, WebUrls.doctorAgreementUrl);
        Span span1 = new Span("云杉健康隐私政策", 23, fullStr.length(), R.color.color_blue, WebUrls.privacyPolicyUrl);
        ArrayList<Span> spans = new ArrayList<>();
        spans.add(span0);
        spans.add(span1);
        setClickableSpans(activity, textView, fullStr, spans);
    }
    /**展示服务协议和隐私政策*/
    public static void showServiceAgreementFixedRange(final Activity activity, final TextView textView, String fullStr) {
        // Unlike showServiceAgreement, the second range ends at 33, so any text after it stays
        // plain; fullStr must be at least 33 characters long.
        Span span0 = new Span("云杉健康服务协议", 12, 22, R.color.color_blue, WebUrls.doctorAgreementUrl);
        Span span1 = new Span("云杉健康隐私政策", 23, 33, R.color.color_blue, WebUrls.privacyPolicyUrl);
        ArrayList<Span> spans = new ArrayList<>();
        spans.add(span0);
        spans.add(span1);
        setClickableSpans(activity, textView, fullStr, spans);
    }

    /**
     * Runs only when AppPrefs reports a login and both the IM account and the token are non-empty;
     * otherwise it returns silently.
     */
    public static void loginIm(LoginBean loginBean) {
        if (AppPrefs.isLoggedIn()) {
            final String userId = AppPrefs.getImAccount();
            final String token = AppPrefs.getImToken();
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {// 已经登录成功才会去请求IM登录
                Logs.info(Logs.LogType.IM, "loginYunXin() imAccount=" + userId);
                try {
                    // The result arrives later through the callback. The surrounding catch only
                    // covers exceptions thrown while the request is being started.
                    NimUIKit.login(new LoginInfo(userId, token), new RequestCallback<LoginInfo>() {
                        @Override
                        public void onSuccess(LoginInfo param) {
                            Logs.info(Logs.LogType.IM, "nim登录成功");
                            hideWaiting();
                            // On success the account is registered with NimUIKit after the loading
                            // dialog is closed.
                            NimUIKit.loginSuccess(userId);
                            NimUIKit.setAccount(userId);
                        }

                        @Override
                        public void onFailed(int code) {
                            hideWaiting();
                            Logs.error(Logs.LogType.IM, "login failed " + code);
                        }

                        @Override
                        public void onException(Throwable exception) {
                            Logs.error(Logs.LogType.IM, "login failed ", exception);
                            hideWaiting();
                            ToastUtil.showLong("无效输入");
                        }
                    });
                } catch (Exception e) {
                    Logs.error(Logs.LogType.IM, e);
                }
            }
        }
    }

    /**
     * Takes the Activity from ActivityHolder as the dialog host and stops if it is destroyed,
     * since showing a dialog on a destroyed Activity fails. Nothing happens unless
     * AppConfig.enabled is true.
     */
    public static void handleApiError(ApiException e) {
        Activity topA = ActivityHolder.getInstance().getActivity();
        if (topA.isDestroyed()) return;// 最上面的就是主页面被退出后就不处理
        int code = e.getCode();
        if (AppConfig.enabled) {
            switch (code) {
                // Codes 20001 and 21111 show the server message in a dialog; an empty message
                // shows nothing.
                case 20001:
                case 21111:
                    if (e.getMsg() != null && !TextUtils.isEmpty(e.getMsg())) {
                        CallDialogUtils.showMessageDialog(topA, e.getMsg());
                    }
                    break;
                // Session-ending codes call LogoutHelper.logout before the dialog appears, so
                // local login state is cleared whatever the user picks. Codes 10001, 10003 and
                // 10007 offer re-login, while 10002 and 10008 point to customer service.
                case 10001:// 登录状态已失效,需要重新登录
                    LogoutHelper.logout();
                    CallDialogUtils.showReLoginDialog(topA,
                            "您的账号登录状态已失效，需要重新登录才能使用APP功能！");
                    break;
                case 10002:// 被禁用
                    LogoutHelper.logout();
                    CallDialogUtils.showContactServiceDialog(topA,
                            "您的账号已被禁用，若有疑问，请咨询客服");
                    break;
                case 10003:// 通过审核,需要重新登录
                    LogoutHelper.logout();
                    CallDialogUtils.showReLoginDialog(topA,
                            "您的账号已通过审核，需要重新登录才能使用APP功能！");
                    break;
                case 10008:// 已注销
                    LogoutHelper.logout();
                    CallDialogUtils.showContactServiceDialog(topA, "您的账号已注销，若有疑问，请咨询客服：");
                    break;
                case 10007:// 已在其他设备登录
                    LogoutHelper.logout();
                    CallDialogUtils.showReLoginDialog(topA, "您的账号已在其他设备登录，若非本人操作，请重新登录，并前往【账号管理】修改密码。");
                    break;
                case 10013:// 当前版本不支持此操作
                    // The server message is used when present; otherwise a built-in update prompt
                    // is shown.
                    CallDialogUtils.showUpdateDialog(topA, e.getMsg() != null && !TextUtils.isEmpty(e.getMsg()) ? e.getMsg() : "当前版本不支持此操作，请更新到最新版本后重试！");
                    break;
                default:
                    // Any other code shows the server message as a toast if there is one, and does
                    // nothing otherwise.
                    if ((e.getMsg() != null) && (!TextUtils.isEmpty(e.getMsg()))) {
                        ToastUtil.showLong(e.getMsg());
                    }
                    break;

            }

        }
    }

    /**
     * Package-private; loginIm's callbacks call it to close the shared loading dialog.
     */
    static void hideWaiting() {
        dismissWidgetDialog();
    }

    /**
     * 关闭菊花转
     */
    private static void dismissWidgetDialog() {
        LoadingDialog.dismissLoading();
    }



    /**
     * Text color always comes from ColorType for the given type. When isPink is false the tag gets
     * a type-colored border on white; when it is true it gets a white border filled with the
     * type's background color.
     */
    public static void setTagView(TextView textView, int type, String text, boolean isPink) {
        try {
            String typeColor = ColorType.getColorStr(type);
            String typeBgColor = ColorType.getBgcolorStr(type);

            // Color.parseColor throws on an unparseable string, and the catch below logs it. A
            // failure here comes before setTextColor, so the view is left unchanged.
            int textColor = Color.parseColor(typeColor);
            int borderColor = Color.parseColor(isPink ? "#FFFFFF" : typeColor);
            int backgroundColor = Color.parseColor(isPink ? typeBgColor : "#FFFFFF");

            textView.setTextColor(textColor);
            textView.setText(text);
            // A new drawable is built on each call, so tags share no background state. The stroke
            // width 1 and corner radius 10 are raw pixels, not dp.
            GradientDrawable gradientDrawable = new GradientDrawable();
            //设置背景颜色
            gradientDrawable.setColor(backgroundColor);
            //设置边框的大小和颜色
            gradientDrawable.setStroke(1, borderColor);
            //圆角设置
            gradientDrawable.setCornerRadius(10);
            //设置形状，可以是圆形、椭圆、矩形
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            textView.setBackground(gradientDrawable);
        } catch (Exception ex) {
            Logs.error(Logs.LogType.OTHER, ex);
        }


    }


    /**
     * Only the background and clickability change. setEnabled is not called, so the view's enabled
     * state stays as it was.
     */
    public static void setButtonEnabled(Context mContext, TextView tv, boolean isEnabled) {
        if (isEnabled) {
            tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_button_bg_able));
            tv.setClickable(true);
        } else {
            tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_button_bg));
            tv.setClickable(false);

        }
    }


    /**
     * Switches between two background drawables and changes no other view state.
     */
    public static void setBottomLineEnabled(TextView bottomLine, boolean isEnabled) {
        if (isEnabled) {
            bottomLine.setBackgroundResource(R.drawable.bg_bottom_line_able);
        } else {
            bottomLine.setBackgroundResource(R.drawable.bg_bottom_line_eeeeee);
        }
    }

    /**
     * Nothing happens for a null bubble view or empty url. trumpetView is not checked and must be
     * non-null, since onStart animates it.
     */
    public static void showTipAnimation(Activity activity, View bubbleView, View trumpetView, String imageUrl) {
        if (bubbleView == null) {
            return;
        }
        if(TextUtils.isEmpty(imageUrl)){
            return;
        }
        // The builder sets bubbleView as the animated view, trumpetView as the target view and a
        // duration of 500 ms, using the SMALL module, and it passes imageUrl as the text.
        AnimManager.Builder animBuilder = new AnimManager.Builder();
        animBuilder.setActivity(activity);
        animBuilder.setModule(AnimManager.AnimModule.SMALL);
        animBuilder.setView(bubbleView);
        animBuilder.setTargetView(trumpetView);
        animBuilder.setDuration(500);
        animBuilder.setCallback(new AnimManager.Callback() {
            @Override
            public void onStart(AnimManager animManager) {
                // When AnimManager starts, trumpetView begins 20 px below its place and moves back
                // up with a bounce over 700 ms.
                TranslateAnimation translateAnimation = new TranslateAnimation(0,0,20,0);
                translateAnimation.setInterpolator(new BounceInterpolator());//加入弹跳动画效果
                translateAnimation.setDuration(700);
                trumpetView.startAnimation(translateAnimation);
            }

            @Override
            public void onEnd(AnimManager animManager) {

            }
        });
        animBuilder.setText(imageUrl);
        AnimManager animManager = animBuilder.build();
        animManager.start();
    }
}
