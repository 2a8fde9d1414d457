/*
 * Shows a horizontal row of images, each loaded from a string source with rounded corners, and
 * opens a preview screen at the tapped image. initView sets up the RecyclerView and a
 * BaseQuickAdapter over an empty list, and setData feeds that adapter.
 */
package com.belvovel.dtpdoctor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovel.dtpdoctor.component.ImageLoader2;
import com.belvovel.dtpdoctor.picker.ImgPreviewActivity;
import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.rx.R2;

import java.util.ArrayList;
import java.util.List;

public class RxCertificationView extends LinearLayout {

    @BindView(R2.id.rv_cert_list)
    RecyclerView rvMedicine;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    public RxCertificationView(Context context) {
        super(context);
        initView(context);
    }

    public RxCertificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RxCertificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.rx_certification_item, this, true);
        ButterKnife.bind(this);
        // Horizontal layout whose canScrollVertically returns false, so the row never takes
        // vertical scroll gestures.
        rvMedicine.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvMedicine.setHasFixedSize(true);
        // convert runs for each bound row: it loads string s into the row's image with radius
        // argument 4 and attaches a click listener to that image.
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.list_item_cert, new ArrayList<>()) {
            @Override
            protected void convert(final BaseViewHolder helper, final String s) {
                ImageView imageView = helper.getView(R.id.iv_img);
                ImageLoader2.loadRoundedImage(mContext, s, imageView, 4);
                helper.setOnClickListener(R.id.iv_img, new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, through getLayoutPosition,
                        // and the whole adapter list is passed, so the preview opens at the tapped
                        // image among all of them.
                        ImgPreviewActivity.lunch(mContext, adapter.getData(), helper.getLayoutPosition());
                    }
                });
            }
        };
        rvMedicine.setAdapter(adapter);
    }

    /**
     * Appends rather than replaces: two calls with two images each leave four images shown.
     */
    public void setData(List<String> imgs) {
        adapter.addData(imgs);
    }

}
