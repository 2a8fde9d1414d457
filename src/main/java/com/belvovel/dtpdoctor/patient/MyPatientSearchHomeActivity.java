/*
 * Lets the user search patients by keyword and shows the matches in a list. Each text change in
 * the search field calls the presenter's loadPatientList directly, and the search button sends the
 * trimmed keyword instead. Results from either path arrive in showMyPatientContent, which refills
 * the patients list that the adapter was built with. The applicationCode read from the launching
 * intent is sent only with typed searches. The list's invite action opens PatientInfoActivity for
 * a result, and an OK result from it becomes this activity's own result.
 */
package com.belvovel.dtpdoctor.patient;

import android.app.Activity;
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
import com.belvovel.dtpdoctor.mvp.view.PatientListView2;
import com.belvovel.dtpdoctor.presenter.PatientListPresenter2;
import com.belvovel.dtpdoctor.model.adapter.HomeNewPatientAdapter;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.model.bean.PatientListBean;
import com.belvovel.dtpdoctor.util.statusbarutils.StatusBarColorUtils;
import com.belvovel.dtpdoctor.widget.LightDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyPatientSearchHomeActivity extends BaseActivity<PatientListPresenter2> implements PatientListView2 {

    public static final int MY_PATIENT_REQUEST_CODE = 100;
    public static final int PATIENT_INFO_REQUEST_CODE = 101;

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.my_card_small_p)
    ImageView ivMyCard;
    @BindView(R.id.et_search_group)
    EditText etSearchGroup;
    @BindView(R.id.rv_search_over)
    RecyclerView rvSearchOver;
    @BindView(R.id.ll_search_over_content)
    View llSearchOverContent;
    @BindView(R.id.iv_edit_close)
    ImageView ivEditClose;
    @BindView(R.id.ll_no_content)
    RelativeLayout llNoContent;
    @BindView(R.id.ll_search)
    LinearLayout llSearchBox;

    /**
     * Handed to the adapter at construction and only changed in place (clear, addAll), never
     * reassigned.
     */
    private List<PatientBean> patients = new ArrayList<>();
    private HomeNewPatientAdapter patientAdapter;
    /**
     * Overwritten in initEventAndData by the intent extra, which is null when the intent has no
     * such extra.
     */
    private String applicationCode = "";


    @Override
    protected int getLayout() {
        return R.layout.activity_my_patient_search;
    }

    @Override
    protected void initEventAndData() {
        try {
            // A failure to color the status bar is only logged, so the rest of the setup still
            // runs.
            StatusBarColorUtils.setStatusBarColor(this,
                    MyPatientSearchHomeActivity.this.getResources().getColor(R.color.color_blue));
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
        etSearchGroup.requestFocus();
        if (null != getIntent()) {
            applicationCode = getIntent().getStringExtra("applicationCode");
        }
        setupSearch();
    }

    @Override
    protected void initInject() {
        mPresenter = new PatientListPresenter2(mDataManager);
    }

    @Override
    public void showContent(BaseHttpResponse response) {}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the patient detail request is checked. The activity does not finish here, so the
        // caller gets RESULT_OK once the user leaves this screen.
        if (PATIENT_INFO_REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode) {
            setResult(Activity.RESULT_OK);
        }
    }

    @OnClick({R.id.iv_title_back, R.id.iv_edit_close, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_edit_close:
                // Clearing the text fires the text watcher, which hides both the results container
                // and this close icon.
                if (!TextUtils.isEmpty(etSearchGroup.getText().toString())) {
                    etSearchGroup.setText("");
                }
                break;
            case R.id.tv_search:
                // Unlike typed searches, this path trims the keyword and sends an empty
                // application code; e.g. "  ann " is sent as "ann".
                String keyword = etSearchGroup.getText().toString().trim();
                searchPatients(keyword);
                break;
        }
    }

    @Override
    public void showMyPatientContent(PatientListBean results) {
        // The list is cleared before the empty check, so an empty or null response also removes
        // the previous matches. That is why the adapter is notified in both branches.
        patients.clear();
        // A null response, null rows or zero rows all count as no results and show the empty-state
        // view.
        if (null == results || null == results.rows || 0 == results.rows.size()) {
            llNoContent.setVisibility(View.VISIBLE);
            patientAdapter.notifyDataSetChanged();
            return;
        } else {
            llNoContent.setVisibility(View.GONE);
        }
        patients.addAll(results.rows);
        patientAdapter.notifyDataSetChanged();
    }

    private void searchPatients(String keyword) {
        // Guards against a missing presenter; the text watcher below calls it without this check.
        if (null != mPresenter) {
            // Uses the same fixed leading arguments as the text watcher, so both paths differ only
            // in keyword trimming and application code.
            mPresenter.loadPatientList(-1, 1, 999, keyword, "");
        }
    }

    private void openPatientInfo(PatientBean patient) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("patientId", patient.id);
        readyGoForResult(PatientInfoActivity.class, PATIENT_INFO_REQUEST_CODE, bundle);
    }

    private void setupSearch() {
        etSearchGroup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The close icon shows for any non-empty text, including spaces only.
                if (null == s || 0 == s.length()) {
                    ivEditClose.setVisibility(View.GONE);
                } else {
                    ivEditClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that is empty or only spaces hides the results and sends no request. Other
                // text is sent untrimmed, so " ab" goes out with its leading space.
                if (null == s || 0 >= s.length() || TextUtils.isEmpty(s.toString().trim())) {
                    llSearchOverContent.setVisibility(View.GONE);
                    return;
                }
                llSearchOverContent.setVisibility(View.VISIBLE);
                // Runs on every keystroke, so each edit sends its own request.
                mPresenter.loadPatientList(-1, 1, 999, s.toString(), applicationCode);
            }
        });

        patientAdapter = new HomeNewPatientAdapter(this, patients);
        // Item clicks do nothing; only the invite action, wired below, opens a patient.
        patientAdapter.setHideInvite(true);
        rvSearchOver.setLayoutManager(new LinearLayoutManager(this));
        rvSearchOver.addItemDecoration(new LightDividerDecoration(this, 1));
        rvSearchOver.setAdapter(patientAdapter);

        patientAdapter.setListener(new HomeNewPatientAdapter.OnPatientActionListener() {
            @Override
            public void onPatientClick(int position, PatientBean patient) {
            }

            @Override
            public void onInviteClick(int position, PatientBean patient) {
                // Starts PatientInfoActivity with PATIENT_INFO_REQUEST_CODE, which is the only
                // request code onActivityResult acts on.
                openPatientInfo(patient);

            }
        });
    }
}
