/*
 * Keeps each row's check box and its GroupBean's isChecked in step in both directions, so the
 * caller reads the choice straight from the list it passed in. No listener is told of a change.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.belvovel.dtpdoctor.model.bean.GroupBean;
import com.belvovel.dtpdoctor.patient.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Group rows with a checkbox; a tap on the row or the box toggles the group's isChecked.
 */
public class ChooseGroupAdapter extends BaseQuickAdapter<GroupBean, BaseViewHolder> {

    public ChooseGroupAdapter(List<GroupBean> data) {
        super(R.layout.item_choose_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GroupBean item) {
        helper.setText(R.id.tv_group_name, item.groupName);
        final CheckBox checkBox = helper.getView(R.id.cb_check);
        // A recycled row gets its box state back from the bean here, so the box shows the bean and
        // not the previous row's state.
        checkBox.setChecked(item.isChecked);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time this runs the box has already toggled itself, so its new state is
                // copied into the bean.
                item.isChecked = checkBox.isChecked();
            }
        });
        helper.setOnClickListener(R.id.ll_group_name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row tap flips the bean first and then sets the box. setChecked does not fire
                // the box's OnClickListener, so the flag is not toggled twice.
                item.isChecked = !item.isChecked;
                checkBox.setChecked(item.isChecked);
            }
        });
    }
}
