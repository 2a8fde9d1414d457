/*
 * Opens a dialog asking the user to confirm deleting this drug when a row's delete button is
 * tapped. The dialog's first button, through ConfirmDeleteListener, passes on the drug and
 * position stored here.
 */
package com.belvovel.dtpdoctor.adapter;

import android.view.View;

import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.widget.dialog.StyledDialog;

class DeleteClickListener implements View.OnClickListener {

    final MedicineCreatAdapter adapter;
    final DrugBean drug;
    final int position;

    DeleteClickListener(MedicineCreatAdapter adapter, DrugBean drug, int position) {
        this.adapter = adapter;
        this.drug = drug;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context hosts the dialog.
        StyledDialog.showAlertDialog(
            adapter.context,
            "",
            "确定要删除这个药品吗？",
            "确定",
            "取消",
            "",
            false,
            true,
            new ConfirmDeleteListener(this)
        );
    }
}
