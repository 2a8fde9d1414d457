/*
 * Base activity that builds its screen from one root layout holding four view stubs. Title and
 * content are inflated during onCreate from the layouts the subclass returns, while the no-data
 * and network-error stubs stay uninflated until first shown. onCreate runs a fixed order: register
 * with the application's activity stack, style the status bar, set the root layout, call
 * onViewCreated, bind ButterKnife, call initEventAndData, then show the network-error view if no
 * connection is available. Each lifecycle callback is logged under the class name, a touch-down
 * outside a focused EditText hides the soft keyboard, and activity results are passed on to the
 * fragments.
 */
package com.belvovel.dtpdoctor.base.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.BaseApplication;
import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.util.NetworkUtil;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.statusbarutils.StatusBarColorUtils;

public abstract class CommonActivity extends AppCompatActivity {

    // 无数据View
    protected NoDataView noDataView;

    // 网络出错View
    protected NetErrorView netErrorView;

    protected Activity activity;

    private String className;//当前类名

    private Unbinder unbinder;

    private ViewStub titleStub;
    private ViewStub contentStub;
    private ViewStub noDataStub;
    private ViewStub errorStub;

    /**
     * Layout resource ids that onViewCreated inflates into the title and content stubs.
     */
    protected abstract int getTitleLayout();

    protected abstract int getLayout();

    /**
     * Called after ButterKnife binding, so bound views are ready here.
     */
    protected abstract void initEventAndData();

    // 点击编辑框外部时隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, and the event always continues to super so views
        // still receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 设置无数据View的显示状态
     */
    protected void setNoDataVisible(boolean isVisibility) {
        // ViewStub.inflate replaces the stub and may run only once, so the inflated view is cached
        // and later calls just toggle its visibility.
        if (noDataView == null) {
            noDataView = noDataStub.inflate().findViewById(R.id.view_no_data);
        }

        if (noDataView != null) {
            noDataView.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        }
    }

    protected final String getClassName() {
        if (TextUtils.isEmpty(className)) {
            className = getClass().getName();
        }
        return className;
    }

    protected void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // 判断视图是否为编辑框且触摸点在其外部
    protected boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only EditText focus is considered; any other focused view, or none, returns false.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            // The bounds are strict. For an EditText at left 100, top 200, 300 wide and 50 high, a
            // touch at (150, 220) is inside and keeps the keyboard, while (100, 220) on the edge
            // or (50, 220) counts as outside and hides it.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to each fragment held by the support fragment manager, whatever
        // the request code.
        if (getSupportFragmentManager().getFragments() != null) {
            if (getSupportFragmentManager().getFragments().size() > 0) {
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        Logs.info(Logs.LogType.ACTION, getClassName() + " onCreate");


        BaseApplication.getInstance().addActivity(this);//添加到栈中
        // A failure while colouring the status bar is logged and ignored, so screen setup
        // continues.
        try {
            StatusBarColorUtils.setStatusBarColorWithDarkIcon(this, getResources().getColor(R.color.color_white));
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.activity_root);

        // Must run before ButterKnife.bind: the title and content views only exist once their
        // stubs are inflated, and binding earlier would not find them.
        onViewCreated();

        //绑定ButterKnife
        unbinder = ButterKnife.bind(this);

        initEventAndData();
        // Connectivity is checked only once here, at creation; the error view's refresh button
        // hides it again later.
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.showShort("网络连接失败");
            showNetWorkErrView(true);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logs.info(Logs.LogType.ACTION, getClassName() + " onNewIntent");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Logs.info(Logs.LogType.ACTION, getClassName() + " onRestart");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logs.info(Logs.LogType.ACTION, getClassName() + " onStart");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logs.info(Logs.LogType.ACTION, getClassName() + " onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logs.info(Logs.LogType.ACTION, getClassName() + " onResume");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logs.info(Logs.LogType.ACTION, getClassName() + " onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.getInstance().removeActivity(this);//从栈中移除
        //解绑ButterKnife
        unbinder.unbind();
    }


    protected void onViewCreated() {
        titleStub = findViewById(R.id.view_stub_title);
        titleStub.setLayoutResource(getTitleLayout());
        titleStub.inflate();

        contentStub = findViewById(R.id.view_stub_content);
        contentStub.setLayoutResource(getLayout());
        contentStub.inflate();

        noDataStub = findViewById(R.id.view_stub_nodata);
        errorStub = findViewById(R.id.view_stub_error);
    }


    /**
     * 网络连接错误
     * <p>
     * isVisibility :true 显示网络连接错误View，false,隐藏网络连接错误View
     */
    public void showNetWorkErrView(boolean isVisibility) {
        // The first call inflates the error stub and wires the refresh button, even when the call
        // is made to hide the view.
        if (netErrorView == null) {
            netErrorView = errorStub.inflate().findViewById(R.id.view_net_error);
            netErrorView.setRefreshBtnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Refresh only rechecks connectivity: without a network it shows a toast,
                    // otherwise it hides this view, and it reloads no data.
                    if (!NetworkUtil.isNetworkAvailable()) {
                        ToastUtil.showShort("网络连接失败");
                    } else {
                        showNetWorkErrView(false);
                    }
                }
            });
        }
        netErrorView.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    /**
     * 无数据
     */
    public void showNoDataView(int resID, String msg) {
        setNoDataVisible(true);
        if (noDataView != null) {
            noDataView.setContent(resID, msg);
        }
    }


}
