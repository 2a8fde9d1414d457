/*
 * Application base class that sets global UI defaults when the class loads. Its onCreate then sets
 * up logging, preference migration, event and lifecycle tracking, routing and crash handling. The
 * running instance is kept in a static field that getAppComponent and getInstance read. A set of
 * Activities, kept by addActivity and removeActivity, lets exitApp finish them all before killing
 * the process.
 */
package com.belvovel.dtpdoctor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvovel.aop.aspect.EventLogger;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.app.AppHolder;
import com.belvovel.dtpdoctor.di.AppComponent;
import com.belvovel.dtpdoctor.di.DaggerAppComponent;
import com.belvovel.dtpdoctor.di.module.AppModule;
import com.belvovel.dtpdoctor.di.module.NetModule;
import com.belvovel.dtpdoctor.util.ActivityLifecycleTracker;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashSet;
import java.util.Set;

public class BaseApplication extends Application {
    public static BaseApplication instance;
    private Set<Activity> activities;
    public static AppComponent appComponent;
    public boolean isDebug;

    static {
        // This runs once when the class loads, before any Activity or refresh layout exists, so
        // the forced day mode and the classic header and footer apply everywhere.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // The app's own copy of SmartRefreshLayout is gone; the library needs its header and footer set here.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static AppComponent getAppComponent() {
        if (appComponent == null) {
            // The component is built lazily on the first call using the current instance, so the
            // first call must come after onCreate has set instance. Later calls return the same
            // component.
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(instance))
                    .dataModule(new NetModule())
                    .build();
        }
        return appComponent;
    }

    public static synchronized BaseApplication getInstance() {
        return instance;
    }

    public void addActivity(Activity a) {
        // The set is created on the first add, so getAllActivities returns null until then; as a
        // HashSet it ignores repeated adds of the same Activity.
        if (activities == null) {
            activities = new HashSet<Activity>();
        }
        activities.add(a);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public void exitApp() {
        if (activities != null) {
            synchronized (BaseApplication.class) {
                for (Activity a : activities) {
                    a.finish();
                }
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public Set<Activity> getAllActivities() {
        return activities;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder.setApplication(this);
        instance = this;
        // The debug flag comes from the stored showLog preference, defaulting to false. It
        // controls log output, ARouter debug mode and whether the crash handler is installed.
        isDebug = PreferenceCache.getBoolean("showLog", false);
        Logs.init(instance, isDebug);
        PreferenceCache.migrateNoodlePrefs();
        PreferenceCache.fixLegacyObjects();
        //注册事件日志监听
        EventLogger.getInstance().setListener(msg -> {
            Logs.info(Logs.LogType.ACTION, msg);
        });
        //注册 Activity 生命周期追踪
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        //初始化 ARouter
        if (isDebug) {
            // ARouter's log and debug modes must be opened before ARouter.init for them to take
            // effect.
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(instance);
        if (!isDebug) {
            CrashHandler.getInstance().init(this);
        }
    }

    public void removeActivity(Activity a) {
        if (activities != null) {
            activities.remove(a);
        }
    }
}
