/*
 * Shows a list of folders in a full-width popup at the bottom of an activity and dims the activity
 * while the popup is open. show lowers the window alpha to 0.7 and adds the dim flag. Every
 * dismissal runs the dismiss listener, which restores alpha 1.0 and clears the flag. A tap on a
 * row goes to the registered listener and then closes the popup.
 */
package com.belvovel.dtpdoctor.uploadimage;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.belvovel.dtpdoctor.picker.R;

public class FolderPopupWindow extends PopupWindow {
    private Activity activity;
    private ListView listView;
    private ItemClickListener itemClickListener;

    public FolderPopupWindow(Activity activity, BaseAdapter adapter) {
        super(activity);
        setAnimationStyle(R.style.anim_portrait_window_style);
        this.activity = activity;
        View contentView = View.inflate(activity, R.layout.pop_folder_layout, null);
        listView = contentView.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With focus, outside touches and a background set, a touch outside the popup or the back
        // key dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        //高度调节为屏幕的4/5
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // The division runs first, as integers. A 1920-pixel screen gives 1920 / 10 * 8 = 1536,
        // and 1925 gives the same 1536 because the remainder is dropped.
        params.height = ScreenUtils.getScreenHeight(activity) / 10 * 8;

        setOnDismissListener(() -> setWindowAlpha(1.0f));
        //设置item的点击监听
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (itemClickListener != null) itemClickListener.onItemClick(parent, view, position, id);
            // The listener runs before dismiss, so the popup is still showing while the listener
            // runs.
            dismiss();
        });
    }

    public void setWindowAlpha(float v) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams atr = window.getAttributes();
        atr.alpha = v;
        // The comparison is exact: only 1.0f clears the dim flag, and any other value adds it.
        if (v == 1.0f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setAttributes(atr);
    }

    public interface ItemClickListener {
        void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void show(View contentView) {
        // A second call while the popup is open returns early, so the alpha is not lowered again.
        if (isShowing()) {
            return;
        }
        setWindowAlpha(0.7f);
        showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }
}
