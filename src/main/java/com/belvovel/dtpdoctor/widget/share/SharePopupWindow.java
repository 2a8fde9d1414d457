/*
 * Bottom sheet dialog with a cancel item and two share items for a single ShareBean. The
 * constructor inflates the layout, and setupViews positions the window and registers this object
 * as the click listener for all three items. onClick routes by view id. It passes the same bean to
 * ShareHelper, with 0 for layout_weixin or 1 for layout_friends, and then closes the dialog.
 */
package com.belvovel.dtpdoctor.widget.share;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.model.bean.ShareBean;
import com.belvovel.dtpdoctor.wxapi.ShareHelper;

public class SharePopupWindow extends Dialog implements View.OnClickListener {

    protected Activity activity;
    private View layout;
    private ShareBean shareBean;

    public SharePopupWindow(Activity context, ShareBean shareBean) {
        super(context, R.style.style_pop_dialog);
        this.activity = context;
        this.shareBean = shareBean;
        layout = LayoutInflater.from(context).inflate(R.layout.share_to_dialog_layout, null);
        setContentView(layout);
        setupViews();
    }

    /**
     * Bottom gravity and full width lay the sheet along the bottom edge, and a touch outside
     * closes it.
     */
    private void setupViews() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        setCanceledOnTouchOutside(true);
        layout.findViewById(R.id.tvCanncleSharesTo).setOnClickListener(this);
        layout.findViewById(R.id.layout_weixin).setOnClickListener(this);
        layout.findViewById(R.id.layout_friends).setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCanncleSharesTo) {
            dismiss();
        } else if (id == R.id.layout_weixin) {
            // The dialog closes right after the share call returns, whatever the share call did.
            ShareHelper.getInstance().shareWebpage(activity, shareBean, 0);
            dismiss();
        } else if (id == R.id.layout_friends) {
            ShareHelper.getInstance().shareWebpage(activity, shareBean, 1);
            dismiss();
        }
    }
}
