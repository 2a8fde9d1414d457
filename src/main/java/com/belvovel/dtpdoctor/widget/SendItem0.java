/*
 * Inflates send_item_0, binds seven child views and forwards taps on two buttons to an optional
 * ItemClickListener. The binding attaches the click handlers, which call onViewClicked for
 * iv_choose_first and iv_rechoose. Both ids lead to the same callback with the same argument.
 */
package com.belvovel.dtpdoctor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.patient.R2;

public class SendItem0 extends FrameLayout {
    @BindView(R2.id.ll_choose_first)
    View llChooseFirst;
    @BindView(R2.id.ll_choosed)
    View llChoosed;
    @BindView(R2.id.iv_rechoose)
    View ivChoose;
    @BindView(R2.id.img_right)
    ImageView imgRight0;
    @BindView(R2.id.tv_title)
    TextView tvTitle0;
    @BindView(R2.id.tv_read_count)
    TextView readCount0;
    @BindView(R2.id.tv_subhead)
    TextView tvSub0;


    private ItemClickListener listener;

    public SendItem0(Context context) {
        super(context);
        initView(context);
    }

    public SendItem0(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SendItem0(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.send_item_0, this, true);
        ButterKnife.bind(this);

    }

    /**
     * The annotation needs R2 ids as constants. The body compares against R ids, which identify
     * the same views at runtime.
     */
    @OnClick({R2.id.iv_choose_first, R2.id.iv_rechoose})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Any other id is ignored, and a null listener turns the tap into a no-op. Both accepted
        // ids pass the same argument, so the listener cannot tell which button was tapped.
        if (id == R.id.iv_choose_first || id == R.id.iv_rechoose) {
            if (listener != null) {
                listener.onItemSelected("");
            }
        }
    }


    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemSelected(String userId);
    }

}
