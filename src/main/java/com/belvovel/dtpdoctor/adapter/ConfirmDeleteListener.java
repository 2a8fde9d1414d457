/*
 * Handles the buttons of the delete confirmation dialog: only the first button acts, and it
 * forwards the drug and position to the adapter's action listener.
 */
package com.belvovel.dtpdoctor.adapter;

import android.content.DialogInterface;

import com.belvovel.dtpdoctor.widget.dialog.DialogButtonListener;

class ConfirmDeleteListener extends DialogButtonListener {
    final DeleteClickListener outer;

    ConfirmDeleteListener(DeleteClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onFirst(DialogInterface dialog) {
        // Reads drug and position through the outer listener, so it reports the row as it was
        // bound.
        outer.adapter.actionListener.onDelete(outer.drug, outer.position);
    }

    @Override
    public void onSecond(DialogInterface dialog) {
    }

    @Override
    public void onThird(DialogInterface dialog) {
    }
}
