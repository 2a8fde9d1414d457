/*
 * Binds EduPageFragment's view fields to the views with matching ids under a given root view, and
 * clears them again on unbind. The constructor looks up each id through ButterKnife's
 * findRequiredView helpers, which fail at bind time when a view is absent or of the wrong type.
 * unbind nulls the target and each field, and works only once.
 */
package com.belvovel.dtpdoctor.educition;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.widget.banner.AutoPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EduPageFragment_ViewBinding implements Unbinder {
  private EduPageFragment target;

  public EduPageFragment_ViewBinding(EduPageFragment target, View source) {
    this.target = target;

    // Each description string names the field so that a missing-view error points at it.
    target.rvLiveA = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvLiveA'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.llNoContent = Utils.findRequiredView(source, R.id.ll_no_content, "field 'llNoContent'");
    target.ivImgTip = Utils.findRequiredViewAsType(source, R.id.iv_img_tips, "field 'ivImgTip'", ImageView.class);
    target.tvMidTips = Utils.findRequiredViewAsType(source, R.id.tv_mid_tips, "field 'tvMidTips'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.auto_banner_home, "field 'mBanner'", AutoPager.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
    target.llBanner = Utils.findRequiredView(source, R.id.ll_banner, "field 'llBanner'");
  }

  @Override
  public void unbind() {
    EduPageFragment target = this.target;
    // The target is nulled on the first call, so a second unbind throws here instead of touching
    // the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLiveA = null;
    target.swipeRefresh = null;
    target.llNoContent = null;
    target.ivImgTip = null;
    target.tvMidTips = null;
    target.mBanner = null;
    target.llIndicator = null;
    target.llBanner = null;
  }
}
