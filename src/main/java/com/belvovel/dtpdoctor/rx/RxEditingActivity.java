/*
 * Edits a prescription template that is kept as a server-side draft. On start it sends a reset
 * request for an existing template id, or an init request when there is none. Each edit reported
 * by RxContentView (drug amount or usage, drug removal, diagnosis list) is sent at once as a JSON
 * request through the presenter's loadRxBase, and the DurgRxBase delivered to showRxBase is bound
 * back into the content view. Saving needs at least one diagnosis and goes through loadContent.
 * showContent closes the activity with RESULT_OK when the response code is 0. Returning from the
 * drug picker or receiving a new intent re-initialises the draft.
 */
package com.belvovel.dtpdoctor.rx;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.mvp.view.RxBaseView2;
import com.belvovel.dtpdoctor.presenter.PrescriptionDetailPresenter;
import com.belvovel.dtpdoctor.model.bean.CatogoryListBean;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.model.bean.DurgIcd;
import com.belvovel.dtpdoctor.model.bean.DurgRxBase;
import com.belvovel.dtpdoctor.rx.durgshop.DiagDialogFragment;
import com.belvovel.dtpdoctor.rx.durgshop.MedicineAddAllActivity;
import com.belvovel.dtpdoctor.rx.durgshop.UsedUDialogFragment;
import com.belvovel.dtpdoctor.rx.durgshop.WebDurgInfoActivity;
import com.belvovel.dtpdoctor.util.FastClickGuard;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.statusbarutils.StatusBarColorUtils;
import com.belvovel.dtpdoctor.widget.LockableNestedScrollView;
import com.belvovel.dtpdoctor.widget.RxContentView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc : 模板处方编辑界面
 */
