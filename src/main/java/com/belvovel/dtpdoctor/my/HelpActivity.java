/*
 * Help and feedback menu that shows a back arrow and a title. Taps either close the screen, open
 * the web feedback page at WebUrls.feedbackUrl, or open the log upload screen HelpLogActivity.
 */
package com.belvovel.dtpdoctor.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.dtpdoctor.base.SimpleActivity;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.ui.webview.WebFeedBackActivity;

public class HelpActivity extends SimpleActivity {


    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;

    /**
     * Starts this screen from the given activity, with no extras.
     */
    public static void lunch(Activity context) {
        Intent intent = new Intent(context, HelpActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_help;
    }

    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("帮助与反馈");
    }


    @OnClick({R2.id.iv_title_back, R2.id.tv_help, R2.id.tv_log})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_help) {
            // tv_help and tv_log have no fields in this class; they are reached only through the
            // click binding.
            WebFeedBackActivity.lunch(mContext, WebUrls.feedbackUrl,"帮助与反馈");
        } else if (id == R.id.tv_log) {
            HelpLogActivity.lunch(mContext);
        }
    }
}
