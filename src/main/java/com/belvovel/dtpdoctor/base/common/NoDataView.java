/*
 * Reusable empty-state view: its constructor inflates view_no_data into itself and caches the
 * image and message views, which setContent fills together.
 */
package com.belvovel.dtpdoctor.base.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvovel.dtpdoctor.common.R;

public class NoDataView extends RelativeLayout {

    private final ImageView imageView;
    private final TextView messageView;


    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root attaches the layout's children directly to this view.
        RelativeLayout.inflate(context, R.layout.view_no_data, this);
        this.imageView = findViewById(R.id.img_no_data);
        this.messageView = findViewById(R.id.msg_no_data);
    }

    public void setContent(int resID, String msg) {
        imageView.setImageResource(resID);
        messageView.setText(msg);
    }

}
