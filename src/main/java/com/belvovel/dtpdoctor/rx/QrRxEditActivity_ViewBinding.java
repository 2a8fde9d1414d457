/*
 * Connects QrRxEditActivity's annotated fields to views in its inflated layout and sends clicks on
 * the back, share and download views to onViewClicked. The constructor finds each view by id,
 * casts it to the field's type and stores it on the target. It also keeps the three clickable
 * views in its own fields so unbind can remove their listeners. unbind may run only once, and
 * afterwards the target's view fields are null.
 */
package com.belvovel.dtpdoctor.rx;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.common.R;

public class QrRxEditActivity_ViewBinding implements Unbinder
{

    private QrRxEditActivity target;

    private View titleBackView;

    private View titleRightView;

    private View downloadCodeView;

    /**
     * Each findRequired or castView call throws, with a message naming the field, if the id is
     * missing from source or the view has the wrong type. So the layout must contain all eleven
     * ids bound here.
     */
    public QrRxEditActivity_ViewBinding(QrRxEditActivity target, View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        titleBackView = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap does not send two
        // share requests or two permission prompts.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.lbTips = Utils.findRequiredViewAsType(source, R.id.lb_tips, "field 'lbTips'", TextView.class);
        // The view with id tv_modifier_time fills the tvLosedTime field, which the activity uses
        // for the expiry date.
        target.tvLosedTime = Utils.findRequiredViewAsType(source, R.id.tv_modifier_time, "field 'tvLosedTime'", TextView.class);
        target.ivQrCard = Utils.findRequiredViewAsType(source, R.id.iv_qr_card, "field 'ivQrCard'", ImageView.class);
        target.ivQrCardMini = Utils.findRequiredViewAsType(source, R.id.iv_qr_card_mini, "field 'ivQrCardMini'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_download_code, "field 'tvDownloadCode' and method 'onViewClicked'");
        target.tvDownloadCode = Utils.castView(view, R.id.tv_download_code, "field 'tvDownloadCode'", TextView.class);
        downloadCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.llContentCard = Utils.findRequiredViewAsType(source, R.id.ll_content_card, "field 'llContentCard'", LinearLayout.class);
        target.rvOftenUseMedicine = Utils.findRequiredViewAsType(source, R.id.rv_medicine_list, "field 'rvOftenUseMedicine'", RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        // The first call clears target, so a second call finds null and throws
        // IllegalStateException.
        QrRxEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to its views.
        target.ivTitleBack = null;
        target.tvTitleName = null;
        target.tvTitleLeft = null;
        target.tvTitleRight = null;
        target.lbTips = null;
        target.tvLosedTime = null;
        target.ivQrCard = null;
        target.ivQrCardMini = null;
        target.tvDownloadCode = null;
        target.llContentCard = null;
        target.rvOftenUseMedicine = null;

        // Removing the anonymous listeners, which hold target, stops the views from keeping the
        // activity reachable.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        downloadCodeView.setOnClickListener(null);
        downloadCodeView = null;
    }
}
