package com.belvovel.dtpdoctor.model.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovel.dtpdoctor.model.bean.PatientItem;
import com.belvovel.dtpdoctor.patient.R;

import java.util.HashMap;
import java.util.List;

/**
 * Patients grouped for multi-selection (ChoosePatientMultiActivity). The list is flat: a group row
 * (itemType 1) is followed by its patients. Tapping a group folds or unfolds its patients, its box
 * checks or clears the whole group, tapping a patient toggles it. A patient is selected by
 * patientId, so one who sits in several groups is checked in all of them, and the listener gets
 * the selection keyed by patientId.
 */
public class ExpandItemAdapter extends BaseMultiItemQuickAdapter<PatientItem, BaseViewHolder> {

    private ExpandSelectionListener listener;

    public ExpandItemAdapter(List<PatientItem> data) {
        super(data);
        addItemType(1, R.layout.item_expand_group);
        addItemType(0, R.layout.item_expand_patient);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PatientItem item) {
        if (item.itemType == 1) {
            helper.setText(R.id.tv_group_name, item.groupName)
                    .setText(R.id.tv_group_count, "(" + item.countPatient + ")");
            helper.getView(R.id.iv_expand).setSelected(item.isExpand);
            ((CheckBox) helper.getView(R.id.cb_group)).setChecked(item.isChecked);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.isExpand = !item.isExpand;
                    notifyDataSetChanged();
                }
            });
            helper.setOnClickListener(R.id.cb_group, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean checked = ((CheckBox) v).isChecked();
                    item.isChecked = checked;
                    for (int i = mData.indexOf(item) + 1; i < mData.size() && mData.get(i).itemType != 1; i++) {
                        setPatientChecked(mData.get(i).patientId, checked);
                    }
                    notifyCheckedChanged();
                }
            });
        } else {
            PatientItem group = groupOf(mData.indexOf(item));
            boolean shown = group == null || group.isExpand;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            lp.height = shown ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            helper.itemView.setLayoutParams(lp);
            helper.itemView.setVisibility(shown ? View.VISIBLE : View.GONE);

            String name = item.patientName != null ? item.patientName : "";
            helper.setText(R.id.tv_patient_name, name)
                    .setText(R.id.tv_patient_img, TextUtils.isEmpty(name) ? "" : name.substring(0, 1))
                    .setBackgroundRes(R.id.tv_patient_img, item.sex == 1 ? R.drawable.shape_circle_2b93fe : R.drawable.shape_circle_ff4949)
                    .setText(R.id.tv_patient_sex, item.sex == 1 ? "男" : item.sex == 2 ? "女" : "")
                    .setText(R.id.tv_patient_age, item.ageStr != null ? item.ageStr : "");
            ((CheckBox) helper.getView(R.id.cb_choose_patient)).setChecked(item.isChecked);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setPatientChecked(item.patientId, !item.isChecked);
                    notifyCheckedChanged();
                }
            });
        }
    }

    /**
     * The nearest group row above position, or null when the row stands before any group.
     */
    private PatientItem groupOf(int position) {
        for (int i = position; i >= 0; i--) {
            if (mData.get(i).itemType == 1) {
                return mData.get(i);
            }
        }
        return null;
    }

    private void setPatientChecked(int patientId, boolean checked) {
        for (PatientItem patientItem : mData) {
            if (patientItem.itemType != 1 && patientItem.patientId == patientId) {
                patientItem.isChecked = checked;
            }
        }
    }

    /**
     * A group is checked when all of its patients are; a group without patients keeps its state.
     */
    public void updateGroupChecked(PatientItem group) {
        int members = 0;
        boolean allChecked = true;
        for (int i = mData.indexOf(group) + 1; i < mData.size() && mData.get(i).itemType != 1; i++) {
            members++;
            if (!mData.get(i).isChecked) {
                allChecked = false;
            }
        }
        if (members > 0) {
            group.isChecked = allChecked;
        }
    }

    /**
     * Call after checked flags changed: refreshes the group boxes and the rows and reports the
     * selected patients, keyed by patientId.
     */
    public void notifyCheckedChanged() {
        HashMap<Integer, PatientItem> selected = new HashMap<>();
        for (PatientItem patientItem : mData) {
            if (patientItem.itemType == 1) {
                updateGroupChecked(patientItem);
            } else if (patientItem.isChecked) {
                selected.put(patientItem.patientId, patientItem);
            }
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onCheckedChanged(selected);
        }
    }

    public void setListener(ExpandSelectionListener listener) {
        this.listener = listener;
    }

    public interface ExpandSelectionListener {
        void onCheckedChanged(HashMap<Integer, PatientItem> selectedPatientMap);
    }
}
