/*
 * Shows the personal center screen under a blue title bar. initEventAndData colours the status
 * bar, sets the title and hides the back arrow. One second later it calls initData, which places
 * MyCenterFragment in the container.
 */
package com.belvovel.dtpdoctor.my;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.dtpdoctor.MyCenterFragment;
import com.belvovel.dtpdoctor.base.common.CommonActivity;
import com.belvovel.dtpdoctor.util.statusbarutils.StatusBarColorUtils;

/**
 * 个人中心
 */

public class DebugMyActivity extends CommonActivity {

  @BindView(R2.id.iv_title_back)
  ImageView ivTitleBack;
  @BindView(R2.id.tv_title_name)
  TextView tvTitleName;

  @Override
  protected int getTitleLayout() {
    return R.layout.layout_title_blue;
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_debug_my;
  }

  /**
   * Puts a new MyCenterFragment into fragment_container, in place of one restored there. Each call
   * builds a fresh instance. A call after the screen has saved its state or closed does not throw.
   */
  public void initData() {
    MyCenterFragment myCenterFragment = new MyCenterFragment();
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.fragment_container, myCenterFragment);
    transaction.commitAllowingStateLoss();
  }

  @Override
  protected void initEventAndData() {
    StatusBarColorUtils.setStatusBarColorWithDarkIcon(this, getResources().getColor(com.belvovel.dtpdoctor.common.R.color.color_blue));
    tvTitleName.setText("个人中心");
    ivTitleBack.setVisibility(View.GONE);
    // The no-argument Handler uses the looper of the calling thread. The posted callback is never
    // removed, so initData can run after the screen has closed, a case its commit already
    // tolerates.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        initData();
      }
    }, 1000);
  }


  @OnClick(R2.id.iv_title_back)
  public void onViewClicked(View view) {
    // The back arrow is set to GONE in initEventAndData, so this branch runs only if something
    // makes the arrow visible again.
    if (view.getId() == R.id.iv_title_back) {
      finish();
    }
  }
}
