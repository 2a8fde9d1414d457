/*
 * Shows a bottom-anchored action sheet that lists text options, reports a tapped option's position
 * to an OnItemSelectListener and then closes. The static helpers build the dialog with a
 * transparent theme and show it only while the activity is alive. onCreate inflates the layout,
 * pins the window to the bottom at full width and then calls initViews, which needs the inflated
 * content to find the list, title and cancel button. SelectAdapter styles each row by its
 * position, so the first, middle, last and lone rows get different backgrounds.
 */
package com.belvovel.dtpdoctor.widegt.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.belvovel.dtpdoctor.picker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 类：用于弹出选择照片来源对话框
 */
public class SelectDialog extends Dialog implements android.view.View.OnClickListener,
        AdapterView.OnItemClickListener {
    private Activity activity;
    private String title;
    private OnItemSelectListener listener;
    private OnCancelListener cancelListener;
    private List<String> items;
    private Button cancelButton;
    private TextView titleView;
    private boolean colorsLoaded = false;
    private int selectedTextColor;
    private int normalTextColor;




    /**
     * Only stores the arguments. Views are looked up later in onCreate, which runs on the first
     * show.
     */
    public SelectDialog(Activity activity, int theme, OnItemSelectListener listener, List<String> items) {
        super(activity, theme);
        this.activity = activity;
        this.listener = listener;
        this.items = items;
        this.setCanceledOnTouchOutside(true);//可以选择ActionSheet以外区域关闭面板
    }


    /**
     * 函数：初始化视图
     */
    private void initViews() {
        ListView listView = (ListView) findViewById(R.id.dialog_list);
        cancelButton = (Button) findViewById(R.id.mBtn_Cancel);
        titleView = (TextView) findViewById(R.id.mTv_Title);
        listView.setOnItemClickListener(this);
        listView.setAdapter(new SelectAdapter(items));

        // Runs cancelListener, if one is set, before dismissing.
        cancelButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                SelectDialog.this.dismiss();
            }
        });

        // The title row is hidden when title is empty.
        if (TextUtils.isEmpty(title) || titleView == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    /**
     * Offers two fixed options, so position 0 is "拍照" and position 1 is "相册" in the listener.
     */
    public static SelectDialog showPhotoDialog(Activity activity, OnItemSelectListener listener) {
        List<String> items = new ArrayList<String>();
        items.add("拍照");
        items.add("相册");
        SelectDialog selectDialog = new SelectDialog(activity, R.style.transparentFrameWindowStyle, listener, items);
        // When the activity is destroyed, the dialog is still returned but never shown.
        if (!activity.isDestroyed()) {
            selectDialog.show();
        }
        return selectDialog;
    }

    public static SelectDialog showDialog(Activity activity, List<String> items, OnItemSelectListener listener) {
        SelectDialog selectDialog = new SelectDialog(activity, R.style.transparentFrameWindowStyle, listener, items);
        if (!activity.isDestroyed()) {
            selectDialog.show();
        }
        return selectDialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        SelectDialog.this.dismiss();
    }

    /**
     * 函数：初始化
     *
     * @param savedInstanceState 捆绑包
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before the window attributes and initViews, because
        // findViewById inside initViews depends on the inflated layout.
        super.onCreate(savedInstanceState);

        View contentView = getLayoutInflater().inflate(R.layout.view_dialog_select, null);

        setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        // Setting y to the full display height pushes the window to the bottom edge, and the width
        // matches the parent so the sheet spans the screen.
        lp.y = activity.getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        onWindowAttributesChanged(lp);

        initViews();
    }


    /**
     * 类功能：显示select选项内容
     */
    private class SelectAdapter extends BaseAdapter {
        private List<String> items;
        private LayoutInflater inflater;
        private ViewHolder holder;

        public SelectAdapter(List<String> items) {
            this.items = items;
            inflater = activity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }




        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Reuses recycled rows through the tagged ViewHolder, inflating a new row only when
            // convertView is null.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.view_dialog_item, null);
                holder.textView = (TextView) convertView.findViewById(R.id.dialog_item_bt);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textView.setText(items.get(position));

            if (!colorsLoaded) {
                selectedTextColor = activity.getResources().getColor(R.color.color_blue);
                normalTextColor = activity.getResources().getColor(R.color.color_blue);
            }
            // Backgrounds depend on the row's position. Three items get top, center and bottom,
            // the two-item photo dialog gets top and bottom, and a single item uses the "only"
            // background.
            if (1 == items.size()) {
                holder.textView.setTextColor(selectedTextColor);
                holder.textView.setBackgroundResource(R.drawable.dialog_item_bg_only);
            } else if (position == 0) {
                holder.textView.setTextColor(selectedTextColor);
                holder.textView.setBackgroundResource(R.drawable.select_dialog_item_bg_top);
            } else if (position == items.size() - 1) {
                holder.textView.setTextColor(normalTextColor);
                holder.textView.setBackgroundResource(R.drawable.select_dialog_item_bg_buttom);
            } else {
                holder.textView.setTextColor(normalTextColor);
                holder.textView.setBackgroundResource(R.drawable.select_dialog_item_bg_center);
            }
            return convertView;
        }

    }

    // 点击事件处理
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // Notifies the listener before dismissing, so listener must be non-null.
        listener.onItemClick(adapterView, view, position, id);
        dismiss();
    }

    /**
     * Receives the tapped row's position and id, and the adapter's id equals the position.
     */
    public interface OnItemSelectListener {
        void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
    }

    public interface OnCancelListener {
        void onCancel();

    }


    /**
     * Caches each row's TextView so getView skips findViewById on reused rows.
     */
    public static class ViewHolder {
        public TextView textView;
    }
}
