package com.belvovel.dtpdoctor.edu;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvovel.dtpdoctor.host.Screens;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Steps the education and questionnaire tests share. */
final class Edu {

    private Edu() {
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads), at most 5 s. */
    static void until(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            Screens.idle(Duration.ofMillis(50));
        }
    }

    /** The visible texts of the activity's window. */
    static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    /** Waits until the activity shows the text. */
    static List<String> shows(Activity activity, String text) {
        until(() -> texts(activity).contains(text));
        return texts(activity);
    }

    /**
     * The texts of a pager's current page (Robolectric draws nothing, so a smooth page change never scrolls; the
     * page the pager has selected is read instead of the one scrolled into view).
     */
    static List<String> page(Activity activity, String pagerId) {
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) Screens.view(activity, pagerId);
        try {
            Field position = androidx.viewpager.widget.ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (position.getInt(pager.getChildAt(i).getLayoutParams()) == pager.getCurrentItem()) {
                    return Screens.texts(pager.getChildAt(i));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return List.of();
    }

    /** Waits until the pager's current page shows the text. */
    static List<String> pageShows(Activity activity, String pagerId, String text) {
        until(() -> page(activity, pagerId).contains(text));
        return page(activity, pagerId);
    }

    /** Scrolls the lists under root (the current pager pages' too) to their ends, as a swipe up would. */
    static void scrollToEnd(View root) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) root;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                scrollToEnd(((ViewGroup) root).getChildAt(i));
            }
        }
        Screens.idle(Duration.ofMillis(50));
    }

    /** Taps the tab with this title. */
    static void tapTab(Activity activity, String tabsId, String title) {
        com.google.android.material.tabs.TabLayout tabs = (com.google.android.material.tabs.TabLayout) Screens.view(activity, tabsId);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).view.performClick();
                Screens.idle(Duration.ZERO);
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    static String text(Activity activity, String id) {
        return ((TextView) Screens.view(activity, id)).getText().toString();
    }

    static void tap(Activity activity, String text) {
        Screens.tap(activity.getWindow().getDecorView(), text);
    }

    /** The list row (a RecyclerView child) that shows this text. */
    static View row(Activity activity, String text) {
        View view = Screens.find(activity.getWindow().getDecorView(), text);
        while (view != null && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("no row shows \"" + text + "\" in " + texts(activity));
        }
        return view;
    }
}
