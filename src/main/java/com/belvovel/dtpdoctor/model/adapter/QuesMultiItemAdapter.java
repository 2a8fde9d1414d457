/*
 * Shows a questionnaire list whose rows come in four view types, each with its own layout. convert
 * casts every item to Question and fills the row according to its type. Taps are forwarded to one
 * QuesItemClickListener with a type code: 0 for rows of view types 0 and 1, and 1 for view type 2.
 * The -1 row shows a help phone number from AppPrefs and opens a call dialog.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.model.bean.Question;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.util.FastClickGuard;
import com.belvovel.dtpdoctor.widget.dialog.CallDialogUtils;

import java.util.List;

/**
 * Des:问卷
 */
public class QuesMultiItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Set through setListener. It is read when a tap happens, so it can be set after binding.
     */
    private QuesItemClickListener listener;

    /**
     * Every item must return 0, 1, 2 or -1 from getItemType. Each value is mapped here to its row
     * layout.
     */
    public QuesMultiItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_ques_first);
        addItemType(1, R.layout.item_ques_second);
        addItemType(2, R.layout.item_ques_third);
        addItemType(-1, R.layout.item_ques_end);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // The cast runs before the switch, so every item, including the type -1 entry, must be a
        // Question.
        final Question question = (Question) item;

        switch (item.getItemType()) {
            // This type only sets name and subtitle text and wires the whole-row tap.
            case 0: {
                helper.setText(R.id.tv_doctor_name, question.author)
                        .setText(R.id.tv_subtitle, question.titile);

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        listener.onItemClick(question,0);
                    }
                });
            }
            break;
            // If surveyStatus is 0, the tag is visible and resend is shown. If it is 1, the tag is
            // invisible and resend is gone. Any other value hides the tag and leaves resend
            // visible.
            case 1: {
                helper.setText(R.id.tv_doctor_name, question.author)
                        .setText(R.id.tv_subtitle, question.titile)
                        .setVisible(R.id.tag_out, question.surveyStatus == 0)
                        .setGone(R.id.tv_resend, question.surveyStatus == 1);

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (listener != null) {
                            listener.onItemClick(question,0);
                        }
                    }
                });
                // The preview tap goes to onPreviewClick with type code 0.
                helper.setOnClickListener(R.id.tv_preview, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onPreviewClick(question, 0);
                    }
                });
                helper.setOnClickListener(R.id.tv_resend, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // FastClickGuard drops rapid repeat taps, so a double tap sends only one
                        // resend request.
                        if (!FastClickGuard.isFastDoubleClick() && listener != null) {
                            listener.onResendClick(question, 0);
                        }
                    }
                });
            }
            break;
            // Rows of this type report type code 1 to every callback. Here, even the preview
            // button calls onItemClick rather than onPreviewClick.
            case 2: {

                // If surveyStatus is 1, the whole bottom layout is gone, hiding both the preview
                // and resend buttons.
                helper.setText(R.id.tv_doctor_name, question.author)
                        .setText(R.id.tv_subtitle, question.titile)
                        .setVisible(R.id.tag_out, question.surveyStatus == 0)
                        .setGone(R.id.bottom_layout, question.surveyStatus == 1);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (listener != null) {
                            listener.onItemClick(question,1);
                        }
                    }
                });
                helper.setOnClickListener(R.id.tv_preview, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onItemClick(question, 1);
                    }
                });

                helper.setOnClickListener(R.id.tv_resend, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!FastClickGuard.isFastDoubleClick() && listener != null) {
                            listener.onResendClick(question, 1);
                        }
                    }
                });
                break;
            }
            // The number is written and made tappable only when AppPrefs holds a non-empty help
            // phone. Otherwise the row keeps its layout defaults.
            case -1: {
                if(!TextUtils.isEmpty(AppPrefs.getDoctorHelpPhone())) {
                    helper.setText(R.id.tv_call_phone, AppPrefs.getDoctorHelpPhone());
                    helper.setOnClickListener(R.id.tv_call_phone, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The phone is read again at tap time. The adapter's context must be
                            // an Activity for this cast.
                            CallDialogUtils.showCallDialog((Activity) mContext, AppPrefs.getDoctorHelpPhone());
                        }
                    });
                }
            }
        }
    }

    /**
     * Replaces any earlier listener, and applies to rows already bound.
     */
    public void setListener(QuesItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the row's Question and a type code: 0 from view types 0 and 1, and 1
     * from view type 2.
     */
    public interface QuesItemClickListener {
        void onPreviewClick(final Question item, final int type);
        void onResendClick(final Question item, final int type);
        void onItemClick(final Question item, final int type);
    }
}
