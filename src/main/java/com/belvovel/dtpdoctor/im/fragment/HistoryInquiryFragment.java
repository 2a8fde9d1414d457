/*
 * Shows a patient's past inquiries as a paged list and opens the one that is tapped. The patient
 * id from the arguments Bundle is passed to CureHistoryPresenter.getHistoryData. Results come back
 * through showHistory and failures through stateError. The shared page counter is advanced on
 * load-more, reset on refresh and stepped back on error. Tapping a row asks the presenter for that
 * inquiry, and showContent then opens either a read-only message history or a live chat, chosen by
 * the inquiry's status.
 */
package com.belvovel.dtpdoctor.im.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BaseMvpFragment;
import com.belvovel.dtpdoctor.im.R;
import com.belvovel.dtpdoctor.im.activity.MessageHistoryActivity;
import com.belvovel.dtpdoctor.im.activity.P2PMessageCustomImActivity;
import com.belvovel.dtpdoctor.im.model.adapter.RecordAAdapter;
import com.belvovel.dtpdoctor.im.model.contract.CureHistoryContract;
import com.belvovel.dtpdoctor.im.model.presenter.CureHistoryPresenter;
import com.belvovel.dtpdoctor.model.bean.InquiryList;
import com.belvovel.dtpdoctor.model.bean.InquiryStatusBean;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 消息模块
 */
@Route(path = "/im/HistoryInquiryFragment")
public class HistoryInquiryFragment extends BaseMvpFragment<CureHistoryPresenter> implements CureHistoryContract.View {
  /**
   * Page size sent with every history request.
   */
  private static final int ROWS = 20;
  private List<InquiryStatusBean> mCureList = new ArrayList<>();
  /**
   * One-based number of the page last requested; showHistory treats 1 as a fresh load that
   * replaces the list.
   */
  private int page = 1;
  /**
   * Total page count from the last non-empty response. It stays 0 until one arrives, so load-more
   * reports the last page before any data has come in.
   */
  private int mTotalPage;
  private RecordAAdapter mNoticeListAdapter;
  /**
   * Patient filter for history requests, read from the arguments in onCreate; a missing key gives
   * null.
   */
  private String mPatientId = "";
  /**
   * Filled by ARouter injection, then overwritten by showContent with the tapped inquiry's patient
   * and passed on to the live chat.
   */
  @Autowired protected String patientId;
  private int sex;
  private String patientName;
  private String imAccount;
  private long rxEndTime;
  private long rxCreateTime;
  private int messageStatus;

  @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
  @BindView(R.id.swipe_refresh) SmartRefreshLayout swipeRefresh;
  @BindView(R.id.ll_no_content) View tipsNodata; // 无数据
  @BindView(R.id.iv_img_tips) ImageView ivImgTip;
  @BindView(R.id.tv_mid_tips) TextView tvMidTips;

  public HistoryInquiryFragment() {
  }

  /**
   * Stores the id under "patientId", the key that both onCreate and the ARouter injector read.
   */
  public static HistoryInquiryFragment newInstance(String patientId) {
    HistoryInquiryFragment fragment = new HistoryInquiryFragment();
    Bundle bundle = new Bundle();
    bundle.putString("patientId", patientId);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_recycle_view;
  }

