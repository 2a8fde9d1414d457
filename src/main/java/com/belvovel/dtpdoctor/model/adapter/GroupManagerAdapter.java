/*
 * Lists patient groups in a RecyclerView, and each row shows the group name with its patient count
 * plus a delete button. Taps on the name and on the delete button go, with the bound position, to
 * an optional OnGroupActionListener. The adapter itself never changes the list, so removing a
 * group and refreshing the rows is left to the listener.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvovel.dtpdoctor.model.bean.GroupBean;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.patient.R2;

import java.util.List;

public class GroupManagerAdapter extends RecyclerView.Adapter<GroupManagerAdapter.ViewHolder> {
    private Context context;
    private List<GroupBean> groups;
    private OnGroupActionListener listener;

    public GroupManagerAdapter(Context context, List<GroupBean> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_group_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final GroupBean bean = groups.get(position);
        // The label is the name followed by the count in parentheses; for example, groupName
        // "Family" and countPatient 3 give "Family(3)".
        String name = bean.groupName + "(" + bean.countPatient + ")";
        holder.tvGroupName.setText(name);
        // Position and bean are captured when the row is bound, so the listener gets the values
        // from that bind.
        holder.tvGroupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks made while no listener is set are ignored.
                if (listener != null) {
                    listener.onGroupClick(position, view);
                }
            }
        });
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onGroupDelete(position, bean);
                }
            }
        });
    }

    public void setListener(OnGroupActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * onGroupClick also receives the tapped name view, and onGroupDelete receives that row's group
     * bean.
     */
    public interface OnGroupActionListener {
        void onGroupClick(int position, View view);
        void onGroupDelete(int position, GroupBean bean);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_group_name)
        TextView tvGroupName;
        @BindView(R2.id.btn_delete)
        Button btnDelete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
