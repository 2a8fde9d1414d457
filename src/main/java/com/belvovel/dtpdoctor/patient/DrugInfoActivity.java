/*
 * Product detail screen marked deprecated. Setup titles the page, shows the back arrow and asks
 * CategoryPresenter for categories with fixed arguments. Results arrive through showContent, the
 * CatogoryView callback. The back arrow finishes the screen.
 */
package com.belvovel.dtpdoctor.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.mvp.view.CatogoryView;
import com.belvovel.dtpdoctor.presenter.CategoryPresenter;
import com.belvovel.dtpdoctor.model.bean.CatogoryListBean;

@Deprecated
public class DrugInfoActivity extends BaseActivity<CategoryPresenter> implements CatogoryView {

    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R2.id.iv_logo)
    ImageView ivLogo;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_explain)
    TextView tvExplain;

    @Override
    protected int getLayout() {
        return R.layout.activity_drug_info;
    }

    @Override
    protected void initEventAndData() {
        tvTitleName.setText("商品详情");
        ivTitleBack.setVisibility(View.VISIBLE);
        mPresenter.loadCategories(1, 1, "");
    }

    @Override
    protected void initInject() {
        // Presenter built by hand from the base class's data manager, like the other screens in
        // this package.
        mPresenter = new CategoryPresenter(mDataManager);
    }

    @OnClick({R2.id.iv_title_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    public void showContent(CatogoryListBean catogory) {

    }
}
