package com.belvovel.dtpdoctor.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.dtpdoctor.util.ToastUtil;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Steps the core tests share. */
final class Core {

    private Core() {
    }

    /**
     * Until the harness resets them (needs/core.md): statics that outlive a test in the shared sandbox, which a
     * new process starts afresh — the first test's prefs, ARouter's context, ButterKnife's click debounce,
     * ToastUtil's recent texts, AppConfig.enabled.
     */
    static void freshStart() throws ReflectiveOperationException {
        set(PreferenceCache.class, "instance", new PreferenceCache());
        ((Map<?, ?>) get(PreferenceCache.class, "memoryCache")).clear();
        set(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", Screens.app());
        set(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
        ((Map<?, ?>) get(ToastUtil.class, "recentMessages")).clear();
        AppConfig.enabled = true;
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

    /** The activity a dialog was shown on. */
    static Activity owner(Dialog dialog) {
        Context context = dialog.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads), at most 10 s. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            Screens.idle(Duration.ofMillis(50));
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Taps the visible view of the dialog that shows exactly this text. */
    static void tap(Dialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + Screens.texts(dialog.getWindow().getDecorView()));
        }
        view.performClick();
        Screens.idle(Duration.ZERO);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
