/*
 * Shows a paged list of past prescriptions or prescription templates and lets the doctor start a
 * new prescription draft from one of them. onCreate reads the arguments packed by newInstance,
 * initEventAndData builds the adapter and fetches, and onResume fetches again from page 1.
 * loadRecords sends its request through the presenter, and the answer arrives in showHistory.
 * Choosing a record calls openSelected, and the answer to its draft.init request arrives in
 * showRxBase. That answer either opens the prescribing page or, for one error code, lists
 * out-of-stock drugs and lets the doctor confirm a resend with force 1, reusing selectedRx.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.belvovel.dtpdoctor.adapter.RecordRxAdapter;
import com.belvovel.dtpdoctor.base.BaseMvpFragment;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.model.bean.DurgRxList;
import com.belvovel.dtpdoctor.model.bean.DurgRxSuccess;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.presenter.PrescriptionHistoryPresenter;
import com.belvovel.dtpdoctor.mvp.view.RxView;
import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.rx.R2;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.rxcreat.RxCreateManager;
import com.belvovel.dtpdoctor.util.rxcreat.RxType;
import com.belvovel.dtpdoctor.widget.dialog.DrugListDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class HistoryRxCreatFragment extends BaseMvpFragment<PrescriptionHistoryPresenter> implements RxView {

  @BindView(R2.id.recycler_view)
  RecyclerView mRecyclerView;
  @BindView(R2.id.swipe_refresh)
  SmartRefreshLayout swipeRefresh;
  @BindView(R2.id.ll_no_content)
  View tipsNodata;
  @BindView(R2.id.iv_img_tips)
  ImageView ivImgTip;
  @BindView(R2.id.tv_mid_tips)
  TextView tvMidTips;

  /**
   * Read from the isfrom argument. When true, list requests leave out the zuofei filter and a new
   * draft opens for the given patient; when false, it opens without a patient.
   */
  private boolean isFrom;
  private String itemPos = "";
  private String patientId;
  private String draftType  = "";
  private PatientBean patient;
  /**
   * True only when the patient's tagCode equals "1". It hides the adapter's choose control.
   */
  private boolean isTagged;

  /**
   * A 1-based page number for the next or last request. totalPage is updated only by a non-empty
   * response.
   */
  private int page = 1;
  private int totalPage;

  private List<DurgRxList.RxResult> rxList = new ArrayList<>();
  private RecordRxAdapter adapter;
  /**
   * The record chosen last. openSelected reads it for the first draft request and again when the
   * out-of-stock dialog is confirmed.
   */
  private DurgRxList.RxResult selectedRx;

  /**
   * Maps itemPos to a request. "0" lists prescriptions with preShowType 0, filtered by patientId
   * when one is given. "1" sends the same list request without patientId. "2" lists templates. Any
   * other value sends nothing. Each request asks for 20 rows of the current page.
   */
  private void loadRecords() {
    int caseData;
    switch (itemPos) {
      case "0":
        caseData = 0;
        break;
      case "1":
        caseData = 1;
        break;
      case "2":
        caseData = 2;
        break;
      default:
        caseData = -1;
        break;
    }

    switch (caseData) {
      case 0: {
        HashMap<String, Object> params = new HashMap<>();
        params.put("preShowType", "0");
        if (patientId != null) {
          params.put("patientId", patientId);
        }
        params.put("limit", 20);
        params.put("page", page);
        // zuofei is sent as "0" only when isFrom is false; with isFrom the filter is left out.
        if (!isFrom) {
          params.put("zuofei", "0");
        }
        mPresenter.loadHistory("ddhy.prescription.doctor.list", JSON.toJSONString(params));
        break;
      }
      case 1: {
        HashMap<String, Object> params = new HashMap<>();
        params.put("preShowType", "0");
        params.put("limit", 20);
        params.put("page", page);
        if (!isFrom) {
          params.put("zuofei", "0");
        }
        mPresenter.loadHistory("ddhy.prescription.doctor.list", JSON.toJSONString(params));
        break;
      }
      case 2: {
        HashMap<String, Object> params = new HashMap<>();
        params.put("limit", 20);
        params.put("page", page);
        mPresenter.loadHistory("ddhy.prescription.template.list", JSON.toJSONString(params));
        break;
      }
    }
  }

  /**
   * Packs the arguments under the same keys that onCreate reads back. pos decides which list
   * loadRecords asks for.
   */
  public static HistoryRxCreatFragment newInstance(String type, String patientId, PatientBean data, String pos, boolean isFrom) {
    HistoryRxCreatFragment fragment = new HistoryRxCreatFragment();
    Bundle bundle = new Bundle();
    bundle.putString("patientId", patientId);
    bundle.putString("type", type);
    bundle.putSerializable("patientData", data);
    bundle.putString("itemPos", pos);
    bundle.putBoolean("isfrom", isFrom);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_recycle_view;
  }

  @Override
  protected void initEventAndData() {
    tvMidTips.setText("暂无用药记录");
    ivImgTip.setImageResource(R.drawable.img_defaule_no_rx);

    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    mRecyclerView.setHasFixedSize(true);
    // The adapter holds rxList itself, so showHistory changes that list in place and then only
    // notifies the adapter.
    adapter = new RecordRxAdapter(getActivity(), rxList, itemPos, isFrom);
    adapter.setChooseHidden(isTagged);
    mRecyclerView.setAdapter(adapter);
    adapter.setListener(new RecordRxAdapter.OnRxItemListener<DurgRxList.RxResult>() {
      @Override
      public void onChooseClick(View view, DurgRxList.RxResult data, int pos) {
        // Stored in a field so that a forced retry from showRxBase can resend the same record.
        selectedRx = data;
        openSelected(0);
      }

      @Override
      public void onItemClick(View view, DurgRxList.RxResult data, int pos) {
        // When isFrom is true, a tap opens the details of that prescription for the patient.
        // Otherwise a tap works like the choose button. Launched without patient data, a blank
        // patient carries the prescription code.
        if (isFrom) {
          PatientBean rxPatient = patient != null ? patient : new PatientBean();
          rxPatient.prescriptionCode = data.prescriptionCode;
          rxPatient.isFromHis = "1".equals(itemPos);
          RxCreateManager.getInstance().createRxCreated(RxType.RX_DETAILS0, getActivity(), rxPatient);
        } else {
          onChooseClick(view, data, pos);
        }
      }
    });

    // First fetch. onResume also resets page to 1 and fetches again.
    loadRecords();

    swipeRefresh.setEnableLoadMore(true);
    swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with totalPage 3, pulling at pages 1 and 2 loads pages 2 and 3, and at page 3
        // the toast shows and the spinners stop. totalPage stays 0 until a non-empty response
        // arrives, so before that a pull only shows the toast.
        if (totalPage <= page) {
          ToastUtil.showLong("当前已是最后一页");
          swipeRefresh.finishRefresh();
          swipeRefresh.finishLoadMore();
        }
        if (totalPage > page) {
          page++;
          loadRecords();
        }
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Pulling to refresh does not fetch again here; it only ends the spinner after 500 ms.
        swipeRefresh.finishRefresh(500);
      }
    });
  }

  @Override
  protected void initInject() {
    mPresenter = new PrescriptionHistoryPresenter(mDataManager);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      isFrom = getArguments().getBoolean("isfrom");
      itemPos = getArguments().getString("itemPos");
      patientId = getArguments().getString("patientId");
      draftType = getArguments().getString("type");
      patient = (PatientBean) getArguments().getSerializable("patientData");
      if (patient != null && patient.tagCode != null) {
        isTagged = "1".equals(patient.tagCode);
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Requests records again on every resume, starting again from the first page.
    page = 1;
    loadRecords();
  }

  @Override
  public void showHistory(DurgRxList o) {
    // Both spinners stop before the rows are checked, so they end whether or not any rows came
    // back.
    swipeRefresh.finishRefresh();
    swipeRefresh.finishLoadMore();
    // Page 1 replaces the list, and later pages are appended to it.
    if (page == 1) {
      rxList.clear();
      if (adapter != null) {
        adapter.notifyDataSetChanged();
      }
    }
    if (o != null && o.rows != null) {
      // An empty page shows the no-data tips and turns off load more. This happens even on a later
      // page, where earlier rows are still shown.
      if (o.rows.size() == 0) {
        tipsNodata.setVisibility(View.VISIBLE);
        swipeRefresh.setEnableLoadMore(false);
      } else {
        tipsNodata.setVisibility(View.GONE);
        totalPage = o.totalPage;
        rxList.addAll(o.rows);
        if (adapter != null) {
          adapter.notifyDataSetChanged();
        }
        // Load more is turned on again only when there is more than one page.
        if(totalPage > 1){
          swipeRefresh.setEnableLoadMore(true);
        }
      }
    }
  }

  @Override
  public void showRxBase(BaseHttpResponse response) {
    if (response != null) {
      if (response.getCode() == 0) {
        openRxPage();
      } else {
        // For this code the result is converted to DurgRxSuccess and narrowed to the drugs whose
        // outStock is set. The dialog appears only if any remain, and confirming it resends the
        // draft request with eq 1. Parse errors are printed and otherwise dropped.
        if (20070006 == response.getCode()) {
          try {
            DurgRxSuccess success = JSON.parseObject(JSON.toJSONString(response.getResult()), DurgRxSuccess.class);
            if (success != null && success.drugList != null && success.drugList.size() > 0) {
              // Removing through the iterator keeps the loop valid while the list is filtered in
              // place.
              for (Iterator<DrugBean> it = success.drugList.iterator(); it.hasNext(); ) {
                if (!it.next().outStock) {
                  it.remove();
                }
              }
              if (success.drugList.size() > 0) {
                DrugListDialog.showDrugListDialog(getActivity(), success.drugList, true, new DrugListDialog.ConfirmCallback() {
                  @Override
                  public void onAction() {
                    openSelected(1);
                  }
                });
              }
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        } else {
          // Any other non-zero code goes to logoutApp as an ApiException that carries the message
          // and the code.
          logoutApp(new ApiException(response.getMsg(), response.getCode()));
        }
      }
    }
  }

  /**
   * eq becomes the force value of the draft request: 0 from the choose button and 1 after the
   * out-of-stock confirmation. Nothing happens when no record is selected or its key is null.
   */
  private void openSelected(int eq) {
    if (selectedRx == null) return;
    // Rows in the template list carry id, and rows in the prescription lists carry
    // prescriptionCode.
    if ("2".equals(itemPos)) {
      if (selectedRx.id != null) {
        initDraftByTemplate(selectedRx.id, eq);
      }
    } else {
      if (selectedRx.prescriptionCode != null) {
        initDraftByPrescription(selectedRx.prescriptionCode, eq);
      }
    }
  }

  /**
   * Starts a draft from an existing prescription for patientId and draftType. The answer arrives
   * in showRxBase.
   */
  private void initDraftByPrescription(String code, int eq) {
    HashMap<String, Object> params = new HashMap<>();
    params.put("force", eq);//eq == 1表示强制开方
    params.put("prescriptionCode", code);
    if (patientId != null) {
      params.put("patientId", patientId);
    }
    params.put("draftType", draftType);
    String json = JSON.toJSONString(params);
    mPresenter.loadRxBase("ddhy.prescription.draft.init", json);
  }

  /**
   * Sends the same draft.init request as initDraftByPrescription, but keyed by templateId.
   */
  private void initDraftByTemplate(String code, int eq) {
    HashMap<String, Object> params = new HashMap<>();
    params.put("force", eq);//eq == 1表示强制开方
    params.put("templateId", code);
    if (patientId != null) {
      params.put("patientId", patientId);
    }
    params.put("draftType", draftType);
    String json = JSON.toJSONString(params);
    mPresenter.loadRxBase("ddhy.prescription.draft.init", json);
  }

  /**
   * With isFrom, the draft page opens for the patient the fragment was launched with; otherwise it
   * opens without a patient.
   */
  private void openRxPage() {
    if (isFrom) {
      RxCreateManager.getInstance().createRxCreating(RxType.IM_ASK, getActivity(), patient);
    } else {
      RxCreateManager.getInstance().createWithoutPatient(RxType.RX_QUICK, getActivity());
    }
  }

  @Override
  public void showAddSuccess(BaseHttpResponse response) {

  }
}
