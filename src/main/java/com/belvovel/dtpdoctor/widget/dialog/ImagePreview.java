/*
 * Each call builds a new full-screen dialog whose only content is a PhotoView filling the window,
 * starts an asynchronous Glide load of the url into that view and shows the dialog at once, so the
 * picture appears once the load completes.
 */
package com.belvovel.dtpdoctor.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;

import com.bumptech.glide.Glide;

import uk.co.senab.photoview.PhotoView;

/**
 * Full-screen, zoomable view of one picture on black; a tap closes it.
 */
public class ImagePreview {

    public static void show(Context context, String url) {
        // A null context or an empty url returns without creating a dialog.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        PhotoView photoView = new PhotoView(context);
        photoView.setBackgroundColor(Color.BLACK);
        photoView.setOnViewTapListener((view, x, y) -> dialog.dismiss());
        dialog.setContentView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
        Glide.with(context).load(url).into(photoView);
        dialog.show();
    }
}
