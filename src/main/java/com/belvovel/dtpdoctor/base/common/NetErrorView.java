/*
 * Puts the error layout inside itself and exposes only the refresh button's listener, so the owner
 * decides what a retry does.
 */
package com.belvovel.dtpdoctor.base.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvovel.dtpdoctor.common.R;

/**
 * Full-screen "network error" notice with a refresh button, inflated from the error stub of
 * activity_root.
 */
public class NetErrorView extends RelativeLayout {

    private final TextView refreshButton;

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this view as the root, the layout's children go directly under it, which the
        // findViewById below relies on.
        RelativeLayout.inflate(context, R.layout.view_net_error, this);
        this.refreshButton = findViewById(R.id.btn_net_refresh);
    }

    public void setRefreshBtnClickListener(View.OnClickListener listener) {
        refreshButton.setOnClickListener(listener);
    }
}
