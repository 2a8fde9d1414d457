package com.belvovel.dtpdoctor.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.belvovel.dtpdoctor.host.Screens;

import java.time.Duration;

/** Steps the core tests share. */
final class Core {

    private Core() {
    }

    /** The activity a dialog was shown on. */
    static Activity owner(Dialog dialog) {
        Context context = dialog.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** Taps the visible view of the dialog that shows exactly this text. */
    static void tap(Dialog dialog, String text) {
        View view = Screens.find(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + Screens.texts(dialog.getWindow().getDecorView()));
        }
        view.performClick();
        Screens.idle(Duration.ZERO);
    }
}
