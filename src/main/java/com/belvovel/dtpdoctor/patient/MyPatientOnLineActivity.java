/*
 * Shows a patient list under sticky letter headers, with a tappable letter index beside it.
 * initEventAndData starts the load, and the presenter's reply arrives in showMyPatientContent.
 * That method sorts the rows, fills the shared patients list that the adapter, the header provider
 * and the scroll listener all read, and then rebuilds the letter index. Tapping a row either hands
 * the patient back to the caller or opens the patient detail screen. A delete action on a row asks
 * the presenter to delete it, and the row is removed in showDeleteSuccess.
 */
package com.belvovel.dtpdoctor.patient;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.mvp.view.PatientGroupView;
import com.belvovel.dtpdoctor.presenter.PatientListPresenter;
import com.belvovel.dtpdoctor.model.adapter.MyPatientAdapter;
import com.belvovel.dtpdoctor.model.adapter.PinYinAdapterNew;
import com.belvovel.dtpdoctor.model.bean.DoctorGroupBean;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.model.bean.PatientListBean;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.statusbarutils.StatusBarColorUtils;
import com.belvovel.dtpdoctor.widget.StickyHeaderDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 线上患者列表页面
 */
public class MyPatientOnLineActivity extends BaseActivity<PatientListPresenter> implements PatientGroupView {
    public static final int MY_PATIENT_REQUEST_CODE = 100;
    /**
     * Request code used for both the patient detail screen and the search screen, so
     * onActivityResult treats a RESULT_OK from either one the same way.
     */
    public static final int PATIENT_INFO_REQUEST_CODE = 101;
    /**
     * Backing list shared by the adapter, the sticky header provider and the scroll listener. It
     * is changed in place (clear, addAll, remove) so the adapter keeps seeing the same instance.
     */
    private List<PatientBean> patients = new ArrayList<>();
    private MyPatientAdapter patientAdapter;

    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.rv_my_patient)
    RecyclerView rvMyPatient;
    @BindView(R2.id.rv_pinyin)
    RecyclerView rvPinyin;
    @BindView(R2.id.et_search_group)
    EditText etSearchGroup;
    @BindView(R2.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R2.id.ll_no_content)
    RelativeLayout llNoContent;
    @BindView(R2.id.tv_link_laws)
    TextView tvLink;

    /**
     * StickyHeaderDecoration calls this for each row position. It returns that row's headCase, or
     * an empty string when the list is empty or the row is null.
     */
    StickyHeaderDecoration.HeaderTextProvider headerProvider = new StickyHeaderDecoration.HeaderTextProvider() {
        @Override
        public String getHeaderText(int position) {
            return (patients != null && patients.size() > 0 && patients.get(position) != null) ? patients.get(position).headCase : "";
        }
    };
    /**
     * Row index of the delete request in flight. It stays -1 until a delete is requested, and
     * showDeleteSuccess removes this row.
     */
    private int deletePosition = -1;
    /**
     * Reset to false on each delete request and checked in showDeleteSuccess; while it is true,
     * the confirmed row stays in the list.
     */
    private boolean deleteIgnored = false;
    /**
     * Read from the "isFromPrescription" intent extra. It decides whether a row tap returns the
     * patient to the caller or opens the patient's detail screen.
     */
    private boolean fromPrescription;

    /**
     * Distinct headCase values in the order they first appear in the sorted rows; this list feeds
     * the side index adapter.
     */
    private List<String> letters = new ArrayList<>();
    /**
     * Maps each headCase to the position of its first row, so the list can scroll there when an
     * index letter is tapped.
     */
    private Map<String, Integer> letterPositions = new HashMap<>();
    private int letterIndex = 0;
    private PinYinAdapterNew letterAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_patient_online;
    }

    @Override
    protected void initEventAndData() {
        try {
            // A failure to colour the status bar is logged and ignored, so the screen still opens.
            StatusBarColorUtils.setStatusBarColor(this, getResources().getColor(R.color.color_blue));
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
        ivTitleBack.setVisibility(View.VISIBLE);

        if (getIntent() != null) {
            fromPrescription = getIntent().getBooleanExtra("isFromPrescription", false);
        }

        // Requests the list with an empty name.
        loadPatients("");
        initViews();
    }

    private void loadPatients(String name) {
        if (null != mPresenter) {
            // Sends the fixed arguments -1, 1 and 999 with the "ddkypatient" code, the same code
            // this screen passes to the search screen. Nothing is sent if the presenter has not
            // been created.
            mPresenter.loadMyPatients(-1, 1, 999, name, "ddkypatient");
        }
    }

    private void openPatient(PatientBean patientData) {
        // In prescription mode the tapped patient is returned to the caller as the "patientData"
        // extra and this screen closes. A patient with an empty imAccount is refused with a toast,
        // and the screen stays open.
        if (fromPrescription) {
            if (patientData != null && TextUtils.isEmpty(patientData.imAccount)) {
                // 患者没有IM账号时不能发起处方
                ToastUtil.showLong(getString(R.string.patient_im_null));
                return;
            }

            Intent intent = new Intent();
            intent.putExtra("patientData", patientData);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Bundle bundle = new Bundle();
            // Otherwise only the patient id is passed on, and the detail screen is started for a
            // result that onActivityResult handles.
            bundle.putSerializable("patientId", patientData.id);

            readyGoForResult(PatientInfoActivity.class, PATIENT_INFO_REQUEST_CODE, bundle);
        }
    }

    private void initViews() {
        patientAdapter = new MyPatientAdapter(this, patients);

        // The decoration draws headers from headerProvider, so they follow whatever patients holds
        // at draw time.
        rvMyPatient.addItemDecoration(new StickyHeaderDecoration(this, headerProvider));
        rvMyPatient.setLayoutManager(new LinearLayoutManager(this));
        patientAdapter.setSwipeEnable(false);
        rvMyPatient.setAdapter(patientAdapter);
        patientAdapter.setOnPatientOperateListener(new MyPatientAdapter.OnPatientOperateListener() {
            @Override
            public void onPatientClick(int position, View view) {
                openPatient(patients.get(position));
            }

            @Override
            public void onPatientDelete(int position, PatientBean patientData) {
                deleteIgnored = false;
                if (patientData != null) {
                    // Only rows in a real group are deleted. groupId 0 and -1 are refused with a
                    // toast and leave deletePosition unchanged.
                    if (patientData.groupId == 0) {
                        ToastUtil.showLong("未分组不能删除");
                    } else if (patientData.groupId == -1) {
                        ToastUtil.showLong("全部不能删除");
                    } else {
                        // Remembered so showDeleteSuccess knows which row to drop once the server
                        // confirms.
                        deletePosition = position;
                        mPresenter.deleteRecord(patientData.groupId, patientData.id);
                    }
                }
            }
        });

        // Paging is off. Pull-to-refresh stays on, but it only closes its indicator and does not
        // reload.
        swipeRefresh.setEnableLoadMore(false);
        swipeRefresh.setEnableRefresh(true);
        swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the refresh animation after 300 ms, marked as successful, without
                // requesting data again.
                swipeRefresh.finishRefresh(300, true, Boolean.FALSE);
            }
        });

        rvMyPatient.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When the scroll state changes, the first visible row's headCase is looked up in
                // letters and the matching index entry is highlighted. For example, if the top
                // row's headCase is "C" and letters is [A, C, #], entry 1 is selected.
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                for (int i = 0; i < letters.size(); i++) {
                    if (patients.get(firstVisibleItemPosition).headCase.equals(letters.get(i))) {
                        letterAdapter.setSelectedPosition(i);
                        break;
                    }
                }
            }
        });

    }

    /**
     * Rebuilds the side index from the sorted rows. Rows with a null or empty headCase are skipped
     * and not counted. For example, headCases A, A, B give letters [A, B], with A at position 0
     * and B at position 2.
     */
    private void buildLetterIndex(List<PatientBean> rows) {
        letters.clear();
        letterIndex = 0;

        for (int i = 0; i < rows.size(); i++) {
            PatientBean patient = rows.get(i);
            if (patient == null || TextUtils.isEmpty(patient.headCase)) {
                continue;
            }
            // Only the first row of each headCase is recorded, so its stored position points at
            // the start of that group.
            if (!letters.contains(patient.headCase)) {
                letters.add(patient.headCase);
                letterPositions.put(patient.headCase, letterIndex);
            }
            letterIndex++;
        }

        // Each rebuild creates a new adapter and click listener, replacing the old ones on
        // rvPinyin.
        letterAdapter = new PinYinAdapterNew(this, letters);
        rvPinyin.setAdapter(letterAdapter);
        rvPinyin.setLayoutManager(new LinearLayoutManager(this));
        letterAdapter.setOnPinyinClickListener(new PinYinAdapterNew.OnPinyinClickListener() {
            @Override
            public void onPinyinClick(String s, int position) {
                // Tapping a letter highlights it and smooth-scrolls the list to that letter's
                // first row, as long as that position is within the current list.
                letterAdapter.setSelectedPosition(position);
                Integer letterPosition = letterPositions.get(s);
                //滑动rv到所选字母
                if (letterPosition < patients.size()) {
                    rvMyPatient.smoothScrollToPosition(letterPosition);
                }
            }
        });
    }

    @Override
    protected void initInject() {
        // The presenter is built from mDataManager, which comes from the base class.
        mPresenter = new PatientListPresenter(mDataManager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from the detail or search screen is passed on as this screen's own result,
        // without data.
        if (PATIENT_INFO_REQUEST_CODE == requestCode && RESULT_OK == resultCode) {
            setResult(RESULT_OK);
        }
    }

    @OnClick({R2.id.iv_title_back, R2.id.et_search_group})
    public void onViewClicked(View view) {
        // The back arrow closes the screen. Tapping the search box opens the search screen with
        // the same application code; the box is made non-focusable once the list loads, so the tap
        // lands here.
        int i = view.getId();
        if (i == R.id.iv_title_back) {
            finish();
        } else if (i == R.id.et_search_group) {
            Bundle bundle = new Bundle();
            bundle.putString("applicationCode", "ddkypatient");
            readyGoForResult(MyPatientSearchActivity.class, PATIENT_INFO_REQUEST_CODE, bundle);
        }
    }

    @Override
    public void showSearchPatientResult(PatientListBean patientListBean) {

    }

    @Override
    public void showMyGroupContent(DoctorGroupBean doctorGroupBean) {

    }

    public void setNewPatientNum(String s) {

    }

    @Override
    public void showMyPatientContent(PatientListBean patientListBean) {
        // Both the refresh and load-more indicators are closed on every reply, whether or not rows
        // came back.
        swipeRefresh.finishRefresh();
        swipeRefresh.finishLoadMore();

        // When rows arrive, the empty view is hidden and the search box becomes non-focusable, so
        // a tap opens the search screen instead of the keyboard. Without rows, the empty view
        // shows and the box can take focus again; patients is left as it was.
        if (patientListBean != null && patientListBean.rows != null && patientListBean.rows.size() != 0) {
            llNoContent.setVisibility(View.GONE);
            etSearchGroup.setFocusable(false);
            patients.clear();
            // Rows starting with A–Z (any case) come first, ordered by first letter; others go
            // last. Equal first characters compare as 0 and Collections.sort is stable, so server
            // order stays. A null or empty headCase counts as '#'. Example: "B", "#", "A" becomes
            // "A", "B", "#".
            Collections.sort(patientListBean.rows, new Comparator<PatientBean>() {
                @Override
                public int compare(PatientBean o1, PatientBean o2) {
                    char h1 = TextUtils.isEmpty(o1.headCase) ? '#' : o1.headCase.toUpperCase().charAt(0);
                    char h2 = TextUtils.isEmpty(o2.headCase) ? '#' : o2.headCase.toUpperCase().charAt(0);
                    if (h1 == h2) {
                        return 0;
                    } else {
                        if (h1 >= 'A' && h1 <= 'Z') {
                            if (h2 >= 'A' && h2 <= 'Z') {
                                return Character.compare(h1, h2);
                            } else {
                                return -1;
                            }
                        } else {
                            return (h2 >= 'A' && h2 <= 'Z') ? 1 : 0;
                        }
                    }
                }
            });
            // The rows are sorted in place inside the response before being copied, so patients
            // and the letter index see the same order.
            patients.addAll(patientListBean.rows);
            patientAdapter.notifyDataSetChanged();
            buildLetterIndex(patientListBean.rows);
        } else {
            llNoContent.setVisibility(View.VISIBLE);
            etSearchGroup.setFocusable(true);
        }
    }

    @Override
    public void showDeleteSuccess(BaseHttpResponse o) {
        // Code 0 counts as success. The remembered row is removed from patients and the adapter is
        // told about that single removal, then the groups are requested again through the
        // presenter.
        if (o.getCode() == 0) {
            if (deletePosition > -1 && !deleteIgnored) {
                patients.remove(deletePosition);
                patientAdapter.notifyItemRemoved(deletePosition);
                mPresenter.loadMyGroup("");
            }
        }
    }

}
