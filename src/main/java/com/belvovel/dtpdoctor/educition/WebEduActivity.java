/*
 * Shows an article page in a WebView with a title bar, a collect toggle and a share button. lunch
 * puts the url, title and article id into the intent, and initEventAndData reads them back,
 * requests article info for that id, configures the WebView and loads the url. The presenter
 * answers through showPageInfo, which sets the collect label, isCollected and the share data. The
 * collect button adds or deletes the collection by the same id, and showOn or showOff refetch the
 * info so the label follows the server. The WebChromeClient swaps in a landscape fullscreen view
 * for web video and restores the page afterwards.
 */
package com.belvovel.dtpdoctor.educition;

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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.LiveBottomBean;
import com.belvovel.dtpdoctor.model.bean.ShareBean;
import com.belvovel.dtpdoctor.mvp.view.PageInfoView;
import com.belvovel.dtpdoctor.presenter.ArticleCollectPresenter;
import com.belvovel.dtpdoctor.ui.webview.WebViewUtils;
import com.belvovel.dtpdoctor.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/patient/WebEduActivity")
public class WebEduActivity extends BaseActivity<ArticleCollectPresenter> implements PageInfoView {
    /**
     * Also overwritten by initEventAndData from the intent extras; type holds the article id used
     * for info, collecting and un-collecting.
     */
    @Autowired
    public String url;
    @Autowired
    public String type;
    @BindView(R.id.webview_content)
    WebView mWebView;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.custom_view)
    FrameLayout customView;
    @BindView(R.id.web_view_container)
    View webViewContainer;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_sc)
    ImageView ivSc;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    /**
     * An empty title makes onReceivedTitle show the page's own title instead.
     */
    private String title = "";
    /**
     * A single instance, filled in place by showPageInfo and handed to the share dialog.
     */
    private ShareBean shareBean = new ShareBean();

    /**
     * 判断url路径是否为/ddd
     */
    public static boolean hasNative(String url) {
        // A null or empty url returns false before parsing; otherwise only an exact path of
        // "/ddd", ignoring case and any query, returns true, so a path such as "/ddd/a" returns
        // false.
        if (TextUtils.isEmpty(url)) {
            return false;
        } else {
            Uri uri = Uri.parse(url.trim());
            return uri != null && "/ddd".equalsIgnoreCase(uri.getPath());
        }
    }

    /**
     * 进入WebView
     */
    public static void lunch(Context context, String url, String title, String cls) {
        // cls is stored as "webview_type" and becomes type, the article id, in the launched
        // activity.
        Intent intent = new Intent(context, WebEduActivity.class);
        intent.putExtra("webview_url", url);
        intent.putExtra("webview_title", title);
        intent.putExtra("webview_type", cls);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web_view_edu;
    }

    @Override
    protected void initEventAndData() {
        // These extras replace any url and type values filled by the ARouter injector.
        if (getIntent() != null) {
            Intent intent = getIntent();
            type = intent.getExtras().getString("webview_type");
            title = intent.getExtras().getString("webview_title");
            url = intent.getExtras().getString("webview_url");
        }
        // Runs after type is read, since the request body is built from it; the collect state and
        // share data then load alongside the page.
        fetchArticle();
        tvTitleName.setText(title);
        ivTitleBack.setVisibility(View.VISIBLE);
        WebViewUtils.configureWebView(mWebView);
        /* 网页视频全屏播放 */
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                //未指定标题时使用网页标题
                if (TextUtils.isEmpty(WebEduActivity.this.title)) {
                    // Returns early if the title view is already gone.
                    if (tvTitleName == null) {
                        return;
                    }
                    if (view != null && !TextUtils.isEmpty(title)) {
                        tvTitleName.setText(title);
                    } else {
                        // Falls back to the app name when the WebView or the received title is
                        // missing.
                        tvTitleName.setText(getString(R.string.app_name));
                    }
                    super.onReceivedTitle(view, title);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // 视频相关
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                // 全屏
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // The page container is hidden while the video view sits in custom_view;
                // onHideCustomView reverses each step.
                webViewContainer.setVisibility(View.GONE);
                customView.setVisibility(View.VISIBLE);
                customView.addView(view);
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                // Restores portrait, clears fullscreen and removes the video view so the page
                // container shows again.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                webViewContainer.setVisibility(View.VISIBLE);
                customView.setVisibility(View.GONE);
                customView.removeAllViews();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 800);
                super.onHideCustomView();
            }
        });
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String downloadUrl, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Hands the download url to any activity that can view it and closes this page.
                Uri uri = Uri.parse(downloadUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                finish();
            }
        });
        // Loading runs last, after the WebView is configured and the clients are set.
        loadData();
    }

    private void fetchArticle() {
        // Skipped for an empty article id; otherwise sends {"articleId": type} and the result
        // arrives in showPageInfo.
        if (!TextUtils.isEmpty(type)) {
            Map<String, Object> params = new HashMap<>();
            params.put("articleId", type);
            String articleInfoJson = com.alibaba.fastjson.JSON.toJSONString(params);
            mPresenter.loadArticlePageInfo(articleInfoJson);
        }
    }

    /**
     * 加载网页
     */
    public void loadData() {
        Logs.info(Logs.LogType.NET, "webview url=====" + url);
        // Nothing loads for an empty url, or once onDestroy has set the WebView to null.
        if (mWebView != null && !TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void initInject() {
        mPresenter = new ArticleCollectPresenter(mDataManager);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history and closes the activity only when none is left.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is stopped, emptied and destroyed, then nulled so later loadData calls do
        // nothing; errors are logged, and super.onDestroy always runs in finally.
        try {
            if (mWebView != null) {
                mWebView.stopLoading();
                mWebView.removeAllViewsInLayout();
                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Throwable e) {
            Logs.error(Logs.LogType.OTHER, e);
        } finally {
            super.onDestroy();
        }
    }

    @OnClick({R.id.iv_title_back, R.id.ll_sc, R.id.ll_fx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                onBackPressed();
                break;
            case R.id.ll_sc:
                // isCollected starts false until showPageInfo sets it. Both branches send
                // {"bizId": type}, and the server reply comes back through showOn or showOff.
                if (!isCollected) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("bizId", type);
                    String json = com.alibaba.fastjson.JSON.toJSONString(params);
                    mPresenter.addCollection(json);
                } else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("bizId", type);
                    String json = com.alibaba.fastjson.JSON.toJSONString(params);
                    mPresenter.deleteCollection(json);
                }
                break;
            case R.id.ll_fx:
                // Shares whatever shareBean holds; its fields stay at their defaults until
                // showPageInfo has run.
                new ShareDialog(mContext, shareBean, shareBean).show();
                break;
        }
    }

    /**
     * Mirrors the server's iscollection flag as last set by showPageInfo and decides which call
     * the collect button makes.
     */
    boolean isCollected;

    @Override
    public void showOff(BaseHttpResponse response) {
        if (response != null) {
            // Only code 0 shows the toast and refetches the info, so the label and isCollected
            // reflect the removal.
            if (response.getCode() == 0) {
                ToastUtil.showShort("取消收藏");
                fetchArticle();
            }
        }
    }

    @Override
    public void showOn(BaseHttpResponse response) {
        if (response != null) {
            // Only code 0 shows the toast and refetches the info, so the label and isCollected
            // reflect the new collection.
            if (response.getCode() == 0) {
                ToastUtil.showShort("收藏成功");
                fetchArticle();
            }
        }
    }

    @Override
    public void showPageInfo(LiveBottomBean bean) {
        if (bean != null) {
            if (bean.iscollection != null) {
                // Only "0" and "1" change the label and isCollected; any other value leaves both
                // as they were.
                if ("0".equals(bean.iscollection)) {
                    tvSc.setText("未收藏");
                    isCollected = false;
                } else if ("1".equals(bean.iscollection)) {
                    tvSc.setText("已收藏");
                    isCollected = true;
                }
            }
            // The share fields are copied from the article bean together with the stored header
            // image; an exception here is printed and leaves the fields set so far.
            try {
                shareBean.shareUrl = bean.shareUrl;
                shareBean.title = bean.title;
                shareBean.content = bean.detail;
                shareBean.headImg = AppPrefs.getHeaderImg();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
