/*
 * Lets the user search patients. Each change to the search text sends a search request, and the
 * reply in showSearchPatientResult replaces the list shown. The application code comes from the
 * launching intent and goes with every request. Tapping a result goes through openPatient, and a
 * RESULT_OK from the detail screen is passed back to whoever opened this screen. Row deletion
 * works as on the list screen but does not reload groups afterwards.
 */
package com.belvovel.dtpdoctor.patient;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.belvovel.dtpdoctor.model.bean.DoctorGroupBean;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.model.bean.PatientListBean;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.statusbarutils.StatusBarColorUtils;
import com.belvovel.dtpdoctor.widget.LightDividerDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 患者搜索页面
 */
public class MyPatientSearchActivity extends BaseActivity<PatientListPresenter> implements PatientGroupView {
    public static final int MY_PATIENT_REQUEST_CODE = 100;
    public static final int PATIENT_INFO_REQUEST_CODE = 101;
    /**
     * Backing list for the results adapter; it is refilled in place on each search reply.
     */
    private List<PatientBean> patients = new ArrayList<>();
    private MyPatientAdapter patientAdapter;

    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.ll_search)
    LinearLayout llSearchBox;
    @BindView(R2.id.my_card_small_p)
    ImageView ivMyCard;
    @BindView(R2.id.rv_search_over)
    RecyclerView rvSearchOver;
    @BindView(R2.id.iv_edit_close)
    ImageView ivEditClose;
    @BindView(R2.id.et_search_group)
    EditText etSearchGroup;
    @BindView(R2.id.ll_no_content)
    RelativeLayout llNoContent;
    @BindView(R2.id.ll_search_over_content)
    View llSearchOverContent;

    /**
     * Row index of the pending delete; it stays -1 until a delete is requested.
     */
    private int deletePosition = -1;
    /**
     * Overwritten from the "applicationCode" extra. getStringExtra gives null when that extra is
     * absent.
     */
    private String applicationCode = "";
    /**
     * Starts false and is checked in openPatient to choose between returning the patient and
     * opening the patient's details.
     */
    private boolean fromPrescription = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_patient_search;
    }

    @Override
    protected void initEventAndData() {
        try {
            StatusBarColorUtils.setStatusBarColor(this, getResources().getColor(R.color.color_blue));
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
        // Focus goes to the search box at once so the user can type.
        etSearchGroup.requestFocus();
        if (getIntent() != null) {
            applicationCode = getIntent().getStringExtra("applicationCode");
        }

        initViews();

    }

    private void loadSearchResults(String key) {
        if (null != mPresenter) {
            // Unlike the text watcher, this calls loadMyPatients rather than searchPatients, with
            // the same fixed -1, 1 and 999 arguments.
            mPresenter.loadMyPatients(-1, 1, 999, key, applicationCode);
        }
    }

    private void openPatient(PatientBean patientData) {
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
            bundle.putSerializable("patientId", patientData.id);

            readyGoForResult(PatientInfoActivity.class, PATIENT_INFO_REQUEST_CODE, bundle);
        }
    }

    private void initViews() {
        etSearchGroup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change that leaves non-empty text shows the results panel and sends a fresh
                // search, so every keystroke makes one request. Empty text only hides the panel.
                if (!TextUtils.isEmpty(s)) {
                    llSearchOverContent.setVisibility(View.VISIBLE);
                    mPresenter.searchPatients(-1, 1, 999, s.toString(), applicationCode);
                } else {
                    llSearchOverContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text. Once the box is emptied,
                // loadSearchResults is called with an empty key.
                if (s == null || s.length() == 0) {
                    ivEditClose.setVisibility(View.GONE);
                    loadSearchResults("");
                } else {
                    ivEditClose.setVisibility(View.VISIBLE);
                }
            }
        });
        patientAdapter = new MyPatientAdapter(this, patients);
        rvSearchOver.setLayoutManager(new LinearLayoutManager(this));
        rvSearchOver.addItemDecoration(new LightDividerDecoration(this, LinearLayoutManager.VERTICAL));
        rvSearchOver.setAdapter(patientAdapter);
        patientAdapter.setOnPatientOperateListener(new MyPatientAdapter.OnPatientOperateListener() {
            @Override
            public void onPatientClick(int position, View view) {
                openPatient(patients.get(position));
            }

            @Override
            public void onPatientDelete(int position, PatientBean patientData) {
                if (patientData != null) {
                    // groupId 0 and -1 are refused with a toast. Any other group sends the delete
                    // request and remembers the row.
                    if (patientData.groupId == 0) {
                        ToastUtil.showLong("未分组不能删除");
                    } else if (patientData.groupId == -1) {
                        ToastUtil.showLong("全部不能删除");
                    } else {
                        deletePosition = position;
                        mPresenter.deleteRecord(patientData.groupId, patientData.id);
                    }
                }
            }
        });

    }

    @Override
    protected void initInject() {
        mPresenter = new PatientListPresenter(mDataManager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (PATIENT_INFO_REQUEST_CODE == requestCode && RESULT_OK == resultCode) {
            setResult(RESULT_OK);
        }
    }

    @OnClick({R2.id.iv_title_back, R2.id.iv_edit_close, R2.id.tv_search})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_title_back) {
            finish();
        } else if (i == R.id.iv_edit_close) {
            // The box is cleared only when its trimmed text is non-empty. setText("") then fires
            // the watcher, which hides the panel and the clear icon.
            if (!TextUtils.isEmpty(etSearchGroup.getText().toString().trim())) {
                etSearchGroup.setText("");
            }
        } else if (i == R.id.tv_search) {
            // The search button sends the trimmed text through loadSearchResults.
            loadSearchResults(etSearchGroup.getText().toString().trim());
        }
    }

    @Override
    public void showMyPatientContent(PatientListBean patientListBean) {

    }

    @Override
    public void showMyGroupContent(DoctorGroupBean doctorGroupBean) {

    }

    public void setNewPatientNum(String s) {

    }

    @Override
    public void showDeleteSuccess(BaseHttpResponse o) {
        // On code 0 the remembered row is removed locally. Unlike the list screen, there is no
        // deleteIgnored check and no group reload.
        if (o.getCode() == 0) {
            if (deletePosition > -1) {
                patients.remove(deletePosition);
                patientAdapter.notifyItemRemoved(deletePosition);
            }
        }
    }

    @Override
    public void showSearchPatientResult(PatientListBean patientListBean) {
        // The list is cleared first and the adapter is notified in every case, so an empty or null
        // reply leaves no stale rows and shows the no-content view.
        patients.clear();
        if (patientListBean == null || patientListBean.rows == null || patientListBean.rows.size() == 0) {
            llNoContent.setVisibility(View.VISIBLE);
        } else {
            llNoContent.setVisibility(View.GONE);
            patients.addAll(patientListBean.rows);
        }
        patientAdapter.notifyDataSetChanged();
    }

}
