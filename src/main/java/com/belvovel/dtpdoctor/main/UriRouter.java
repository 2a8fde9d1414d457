/*
 * Turns a link into a screen change. routeUrl and routeUrlWithFlag parse a string, open http and
 * https links through WebViewActivity.lunch with a page title, and hand every other scheme to
 * route. route itself opens http(s) links via an intent extra, and for other schemes matches the
 * path case-insensitively against a fixed list of app pages, reading extra data from query
 * parameters. A non-web link lacking a host or path does nothing; an unknown path shows an
 * update-required message.
 */
package com.belvovel.dtpdoctor.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.identify.identify.DoctorIndexActivity;
import com.belvovel.dtpdoctor.identify.identify.IdentifyIndexActivity;
import com.belvovel.dtpdoctor.main.activity.NoticeNewHomeActivity;
import com.belvovel.dtpdoctor.my.AddCostActivity;
import com.belvovel.dtpdoctor.my.BankManageActivity;
import com.belvovel.dtpdoctor.my.MyScoreActivity;
import com.belvovel.dtpdoctor.my.MyScoreHistoryActivity;
import com.belvovel.dtpdoctor.my.MyScoreInfoActivity;
import com.belvovel.dtpdoctor.patient.MyPatientNewActivity;
import com.belvovel.dtpdoctor.patient.PatientInfoActivity;
import com.belvovel.dtpdoctor.rx.durgshop.MyShopActivity;
import com.belvovel.dtpdoctor.ui.other.QrInviteDoctorActivity;
import com.belvovel.dtpdoctor.ui.webview.WebViewActivity;
import com.belvovel.dtpdoctor.widget.dialog.CallDialogUtils;

