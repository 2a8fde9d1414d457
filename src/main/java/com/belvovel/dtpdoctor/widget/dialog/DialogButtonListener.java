package com.belvovel.dtpdoctor.widget.dialog;

import android.content.DialogInterface;

/**
 * Button callbacks of StyledDialog: first, second and third button from the left/top. The dialog
 * is dismissed right after the callback returns.
 */
public abstract class DialogButtonListener {

    public abstract void onFirst(DialogInterface dialog);

    public abstract void onSecond(DialogInterface dialog);

    public abstract void onThird(DialogInterface dialog);
}
