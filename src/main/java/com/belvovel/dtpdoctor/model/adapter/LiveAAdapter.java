/*
 * Fills the shared article row layout from LiveBottomBean with title, author, read count and
 * cover. Each row tap is passed to the single click listener. The listener field is read when a
 * tap happens, so setClickListener can be called before or after the rows appear.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovel.dtpdoctor.component.ImageLoader2;
import com.belvovel.dtpdoctor.model.bean.LiveBottomBean;
import com.belvovel.dtpdoctor.patient.R;

import java.util.List;

/**
 * Academic article rows under the live grid (LiveFragment); a tap hands the row to the listener.
 */
public class LiveAAdapter extends BaseQuickAdapter<LiveBottomBean, BaseViewHolder> {

    private LiveAClickListener clickListener;

    public LiveAAdapter(List<LiveBottomBean> data) {
        super(R.layout.item_edu_article, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LiveBottomBean item) {
        // Unlike EduPageAdapter, the title has no bizTitle fallback and 发送 is never toggled. A
        // readNum over 100000 shows as "10w+".
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_subhead, item.author != null ? item.author : "")
                .setText(R.id.tv_read_count, item.readNum > 100000 ? "10w+" : item.readNum + "");
        ImageLoader2.loadImage(mContext, item.cover, (ImageView) helper.getView(R.id.img_right));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap does nothing.
                if (clickListener != null) {
                    clickListener.onItemClick2(item);
                }
            }
        });
    }

    public void setClickListener(LiveAClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface LiveAClickListener {
        void onItemClick2(LiveBottomBean bean);
    }
}
