/*
 * Shows a prescription or a patient's repeat-prescription request and lets the doctor act on it,
 * choosing what to load from the RxType found in the intent extra "RXTYPES". initEventAndData
 * reads the codes from the intent and starts a request on RxPresenter2 or ApplyDurgPresenter. The
 * view callbacks below (showRxDetail, showApplyDetail, showApplyDurgs, showRxBase, showInvalid,
 * obtainPatientData) receive the results. Every detail callback ends in bindRxSuccess, which fills
 * the patient header, diagnosis chips, drug list and total price. The shared flags isTagged,
 * isVoided, isFromHis and isDetailLoaded decide whether the bottom bar shows and what the create
 * button sends.
 */
package com.belvovel.dtpdoctor.rx;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.R;
import com.belvovel.dtpdoctor.adapter.FlowAdapter;
import com.belvovel.dtpdoctor.adapter.MedicineCreatAdapter;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.component.ImageLoader2;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.model.bean.DrugUsage;
import com.belvovel.dtpdoctor.model.bean.DurgIcd;
import com.belvovel.dtpdoctor.model.bean.DurgRxSuccess;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.presenter.ApplyDurgPresenter;
import com.belvovel.dtpdoctor.presenter.RxPresenter2;
import com.belvovel.dtpdoctor.mvp.view.ApplyDurgView;
import com.belvovel.dtpdoctor.mvp.view.RxDetailView;
import com.belvovel.dtpdoctor.util.ApplyCountDownTimer;
import com.belvovel.dtpdoctor.util.CountDownHelper;
import com.belvovel.dtpdoctor.util.DensityUtil;
import com.belvovel.dtpdoctor.util.FastClickGuard;
import com.belvovel.dtpdoctor.util.UiHelper;
import com.belvovel.dtpdoctor.util.rxcreat.RxCreateManager;
import com.belvovel.dtpdoctor.util.rxcreat.RxType;
import com.belvovel.dtpdoctor.util.statusbarutils.StatusBarColorUtils;
import com.belvovel.dtpdoctor.widget.FlowLayoutManager;
import com.belvovel.dtpdoctor.widget.RxBlankPatientView;
import com.belvovel.dtpdoctor.widget.RxCertificationView;
import com.belvovel.dtpdoctor.widget.SpaceItemDecoration;
import com.belvovel.dtpdoctor.widget.dialog.DialogButtonListener;
import com.belvovel.dtpdoctor.widget.dialog.DrugListDialog;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;
import com.belvovel.dtpdoctor.widget.dialog.StyledDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Route(path = "/rx/RxCreatedActivity")
public class RxCreatedActivity extends BaseActivity<RxPresenter2> implements RxDetailView, ApplyDurgView {


    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.rv_medicine_list)
    RecyclerView rvMedicine;
    @BindView(R.id.rl_doctor)
    View rlDoctorName;
    @BindView(R.id.call_patient)
    TextView callPatient;
    @BindView(R.id.create_prescription)
    TextView createPrescription;
    @BindView(R.id.ll_bottom_tips)
    View llBottomTips;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_bottom_tips)
    TextView tvBottomTips;
    @BindView(R.id.rx_patient)
    RxBlankPatientView rxPatientView;
    @BindView(R.id.iv_stamp)
    ImageView ivStamp;
    @BindView(R.id.rv_flow)
    RecyclerView mRecycleFlow;
    @BindView(R.id.rx_cert)
    RxCertificationView rxCertificationView;
    @BindView(R.id.bottom_layout)
    View bottomLayout;
    @BindView(R.id.become_invalid)
    TextView becomeInvalid;

    @Autowired
    public PatientBean patientData; //病人的基本信息
    @Autowired
    public RxType type;//创建处方的类型
    /**
     * Owned by medicineAdapter, which gets this same list object; bindRxSuccess clears and refills
     * it in place so the adapter sees the new rows after notifyDataSetChanged.
     */
    private List<DrugBean> drugList = new ArrayList<>();
    /**
     * Backing list of diagnosisAdapter, refilled in place by refreshDiagnosisList for the same
     * reason.
     */
    private List<DurgIcd> diagnosisList = new ArrayList<>();
    private FlowAdapter diagnosisAdapter;
    /**
     * Only created when a pending request still has time left; onDestroy cancels it so it stops
     * updating tvBottomTips after the screen closes.
     */
    private CountDownHelper countDownTimer;
    private MedicineCreatAdapter medicineAdapter;
    /**
     * Copied from the patient extra. When true, obtainPatientData leaves the bottom bar alone and
     * showRxDetail updates it instead.
     */
    private boolean isFromHis;
    /**
     * The "rxcode" intent extra wins; patientData.prescriptionCode is used only when that extra is
     * absent. Voiding, loading the detail and saving a draft do nothing while this is null.
     */
    private String prescriptionCode;
    /**
     * Taken from patientData.applyCode. It is sent as "applyCode" for IM_AGAIN0 and as
     * "snapshotCode" for IM_APPLY0 and when agreeing.
     */
    private String snapshotCode;
    /**
     * True only when a tagCode equal to "1" has been seen; any other non-null tagCode sets it back
     * to false. Together with isVoided it hides the bottom bar.
     */
    private boolean isTagged;

    protected ApplyDurgPresenter applyPresenter;

    /**
     * Chooses what the create button sends: true after showRxDetail (a draft via saveDraft), false
     * after a pending request in showApplyDetail (agreeSnapshot).
     */
    private boolean isDetailLoaded;

    /**
     * Set once showRxDetail sees status "3"; never cleared, so later updateBottomLayout calls keep
     * the bar hidden.
     */
    boolean isVoided;

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the screen with no exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rx_created;
    }

    @Override
    protected void initEventAndData() {
        try {
            StatusBarColorUtils.setStatusBarColorWithDarkIcon(this, getResources().getColor(R.color.color_blue));
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
        // The bar starts hidden; only updateBottomLayout or a callback can show it, after data
        // arrives.
        bottomLayout.setVisibility(View.GONE);
        LoadingDialog.show(this, "");
        if (getIntent() != null) {
            Intent intent = getIntent();
            prescriptionCode = intent.getStringExtra("rxcode");
            // Replaces whatever the ARouter injector put in patientData with the Serializable
            // extra, which is null when that extra is absent. The same happens to type with
            // "RXTYPES" below.
            patientData = (PatientBean) intent.getSerializableExtra("patientData");
            if (patientData != null) {
                if (patientData.applyCode != null) {
                    snapshotCode = patientData.applyCode;
                }
                // Only fills in prescriptionCode when the intent gave none, so an explicit
                // "rxcode" is never overwritten.
                if (prescriptionCode == null && patientData.prescriptionCode != null)
                    prescriptionCode = patientData.prescriptionCode;
                if (patientData.tagCode != null)
                    isTagged = "1".equals(patientData.tagCode);
                isFromHis = patientData.isFromHis;
            }
            type = (RxType) intent.getSerializableExtra("RXTYPES");
            if (type != null) {
                tvTitleName.setText(type.getTitle());
                // Each type starts a different request: RX_DETAILS0 loads by prescription code,
                // IM_AGAIN0 by apply code, IM_APPLY0 by snapshot code. Other types load nothing
                // here and still run the patient request below.
                switch (type) {
                    case RX_DETAILS0:
                        loadRxDetail();
                        break;
                    case IM_AGAIN0: //再开处方
                        // Hidden before any reply arrives; showApplyDurgs also hides it or leaves
                        // the screen.
                        createPrescription.setVisibility(View.GONE);
                        if (snapshotCode != null) {
                            Map<String, String> map = new HashMap<>();
                            map.put("applyCode", snapshotCode);
                            String paramsJson = JSON.toJSONString(map);
                            // applyPresenter must already exist here, which depends on initInject
                            // having run first.
                            applyPresenter.loadApplyDurgs("ddhy.apply.doctor.detail", paramsJson);
                        }
                        break;
                    case IM_APPLY0: //用户申请再开处方
                        if (snapshotCode != null) {
                            Map<String, String> map = new HashMap<>();
                            map.put("snapshotCode", snapshotCode);
                            String paramsJson = JSON.toJSONString(map);
                            mPresenter.getApplyDetail("ddhy.snapshot.doctor.detail", paramsJson);
                        }
                        // The doctor-name row is hidden for patient requests.
                        rlDoctorName.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        }
        if (patientData != null && patientData.id != null) {
            // Fetches the patient again so obtainPatientData can refresh isTagged and the bottom
            // bar.
            applyPresenter.getPatientData(patientData.id);
        }

        // The adapters are built only after the requests above are started. bindRxSuccess uses
        // them, so the replies must be delivered after this method returns.
        initFlowRecycler();
        initMedicineList();
    }

    /**
     * An empty or null list keeps the chips shown before, so a reply with no diagnoses does not
     * clear them.
     */
    private void refreshDiagnosisList(List<DurgIcd> list) {
        try {
            if (list != null && list.size() > 0) {
                diagnosisList.clear();
                diagnosisList.addAll(list);
                diagnosisAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    private void initFlowRecycler() {
        FlowLayoutManager manager = new FlowLayoutManager();
        // Adds 6dp of spacing around each diagnosis chip, converted to pixels for the device
        // density.
        mRecycleFlow.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(6.0F)));
        mRecycleFlow.setLayoutManager(manager);
        diagnosisAdapter = new FlowAdapter(diagnosisList, mContext, false);
        mRecycleFlow.setAdapter(diagnosisAdapter);
    }

    private void initMedicineList() {
        // Turning off vertical scrolling lets the list grow to its full height inside the page's
        // own scroll instead of scrolling on its own.
        rvMedicine.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvMedicine.setHasFixedSize(true);
        medicineAdapter = new MedicineCreatAdapter(mContext, drugList, false);
        rvMedicine.setAdapter(medicineAdapter);
    }

    @Override
    protected void initInject() {
        // Two presenters share one data manager. Only applyPresenter is attached to this view
        // here.
        mPresenter = new RxPresenter2(mDataManager);
        applyPresenter = new ApplyDurgPresenter(mDataManager);
        if (applyPresenter != null) {
            applyPresenter.attachView(this);
        }
    }

    @Override
    public void obtainPatientData(PatientBean bean) {
        // HIS prescriptions get their bar state from showRxDetail, so this callback returns early
        // for them.
        if (isFromHis) { //从HIS过来的不在此处更新底部栏
            return;
        }
        if (bean != null && bean.tagCode != null) {
            isTagged = "1".equals(bean.tagCode);
        }
        // Runs even when the bean is null, reusing the isTagged value read from the intent.
        updateBottomLayout();
    }

    @Override
    public void showApplyDetail(DurgRxSuccess rxBean) {
        if (rxBean != null) {
            if (rxBean.snapshotStatus != null) {
                // Status "2" switches the screen to agree mode: the create button reads "同意并发送",
                // and isDetailLoaded is false so a click calls agreeSnapshot. Any other non-null
                // status hides that button.
                if ("2".equals(rxBean.snapshotStatus)) {
                    isDetailLoaded = false;
                    callPatient.setTextColor(getResources().getColor(R.color.color_blue));
                    callPatient.setBackground(getResources().getDrawable(R.drawable.shape_button_bg_blank));
                    createPrescription.setText("同意并发送");
                    llBottomTips.setVisibility(View.VISIBLE);
                    if (rxBean.remainTime > 0) {
                        // Counts down remainTime with a 1000 ms tick, writing into tvBottomTips. A
                        // remainTime of 0 or less shows the expired text instead and starts no
                        // timer.
                        countDownTimer = new ApplyCountDownTimer(this, rxBean.remainTime, 1000L, tvBottomTips);
                        countDownTimer.start();
                    } else {
                        tvBottomTips.setText("申请已过期");
                    }
                } else {
                    createPrescription.setVisibility(View.GONE);
                }
                // Skipped when snapshotStatus is null, so the bar then stays in its current state
                // (hidden at start).
                updateBottomLayout();
            }

            if (rxBean.stampUrl != null)
                ImageLoader2.loadImage(this, rxBean.stampUrl, ivStamp);
        }
        // Called even when rxBean is null; bindRxSuccess then returns at once.
        bindRxSuccess(rxBean);
    }

    @Override
    public void showApplyDurgs(DurgRxSuccess rxBean) {
        if (rxBean != null) {
            // Status "0" hands the patient on to a new IM_AGAIN0 creation flow and closes this
            // screen. Any other status shows the reply read-only with the create button hidden.
            if (rxBean.status != null && "0".equals(rxBean.status)) {
                RxCreateManager.getInstance().createWithResult(RxType.IM_AGAIN0, this, patientData);
                this.finish();
            } else {
                createPrescription.setVisibility(View.GONE);
                updateBottomLayout();
                if (rxBean.stampUrl != null)
                    ImageLoader2.loadImage(this, rxBean.stampUrl, ivStamp);
                bindRxSuccess(rxBean);
            }
        }
    }

    /**
     * Any non-null response closes the screen, whatever its code.
     */
    @Override
    public void showContent(BaseHttpResponse response) {
        if (response == null) return;
        if (response != null) {
            finish();
        }
    }

    @Override
    public void showInvalid(BaseHttpResponse response) {
        if (response != null) {
            if (response.getCode() == 0) {
                // Code 0 reloads the detail, so showRxDetail sees the new status and can hide the
                // bar. 2009005 opens a dialog whose second button closes the screen. Other codes
                // get no reaction.
                loadRxDetail();
            } else if (2009005 == response.getCode()) {
                StyledDialog.showAlertDialog(mContext, "", "患者已使用用药建议，无法作废，若需修改用药方案，请联系患者取消订单，并重新给患者开药。", "返回", "联系患者", "",
                        false, true, new DialogButtonListener() {
                            @Override
                            public void onFirst(DialogInterface dialog) {
                            }

                            @Override
                            public void onSecond(DialogInterface dialog) {
                                RxCreatedActivity.this.finish();
                            }

                            @Override
                            public void onThird(DialogInterface dialog) {
                            }
                        });
            }
        }
    }

    /**
     * Handles the reply to the draft request. Code 0 moves on to startAskRx, 20070006 asks for
     * confirmation of the drugs in the result, and any other code goes to logoutApp.
     */
    @Override
    public void showRxBase(BaseHttpResponse response) {
        if (response != null) {
            if (response.getCode() == 0) {
                startAskRx();
            } else if (20070006 == response.getCode()) {
                try {
                    // The result is written back to JSON and parsed again so that any map-shaped
                    // result becomes a DurgRxSuccess.
                    String json = JSON.toJSONString(response.getResult());
                    DurgRxSuccess rsBase = JSON.parseObject(json, DurgRxSuccess.class);
                    if (rsBase != null && rsBase.drugList != null && rsBase.drugList.size() > 0) {
                        // The iterator's remove is used so entries can be dropped while walking
                        // the list. Only drugs flagged outStock stay, e.g. three drugs with one
                        // out of stock leave a one-item list for the dialog.
                        Iterator<DrugBean> iterator = rsBase.drugList.iterator();
                        while (iterator.hasNext()) {
                            DrugBean drugBean = iterator.next();
                            if (!drugBean.outStock) {
                                iterator.remove();
                            }
                        }
                        if (rsBase.drugList.size() > 0) {
                            DrugListDialog.showDrugListDialog(this, rsBase.drugList, true, new DrugListDialog.ConfirmCallback() {
                                @Override
                                public void onAction() {
                                    // Confirming repeats the draft request with force set to 1,
                                    // where the first click sent 0.
                                    saveDraft(1);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                logoutApp(new ApiException(response.getMsg(), response.getCode()));
            }
        }
    }

    @Override
    public void showRxDetail(DurgRxSuccess rxBean) {
        // The call-patient button is hidden for every loaded detail, even a null reply.
        callPatient.setVisibility(View.GONE);
        if (rxBean != null) {
            isDetailLoaded = true;
            if (rxBean.prescriptionStatus != null) {
                // Status "1" shows the void button, "3" hides the bar and marks the prescription
                // voided, and any other value hides the void button. Only HIS prescriptions
                // refresh the bar here, because obtainPatientData returns early for them.
                if ("1".equals(rxBean.prescriptionStatus)) {//可作废
                    becomeInvalid.setVisibility(View.VISIBLE);
                    if (isFromHis) updateBottomLayout();
                } else if ("3".equals(rxBean.prescriptionStatus)) {//已作废
                    bottomLayout.setVisibility(View.GONE);
                    isVoided = true;
                } else {//不可作废
                    becomeInvalid.setVisibility(View.GONE);
                    if (isFromHis) updateBottomLayout();
                }
            }
            if (rxBean.stampUrl != null) {
                ImageLoader2.loadImage(this, rxBean.stampUrl, ivStamp);
            }
        }
        bindRxSuccess(rxBean);
    }

    private void bindRxSuccess(DurgRxSuccess rxBean) {
        if (rxBean == null) return;
        // A new PatientBean is built from the reply's fields, so the header shows the patient as
        // stored with the prescription, not the intent's patientData.
        PatientBean patient = new PatientBean();
        patient.ageStr = rxBean.ageStr;
        patient.age = rxBean.age;
        patient.verifyStatus = rxBean.verifyStatus;
        patient.sex = rxBean.sex;
        patient.patientName = rxBean.patientName;
        rxPatientView.setData(patient);

        refreshDiagnosisList(rxBean.diagnosisList);
        // Attached pictures are shown only for IM_APPLY0, and only when the list is non-empty;
        // every other type hides the certification view.
        if (RxType.IM_APPLY0 == type) {
            if (rxBean.prePicList != null && rxBean.prePicList.size() > 0) {
                rxCertificationView.setData(rxBean.prePicList);
                rxCertificationView.setVisibility(View.VISIBLE);
            } else {
                rxCertificationView.setVisibility(View.GONE);
            }
        } else {
            rxCertificationView.setVisibility(View.GONE);
        }

        // When drugList is null, the drugs, price, doctor name and button state all keep their
        // earlier values.
        if (rxBean.drugList != null) {
            drugList.clear();
            for (DrugBean drugBean : rxBean.drugList) {
                DrugUsage drugTypeUsage = drugBean.usageBase;
                if (drugTypeUsage != null) {
                    // Whole doses drop the decimal part: a dosageNum of 2.0 prints as "2" and 1.5
                    // as "1.5". The result is "每次" + amount + doseName, then frequencyName and
                    // usageName, joined by commas.
                    drugBean.usageMethod = "每次"
                            + (drugTypeUsage.dosageNum.floatValue() % 1.0F == 0.0F ? drugTypeUsage.dosageNum.intValue() + "" : drugTypeUsage.dosageNum + "")
                            + drugTypeUsage.doseName + "," + drugTypeUsage.frequencyName + "," + drugTypeUsage.usageName;
                }
            }

            drugList.addAll(rxBean.drugList);
            medicineAdapter.notifyDataSetChanged();
            // The price is in cents: an rxTotalPrice of 12345 is shown as "123.45".
            UiHelper.setPriceTextColored(tvTotalPrice, rxBean.rxTotalPrice / 100f + "");

            // The reply's doctor name is used first. The locally saved doctor info is used only
            // when the reply has none, and the old text stays if neither has a name.
            if (!TextUtils.isEmpty(rxBean.doctorName)) {
                tvDoctorName.setText(rxBean.doctorName);
            } else if (AppPrefs.getDoctorInfo() != null && !TextUtils.isEmpty(AppPrefs.getDoctorInfo().name))
                tvDoctorName.setText(AppPrefs.getDoctorInfo().name);
            // An empty drug list disables the create button.
            if (drugList.size() > 0) {
                createPrescription.setEnabled(true);
            } else {
                createPrescription.setEnabled(false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep changing tvBottomTips after the screen is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();

        if (applyPresenter != null) {
            // Only applyPresenter is detached here. mPresenter is handled outside this class, if
            // at all.
            applyPresenter.detachView();
        }
    }

    @OnClick({R.id.iv_title_back, R.id.create_prescription, R.id.become_invalid, R.id.call_patient})
    public void onViewClicked(View view) {
        // A second click in quick succession is dropped, so one tap can't send a request twice.
        if (FastClickGuard.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.become_invalid://作废
                StyledDialog.showAlertDialog(mContext, "", "作废用药建议后，患者将无法购买药品，确认作废吗？", "取消", "确认", "", false, true, new DialogButtonListener() {
                    @Override
                    public void onFirst(DialogInterface dialog) {
                    }

                    @Override
                    public void onSecond(DialogInterface dialog) {
                        // Voiding is skipped when no prescription code is known; its reply comes
                        // back through showInvalid.
                        if (prescriptionCode != null) {
                            Map<String, String> map = new HashMap<>();
                            map.put("prescriptionCode", prescriptionCode);
                            String paramsJson = JSON.toJSONString(map);
                            mPresenter.invalidRx("ddhy.prescription.doctor.invalid", paramsJson);
                        }

                    }

                    @Override
                    public void onThird(DialogInterface dialog) {
                    }
                });
                break;
            case R.id.call_patient:
                finish();
                break;
            case R.id.create_prescription:
                // The same button sends a draft request for a loaded prescription, or agrees to a
                // pending patient request.
                if (isDetailLoaded) {
                    saveDraft(0);
                } else {
                    agreeSnapshot();
                }
                break;
        }
    }

    private void saveDraft(int force) {
        // All three of patientData, its id and prescriptionCode must be present, or nothing is
        // sent. force is 0 on the first try and 1 after the out-of-stock dialog.
        if (patientData != null && patientData.id != null && prescriptionCode != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("draftType", 1);
            map.put("force", force);
            map.put("prescriptionCode", prescriptionCode);
            map.put("patientId", patientData.id);
            String paramsJson = JSON.toJSONString(map);
            mPresenter.initDraft("ddhy.prescription.draft.init", paramsJson);
        }

    }

    private void loadRxDetail() {
        if (prescriptionCode != null) {
            Map<String, String> map = new HashMap<>();
            map.put("prescriptionCode", prescriptionCode);
            String paramsJson = JSON.toJSONString(map);

            mPresenter.getRxDetail("ddhy.prescription.doctor.detail", paramsJson);
        }
    }

    private void startAskRx() {
        // Starts a new IM_ASK creation flow for the same patient, then closes this screen so the
        // back button doesn't return here.
        RxCreateManager.getInstance().createRxCreating(RxType.IM_ASK, this, patientData);
        finish();
    }

    private void agreeSnapshot() {
        if (snapshotCode != null) {
            Map<String, String> map = new HashMap<>();
            map.put("snapshotCode", snapshotCode);
            String paramsJson = JSON.toJSONString(map);
            mPresenter.agreeSnapshot("ddhy.snapshot.doctor.agree", paramsJson);
        }
    }

    // 已打标签或已作废时隐藏底部操作栏
    private void updateBottomLayout() {
        // Either flag hides the bar. Showing it again needs both flags false, and isVoided never
        // goes back to false.
        if (isTagged || isVoided) {
            bottomLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

}