public class UriRouter {
    public static void route(Activity activity, Uri uri) {

        if (uri == null || activity == null) return;

        Logs.info(Logs.LogType.OTHER, "exampleshop route uri========================" + uri.toString());


        String path = uri.getPath();

        // Reached for web links only when route is called directly, since routeUrl and
        // routeUrlWithFlag handle http(s) first; the full uri string becomes the page address.
        if ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme())) { // webview_url

            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("webview_url", uri.toString());
            activity.startActivity(intent);

        } else if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(uri.getHost())) { // host+path


            // The four main-page paths all open MainActivity and differ only in the route_item
            // extra, 0 to 3 in the order home, patients, live, mine.
            if ("/homePage".equalsIgnoreCase(path)) { // 主页

                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("route_item", 0);
                activity.startActivity(intent);

            } else if ("/patientPage".equalsIgnoreCase(path)) { // 患者

                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("route_item", 1);
                activity.startActivity(intent);

            } else if ("/livePage".equalsIgnoreCase(path)) { // 直播

                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("route_item", 2);
                activity.startActivity(intent);

            } else if ("/minePage".equalsIgnoreCase(path)) { // 我的

                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("route_item", 3);
                activity.startActivity(intent);

            } else if ("/myDrugstore".equalsIgnoreCase(path)) { // 我的药房

                activity.startActivity(new Intent(activity, MyShopActivity.class));

            } else if ("/invitePatient".equalsIgnoreCase(path)) { // 扫码页

                QrInviteDoctorActivity.lunch(activity, "6");

            } else if ("/myPoints".equalsIgnoreCase(path)) { // 我的积分

                activity.startActivity(new Intent(activity, MyScoreActivity.class));

            } else if ("/pointDetail".equalsIgnoreCase(path)) { // 积分明细

                // bizStatus must parse as an int: bizStatus=2 opens MyScoreInfoActivity with
                // score_code 2, while bizStatus=abc throws NumberFormatException, which is logged
                // and opens nothing; a missing value also opens nothing.
                try {
                    if (!TextUtils.isEmpty(uri.getQueryParameter("bizStatus"))) {

                        Intent intent = new Intent(activity, MyScoreInfoActivity.class);
                        intent.putExtra("score_code", Integer.parseInt(uri.getQueryParameter("bizStatus")));
                        intent.putExtra("has card", true);
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                    Logs.error(Logs.LogType.OTHER, e);
                }

            } else if ("/bankCardList".equalsIgnoreCase(path)) { // 银行卡列表

                activity.startActivity(new Intent(activity, BankManageActivity.class));

            } else if ("/doctorCredentials".equalsIgnoreCase(path)) { // 医生资质认证

                activity.startActivity(new Intent(activity, IdentifyIndexActivity.class));

            } else if ("/consultCost".equalsIgnoreCase(path)) { // 咨询费设置

                activity.startActivity(new Intent(activity, AddCostActivity.class));

            } else if ("/withdrawCashRecord".equalsIgnoreCase(path)) { // 提现记录

                activity.startActivity(new Intent(activity, MyScoreHistoryActivity.class));

            } else if ("/newsCenter".equalsIgnoreCase(path)) { // 消息中心

                activity.startActivity(new Intent(activity, NoticeNewHomeActivity.class));

            } else if ("/patientInfo".equalsIgnoreCase(path)) { // 患者详情

                try {
                    // patientId is required; without it the link is ignored silently instead of
                    // showing the update message.
                    if (!TextUtils.isEmpty(uri.getQueryParameter("patientId"))) {

                        Intent intent = new Intent(activity, PatientInfoActivity.class);
                        intent.putExtra("patientId", "" + uri.getQueryParameter("patientId"));
                        activity.startActivity(intent);
                    }

                } catch (Exception e) {
                    Logs.error(Logs.LogType.OTHER, e);
                }

            } else if ("/newPatientList".equalsIgnoreCase(path)) { // 新患者列表

                activity.startActivity(new Intent(activity, MyPatientNewActivity.class));

            } else if ("/mineInfoList".equalsIgnoreCase(path)) { // 我的信息列表

                try {

                    Intent intent = new Intent(activity, DoctorIndexActivity.class);
                    // Unlike the other pages that read parameters, DoctorIndexActivity opens even
                    // without auditType; the extra is added only when present.
                    if (!TextUtils.isEmpty(uri.getQueryParameter("auditType"))) {
                        intent.putExtra("auditType", "" + uri.getQueryParameter("auditType"));
                    }
                    activity.startActivity(intent);

                } catch (Exception e) {
                    Logs.error(Logs.LogType.OTHER, e);
                }

            } else if ("/pointIntegralDetail".equalsIgnoreCase(path)) { // 积分兑换详情

                try {
                    // drawSn is appended as given after WebUrls.integralDetailUrl, so drawSn=A7
                    // yields that base followed by drawSn=A7.
                    if (!TextUtils.isEmpty(uri.getQueryParameter("drawSn"))) {

                        WebViewActivity.lunch(activity, WebUrls.integralDetailUrl + "drawSn=" + uri.getQueryParameter("drawSn"), "积分兑换详情");
                    }

                } catch (Exception e) {
                    Logs.error(Logs.LogType.OTHER, e);
                }

            } else if ("/h5".equalsIgnoreCase(path)) { // 跳转h5

                String url = uri.getQueryParameter("url");
                String title = uri.getQueryParameter("title");

                // A missing url opens nothing; a missing title becomes an empty string.
                if (!TextUtils.isEmpty(url)) {
                    try {
                        WebViewActivity.lunch(activity, url, title != null ? title : "");
                    } catch (Exception e) {
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                }

            } else {
                // Any other path on a link with host and path lands here, telling the user this
                // version cannot handle it.
                CallDialogUtils.showMessage(activity, "当前版本不支持此操作，请更新到最新版本后重试！");
            }

        }
    }

    /**
     * http(s) 链接用网页打开，其余按路由处理。
     */
    public static void routeUrl(Activity activity, String uri, String name) {

        // Empty strings and a null activity are ignored. Web links open with name as the page
        // title; everything else goes through route, which does not use name.
        if (activity == null || TextUtils.isEmpty(uri)) return;

        Uri u = Uri.parse(uri);

        if (u == null) return;

        Logs.info(Logs.LogType.OTHER, "exampledoc route uri========================" + u.toString());

        if ("http".equalsIgnoreCase(u.getScheme()) || "https".equalsIgnoreCase(u.getScheme())) { // webview

            WebViewActivity.lunch(activity, u.toString(), name);

        } else {

            route(activity, u);

        }

    }

    /**
     * Same as routeUrl except that isHasBtn true opens web links with an empty title instead of
     * name; non-web links route identically.
     */
    public static void routeUrlWithFlag(Activity activity, String uri, String name, boolean isHasBtn) {
        if (activity == null || TextUtils.isEmpty(uri)) return;

        Uri u = Uri.parse(uri);

        if (u == null) return;

        Logs.info(Logs.LogType.OTHER, "exampledoc route uri========================" + u.toString());

        if ("http".equalsIgnoreCase(u.getScheme()) || "https".equalsIgnoreCase(u.getScheme())) { // webview

            WebViewActivity.lunch(activity, u.toString(), isHasBtn ? "" : name);

        } else {

            route(activity, u);

        }
    }
}
