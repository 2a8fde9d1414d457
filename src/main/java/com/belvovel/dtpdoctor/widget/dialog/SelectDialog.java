/*
 * Shows a full-width list dialog whose rows are plain strings, reports a tapped row to an
 * ItemClickListener and then dismisses. The constructors only store the activity, items and
 * listeners. onCreate builds the layout: it inflates the content, sets the window animation and
 * position, and then calls initViews to attach the SelectAdapter and the cancel button. The two
 * static factories supply the same two fixed labels, differ in which constructor they use, and
 * skip show() when the activity is already destroyed. SelectAdapter picks each row's background
 * from its position, so the first, last, middle and only rows get distinct drawables.
 */
package com.belvovel.dtpdoctor.widget.dialog;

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

import com.belvovel.dtpdoctor.common.R;

import java.util.ArrayList;
import java.util.List;

public class SelectDialog extends Dialog implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	private Activity activity;
	private List<String> items;
	private TextView titleView;
	private String title;

	private ItemClickListener itemClickListener;
	private OnConfirmListener confirmListener;
	private Button cancelButton;

	/**
	 * Uses the caller's theme, lets an outside tap dismiss the dialog, and sets no
	 * OnConfirmListener.
	 */
	public SelectDialog(Activity context, int theme, ItemClickListener listener, List<String> items) {
		super(context, theme);
		this.activity = context;
		this.itemClickListener = listener;
		this.items = items;
		setCanceledOnTouchOutside(true);
	}

	/**
	 * Uses the fixed transparentFrameWindowStyle theme and ignores outside taps, so the dialog is
	 * closed by the cancel button, the back key or a row tap.
	 */
	public SelectDialog(Activity context, List<String> items, ItemClickListener listener, OnConfirmListener confirmListener) {
		super(context, R.style.transparentFrameWindowStyle);
		this.activity = context;
		this.itemClickListener = listener;
		this.confirmListener = confirmListener;
		this.items = items;
		setCanceledOnTouchOutside(false);
	}

	private void initViews() {
		ListView mlListView = (ListView) findViewById(R.id.dialog_list);
		cancelButton = (Button) findViewById(R.id.mBtn_Cancel);
		titleView = (TextView) findViewById(R.id.mTv_Title);
		// The views exist only after setContentView, which is why onCreate calls this last.
		mlListView.setOnItemClickListener(this);
		mlListView.setAdapter(new SelectAdapter(items));
		// The cancel button calls the confirm listener first, if there is one, and then dismisses
		// in every case.
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (confirmListener != null) {
					confirmListener.onConfirm();
				}
				dismiss();
			}
		});
		if (TextUtils.isEmpty(title) || titleView == null) {
			titleView.setVisibility(View.GONE);
		} else {
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(title);
		}
	}

	public static SelectDialog showSelectDialog(Activity nlActivity, ItemClickListener nlListener) {
		List<String> nlLists = new ArrayList<String>();
		nlLists.add("拍照");
		nlLists.add("相册");
		SelectDialog nlDialog = new SelectDialog(nlActivity, R.style.transparentFrameWindowStyle, nlListener, nlLists);
		// A destroyed activity cannot host a window, so the dialog is returned without being
		// shown.
		if (nlActivity.isDestroyed()) return nlDialog;
		nlDialog.show();
		return nlDialog;
	}

	public static SelectDialog showSelectDialogWithConfirm(Activity nlActivity, ItemClickListener nlListener, OnConfirmListener confirmListener) {
		List<String> nlLists = new ArrayList<String>();
		nlLists.add("拍照");
		nlLists.add("相册");
		SelectDialog nlDialog = new SelectDialog(nlActivity, nlLists, nlListener, confirmListener);
		if (nlActivity.isDestroyed()) return nlDialog;
		nlDialog.show();
		return nlDialog;
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public void onClick(View view) {
		dismiss();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(R.layout.view_dialog_select, null);
		setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// 设置显示动画
		Window dialogWindow = getWindow();
		// Window attributes are set after setContentView: an x of 0, a y offset equal to the
		// display height, MATCH_PARENT width and WRAP_CONTENT height.
		dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
		WindowManager.LayoutParams nlParamsLayout = dialogWindow.getAttributes();
		nlParamsLayout.x = 0;
		nlParamsLayout.y = activity.getWindowManager().getDefaultDisplay().getHeight();
		nlParamsLayout.width = ViewGroup.LayoutParams.MATCH_PARENT;
		nlParamsLayout.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		onWindowAttributesChanged(nlParamsLayout);
		initViews();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// itemClickListener is called without a null check, so each constructor needs a non-null
		// listener; the dialog closes after every row tap.
		itemClickListener.onItemClick(parent, view, position, id);
		dismiss();
	}

	// 列表适配器
	private class SelectAdapter extends BaseAdapter {

		private List<String> items;

		private LayoutInflater inflater;

		/**
		 * One holder field is reused across calls and points at the holder of whichever row is
		 * being bound.
		 */
		private ViewHolder holder;

		public SelectAdapter(List<String> items) {
			this.items = items;
			this.inflater = activity.getLayoutInflater();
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
			// New rows are inflated and store a ViewHolder as their tag; recycled rows reuse that
			// tagged holder, so the text view lookup runs once per row view.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.view_dialog_item,
						null);
				holder.nameView = (TextView) convertView
						.findViewById(R.id.dialog_item_bt);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.nameView.setText(items.get(position));
			// 动态设置文本颜色
			if (!colorsInitialized) {
				topTextColor = activity.getResources().getColor(R.color.color_blue);
				bottomTextColor = activity.getResources().getColor(R.color.color_blue);
			}
			// 动态设置背景
			if (1 == items.size()) {
				holder.nameView.setTextColor(topTextColor);
				holder.nameView.setBackgroundResource(R.drawable.dialog_item_bg_only);
			} else {
				if (position == 0) {
					holder.nameView.setTextColor(topTextColor);
					holder.nameView.setBackgroundResource(R.drawable.select_dialog_item_bg_top);
				} else if (position == items.size() - 1) {
					holder.nameView.setTextColor(bottomTextColor);
					holder.nameView.setBackgroundResource(R.drawable.select_dialog_item_bg_buttom);
				} else {
					holder.nameView.setTextColor(bottomTextColor);
					holder.nameView.setBackgroundResource(R.drawable.select_dialog_item_bg_center);
				}
			}
			return convertView;
		}

	}

	/**
	 * These are kept as dialog fields so the inner adapter can read them for every row.
	 */
	private boolean colorsInitialized = false;// 颜色是否已初始化
	private int topTextColor, bottomTextColor;

	public static class ViewHolder {
		public TextView nameView;
	}

	/**
	 * Receives the raw AdapterView arguments, so position indexes directly into the items list.
	 */
	public interface ItemClickListener {
		void onItemClick(AdapterView<?> parent, View view, int position, long id);
	}

	public interface OnConfirmListener {
		/**
		 * 确定
		 */
		void onConfirm();
	}
}
