/*
 * Shows a bottom-anchored, full-width dialog with a title and a LevelView listing BankItem
 * entries, and returns the chosen entry through an OnLevelConfirmListener. The constructor builds
 * the dialog once and refuses to initialise if the list, context or listener is null. show()
 * positions the view on the entry whose value matches the given string and opens the dialog.
 * LevelView's onSelect callback is the only place selectedLevel changes. Confirm passes that entry
 * to the listener, and either button dismisses the dialog.
 */
package com.belvovel.dtpdoctor.widget.datapiker;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.model.bean.BankItem;

import java.util.ArrayList;
import java.util.List;

public class CustomLevelsPicker implements View.OnClickListener, LevelView.OnSelectListener {

	private boolean initialized;
	private TextView titleView;
	private BankItem selectedLevel;
	private Dialog dialog;
	private Context context;
	private LevelView levelView;
	private List<BankItem> levels = new ArrayList<>();
	private OnLevelConfirmListener listener;

	public CustomLevelsPicker(List<BankItem> levels, Context context, OnLevelConfirmListener listener) {
		if(levels == null || context == null || listener == null) {
			initialized = false;
			return;
		}
		this.context = context;
		this.listener = listener;
		this.levels = levels;
		setupDialog();
		initialized = true;
	}

	private boolean isReady() {
		return initialized && dialog != null;
	}

	private void setupDialog() {
		dialog = new Dialog(context, R.style.date_picker_dialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_level_picker);
		// The title view is kept so that setTitle can change the header after construction; before
		// the dialog exists, setTitle does nothing.
		titleView = dialog.findViewById(R.id.tv_title);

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
		dialog.setCancelable(true);
		levelView = dialog.findViewById(R.id.dpv_minutee);
		levelView.setOnSelectListener(this);
		levelView.setDataList(levels);
		levelView.setCanScroll(true);
		levelView.setCanShowAnim(true);
	}

	@Override
	public void onSelect(View view, BankItem selected) {
		if(view == null || selected == null)
			return;
		if(view.getId() == R.id.dpv_minutee) {
			// This is the only assignment to selectedLevel, so confirm reports the last entry
			// LevelView delivered here, or null if it delivered none.
			selectedLevel = selected;
		}
	}

	public void setTitle(String title){
		if(titleView != null)
			titleView.setText(title);
	}

	public void show(String selectedValue) {
		if(!isReady())
			return;
		// Looping is switched off on every show, before the preselection below.
		levelView.setCanScrollLoop(false);
		if(!TextUtils.isEmpty(selectedValue)) {
			for (int j = 0; j < levels.size(); j++) {
				// Entries are compared by their value field. A match only moves the view and does
				// not touch selectedLevel; if several entries match, the last one wins.
				if (selectedValue.equals(levels.get(j).value)) {
					levelView.setSelected(j);
				}
			}
		} else {
			levelView.setSelected(0);
		}

		dialog.show();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The listener runs only for the confirm view. Cancel and confirm both reach the dismissal
		// below.
		if(id != R.id.tv_cancel && id == R.id.tv_confirm && listener != null)
			listener.onConfirm(selectedLevel);
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	public interface OnLevelConfirmListener {
		public void onConfirm(BankItem selected);
	}
}
