/*
 * Shows a drug's labels in two modes: a collapsed flow of group-name tags in a RecyclerView, and
 * an expanded stack of RxStepItemView rows, one per label group, in a LinearLayout. initView
 * builds the RecyclerView's layout manager, decoration and an empty adapter once, so the data
 * methods only feed data. setData lets a checkbox switch between the two modes and shows that
 * checkbox only when groups exist. setUsedData picks the mode from the data and hides the
 * checkbox. Both data methods rely on the adapter and bound views that initView prepares during
 * construction.
 */
package com.belvovel.dtpdoctor.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovel.dtpdoctor.model.bean.DrugLabel;
import com.belvovel.dtpdoctor.model.bean.LabelItem;
import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.rx.R2;
import com.belvovel.dtpdoctor.util.DensityUtil;
import com.belvovel.dtpdoctor.util.UiHelper;

import java.util.ArrayList;

public class RxStepView extends RelativeLayout {

    @BindView(R2.id.recycler_un_expan)
    RecyclerView layoutUp;
    @BindView(R2.id.recycler_expan)
    LinearLayout layoutDown;
    @BindView(R2.id.cb_change)
    CheckBox mCheckBoxAll;

    /**
     * Kept so the data methods can build RxStepItemView children with the same context.
     */
    private Context mContext;
    /**
     * Created once in initView. The data methods append to it and never replace its list.
     */
    private BaseQuickAdapter adapter;

    public RxStepView(Context context) {
        super(context);
        initView(context);
    }

    public RxStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RxStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(final Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.rx_step_view, this, true);
        ButterKnife.bind(this);

        // 创建FlowLayoutManager的实例
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();

        layoutUp.
                addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        parent.getChildAdapterPosition(view);
                        // Each collapsed tag gets a dp2px(5) top and dp2px(4) right offset, so its
                        // top gap is a little smaller than the dp2px(6) used by the expanded rows.
                        outRect.top = DensityUtil.dp2px(5.0F);
                        outRect.left = 0;
                        outRect.right = DensityUtil.dp2px(4.0F);
                        outRect.bottom = 0;
                    }
                });
        layoutUp.setLayoutManager(flowLayoutManager);

        // The adapter starts with an empty list. Each LabelItem is shown by its groupName and
        // styled by its groupType, with the flag false.
        adapter = new BaseQuickAdapter<LabelItem, BaseViewHolder>(
                R.layout.flow_item_top, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, LabelItem item) {
                TextView textView = helper.getView(R.id.flow_text);
                UiHelper.setTagView(textView, item.groupType, item.groupName, false);
            }
        };
        layoutUp.setAdapter(adapter);
    }

    public void setData(DrugLabel label) {
        // Checked shows the expanded stack and hides the collapsed tags, and unchecked does the
        // reverse. Only visibility changes, so both views keep their content.
        mCheckBoxAll.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    if (isChecked) {
                        layoutDown.setVisibility(VISIBLE);
                        layoutUp.setVisibility(GONE);
                    } else {
                        layoutDown.setVisibility(GONE);
                        layoutUp.setVisibility(VISIBLE);
                    }
                }
        );

        // addData appends, so showList items are added after whatever the adapter already holds.
        adapter.addData(label.showList);
        if (label.groupList != null && label.groupList.size() > 0) {
            // Clearing first makes a later call replace the expanded rows instead of adding to
            // them. For example, 3 groups yield exactly 3 RxStepItemView children.
            layoutDown.removeAllViews();
            for (int i = 0; i < label.groupList.size(); i++) {
                RxStepItemView rxStepItemView = new RxStepItemView(mContext);
                rxStepItemView.setData(label.groupList.get(i));
                layoutDown.addView(rxStepItemView);
            }
            mCheckBoxAll.setVisibility(VISIBLE);
        } else {
            // With no groups there is nothing to expand, so the toggle is hidden.
            mCheckBoxAll.setVisibility(GONE);
        }
    }

    public void setUsedData(DrugLabel label) {
        // Here the data decides the mode, not the user, so the toggle is always hidden.
        mCheckBoxAll.setVisibility(GONE);
        // Groups take priority: when groupList is non-empty, the expanded stack is shown and
        // showList is never added to the adapter.
        if (label.groupList != null && label.groupList.size() > 0) {
            layoutDown.removeAllViews();
            for (int i = 0; i < label.groupList.size(); i++) {
                RxStepItemView rxStepItemView = new RxStepItemView(mContext);
                rxStepItemView.setData(label.groupList.get(i));
                layoutDown.addView(rxStepItemView);
            }
            layoutDown.setVisibility(VISIBLE);
            layoutUp.setVisibility(GONE);
        } else if (label.showList != null && label.showList.size() > 0) {
            adapter.addData(label.showList);
            ViewGroup.LayoutParams lp = layoutUp.getLayoutParams();
            // Forcing WRAP_CONTENT makes the RecyclerView size to its tags, whatever height the
            // layout file gave it.
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutUp.setLayoutParams(lp);
            layoutDown.setVisibility(GONE);
            layoutUp.setVisibility(VISIBLE);
        }
    }

}
