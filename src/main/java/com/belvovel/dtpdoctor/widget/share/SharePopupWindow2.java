/*
 * Bottom share sheet in which each share target has its own ShareBean: shareBean goes with 0 for
 * layout_weixin, and shareFriendsBean goes with 1 for layout_friends. A target whose bean is null
 * ignores the tap and leaves the dialog open, so passing null turns that target off. The cancel
 * item always closes the dialog.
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

public class SharePopupWindow2 extends Dialog implements View.OnClickListener {

    protected Activity activity;
    private View layout;
    private ShareBean shareBean;
    /**
     * Bean used only for the layout_friends target; it may be null.
     */
    private ShareBean shareFriendsBean;

    public SharePopupWindow2(Activity activity, ShareBean shareBean, ShareBean shareFriendsBean) {
        super(activity, R.style.style_pop_dialog);
        this.activity = activity;
        this.shareBean = shareBean;
        this.shareFriendsBean = shareFriendsBean;
        layout = LayoutInflater.from(activity).inflate(R.layout.share_to_dialog_layout, null);
        setContentView(layout);
        setupViews();
    }

    @Override
    public void dismiss() {
        super.dismiss();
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
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCanncleSharesTo) {
            dismiss();
        } else if (id == R.id.layout_weixin) {
            // With a null bean, neither the share nor the dismiss happens.
            if (shareBean != null) {
                ShareHelper.getInstance().shareWebpage(activity, shareBean, 0);
                dismiss();
            }
        } else if (id == R.id.layout_friends) {
            if (shareFriendsBean != null) {
                ShareHelper.getInstance().shareWebpage(activity, shareFriendsBean, 1);
                dismiss();
            }
        }
    }
}
