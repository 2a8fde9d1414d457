/*
 * Shows a single notice's title and content. A caller starts this activity through lunch with a
 * numeric id in the intent extras. initEventAndData reads that id and, when it is non-zero, asks
 * NoticePresenter to load the detail, which comes back through showNoticeDetail. The group and
 * list callbacks from NoticeView have empty bodies here.
 */
package com.belvovel.dtpdoctor.main.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.main.R;
import com.belvovel.dtpdoctor.main.R2;
import com.belvovel.dtpdoctor.mvp.view.NoticeView;
import com.belvovel.dtpdoctor.model.bean.NoticeBean;
import com.belvovel.dtpdoctor.model.bean.NoticeDetail;
import com.belvovel.dtpdoctor.model.bean.NoticeGroup;
import com.belvovel.dtpdoctor.model.bean.NoticeList;
import com.belvovel.dtpdoctor.presenter.NoticePresenter;
import com.belvovel.dtpdoctor.util.ToastUtil;

/**
 * 消息中心（详情）
 */
public class NoticeDetailActivity extends BaseActivity<NoticePresenter> implements NoticeView {
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_m_name)
    TextView tvTitle;
    @BindView(R2.id.tv_m_content)
    TextView tvContent;

    /**
     * Id of the notice to show; 0 means no id was supplied, because Bundle.getInt returns 0 for a
     * missing key.
     */
    private int noticeId;

    /**
     * The id travels under the extra key "webview_url" as an int, and initEventAndData reads it
     * back with getInt, so both sides must keep the same key and type.
     */
    public static void lunch(Context activity, int postId) {
        Intent mIntent = new Intent(activity, NoticeDetailActivity.class);
        mIntent.putExtra("webview_url", postId);
        activity.startActivity(mIntent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void initInject() {
        mPresenter = new NoticePresenter(mDataManager);
    }

    @Override
    protected void initEventAndData() {
        tvTitleName.setText("消息详情");
        ivTitleBack.setVisibility(View.VISIBLE);
        if (getIntent() != null) {
            // This line needs extras to be present, as they are when the activity is started
            // through lunch.
            noticeId = getIntent().getExtras().getInt("webview_url");
            if (noticeId != 0) {
                mPresenter.loadNoticeDetail(noticeId);
            }
        }
    }

    @OnClick(R2.id.iv_title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showGroupList(NoticeGroup data) {

    }

    @Override
    public void showNoticeList(NoticeList data) {

    }

    @Override
    public void showNoticeDetail(NoticeDetail data) {
        // A null response leaves the screen unchanged.
        if (data == null) return;
        // When the response code is 20040001, the screen shows the server message as a long toast
        // if there is one and then closes instead of rendering content.
        if (data.code == 20040001) {
            if (!TextUtils.isEmpty(data.msg)) ToastUtil.showLong(data.msg);
            finish();
        } else {
            NoticeBean bean = data.result;
            if (bean != null) {
                // Each text is set only when it is non-null, so a missing field keeps whatever the
                // layout already shows.
                if (bean.title != null) tvTitle.setText(bean.title);
                if (bean.content != null) tvContent.setText(bean.content);
            }
        }
    }
}
