/*
 * Static entry points that return Glide's request manager cast to GlideRequestManager, so calls
 * chain through GlideRequestBuilder.
 */
package com.belvovel.dtpdoctor.component;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

public final class GlideUtil {


    public static GlideRequestManager with(Activity activity) {
        // The cast throws ClassCastException unless Glide produces GlideRequestManager instances.
        return (GlideRequestManager) Glide.with(activity);
    }

    public static GlideRequestManager with(FragmentActivity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }

    public static GlideRequestManager with(Context context) {
        return (GlideRequestManager) Glide.with(context);
    }


}
