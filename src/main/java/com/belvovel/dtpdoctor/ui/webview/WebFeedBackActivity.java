/*
 * Shows a web page whose URL and title arrive as intent extras, and answers the page's file-upload
 * requests with a camera photo or a picked image. onShowFileChooser keeps the page's callback and
 * shows a two-item dialog. The chosen item asks for permission through a permission callback,
 * which then calls openCamera or openFileBrowser, or calls onChooserCancel if permission is
 * refused. The camera and the browser are started for result with codes 100 and 101.
 * onActivityResult routes what comes back to the stored callback, which is answered and then
 * cleared so the page can ask again.
 */
package com.belvovel.dtpdoctor.ui.webview;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.SimpleActivity;
import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.util.CameraUtils;
import com.belvovel.dtpdoctor.util.PermissionUtils;
import com.belvovel.dtpdoctor.widget.dialog.SelectDialog;

import java.io.File;

/**
 * 网页
 */
public class WebFeedBackActivity extends SimpleActivity {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;


    /**
     * Filled from the intent extras in initEventAndData. url is loaded by loadData, and title is
     * shown in the title bar.
     */
    public String url;
    public String title;
    public String type = "";
    @BindView(R.id.webview_content)
    WebView mWebView;

    /**
     * Puts the URL and title under the extra keys that initEventAndData reads back. No type extra
     * is written, so type reads back as null.
     */
    public static void lunch(Context context, String url, String title) {
        Intent intent = new Intent(context, WebFeedBackActivity.class);
        intent.putExtra("webview_url", url);
        intent.putExtra("webview_title", title);
        context.startActivity(intent);
    }

    /**
     * Same as the three-argument form, but also writes the type extra.
     */
    public static void lunch(Context context, String url, String title, String type) {
        Intent intent = new Intent(context, WebFeedBackActivity.class);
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
        Intent intent = getIntent();
        // Reads the extras written by lunch, so the activity relies on being started with extras
        // present.
        type = intent.getExtras().getString("webview_type");
        title = intent.getExtras().getString("webview_title");
        url = intent.getExtras().getString("webview_url");
        tvTitleName.setText(title);
        ivTitleBack.setVisibility(View.VISIBLE);
        WebViewUtils.configureWebView(mWebView);
        loadData();
        mWebView.setWebChromeClient(new WebChromeClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Keeps the page's callback so that the camera, browser or cancel path can answer
                // it later. Returning true tells WebView that the app will answer the callback
                // itself.
                uploadCallbackArray = filePathCallback;
                showChooserDialog();
                return true;
            }
        });
    }

    /**
     * Does nothing once the WebView is gone, or when the URL is null or empty.
     */
    public void loadData() {
        if (mWebView != null && !TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * file选择
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Callback from onShowFileChooser for the page's pending file request. It is null when no
     * request is pending.
     */
    private ValueCallback<Uri[]> uploadCallbackArray;
    /**
     * Where openCamera asked the camera to save its picture. It is handed to the page when the
     * camera result carries no usable data.
     */
    private Uri cameraImageUri;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileResult(int requestCode, int resultCode, Intent intent) {
        try {
            Uri results[] = null;
            if (resultCode == RESULT_OK) {
                if (intent == null) {
                    results = new Uri[]{cameraImageUri};
                } else {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    // A single data string replaces any clip data. For example, clip data with
                    // three items first gives three URIs, but a non-null data string then leaves
                    // just one.
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                    // If neither data form is present on a camera result (code 100), the page
                    // still gets the picture from the saved file URI.
                    if (results == null && requestCode == 100) {
                        results = new Uri[]{cameraImageUri};
                    }
                }
            }
            uploadCallbackArray.onReceiveValue(results);
            uploadCallbackArray = null;
        } catch (Exception ignore) {
            Logs.error(Logs.LogType.OTHER, ignore);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 100) {
            if (uploadCallback == null && uploadCallbackArray == null) {
                return;
            }
            // Null when the intent is missing or the user did not confirm.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (uploadCallbackArray != null) {
                handleFileResult(requestCode, resultCode, intent);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 101) {
            if (uploadCallback == null && uploadCallbackArray == null) {
                return;
            }
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (uploadCallbackArray != null) {
                handleFileResult(requestCode, resultCode, intent);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else {
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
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


    /**
     * Lets the user pick one openable image through a system chooser. The result returns with code
     * 101.
     */
    final void openFileBrowser() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Browser"), 101);
    }

    /**
     * The picture goes into a ddhy folder under the app's files dir, named after the thread's CPU
     * time in milliseconds. From Android N a file URI cannot be passed to another app, so a
     * content URI from the FileProvider authority replaces it. The camera result returns with code
     * 100.
     */
    final void openCamera() {
        File path = new File(mContext.getFilesDir().getAbsolutePath() + "/ddhy/" + SystemClock.currentThreadTimeMillis() + ".jpg");
        cameraImageUri = Uri.fromFile(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraImageUri = FileProvider.getUriForFile(mContext, "com.belvovel.dtpdoctor.fileprovider", path);
        }
        CameraUtils.openCamera(this, cameraImageUri, 100);
    }

    /**
     * Answers whichever callback is pending with null, so the page stops waiting and can open a
     * chooser again. Both fields are cleared.
     */
    final void onChooserCancel() {
        Logs.error(Logs.LogType.ACTION, "onDialogCancle mUploadMsg=null");
        if (uploadCallback != null) {
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
        }
        if (uploadCallbackArray != null) {
            uploadCallbackArray.onReceiveValue(null);
            uploadCallbackArray = null;
        }
    }

    /**
     * Dialog item 0 asks for camera permission and item 1 asks for storage write permission.
     * Cancelling the dialog goes to onChooserCancel. Other positions do nothing.
     */
    private void showChooserDialog() {
        SelectDialog.showSelectDialogWithConfirm(this, (parent, view, position, id) -> {
            if (position == 0) {
                String permissions[] = new String[]{Manifest.permission.CAMERA};
                PermissionUtils.requestPermissionWithCancel(new CameraPermissionCallback(this), mContext, permissions);
            } else if (position == 1) {
                String permissions[] = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                PermissionUtils.requestPermissionWithCancel(new FilePermissionCallback(this), mContext, permissions);
            }
        }, () -> onChooserCancel());
    }
}
