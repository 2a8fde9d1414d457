package com.belvovel.dtpdoctor.widget.datapiker;

import android.content.Context;

import java.util.List;

/**
 * Bottom wheel dialog over a list of strings (sex, age ...). It is the CustomAgePicker dialog;
 * confirm passes the chosen text to OnPickListener.onPick.
 */
public class DataPicker extends CustomAgePicker {

    public interface OnPickListener {
        void onPick(String selected);
    }

    public DataPicker(Context context, List<String> data, final OnPickListener listener) {
        super(context, data, listener == null ? null : new OnAgeConfirmListener() {
            @Override
            public void onConfirm(String selected) {
                listener.onPick(selected);
            }
        });
    }
}
