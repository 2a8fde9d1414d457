/*
 * Shows one label group as a header tag for the group name plus a flowing list of tags for the
 * group's labels in a RecyclerView. Every constructor inflates rx_step_item into this view and
 * binds the two child fields, so both fields exist before setData runs. setData fills the header
 * through UiHelper.setTagView. When there are labels, it also gives the RecyclerView a
 * FlowLayoutManager, a spacing decoration and a BaseQuickAdapter over the label list. RxStepView
 * creates one of these per label group and calls setData once on each.
 */
package com.belvovel.dtpdoctor.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovel.dtpdoctor.model.bean.LabelItem;
import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.rx.R2;
import com.belvovel.dtpdoctor.util.DensityUtil;
import com.belvovel.dtpdoctor.util.UiHelper;

import java.util.List;

public class RxStepItemView extends RelativeLayout {

    @BindView(R2.id.flow_left_text)
    TextView flowLeft;
    @BindView(R2.id.recycler_item)
    RecyclerView recyclerItem;

    public RxStepItemView(Context context) {
        super(context);
        initView(context);
    }

    public RxStepItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RxStepItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with attachToRoot true makes the layout's content children of this RelativeLayout.
     * Binding has to come after inflation because the bound ids are looked up inside those
     * children.
     */
    public void initView(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.rx_step_item, this, true);
        ButterKnife.bind(this);
    }

    public void setData(final LabelItem label) {
        // A null label leaves the view unfilled instead of throwing.
        if (label == null) {
            return;
        }
        String groupName = label.groupName;
        // The header tag is set only when a group name exists. Its final flag is true, while every
        // per-label call below passes false.
        if (groupName != null) {
            UiHelper.setTagView(flowLeft, label.groupType, groupName, true);
        }

        List<String> list = label.labelList;

        // A null or empty label list skips the whole RecyclerView setup, so it keeps no layout
        // manager and no adapter.
        if (list != null && list.size() > 0) {
            // 创建FlowLayoutManager的实例
            FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
            recyclerItem
                    .addItemDecoration(new RecyclerView.ItemDecoration() {
                        // Each label tag gets a top offset of dp2px(6) and a right offset of
                        // dp2px(4). Left and bottom stay zero, so tags sit flush against each
                        // other on those sides.
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            outRect.top = DensityUtil.dp2px(6.0F);
                            outRect.left = 0;
                            outRect.right = DensityUtil.dp2px(4.0F);
                            outRect.bottom = 0;
                        }
                    });
            recyclerItem
                    .setLayoutManager(
                            flowLayoutManager);
            // The adapter is handed label.labelList itself. Each row's flow_text view is styled
            // with the enclosing group's groupType, so every tag in one group shares the same
            // type.
            BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(
                    R.layout.flow_item_bottom, label.labelList) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    TextView textView = helper.getView(R.id.flow_text);
                    UiHelper.setTagView(textView, label.groupType, item, false);
                }
            };
            recyclerItem
                    .setAdapter(adapter);
        }


    }

}
