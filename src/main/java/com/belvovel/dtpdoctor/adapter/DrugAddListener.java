package com.belvovel.dtpdoctor.adapter;

import android.view.View;

import com.belvovel.dtpdoctor.model.bean.DrugBean;

/**
 * Cart actions of one drug row: JION (add with usage), UP (+1) or DOWN (-1). The row's amount
 * text, add button and stepper come along so the caller can update them once the draft answers.
 */
public interface DrugAddListener {
    void onAddDrugClick(DrugBean drug, AddType addType, View amountView, View addButton, View stepperView);
}
