/*
 * Full-width popup menu shown at the top of the screen with four items. Three items forward to the
 * MenuListener set through setListener. The fourth opens WebFeedBackActivity with
 * WebUrls.complaintUrl. Every item dismisses the popup after its action.
 */
package com.belvovel.dtpdoctor.widget.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.ui.webview.WebFeedBackActivity;

/**
 * im聊天详情弹窗
 */
public class MorePopupWindow extends PopupWindow {

    public interface MenuListener {
        void onTopBtnClick();

        void onCenterBtnClick();

        void onBottomBtnClick();
    }

    /**
     * setListener must be called before any of the first three items is tapped, because their
     * click handlers call this directly.
     */
    private MenuListener listener;

    public void setListener(MenuListener listener) {
        this.listener = listener;
    }

    public MorePopupWindow(Activity context) {
        super(context);
        View view = View.inflate(context, R.layout.pop_im, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable with a transparent background, so a tap outside or the
        // back key dismisses the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

        View tv_item_patient = view.findViewById(R.id.tv_item_patient);
        View tv_item_his_durg = view.findViewById(R.id.tv_item_his_durg);
        View tv_item_his_ask = view.findViewById(R.id.tv_item_his_ask);
        View tv_item_report = view.findViewById(R.id.tv_item_report);

        // Maps the items to callbacks: tv_item_his_ask to bottom, tv_item_his_durg to center and
        // tv_item_patient to top.
        tv_item_his_ask.setOnClickListener(v -> {
            listener.onBottomBtnClick();
            this.dismiss();
        });
        tv_item_his_durg.setOnClickListener(v -> {
            listener.onCenterBtnClick();
            this.dismiss();
        });
        tv_item_patient.setOnClickListener(v -> {
            listener.onTopBtnClick();
            this.dismiss();
        });
        tv_item_report.setOnClickListener(v -> {
            WebFeedBackActivity.lunch(context, WebUrls.complaintUrl, "投诉");
            this.dismiss();
        });
    }


    /**
     * 显示在窗口顶部
     */
    public void showAt(View anchor) {
        // Repeated calls while the popup is showing are ignored, so it is not shown twice.
        if (this.isShowing()) {
            return;
        }
        // Gravity.TOP with zero offsets places the popup at the top edge of the anchor's window,
        // not beside the anchor.
        showAtLocation(anchor, Gravity.TOP, 0, 0);
    }
}
