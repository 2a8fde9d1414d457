/*
 * Builds a bottom-anchored, full-width dialog around a PickerView filled with the given age
 * strings, and hands the chosen string to an OnAgeConfirmListener. The constructor builds the
 * dialog once. show() preselects a value and opens the dialog. While it is open, the picker's
 * onSelect callback keeps selectedAge current, and onClick reports it on confirm and then
 * dismisses. With a null context or listener the object stays unready, and show() does nothing.
 */
package com.belvovel.dtpdoctor.widget.datapiker;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.belvovel.dtpdoctor.common.R;

import java.util.ArrayList;
import java.util.List;

public class CustomAgePicker implements View.OnClickListener, PickerView.OnSelectListener{


	private boolean initialized;
	private String selectedAge;
	private Dialog dialog;
	private Context context;
	private PickerView pickerView;
	private List<String> ages = new ArrayList<>();
	private OnAgeConfirmListener listener;

	/**
	 * ages goes straight to PickerView.setDataList, which ignores a null or empty list and
	 * otherwise keeps this same list object.
	 */
	public CustomAgePicker(Context context, List<String> ages, OnAgeConfirmListener listener) {
		if(context == null || listener == null) {
			initialized = false;
			return;
		}
		this.context = context;
		this.listener = listener;
		this.ages = ages;
		setupDialog();
		initialized = true;
	}

	/**
	 * Both checks are needed: the constructor can return early with no dialog built.
	 */
	private boolean isReady() {
		return initialized && dialog != null;
	}

	private void setupDialog() {
		dialog = new Dialog(context, R.style.date_picker_dialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_age_picker);

		Window window = dialog.getWindow();
		if(window != null) {
			WindowManager.LayoutParams layoutParams = window.getAttributes();
			layoutParams.gravity = Gravity.BOTTOM;
			layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
			layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
			window.setAttributes(layoutParams);
		}
		dialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
		dialog.findViewById(R.id.tv_confirm).setOnClickListener(this);
		pickerView = dialog.findViewById(R.id.dpv_minutee);
		pickerView.setOnSelectListener(this);
		pickerView.setDataList(ages);
		pickerView.setCanScroll(true);
		dialog.setCancelable(true);
		pickerView.setCanShowAnim(true);
	}

	@Override
	public void onSelect(View view, String selected) {
		if(view == null || TextUtils.isEmpty(selected))
			return;
		if(view.getId() == R.id.dpv_minutee) {
			selectedAge = selected;
		}
	}

	public void show(String selected) {
		if(!isReady())
			return;
		if(!TextUtils.isEmpty(selected)) {
			// Matching uses equals. With no match the previous selection is kept, and a value
			// listed twice ends on its last occurrence.
			for (int j = 0; j < ages.size(); j++) {
				if (selected.equals(ages.get(j))) {
					selectedAge = ages.get(j);
					pickerView.setSelected(j);
				}
			}
		} else {
			// An empty string falls back to the first age so that confirm reports a value even if
			// the user never scrolls.
			selectedAge = ages.get(0);
			pickerView.setSelected(0);
		}
		dialog.show();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Only the confirm view calls the listener, passing whatever selectedAge last held. Either
		// button then falls through to the dismissal below.
		if(id != R.id.tv_cancel && id == R.id.tv_confirm && listener != null)
			listener.onConfirm(selectedAge);
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	public interface OnAgeConfirmListener {
		public void onConfirm(String selected);
	}
}
