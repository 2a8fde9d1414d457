/*
 * Shows a web page under a title bar, with the URL and title taken from intent extras. The page's
 * own title fills the bar only when no title was passed. Full-screen content from the page is
 * moved into a separate container in landscape. Any download is handed to another app through
 * ACTION_VIEW, after which this screen closes. Back steps through page history before leaving, and
 * onDestroy tears the WebView down.
 */
package com.belvovel.dtpdoctor.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.SimpleActivity;
import com.belvovel.dtpdoctor.common.R;

public class WebViewActivity extends SimpleActivity {

    /**
     * Only one of webViewContainer and customView is visible at a time: the page normally, or the
     * page's full-screen view.
     */
    @BindView(R.id.web_view_container)
    View webViewContainer;
    @BindView(R.id.custom_view)
    FrameLayout customView;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.webview_content)
    WebView mWebView;
    /**
     * Empty defaults remain when no intent is present. An empty title lets onReceivedTitle fill
     * the bar from the page.
     */
    private String title = "";

    private String url = "";

    /**
     * True only when the trimmed URL has a path equal to /ddd, ignoring case; host and query do
     * not count. For example, a URL with path /DDD and query x=1 gives true, /ddd/ gives false,
     * and null or empty gives false.
     */
    public static boolean hasNative(String url) {
        if (TextUtils.isEmpty(url)) return false;
        url = url.trim();
        Uri uri = Uri.parse(url);
        if (uri == null) return false;
        if ("/ddd".equalsIgnoreCase(uri.getPath()))
            return true;
        return false;
    }

    /**
     * Puts the URL and title under the extra keys that initEventAndData reads.
     */
    public static void lunch(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("webview_url", url);
        intent.putExtra("webview_title", title);
        context.startActivity(intent);
    }

    /**
     * Same as the three-argument form, but also writes the type extra.
     */
    public static void lunch(Context context, String url, String title, String type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("webview_url", url);
        intent.putExtra("webview_title", title);
        intent.putExtra("webview_type", type);
        context.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initEventAndData() {
        // Without an intent, title and url stay empty, so the bar is left for the page title and
        // loadData loads nothing.
        if (getIntent() != null) {
            Intent intent = getIntent();
            String type = intent.getExtras().getString("webview_type");
            title = intent.getExtras().getString("webview_title");
            url = intent.getExtras().getString("webview_url");
        }
        tvTitleName.setText(title);
        ivTitleBack.setVisibility(View.VISIBLE);
        WebViewUtils.configureWebView(mWebView);
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onHideCustomView() {
                WebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                WebViewActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                webViewContainer.setVisibility(View.VISIBLE);
                customView.setVisibility(View.GONE);
                customView.removeAllViews();

                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                    }
                };
                handler.postDelayed(runnable, 800);
                super.onHideCustomView();
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Runs only when no title was passed in. A page title such as "example.com",
                // "index.html" or "v1.2 notes" is blanked, while "Order list" is shown. A blank
                // result leaves the bar unchanged.
                if (TextUtils.isEmpty(WebViewActivity.this.title)) {
                    if (tvTitleName == null) {
                        return;
                    }
                    String webTitle = title;
                    // titles that look like a domain or file name are not shown
                    if (title.matches(".*[a-z0-9A-Z_]+\\.[a-z0-9A-Z_]+.*")) {
                        webTitle = "";
                    }
                    if (view != null && !TextUtils.isEmpty(webTitle)) {
                        tvTitleName.setText(webTitle);
                    }
                    super.onReceivedTitle(view, webTitle);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                WebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                WebViewActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                webViewContainer.setVisibility(View.GONE);
                customView.setVisibility(View.VISIBLE);
                customView.addView(view);
                super.onShowCustomView(view, callback);
            }
        });

        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String downloadUrl, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(downloadUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                WebViewActivity.this.finish();
            }
        });
        // Loading comes last, after the chrome client and download listener are set, so the first
        // page already uses them.
        loadData();
    }

    public void loadData() {
        Logs.info(Logs.LogType.NET, "webview url=====" + url);
        if (mWebView != null && !TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }


    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if (mWebView != null) {
                mWebView.stopLoading();
                mWebView.removeAllViewsInLayout();
                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Throwable ex) {
            Logs.error(Logs.LogType.OTHER, ex);
        } finally {
            super.onDestroy();
        }
    }

    @OnClick({R.id.iv_title_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_title_back) {
            onBackPressed();
        }
    }
}
