package com.belvovel.dtpdoctor.widget.datapiker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.belvovel.dtpdoctor.model.bean.BankItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker over BankItem entries, showing each item's value. It wraps a PickerView and maps
 * the picked text back to its item; onSelect reports this view, so callers can test its id.
 */
public class LevelView extends FrameLayout {

    private final PickerView pickerView;
    private List<BankItem> items = new ArrayList<>();
    private OnSelectListener listener;

    public interface OnSelectListener {
        void onSelect(View view, BankItem selected);
    }

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pickerView = new PickerView(context, null);
        addView(pickerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pickerView.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                if (listener == null) {
                    return;
                }
                // The first item showing this value; the wheel may have rotated its own list.
                for (BankItem item : items) {
                    if (item != null && selected != null && selected.equals(item.value)) {
                        listener.onSelect(LevelView.this, item);
                        return;
                    }
                }
            }
        });
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.listener = onSelectListener;
    }

    /**
     * A null or empty list is ignored, like PickerView.setDataList.
     */
    public void setDataList(List<BankItem> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        items = list;
        List<String> values = new ArrayList<>();
        for (BankItem item : list) {
            values.add(item == null ? "" : item.value);
        }
        pickerView.setDataList(values);
    }

    public void setCanScroll(boolean canScroll) {
        pickerView.setCanScroll(canScroll);
    }

    public void setCanScrollLoop(boolean can) {
        pickerView.setCanScrollLoop(can);
    }

    public void setCanShowAnim(boolean canShowAnim) {
        pickerView.setCanShowAnim(canShowAnim);
    }

    public void setSelected(int position) {
        pickerView.setSelected(position);
    }
}
