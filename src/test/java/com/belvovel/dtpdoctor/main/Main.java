package com.belvovel.dtpdoctor.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.belvovel.dtpdoctor.host.Screens;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Small steps the main-area tests share. */
final class Main {

    private Main() {
    }

    /** Taps a view of the screen and lets the tap settle (ButterKnife ignores a second tap in the same frame). */
    static void tap(View view) {
        view.performClick();
        Screens.idle(Duration.ZERO);
    }

    /** The dialog showing the text, or null. */
    static Dialog dialog(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && Screens.texts(d.getWindow().getDecorView()).contains(text)) {
                return d;
            }
        }
        return null;
    }

    /** The class name of the next activity the app asked for, or null. */
    static String started() {
        Intent next = Screens.nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }
}