public class RxEditingActivity extends BaseActivity<PrescriptionDetailPresenter> implements RxBaseView2 {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rx_content)
    RxContentView rxContentView;
    @BindView(R.id.scroll_layout)
    LockableNestedScrollView scrollLayout;
    /**
     * Null or empty means a new template is being created. It is set only in parseIntent from the
     * "id" extra, and draft requests include it only when it is non-empty.
     */
    private String templateId;

    /**
     * Scratch map from skuId to drug, rebuilt from rxContentView's current drugs just before a
     * picker or detail page is launched. If a skuId repeats, the last drug in list order wins.
     */
    private Map<String, DrugBean> selectedDrugs = new HashMap<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_rx_edit;
    }

    @Override
    protected void initInject() {
        mPresenter = new PrescriptionDetailPresenter(mDataManager);
    }

    @Override
    protected void initEventAndData() {
        try {
            // A failure while colouring the status bar is only logged, so setup continues.
            StatusBarColorUtils.setStatusBarColorWithDarkIcon(this, getResources().getColor(R.color.color_white));
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
        // parseIntent fixes templateId and sends the first draft request before any listener can
        // build a request that reads templateId.
        parseIntent();
        bindContentListeners();
    }

    /**
     * 药品、诊断、处方信息 编辑交互回调
     */
    private void bindContentListeners() {
        rxContentView.hideHistoryAndTotal();
        rxContentView.setmListener(new RxContentView.Listener() {
            @Override
            public void onDrugEdit(DrugBean drug, int groupPos, EditText etCount, TextView textView) {
                // The edit dialog is opened with deletion allowed ("isdelete" true). Save pushes
                // the edited drug into the draft; delete removes it from the draft.
                final UsedUDialogFragment dialogFragment = new UsedUDialogFragment();
                Bundle b = new Bundle();
                b.putSerializable("rxbean", drug);
                b.putBoolean("isdelete", true);
                b.putBoolean("notlocal", false);
                dialogFragment.setArguments(b);
                dialogFragment.showDialog(getSupportFragmentManager(), "DialogFragment");
                dialogFragment.setListener(new UsedUDialogFragment.UsedActionListener() {
                    @Override
                    public void onSave(DrugBean bean) {
                        updateDrugDraft(bean);
                    }

                    @Override
                    public void onDelete(DrugBean bean) {
                        removeDrugDraft(bean);
                    }
                });
            }

            @Override
            public void onDrugRemove(DrugBean drug) {
                removeDrugDraft(drug);
            }

            @Override
            public void onAddFlow() {
                // The chosen ICD entry is only handed to the view with addDiagnosis. The draft
                // request for diagnoses is sent from onFlowsChanged.
                DiagDialogFragment diagDialogFragment = new DiagDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("notlocal", true);
                diagDialogFragment.setArguments(bundle);
                diagDialogFragment.showDialog(((FragmentActivity) mContext).getSupportFragmentManager(), "DiagDialogFragment");
                diagDialogFragment.setOnSelectListener(new DiagDialogFragment.OnDiagSelectListener() {
                    @Override
                    public void onSelect(DurgIcd icd) {
                        rxContentView.addDiagnosis(icd);
                    }
                });
            }

            @Override
            public void onFlowsChanged(List<DurgIcd> flows) {
                updateDiagnosis(flows);
            }
            @Override
            public void setDrugListVisible(boolean visible) {

            }

            @Override
            public void setFlowEnabled(boolean enabled) {
                // Passes the content view's request straight to the outer scroll container,
                // turning its scrolling on or off.
                scrollLayout.setScrollingEnabled(enabled);
            }

            @Override
            public void onRecommendAdd(DrugBean drug) {
                // The amount is reset to 0 before the drug goes to the detail page. The URL
                // carries skuId, AppConfig.userName as bizCode and AppConfig.userAvatar as
                // bizApplication.
                drug.amount = 0;
                String url = WebUrls.detailUrl + "skuId=" + drug.skuId + "&bizCode=" + AppConfig.userName + "&bizApplication=" + AppConfig.userAvatar;
                selectedDrugs.clear();
                for (DrugBean e : rxContentView.getDurgs()) {
                    selectedDrugs.put(e.skuId, e);
                }
                WebDurgInfoActivity.lunch(mContext, "2", null, templateId, url, drug, selectedDrugs, 1);
            }

            @Override
            public void onChooseHistory() {
                //not used
            }

            @Override
            public void onRecommendRemove(DrugBean drug) {
                // Same dialog as onDrugEdit, but with deletion off and no "notlocal" flag, so only
                // a save leads to a draft request.
                final UsedUDialogFragment dialogFragment = new UsedUDialogFragment();
                Bundle b = new Bundle();
                b.putSerializable("rxbean", drug);
                b.putBoolean("isdelete", false);
                dialogFragment.setArguments(b);
                dialogFragment.showDialog(getSupportFragmentManager(), "DialogFragment");
                dialogFragment.setListener(new UsedUDialogFragment.UsedActionListener() {
                    @Override
                    public void onSave(DrugBean bean) {
                        updateDrugDraft(bean);
                    }

                    @Override
                    public void onDelete(DrugBean bean) {
                    }
                });
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 turns off the closing transition animation.
        overridePendingTransition(0, 0);
    }

    /**
     * Identifies the drug by skuId, with its name and current amount (sent as a string). Every
     * draft request in this class carries draftType "2".
     */
    private void removeDrugDraft(DrugBean drug) {
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("draftType", "2");
        if (!TextUtils.isEmpty(templateId)) {
            jsonMap.put("templateId", templateId);
        }
        jsonMap.put("amount", drug.amount + "");
        jsonMap.put("skuId", drug.skuId);
        jsonMap.put("skuName", drug.skuName);
        String json = JSON.toJSONString(jsonMap);
        mPresenter.loadRxBase("ddhy.prescription.draft.remove.drug", json);
    }

    /**
     * Fetches the draft for this template, or for a new one when templateId is empty. It runs at
     * start for new templates, after returning from a picker, and on a new intent.
     */
    private void initDraft() {
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("draftType", "2");
        if (!TextUtils.isEmpty(templateId)) {
            jsonMap.put("templateId", templateId);
        }
        String json = JSON.toJSONString(jsonMap);
        mPresenter.loadRxBase("ddhy.prescription.draft.init", json);
    }


    /**
     * Called only when templateId is non-empty, so templateId is put here without a check.
     */
    private void resetTemplateDraft() {
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("draftType", "2");
        jsonMap.put("templateId", templateId);
        String json = JSON.toJSONString(jsonMap);
        mPresenter.loadRxBase("ddhy.prescription.draft.template.reset", json);
    }

    /**
     * 编辑处方信息
     */
    private void updateDiagnosis(List<DurgIcd> flows) {
        // Joins names and codes with "&&" and no trailing separator. Example: entries (A, a1) and
        // (B, b1) give "A&&B" and "a1&&b1". An empty list sends two empty strings.
        StringBuilder diagnosis = new StringBuilder();
        StringBuilder diagnosisCodes = new StringBuilder();
        for (int i = 0; i < flows.size(); i++) {
            if (i < flows.size() - 1) {
                diagnosis.append(flows.get(i).icdName).append("&&");
                diagnosisCodes.append(flows.get(i).icdCode).append("&&");
            } else {
                diagnosis.append(flows.get(i).icdName);
                diagnosisCodes.append(flows.get(i).icdCode);
            }
        }
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("draftType", "2");
        if (!TextUtils.isEmpty(templateId)) {
            jsonMap.put("templateId", templateId);
        }
        jsonMap.put("diagnosis", diagnosis.toString());
        jsonMap.put("diagnosisCode", diagnosisCodes.toString());
        String json = JSON.toJSONString(jsonMap);
        mPresenter.loadRxBase("ddhy.prescription.draft.update.diagnosis", json);
    }

    private void parseIntent() {
        if (getIntent() == null || getIntent().getStringExtra("id") == null) {
            tvTitleName.setText("添加模板");
        } else {
            templateId = getIntent().getStringExtra("id");
            tvTitleName.setText("编辑用药模板");
        }
        tvTitleRight.setText("保存");
        ivTitleBack.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(templateId)) {
            resetTemplateDraft();
        } else {
            initDraft();
        }
    }

    /**
     * 编辑
     */
    private void updateDrugDraft(DrugBean drug) {
        // Sends the whole editable state of one drug: amount as a string, plus usageBase,
        // useMethod, cp and cv as they are on the bean.
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("draftType", "2");
        if (!TextUtils.isEmpty(templateId)) {
            jsonMap.put("templateId", templateId);
        }
        jsonMap.put("amount", drug.amount + "");
        jsonMap.put("skuId", drug.skuId);
        jsonMap.put("skuName", drug.skuName);
        jsonMap.put("usageBase", drug.usageBase);
        jsonMap.put("useMethod", drug.useMethod);
        jsonMap.put("cp", drug.cp);
        jsonMap.put("cv", drug.cv);
        String json = JSON.toJSONString(jsonMap);
        mPresenter.loadRxBase("ddhy.prescription.draft.update.drug", json);
    }

    private void updateTemplateDraft() {
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("draftType", 2);
        if (!TextUtils.isEmpty(templateId)) {
            jsonMap.put("templateId", templateId);
        }
        String json = JSON.toJSONString(jsonMap);
        // Uses loadContent rather than loadRxBase; the save response is the one handled in
        // showContent.
        mPresenter.loadContent("ddhy.prescription.draft.template.update", json);
    }

    /**
     * 保存模板
     */
    private void saveTemplate() {
        // A rapid repeat tap returns silently, so the save request is not sent twice.
        if (FastClickGuard.isFastDoubleClick()) {
            return;
        }
        // At least one diagnosis is required; otherwise a toast asks for an indication and nothing
        // is sent.
        if (rxContentView.getFlows().size() == 0) {
            ToastUtil.showLong("请添加适应症");
            return;
        }
        updateTemplateDraft();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 104 is the MedicineAddAllActivity launch in onViewClicked. An OK result for
        // it or for 2324 reloads the draft.
        if (resultCode == RESULT_OK && (requestCode == 104 || requestCode == 2324)) {
            initDraft();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the draft for the templateId already held; the new intent's extras are not read
        // again.
        initDraft();
    }

    @Override
    public void showContent(BaseHttpResponse content) {
        // A null response is ignored. Code 0 returns RESULT_OK to the caller and closes; any other
        // code shows the server message.
        if (content != null) {
            if (content.getCode() == 0) {
                ToastUtil.showLong("保存成功");
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtil.showLong(content.getMsg());
            }
        }

    }

    @Override
    public void showRxBase(DurgRxBase durgRxBase) {
        rxContentView.bindRxBase(durgRxBase);
    }

    public void showSearchContent(CatogoryListBean catogoryListBean) {

    }

    @OnClick({R.id.iv_title_back, R.id.tv_title_right, R.id.add_medicine_layout})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_title_right) {
            saveTemplate();
        } else if (id == R.id.add_medicine_layout) {//添加药品
            try {
                // Passes the current drugs as a skuId-keyed map under "chosenPrescribeMap",
                // together with type "2" and, when editing, the template id. Any exception is
                // logged instead of crashing.
                selectedDrugs.clear();
                for (DrugBean e : rxContentView.getDurgs()) {
                    selectedDrugs.put(e.skuId, e);
                }
                Bundle b = new Bundle();
                if (templateId != null) {
                    b.putString("id", templateId);
                }
                b.putString("type", "2");
                b.putSerializable("chosenPrescribeMap", (Serializable) selectedDrugs);
                readyGoForResult(MedicineAddAllActivity.class, 104, b);
            } catch (Exception e) {
                Logs.error(Logs.LogType.OTHER, e);
            }
        }
    }
}
