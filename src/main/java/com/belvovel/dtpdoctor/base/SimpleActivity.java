/*
 * Sets up a plain screen in a fixed order: it hides the action bar, paints the status bar white
 * with dark icons, inflates the subclass layout, binds views, registers itself and then runs the
 * hooks. The readyGo helpers build an Intent with optional extras for a plain start, a start for a
 * result, or a start that also closes this screen.
 */
package com.belvovel.dtpdoctor.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.BaseApplication;
import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.util.statusbarutils.StatusBarColorUtils;

/**
 * Activity without a presenter. It shows getLayout, binds the ButterKnife fields and then calls
 * initEventAndData. The activity is kept in BaseApplication's list until it is destroyed.
 */
public abstract class SimpleActivity extends AppCompatActivity {

    protected Activity mContext;

    private Unbinder mUnBinder;

    protected abstract int getLayout();

    protected abstract void initEventAndData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // A failure to colour the status bar is only logged, so the screen still opens.
        try {
            StatusBarColorUtils.setStatusBarColorWithDarkIcon(this, getResources().getColor(R.color.color_white));
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
        setContentView(getLayout());
        // Binding has to follow setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        // mContext is set and the activity registered before the hooks run, so subclasses can use
        // them there.
        BaseApplication.getInstance().addActivity(this);
        onViewCreated();
        initEventAndData();
    }

    /**
     * Runs after binding and before initEventAndData.
     */
    protected void onViewCreated() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the addActivity from onCreate.
        BaseApplication.getInstance().removeActivity(this);
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // A null bundle leaves the intent without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Starts the activity for a result; requestCode comes back in onActivityResult.
     */
    protected void readyGo(Class<?> clazz, Bundle bundle, int requestCode) {
        // Only reorders the arguments for readyGoForResult.
        readyGoForResult(clazz, requestCode, bundle);
    }

    protected void readyGoThenKill(Class<?> clazz) {
        readyGo(clazz);
        // Finishing after the start removes this screen, so back from the new one does not return
        // here.
        finish();
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode) {
        readyGoForResult(clazz, requestCode, null);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }
}
