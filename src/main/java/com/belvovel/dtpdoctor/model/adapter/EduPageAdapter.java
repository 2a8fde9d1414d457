/*
 * Binds article rows and passes each gesture on to whoever set a listener. A tap goes to
 * onPreview, 发送 goes to onResend, and a long press sends the row's bizId. eduFrom is read when a
 * row is bound, but the listeners are read only at tap time. A listener can therefore be set after
 * the list is shown. Changing eduFrom needs a refresh before rows show or hide 发送.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovel.dtpdoctor.component.ImageLoader2;
import com.belvovel.dtpdoctor.model.bean.EduFrom;
import com.belvovel.dtpdoctor.model.bean.LiveBottomBean;
import com.belvovel.dtpdoctor.patient.R;

import java.util.List;

/**
 * Article rows of the education pages (EduPageFragment). A tap previews the article; opened from
 * a chat (EduFrom.im) a row also offers 发送. A long press reports the row's bizId when a long
 * click listener is set (the favourites list uses it to remove an entry).
 */
public class EduPageAdapter extends BaseQuickAdapter<LiveBottomBean, BaseViewHolder> {

    /**
     * Defaults to home, so 发送 stays hidden unless setEduFrom(EduFrom.im) is called.
     */
    private EduFrom eduFrom = EduFrom.home;
    /**
     * Either listener may be null. A tap is then ignored, and a long press is not consumed.
     */
    private EduItemListener listener;
    private EduLongClickListener longClickListener;

    public EduPageAdapter(List<LiveBottomBean> data) {
        super(R.layout.item_edu_article, data);
    }

    /**
     * A readNum above 100000 shows as "10w+": 100001 gives "10w+", while 100000 shows "100000". A
     * null author is shown as empty text.
     */
    @Override
    protected void convert(BaseViewHolder helper, final LiveBottomBean item) {
        // Favourite entries carry their article title in bizTitle.
        helper.setText(R.id.tv_title, !TextUtils.isEmpty(item.title) ? item.title : item.bizTitle)
                .setText(R.id.tv_subhead, item.author != null ? item.author : "")
                .setText(R.id.tv_read_count, item.readNum > 100000 ? "10w+" : item.readNum + "")
                .setGone(R.id.tv_resend, eduFrom == EduFrom.im);
        // The cover is loaded on every bind, so a recycled row's old image is replaced.
        ImageLoader2.loadImage(mContext, item.cover, (ImageView) helper.getView(R.id.img_right));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPreview(item);
                }
            }
        });
        helper.setOnClickListener(R.id.tv_resend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onResend(item);
                }
            }
        });
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed, so releasing it also fires the
                // tap and opens the preview.
                if (longClickListener == null) {
                    return false;
                }
                longClickListener.onItemClick(item.bizId);
                // Returning true consumes the long press, so no preview follows it.
                return true;
            }
        });
    }

    public void setEduFrom(EduFrom eduFrom) {
        this.eduFrom = eduFrom;
    }

    public void setListener(EduItemListener listener) {
        this.listener = listener;
    }

    public void setLongClickListener(EduLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public interface EduItemListener {
        void onPreview(LiveBottomBean bean);

        void onResend(LiveBottomBean bean);
    }

    public interface EduLongClickListener {
        void onItemClick(String bizId);
    }
}
