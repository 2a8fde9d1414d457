/*
 * Lets the user pick several patients from a grouped list, then either hands the picks back to the
 * caller or opens QuestionSendActivity with them. The intent extras read in initEventAndData pick
 * the mode: a Question under "webview_info" leads to sending, while "is_from_message" with a
 * "postmap" map leads to returning that map through setResult. After the presenter's
 * loadPatientGroup call, showItemContent flattens the groups into patientItems, which is the list
 * the adapter shows, and in message mode it re-checks earlier picks. The adapter's listener
 * replaces selectedPatients with its own map and keeps the select-all box, the count label and the
 * send row in step.
 */
package com.belvovel.dtpdoctor.questionnaire;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.model.adapter.ExpandItemAdapter;
import com.belvovel.dtpdoctor.model.bean.PatientGroup;
import com.belvovel.dtpdoctor.model.bean.PatientItem;
import com.belvovel.dtpdoctor.model.bean.Question;
import com.belvovel.dtpdoctor.presenter.PatientGroupPresenter;
import com.belvovel.dtpdoctor.mvp.view.PatientGroupItemView;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.patient.R2;
import com.belvovel.dtpdoctor.util.PreferenceCache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoosePatientMultiActivity extends BaseActivity<PatientGroupPresenter> implements PatientGroupItemView {

    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R2.id.rv_c_patient)
    RecyclerView rvMyPatient;
    @BindView(R2.id.ll_check_all)
    LinearLayout llCheckBox;
    @BindView(R2.id.cb_all)
    CheckBox checkBox;
    @BindView(R2.id.tv_inform)
    TextView tvInform;
    @BindView(R2.id.ll_inform)
    View llInform;
    @BindView(R2.id.ll_no_content)
    View llNoContent;

    /**
     * Flat list handed to the adapter in setupAdapter and filled later by showItemContent: each
     * group's header row (itemType 1) is followed by that group's patients.
     */
    private List<PatientItem> patientItems = new ArrayList<>();
    private ExpandItemAdapter adapter;
    private Question question;
    /**
     * Current picks keyed by Integer; the adapter callback replaces this map whole, and at start
     * it takes the "postmap" extra, which is null when the first lunch overload started the
     * screen.
     */
    private Map<Integer, PatientItem> selectedPatients = new HashMap<>();
    private boolean isFromMessage;

    @Override
    public void finish() {
        // Runs on every exit, including the back icon and the message-mode result path, so both
        // cached edit drafts are emptied whichever way the screen closes.
        super.finish();
        PreferenceCache.putString("save-edit", "");
        PreferenceCache.putString("save-edit-message", "");
    }

    /**
     * Must run before showItemContent, because that method calls adapter.notifyCheckedChanged
     * without a null check.
     */
    private void setupAdapter() {
        adapter = new ExpandItemAdapter(patientItems);
        rvMyPatient.setLayoutManager(new LinearLayoutManager(mContext));
        rvMyPatient.setAdapter(adapter);
        adapter.setListener(new ExpandItemAdapter.ExpandSelectionListener() {
            @Override
            public void onCheckedChanged(HashMap<Integer, PatientItem> selectedPatientMap) {
                // Keeps the map the adapter reports as the selection; the send button reads it
                // later.
                selectedPatients = selectedPatientMap;

                // 所有患者都被选中后，自动将全选点亮
                if (allItemsChecked()) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }

                // With three patients picked the label reads "(3)"; at zero the send row is dimmed
                // to 0.2 alpha and disabled, so it cannot be tapped.
                tvInform.setText("(" + selectedPatients.size() + ")");
                if (selectedPatients.size() == 0) {
                    llInform.setAlpha(0.2f);
                    llInform.setEnabled(false);
                } else {
                    llInform.setAlpha(1f);
                    llInform.setEnabled(true);
                }
            }
        });
    }

    /**
     * Returns true for null or empty data, so an empty list lights select-all. Header rows are
     * skipped, so groups A (two patients, both checked) and B (one patient, checked) give true
     * even if the header rows themselves are unchecked.
     */
    private boolean allItemsChecked() {
        if (adapter.getData() == null) {
            return true;
        }
        // 总的数量
        int totalCount = adapter.getData().size();
        if (totalCount <= 0) {
            return true;
        }
        // 分组项（itemType 为 1）不参与判断
        for (PatientItem patientItem : adapter.getData()) {
            if (patientItem.itemType != 1) {
                if (!patientItem.isChecked) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_multi_patient;
    }

    @Override
    protected void initEventAndData() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            if (intent.getSerializableExtra("webview_info") != null) {
                question = (Question) intent.getSerializableExtra("webview_info");
            }
            isFromMessage = intent.getBooleanExtra("is_from_message", false);
            // Unchecked cast of the passed map; when the extra is absent this leaves
            // selectedPatients null.
            selectedPatients = (Map<Integer, PatientItem>) intent.getSerializableExtra("postmap");
        }

        tvTitleName.setText("\u9009\u62e9\u60a3\u8005");
        ivTitleBack.setVisibility(View.VISIBLE);

        // The send row starts dimmed and disabled until the adapter reports at least one pick.
        llInform.setAlpha(0.2f);
        llInform.setEnabled(false);

        setupAdapter();
        String clientRequestId = "ddhy.user.doctor.groupPatients";
        String clientRequest = "{}";
        // Sends an empty JSON body; the reply arrives through showItemContent.
        mPresenter.loadPatientGroup(clientRequestId, clientRequest);
    }

    @Override
    protected void initInject() {
        mPresenter = new PatientGroupPresenter(mDataManager);
    }

    @OnClick({R2.id.iv_title_back, R2.id.ll_inform, R2.id.ll_check_all})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Select-all toggles the box and then copies its new state to every row, header rows
        // included, before asking the adapter to refresh; with no rows it does nothing.
        if (id == R.id.ll_check_all) {
            if (adapter.getData().size() == 0) {
                return;
            }
            if (checkBox.isChecked() != false) {
                checkBox.setChecked(false);
            } else {
                checkBox.setChecked(true);
            }
            for (PatientItem patientItem : adapter.getData()) {
                patientItem.isChecked = checkBox.isChecked();
            }
            adapter.notifyCheckedChanged();
        } else if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.ll_inform) {
            // 当为编辑消息的时候
            if (selectedPatients != null && selectedPatients.size() > 0) {
                // In message mode the picks go back under "postmap" with RESULT_OK to the caller
                // that used request code 105.
                if (isFromMessage) {
                    Intent intent = new Intent();
                    intent.putExtra("postmap", (Serializable) selectedPatients);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // In send mode the question id, title and picks go on only when a question
                    // came in through the intent.
                    if (question != null) {
                        QuestionSendActivity.lunch(mContext, question.id + "", question.titile, selectedPatients);
                    }
                }
            }
        }
    }

    /**
     * 展示患者分组列表，从消息编辑进入时回显已选中的患者
     */
    @Override
    public void showItemContent(PatientGroup patientGroup) {
        if (patientGroup == null) {
            llNoContent.setVisibility(View.VISIBLE);
            return;
        }
        if (patientGroup.groupVos != null && patientGroup.groupVos.size() > 0) {
            List<PatientGroup.GroupVosBean> groups = patientGroup.groupVos;
            for (PatientGroup.GroupVosBean groupVosBean : groups) {
                // Header row of itemType 1, built from the group id, name and patient count.
                PatientItem group = new PatientItem(1, groupVosBean.groupId, groupVosBean.groupName, groupVosBean.countPatient);
                patientItems.add(group);
                if (groupVosBean.userPatients != null && groupVosBean.userPatients.size() > 0) {
                    patientItems.addAll(groupVosBean.userPatients);
                }

                // The restore runs inside the group loop, so each pass rescans every row added so
                // far. Rows are matched by patientId against the incoming map, and rows of
                // itemType -1 are skipped.
                if (isFromMessage && (selectedPatients != null && selectedPatients.size() > 0)) {

                    for (PatientItem patientItem : patientItems) {
                        if (patientItem.itemType == -1) {
                            continue;
                        }
                        for (PatientItem i : selectedPatients.values()) {
                            if (patientItem.patientId == i.patientId) {
                                patientItem.isChecked = true;
                            }
                        }
                    }

                    // Then each header row is passed to adapter.updateGroupChecked, so each
                    // group's own check state follows its restored patients.
                    for (PatientItem patientItem : patientItems) {
                        if (patientItem.itemType == 1) {
                            if (adapter != null) {
                                adapter.updateGroupChecked(patientItem);
                            }
                        }
                    }
                }
            }
            // One refresh after all groups are added.
            adapter.notifyCheckedChanged();
        } else {
            llNoContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Send-mode entry: stores the question under "webview_info" and starts without expecting a
     * result.
     */
    public static void lunch(Activity context, Question question) {
        Intent intent = new Intent(context, ChoosePatientMultiActivity.class);
        intent.putExtra("webview_info", question);
        context.startActivity(intent);
    }

    /**
     * Message-mode entry: passes the current picks and starts with request code 105, so the caller
     * gets the edited map back in its result.
     */
    public static void lunch(Activity context, Map<Integer, PatientItem> patient, boolean isFromMessage) {
        Intent intent = new Intent(context, ChoosePatientMultiActivity.class);
        intent.putExtra("is_from_message", isFromMessage);
        intent.putExtra("postmap", (Serializable) patient);
        context.startActivityForResult(intent, 105);
    }
}