  @Override protected void initEventAndData() {
    tvMidTips.setText("暂无咨询记录");
    ivImgTip.setImageResource(R.drawable.img_defaule_no_message);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    mRecyclerView.setHasFixedSize(true);
    mNoticeListAdapter = new RecordAAdapter(mCureList);
    mRecyclerView.setAdapter(mNoticeListAdapter);

    mNoticeListAdapter.setListener(new RecordAAdapter.OnItemClickListener() {
      @Override public void onItemClick(String accid) {
        if (!TextUtils.isEmpty(accid)) {
          // The adapter passes the inquiry id as a string, which must be a decimal integer or
          // parseInt throws NumberFormatException.
          int inquiryId = Integer.parseInt(accid);
          mPresenter.getInquiryData(inquiryId);
        }
      }
    });

    // First load of page 1; refresh and load-more reuse the same call with a different page.
    mPresenter.getHistoryData(mPatientId, ROWS, page);
    swipeRefresh.setEnableLoadMore(true);
    swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override public void onLoadMore(RefreshLayout refreshLayout) {
        // 一共分了多少页,page=当前页数
        if (mTotalPage <= page) {
          ToastUtil.showShort("当前已是最后一页");
          swipeRefresh.finishLoadMore();
        }
        if (mTotalPage > page) {
          page++;
          mPresenter.getHistoryData(mPatientId, ROWS, page);
        }
      }

      @Override public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes showHistory clear the old rows before the new ones are added.
        page = 1;
        mPresenter.getHistoryData(mPatientId, ROWS, page);
      }
    });
  }

  @Override protected void initInject() {
    mPresenter = new CureHistoryPresenter(mDataManager);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mPatientId = getArguments().getString("patientId");
    }
  }

  /**
   * Copies the inquiry into fields, then branches on frontStatus. Statuses 6, 2 and 3 open
   * MessageHistoryActivity over a time window, and any other status opens
   * P2PMessageCustomImActivity. Without an IM account it only shows a toast, and any exception is
   * logged rather than thrown.
   */
  @Override public void showContent(InquiryStatusBean bean) {
    try {
      if (bean == null) {
        return;
      }
      if (TextUtils.isEmpty(bean.patientImAccount)) {
        ToastUtil.showShort(getString(R.string.patient_im_null));
        return;
      }
      messageStatus = bean.frontStatus;
      imAccount = bean.patientImAccount;
      rxCreateTime = bean.createTime;
      rxEndTime = bean.endTime;
      patientName = bean.patientName;
      patientId = bean.patientId;
      sex = bean.sex;
      if (messageStatus == 6 || messageStatus == 2 || messageStatus == 3) {
        // An end time of 0 is treated as still open and replaced with the current time.
        if (rxEndTime == 0) {
          rxEndTime = System.currentTimeMillis();
        }
        long endTime = rxEndTime + 1000;
        // A stored group remark, when present, replaces the patient name shown in the history
        // title.
        if (AppPrefs.getPatientRemarkName(imAccount) != null) {
          PatientBean storageBean = AppPrefs.getPatientRemarkName(imAccount);
          if (storageBean != null && !TextUtils.isEmpty(storageBean.groupRemark)) {
            patientName = storageBean.groupRemark;
          }
        }
        // The window is widened at both ends: createTime 5000 and endTime 9000 give 4940 to 10000.
        // A createTime of 0 stays 0 instead of going negative.
        MessageHistoryActivity.start(mContext, imAccount, null, rxCreateTime == 0 ? rxCreateTime : rxCreateTime - 60, endTime,
            patientName, sex);
      } else {
        // patientId here is the value just copied from the inquiry, not the one from the
        // arguments.
        if (patientId != null) {
          P2PMessageCustomImActivity.start(mContext, imAccount, patientId);
        }
      }
    } catch (Exception e) {
      Logs.error(Logs.LogType.OTHER, e);
    }
  }

  @Override public void showErrorMsg(String msg) {
    ToastUtil.showShort(msg);
  }

  /** A failed page is asked for again by the next pull. */
  @Override public void stateError() {
    swipeRefresh.finishLoadMore();
    swipeRefresh.finishRefresh();
    // Undoes the increment made in onLoadMore; page never drops below 1.
    if (page > 1) {
      page--;
    }
  }

  @Override public void showHistory(InquiryList data) {
    swipeRefresh.finishLoadMore();
    swipeRefresh.finishRefresh();
    // Page 1 means a first load or a refresh, so the old rows are removed first, even when the
    // response is null.
    if (page == 1) {
      mCureList.clear();
      mNoticeListAdapter.notifyDataSetChanged();
    }
    if (data == null) {
      return;
    }
    if (data.rows != null) {
      // An empty page shows the no-data tip and turns off load-more; mTotalPage keeps its previous
      // value.
      if (data.rows.size() == 0) {
        tipsNodata.setVisibility(View.VISIBLE);
        swipeRefresh.setEnableLoadMore(false);
      } else {
        tipsNodata.setVisibility(View.GONE);
        mTotalPage = data.totalPage;
        mCureList.addAll(data.rows);

        mNoticeListAdapter.notifyDataSetChanged();

        // With a single page, load-more is left in its current state rather than turned off.
        if (mTotalPage > 1) {
          swipeRefresh.setEnableLoadMore(true);
        }
      }
    }
  }
}
