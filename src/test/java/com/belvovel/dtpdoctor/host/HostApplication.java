package com.belvovel.dtpdoctor.host;

import com.belvovel.dtpdoctor.BaseApplication;
import com.belvovel.dtpdoctor.DDApplication;
import com.belvovel.dtpdoctor.app.AppHolder;
import com.belvovel.dtpdoctor.app.GlobalConfigCache;
import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.stub.server.StubServer;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app's DDApplication, started as a new process would start it. Robolectric keeps one class loader for all
 * tests, so statics an earlier test's app left behind (its prefs, ARouter's context, the DI graph, the global config
 * cache with that app's files folder, ButterKnife's click debounce, recent toasts, AppConfig.enabled) are set back to
 * a fresh process's values first, and the backend stand-in goes back to its seeded state.
 */
public class HostApplication extends DDApplication {

    @Override
    public void onCreate() {
        StubServer.start().reset();
        try {
            AppHolder.setApplication(this);
            set(PreferenceCache.class, "instance", new PreferenceCache());
            ((Map<?, ?>) get(PreferenceCache.class, "memoryCache")).clear();
            BaseApplication.appComponent = null;
            set(GlobalConfigCache.class, "instance", null);
            set(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
            ((Map<?, ?>) get(ToastUtil.class, "recentMessages")).clear();
            AppConfig.enabled = true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        try {
            // ARouter initialises once per class loader; point it at this process's application.
            set(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private static Object get(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
