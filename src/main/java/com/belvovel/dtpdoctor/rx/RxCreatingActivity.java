/*
 * Lets a doctor build a prescription draft, or a suggestion with no patient attached, and submit
 * it. At start the intent is read first; setupPatientView then sets patientId, applyCode and
 * isOnlinePatient and loads the draft, and setupViews reads those values, so this order must hold.
 * Each draft edit from the content view (diagnoses, drugs, clearing) posts a JSON map with
 * draftType, plus patientId when known, to RxPresenter under a named method; showRxBase and
 * showRxBaseClean rebind the content. ApplyDurgPresenter separately supplies patient details and
 * an application's drug list with its countdown. Submitting saves a template when no patient is
 * attached and otherwise sends to the patient, then leaves for the QR screen or the chat.
 */
package com.belvovel.dtpdoctor.rx;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.R;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.mvp.view.ApplyDurgView;
import com.belvovel.dtpdoctor.mvp.view.RxView2;
import com.belvovel.dtpdoctor.presenter.ApplyDurgPresenter;
import com.belvovel.dtpdoctor.presenter.RxPresenter;
import com.belvovel.dtpdoctor.model.bean.CatogoryListBean;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.model.bean.DurgIcd;
import com.belvovel.dtpdoctor.model.bean.DurgRxBase;
import com.belvovel.dtpdoctor.model.bean.DurgRxSuccess;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.rx.durgshop.DiagDialogFragment;
import com.belvovel.dtpdoctor.rx.durgshop.DurgHistoryActivity;
import com.belvovel.dtpdoctor.rx.durgshop.MedicineAddAllActivity;
import com.belvovel.dtpdoctor.rx.durgshop.UsedUDialogFragment;
import com.belvovel.dtpdoctor.rx.durgshop.WebDurgInfoActivity;
import com.belvovel.dtpdoctor.util.ApplyCountDownTimer;
import com.belvovel.dtpdoctor.util.CountDownHelper;
import com.belvovel.dtpdoctor.util.FastClickGuard;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.route.RouteNavigator;
import com.belvovel.dtpdoctor.util.statusbarutils.StatusBarColorUtils;
import com.belvovel.dtpdoctor.util.rxcreat.RxType;
import com.belvovel.dtpdoctor.widget.LockableNestedScrollView;
import com.belvovel.dtpdoctor.widget.RxContentView;
import com.belvovel.dtpdoctor.widget.RxGuideView;
import com.belvovel.dtpdoctor.widget.RxPatientView;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/rx/RxCreatingActivity")
public class RxCreatingActivity extends BaseActivity<RxPresenter> implements RxView2, ApplyDurgView {
    /**
     * Null means no patient is attached: submitting then saves a suggestion template instead of
     * sending. onDeleteClicked sets it back to null.
     */
    @Autowired
    public PatientBean patientData;
    /**
     * Picks the title and button text. RX_QUICK sets draftType to "3" and allows switching
     * patients. IM_AGAIN0 skips the draft load and may load the application's drugs instead.
     */
    @Autowired
    public RxType rxType;
    @BindView(R.id.rx_patient)
    RxPatientView rxPatientView;
    @BindView(R.id.rx_content)
    RxContentView rxContentView;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.create_prescription)
    TextView createPrescription;
    @BindView(R.id.rx_guide)
    RxGuideView rxGuideView;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.scroll_layout)
    LockableNestedScrollView scrollLayout;
    @BindView(R.id.ll_bottom_tips)
    View llBottomTips;
    @BindView(R.id.tv_bottom_tips)
    TextView tvBottomTips;
    /**
     * Keyed by skuId and rebuilt from the content view's drugs before each screen that receives
     * it, so a repeated skuId keeps only its last drug.
     */
    private final Map<String, DrugBean> selectedDrugs = new HashMap<>();
    /**
     * Sent with every draft request; "1" by default and "3" for RX_QUICK. The IM_AGAIN0
     * application load uses a literal "1" instead.
     */
    private String draftType = "1";
    /**
     * Copied from patientData. When set, IM_AGAIN0 loads the application's drugs, and
     * sendPrescription includes it in the request.
     */
    private String applyCode;
    private String patientName;
    private String patientSex;
    private String patientId;
    private String patientAge;
    /**
     * Created only when an application still has time left; cancelled in onDestroy.
     */
    private CountDownHelper countDownTimer;
    /**
     * True only when the patient's tagCode is "1". It is passed on to the content view, the
     * diagnosis picker, the usage dialog and the drug picker.
     */
    private boolean isOnlinePatient = false;
    /**
     * Set when a patient is attached outside IM_AGAIN0. showRxBase shows the top tips only while
     * it holds and the draft has drugs; otherwise it clears the flag.
     */
    private boolean showTopTips;
    protected ApplyDurgPresenter patientDataPresenter;

    @Override
    protected void initInject() {
        mPresenter = new RxPresenter(mDataManager);
        // Serves the ApplyDurgView callbacks obtainPatientData and showApplyDurgs. It is attached
        // here so parseIntent can already use it, and it is detached in onDestroy.
        patientDataPresenter = new ApplyDurgPresenter(mDataManager);
        patientDataPresenter.attachView(this);
    }

    @Override
    protected void initEventAndData() {
        setStatusBarColor(R.color.color_blue);
        parseIntent();
        setupPatientView();
        setupViews();
        showGuide();
    }

    @Override
    public void obtainPatientData(PatientBean patientData) {
        // The parameter shadows the field, so only the patient card is refreshed; the patientData
        // field keeps its intent value.
        rxPatientView.setPatientInfo(patientData);
    }

    private void parseIntent() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            // A missing extra gives null, which overwrites any value ARouter injected.
            patientData = (PatientBean) intent.getSerializableExtra("patientData");
            if(patientData != null && patientData.id != null){
                // Requests fresh patient details; they arrive in obtainPatientData.
                patientDataPresenter.getPatientData(patientData.id);
            }
            rxType = (RxType) intent.getSerializableExtra("RXTYPES");
            // Quick mode: draft type "3", plus a help button in the title bar that replays the
            // quick guide.
            if (rxType == RxType.RX_QUICK) {
                draftType = "3";
                tvTitleRight.setVisibility(View.VISIBLE);
                tvTitleRight.setText("帮助");
            }
        }
    }

    private void showGuide() {
        boolean isQuick = rxType != null && rxType == RxType.RX_QUICK;
        if (isQuick) {
            // The flag defaults to true, so the guide shows unless false has been stored under
            // this key.
            if (PreferenceCache.getBoolean("hasguide_qucik", true)) {
                showQuickGuide();
            }
        } else {
            if (PreferenceCache.getBoolean("hasguide", true)) {
                setStatusBarColor(R.color.color_bar_blue);
                // The guide reports its step as status, and the status bar follows it: 2, 3 and 4
                // map to grey, white and bar blue, and any other value goes back to plain blue.
                rxGuideView.showGuide(isQuick, status -> {
                    switch (status) {
                        case 2:
                            setStatusBarColor(R.color.color_bar_grey);
                            break;
                        case 3:
                            setStatusBarColor(R.color.color_white);
                            break;
                        case 4:
                            setStatusBarColor(R.color.color_bar_blue);
                            break;
                        default:
                            setStatusBarColor(R.color.color_blue);
                            break;
                    }
                });
            }
        }
    }

    private void showQuickGuide() {
        setStatusBarColor(R.color.color_bar_blue_quick);
        // Step 2 keeps the quick-mode colour; any other status restores plain blue.
        rxGuideView.showGuide(true, status -> {
            if (status == 2) {
                setStatusBarColor(R.color.color_bar_blue_quick);
            } else {
                setStatusBarColor(R.color.color_blue);
            }
        });
    }

    private void setupViews() {
        if (rxType != null) {
            tvTitleName.setText(rxType.getTitle());
            switch (rxType) {
                case IM_AGAIN0:
                    createPrescription.setText("同意并发送");
                    // The application's drugs load only when both applyCode and patientId are
                    // known. Without patientId, the break leaves the switch and no request is
                    // made.
                    if (applyCode != null) {
                        if (patientId == null)
                            break;
                        Map<String, Object> map = new HashMap<>();
                        map.put("draftType", "1");
                        map.put("patientId", patientId);
                        map.put("applyCode", applyCode);
                        String json = JSON.toJSONString(map);
                        // The answer comes back in showApplyDurgs, which also starts the expiry
                        // countdown.
                        patientDataPresenter.loadApplyDurgs("ddhy.prescription.draft.init", json);
                    }
                    break;
                case RX_QUICK:
                    createPrescription.setText("生成用药建议");
                    break;
            }
        }
        if (isOnlinePatient) {
            rxContentView.showOnlineTip();
        }
        rxContentView.setmListener(new RxContentView.Listener() {
            @Override
            public void setDrugListVisible(boolean show) {
                // The submit button is enabled only while the content view reports its drug list
                // as shown.
                createPrescription.setEnabled(show);
            }

            @Override
            public void setFlowEnabled(boolean enabled) {
                scrollLayout.setScrollingEnabled(enabled);
            }

            @Override
            public void onChooseHistory() {
                DurgHistoryActivity.lunch(mContext, draftType, patientId, false);
            }

            @Override
            public void onRecommendRemove(DrugBean positionData) {
                // isdelete is false here, so a delete in the dialog is ignored and only a save
                // changes the draft.
                showUsageDialog(positionData, false, true);
            }

            @Override
            public void onRecommendAdd(DrugBean positionData) {
                // The amount is reset to 0 first. The detail page URL appends skuId,
                // AppConfig.userName and AppConfig.userAvatar as query values, and the page also
                // receives the freshly rebuilt selection.
                positionData.amount = 0;
                String url = WebUrls.detailUrl + "skuId=" + positionData.skuId + "&bizCode=" + AppConfig.userName + "&bizApplication=" + AppConfig.userAvatar;
                selectedDrugs.clear();
                for (DrugBean drug : rxContentView.getDurgs()) {
                    selectedDrugs.put(drug.skuId, drug);
                }
                WebDurgInfoActivity.lunch(mContext, draftType, patientId, null, url, positionData, selectedDrugs, 1);
            }

            @Override
            public void onDrugEdit(DrugBean data, int position, EditText edContent, TextView tvUsage) {
                // isdelete is true, so the dialog can also remove the drug. The position and the
                // two views are not used.
                showUsageDialog(data, true, false);
            }

            @Override
            public void onDrugRemove(DrugBean data) {
                removeDrug(data);
            }

            @Override
            public void onFlowsChanged(List<DurgIcd> flows) {
                // Each change to the diagnosis list is sent to the server at once.
                updateDiagnosis(flows);
            }

            @Override
            public void onAddFlow() {
                DiagDialogFragment dialogFragment = new DiagDialogFragment();
                Bundle bundle = new Bundle();
                // notlocal carries isOnlinePatient to the diagnosis picker.
                bundle.putBoolean("notlocal",isOnlinePatient);
                dialogFragment.setArguments(bundle);
                dialogFragment.showDialog(((FragmentActivity) mContext).getSupportFragmentManager(), "DiagDialogFragment");
                dialogFragment.setOnSelectListener(icd -> {
                    rxContentView.addDiagnosis(icd);
                });
            }
        });
    }

    private void setupPatientView() {
        // Runs at start and again after a patient is picked (request 103). Fields are overwritten
        // only by non-null values, so a patient without an id keeps the previous patientId.
        if (patientData != null) {
            if (patientData.id != null) {
                patientId = patientData.id;
            }
            if (patientData.applyCode != null) {
                applyCode = patientData.applyCode;
            }
            if (patientData.tagCode != null) {
                isOnlinePatient = "1".equals(patientData.tagCode);
                rxContentView.setOnLinePatient(isOnlinePatient);
            }
            // At start, setupViews runs afterwards and replaces this text for IM_AGAIN0 and
            // RX_QUICK. After a patient is picked, this text stays.
            createPrescription.setText("发送用药建议");
            if (rxType != RxType.IM_AGAIN0)
                showTopTips = true;
        }
        // IM_AGAIN0 does not load the draft here; its content comes from the application's drug
        // list.
        if (rxType != RxType.IM_AGAIN0)
            initDraft();
        rxPatientView.setEnableSwitchPatient(rxType == RxType.RX_QUICK);
        rxPatientView.setData(patientData);
        rxPatientView.setListener(new RxPatientView.PatientListener() {
            @Override
            public void savePatient(String name, String sex, String age) {
                // Form values are kept for sendPrescription, which uses them unless the patient is
                // verified.
                patientName = name;
                patientSex = sex;
                patientAge = age;
            }

            @Override
            public void onChosePatient() {
                openPatientList();
            }

            @Override
            public void onDeleteClicked() {
                // Detaches the patient and reloads the draft without a patientId. applyCode and
                // isOnlinePatient keep their values.
                createPrescription.setText("生成用药建议");
                patientData = null;
                patientId = null;
                showTopTips = false;
                initDraft();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rx_creating;
    }

    @Override
    public void showRxBase(DurgRxBase bean) {
        // Example: with showTopTips set and a two-drug draft, the tips show. A null bean or an
        // empty list hides them and clears the flag for later loads.
        if (showTopTips && bean != null && bean.drugList != null && bean.drugList.size() > 0) {
            rxContentView.getLlTopTips().setVisibility(View.VISIBLE);
        } else {
            rxContentView.getLlTopTips().setVisibility(View.GONE);
            showTopTips = false;
        }
        rxContentView.bindRxBase(bean);
    }

    @Override
    public void showRxSave(String cardId) {
        // A null card id does nothing and leaves this screen open.
        if (cardId != null) {
            QrRxCreatActivity.lunch(this, cardId);
            finish();
        }
    }

    @Override
    public void showApplyDurgs(DurgRxSuccess bean) {
        rxContentView.bindRxBase(bean);
        if (null != bean) {
            llBottomTips.setVisibility(View.VISIBLE);
            long times = bean.remainTime;
            // A positive remaining time starts a countdown in the bottom tips with a tick of 1000;
            // zero or less shows the expired text instead.
            if (times > 0) {
                countDownTimer = new ApplyCountDownTimer(this, times, 1000, tvBottomTips);
                countDownTimer.start();
            } else {
                tvBottomTips.setText("申请已过期");
            }
        }
    }

    @Override
    public void showContent(DurgRxSuccess bean) {
        // Reads patientData.imAccount, so this depends on a patient being attached.
        RouteNavigator.toImChat(patientData.imAccount, null, bean);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer writes to the destroyed views.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        if(null != patientDataPresenter){
            patientDataPresenter.detachView();
        }
    }

    @OnClick({R.id.iv_title_back, R.id.add_medicine_layout, R.id.create_prescription, R.id.tv_title_right, R.id.tv_clear_history})
    public void onViewClicked(View view) {
        // A second tap that comes too soon after the last one is dropped, for all five buttons.
        if (FastClickGuard.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.create_prescription:
                // A diagnosis is checked first, then at least one drug. Only when both pass does
                // the loading dialog open.
                if (rxContentView.getFlows().size() == 0) {
                    ToastUtil.showLong("请填写适应症");
                    return;
                }
                List<DrugBean> drugs = rxContentView.getDurgs();
                if (drugs == null || drugs.size() == 0) {
                    ToastUtil.showLong("请添加至少1种药品");
                } else {
                    LoadingDialog.showCancelable(mContext, "", true);
                    // Without a patient the draft is saved as a suggestion template; with one, it
                    // is sent to that patient.
                    if (patientData == null) {
                        saveTemplateSuggest();
                    } else {
                        sendPrescription();
                    }
                }
                break;
            case R.id.tv_clear_history:
                cleanDraft();
                break;
            case R.id.add_medicine_layout:
                try {
                    // The selection is rebuilt from the current drugs so the picker sees what is
                    // already chosen.
                    selectedDrugs.clear();
                    for (DrugBean drug : rxContentView.getDurgs()) {
                        selectedDrugs.put(drug.skuId, drug);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("chosenPrescribeMap", (Serializable) selectedDrugs);
                    bundle.putString("patientId", patientId);
                    bundle.putString("type", draftType);
                    bundle.putBoolean("rxonline", isOnlinePatient);
                    // The picker answers as request 104, and onActivityResult then reloads the
                    // draft.
                    readyGoForResult(MedicineAddAllActivity.class, 104, bundle);
                } catch (Exception e) {
                    Logs.error(Logs.LogType.OTHER, e);
                }
                break;
            case R.id.tv_title_right:
                showQuickGuide();
                break;
        }
    }

    public void showSearchContent(CatogoryListBean bean) {

    }

    /**
     * Lookup or status bar errors are logged and swallowed, so a guide step cannot crash the
     * screen.
     */
    private void setStatusBarColor(int resId) {
        try {
            StatusBarColorUtils.setStatusBarColorWithDarkIcon(this, getResources().getColor(resId));
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    /**
     * isdelete decides whether the dialog's delete removes the drug; notlocal is passed to the
     * dialog unchanged.
     */
    private void showUsageDialog(final DrugBean rxDrugBean, final boolean isdelete, boolean notlocal) {
        UsedUDialogFragment dialogFragment = new UsedUDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("rxbean", (Serializable) rxDrugBean);
        bundle.putBoolean("isdelete", isdelete);
        bundle.putBoolean("notlocal", notlocal);
        bundle.putBoolean("rxonline", isOnlinePatient);
        dialogFragment.setArguments(bundle);
        dialogFragment.showDialog(getSupportFragmentManager(), "DialogFragment");

        dialogFragment.setListener(new UsedUDialogFragment.UsedActionListener() {
            @Override
            public void onSave(DrugBean rxDrugBean) {
                updateDrug(rxDrugBean);
            }

            @Override
            public void onDelete(DrugBean rxDrugBean) {
                if (isdelete) {
                    removeDrug(rxDrugBean);
                }
            }
        });
    }

    private void openPatientList() {
        try {
            // The chosen patient comes back as request 103.
            ARouter.getInstance().build("/patient/MyPatientActivity").withBoolean("isFromPrescription", true).navigation(this, 103);
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    private void cleanDraft() {
        // patientId is sent only when known, the same rule that the draft requests below follow.
        Map<String, Object> map = new HashMap<>();
        map.put("draftType", draftType);
        if (patientId != null) {
            map.put("patientId", patientId);
        }
        String json = JSON.toJSONString(map);
        mPresenter.loadRxBaseClean("ddhy.prescription.draft.clean", json);
    }

    private void removeDrug(DrugBean rxDrugBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("draftType", draftType);
        if (patientId != null) {
            map.put("patientId", patientId);
        }
        // The amount goes out as a string, so 2 becomes "2".
        map.put("amount", rxDrugBean.amount + "");
        map.put("skuId", rxDrugBean.skuId);
        map.put("skuName", rxDrugBean.skuName);
        String json = JSON.toJSONString(map);
        mPresenter.loadRxBase("ddhy.prescription.draft.remove.drug", json);
    }

    private void initDraft() {
        // Asks for the draft of the current draftType and patient. It runs at start, after the
        // patient changes, after drug list results and on a new intent.
        LoadingDialog.show(this, "");
        Map<String, Object> map = new HashMap<>();
        map.put("draftType", draftType);
        if (patientId != null) {
            map.put("patientId", patientId);
        }
        String json = JSON.toJSONString(map);
        mPresenter.loadRxBase("ddhy.prescription.draft.init", json);
    }

    private void saveTemplateSuggest() {
        Map<String, Object> map = new HashMap<>();
        // Always draft type "3", whatever draftType holds, and with no patient fields.
        map.put("draftType", "3");
        String json = JSON.toJSONString(map);
        mPresenter.saveRxTemplate("ddhy.prescription.template.suggest.save", json);
    }

    /**
     * Joins the names into icdNames and the codes into icdCodes with "&&". For example, names
     * A and B with codes x and y give "A&&B" and "x&&y". An empty list sends two empty strings.
     */
    private void updateDiagnosis(List<DurgIcd> flows) {
        StringBuilder icdNames = new StringBuilder();
        StringBuilder icdCodes = new StringBuilder();
        for (int i = 0; i < flows.size(); i++) {
            if (i < flows.size() - 1) {
                icdNames.append(flows.get(i).icdName).append("&&");
                icdCodes.append(flows.get(i).icdCode).append("&&");
            } else {
                icdNames.append(flows.get(i).icdName);
                icdCodes.append(flows.get(i).icdCode);
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("draftType", draftType);
        if (patientId != null) {
            map.put("patientId", patientId);
        }
        map.put("diagnosis", icdNames.toString());
        map.put("diagnosisCode", icdCodes.toString());
        String json = JSON.toJSONString(map);
        mPresenter.loadRxBase("ddhy.prescription.draft.update.diagnosis", json);
    }

    /**
     * Unlike removeDrug, this also sends usageBase, useMethod, cp and cv as they stand on the
     * bean.
     */
    private void updateDrug(DrugBean rxDrugBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("draftType", draftType);
        if (patientId != null) {
            map.put("patientId", patientId);
        }
        map.put("amount", rxDrugBean.amount + "");
        map.put("skuId", rxDrugBean.skuId);
        map.put("skuName", rxDrugBean.skuName);
        map.put("usageBase", rxDrugBean.usageBase);
        map.put("useMethod", rxDrugBean.useMethod);
        map.put("cp", rxDrugBean.cp);
        map.put("cv", rxDrugBean.cv);
        String json = JSON.toJSONString(map);
        mPresenter.loadRxBase("ddhy.prescription.draft.update.drug", json);
    }

    private void sendPrescription() {
        try {
            // Unverified patients take their data from the form, which must validate first
            if (patientData == null || patientData.verifyStatus != 1) {
                // If the form check fails, nothing is sent.
                if (!rxPatientView.submit()) return;
            } else {
                patientName = patientData.patientName;
                patientAge = patientData.age;
                // The numeric sex is turned into its text form.
                patientSex = String.valueOf(patientData.sex);
            }
            // The age text is reduced to a number string: "1岁以下" becomes "1", and "35岁" becomes
            // "35". A null age throws on replace; the catch below logs it and nothing is sent.
            if ("1岁以下".equals(patientAge)) {
                patientAge = "1";
            } else {
                patientAge = patientAge.replace("岁", "");
            }
            Map<String, Object> map = new HashMap<>();
            if (applyCode != null) {
                map.put("applyCode", applyCode);
            }
            if (!TextUtils.isEmpty(AppConfig.token)) {
                // AppConfig.token is sent as askId only when it is non-empty.
                map.put("askId", AppConfig.token);
            }
            // onViewClicked calls this only with a patient attached, so these fields are read
            // directly.
            map.put("userId", patientData.userId);
            map.put("patientId", patientData.id);
            map.put("patientName", patientName);
            if (!TextUtils.isEmpty(patientAge))
                map.put("patientAge", patientAge);
            if (!TextUtils.isEmpty(patientSex))
                map.put("patientSex", patientSex);
            String json = JSON.toJSONString(map);
            mPresenter.loadRxDetail("ddhy.prescription.doctor.sendpre", json);
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only reloads the draft. The new intent's extras are not read, so the patient and rxType
        // stay as they were.
        initDraft();
    }

    @Override
    public void showRxBaseClean(DurgRxBase bean) {
        if (rxContentView.getLlTopTips().getVisibility() == View.VISIBLE) {
            rxContentView.getLlTopTips().setVisibility(View.GONE);
        }
        // Clearing the flag keeps later showRxBase calls from showing the tips again.
        showTopTips = false;
        rxContentView.bindRxBase(bean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 103: a patient was picked; 104 and 2324: the drug list changed
            if (103 == requestCode) {
                if (data != null) {
                    // The returned patient replaces the current one. setupPatientView then reloads
                    // the draft for it, unless rxType is IM_AGAIN0.
                    patientData = (PatientBean) data.getSerializableExtra("patientData");
                    setupPatientView();
                }
            } else if (104 == requestCode || 2324 == requestCode) {
                initDraft();
            }
        }
    }
}
