/*
 * Binds each top live-stream entry to a list row: it loads the cover and avatar images, maps
 * liveStatus to a badge label and background, joins the doctor and department text, formats a time
 * range, and passes row clicks to an optional listener. The listener field is read only when a
 * click happens, so calling setListener after rows are bound still takes effect.
 */
package com.belvovel.dtpdoctor.live.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovel.dtpdoctor.app.AppHolder;
import com.belvovel.dtpdoctor.component.ImageLoader2;
import com.belvovel.dtpdoctor.live.R;
import com.belvovel.dtpdoctor.live.model.bean.LiveTopBean;
import com.belvovel.dtpdoctor.util.TimeFormatUtil;
import com.belvovel.dtpdoctor.util.ViewSizer;

import java.util.List;

public class LiveTopAdapter extends BaseQuickAdapter<LiveTopBean, BaseViewHolder> {
    private OnItemClickListener listener;

    public LiveTopAdapter(List<LiveTopBean> data) {
        super(R.layout.list_item_live, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveTopBean item) {
        //直播顶部背景
        View rlTop = helper.getView(R.id.rl_top);
        // The header container is resized on every bind, because a recycled row may carry another
        // row's layout.
        ViewSizer.setLayoutByType(rlTop, 9);
        //背景图
        ImageLoader2.loadCenterCropImageWithRes(mContext, item.cover, (ImageView) helper.getView(R.id.iv_bg), R.drawable.logo_default_fit);
        //头像
        ImageLoader2.loadImageWithRes(AppHolder.getApplication(), item.headImg, (ImageView) helper.getView(R.id.iv_head), R.drawable.img_doctor_default);
        // Only 1 (preview) and 2 (live) are matched. Any other value, including 0, falls through
        // to the replay badge.
        switch (item.liveStatus) {
            case 1://预告
                helper.setText(R.id.tv_state, "预告");
                helper.setBackgroundRes(R.id.tv_state, R.drawable.shape_circle_left_bottom0);
                break;
            case 2://直播中
                helper.setText(R.id.tv_state, "直播中");
                helper.setBackgroundRes(R.id.tv_state, R.drawable.shape_circle_left_bottom1);
                break;
            default: // 回放
                helper.setText(R.id.tv_state, "回放");
                helper.setBackgroundRes(R.id.tv_state, R.drawable.shape_circle_left_bottom2);
                break;
        }
        //医生信息
        String info1 = (item.doctorName+"  "+item.title).trim();
        helper.setText(R.id.tv_hospitall, info1);
        //科室信息
        String info2 = (item.deptName+"  "+item.hospitalName).trim();
        helper.setText(R.id.tv_subject, info2);
        //直播标题
        helper.setText(R.id.tv_title, item.liveTitle);
        //直播时间
        String time;
        // A zero in either timestamp counts as unset and gives a blank time. Otherwise the start
        // shows the full date and time and the end shows only hour and minute, joined by "~".
        if(item.liveStartTime == 0 || item.liveEndTime == 0){
            time = "";
        }else {
            time = TimeFormatUtil.formatTime(item.liveStartTime, "yyyy/MM/dd HH:mm") + "~" + TimeFormatUtil.formatTime(item.liveEndTime, "HH:mm");
        }
        helper.setText(R.id.tv_time, time);

        // A new listener is set on each bind and captures this row's item, replacing the listener
        // left on a recycled view.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(LiveTopBean bean);
    }
}
