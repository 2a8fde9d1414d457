package com.belvovel.dtpdoctor.widget.dialog;

/**
 * Result of a ConfirmDialog; the dialog is already closed when either method runs.
 */
public interface ConfirmDialogListener {

    void onConfirm();

    void onCancel();
}
