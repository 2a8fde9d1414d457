/*
 * Shows one prescription record, identified by the "id" extra: its diagnosis text, its drug list
 * and, depending on qrStatus, a QR card or a pending panel. Each onResume asks
 * PrescriptionPresenter to load the record, and the presenter answers through
 * showOftenUseMedicineContent. That callback caches rxDetails, refills the shared drugList and
 * updates the layout. A click on the create-code view has two outcomes. If the loaded diagnosis is
 * empty, a dialog offers to open the editor first. Otherwise the presenter is asked to create the
 * code, and showCreatSuccess reloads the record when the response code is 0.
 */
package com.belvovel.dtpdoctor.rx;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.component.ImageLoader2;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.adapter.PrescriptionDetailsAdapter;
import com.belvovel.dtpdoctor.model.bean.DoctorInfo;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.model.bean.DurgRxDetails;
import com.belvovel.dtpdoctor.presenter.PrescriptionPresenter;
import com.belvovel.dtpdoctor.mvp.view.OftenUseMedicineView2;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.widget.LightDividerDecoration;
import com.belvovel.dtpdoctor.widget.dialog.DialogButtonListener;
import com.belvovel.dtpdoctor.widget.dialog.StyledDialog;

import java.util.ArrayList;
import java.util.List;

public class RxDetailsActivity extends BaseActivity<PrescriptionPresenter>
        implements OftenUseMedicineView2 {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleEdit;
    @BindView(R.id.edit_name)
    TextView tvEditName;
    @BindView(R.id.rv_medicine_list)
    RecyclerView rvOftenUseMedicine;
    @BindView(R.id.tv_creat_code)
    TextView tvTitleCode;
    @BindView(R.id.ll_qr_card)
    LinearLayout llQrCard;
    @BindView(R.id.tv_top_tips)
    TextView topLayout;
    @BindView(R.id.tv_top_layout1)
    RelativeLayout topLayout1;
    @BindView(R.id.tv_top_tips1)
    TextView tvTopTips1;
    @BindView(R.id.tv_top_button1)
    TextView tvTopbutton1;
    @BindView(R.id.iv_qr_card)
    ImageView ivQrCard;
    @BindView(R.id.iv_qr_card_mini)
    ImageView ivQrCardMini;
    @BindView(R.id.tv_download)
    TextView tvDownload;

    /**
     * Request code for opening RxEditingActivity.
     */
    public static final int ADD_OFTEN_REQUEST_CODE = 100;
    public static final int ROW = 20;
    public int page = 1;
    /**
     * Taken from the "id" extra; while it is null or empty, loading and code creation are skipped.
     */
    private String rxId;
    private PrescriptionDetailsAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place and never
     * reassigned.
     */
    private List<DrugBean> drugList = new ArrayList<>();
    /**
     * Last loaded record; it stays null until the first successful load.
     */
    private DurgRxDetails rxDetails;

    /**
     * Shared by the title-right click and the dialog's second button; both open the editor for the
     * current rxId.
     */
    private void startEditActivity() {
        Intent intent = new Intent(mContext, RxEditingActivity.class);
        intent.putExtra("id", rxId);
        startActivityForResult(intent, ADD_OFTEN_REQUEST_CODE);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_prescrip_details;
    }

    @Override
    protected void initEventAndData() {

        if (getIntent().getStringExtra("id") != null) {
            rxId = getIntent().getStringExtra("id");
        }
        // Any exception while reading the doctor info or loading the avatar is logged, so the
        // screen still opens without the mini image.
        try {
            if (AppPrefs.getDoctorInfo() != null) {
                DoctorInfo doctor = AppPrefs.getDoctorInfo();
                // Only sex == 1 selects the male placeholder; any other value keeps the female
                // one.
                int imageResId = R.drawable.img_doctor_female;
                if (doctor.sex == 1) {
                    imageResId = R.drawable.img_doctor_male;
                }
                ImageLoader2.loadCenterCropImageWithRes(this, doctor.headImg, ivQrCardMini,
                        imageResId);
            }
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("用药模板详情");
        tvTitleEdit.setVisibility(View.VISIBLE);
        tvTitleEdit.setText("编辑");
        // When the "typFFe" extra equals "2", the edit entry is hidden again, so this record
        // cannot be opened in the editor from the title bar.
        if (getIntent().getStringExtra("typFFe") != null &&
                "2".equals(getIntent().getStringExtra("typFFe"))) {
            tvTitleEdit.setVisibility(View.GONE);
        }
        adapter = new PrescriptionDetailsAdapter(this, drugList);
        rvOftenUseMedicine.setLayoutManager(new LinearLayoutManager(this));
        rvOftenUseMedicine.addItemDecoration(new LightDividerDecoration(this, LinearLayoutManager.VERTICAL));
        rvOftenUseMedicine.setAdapter(adapter);
        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whatever rxDetails holds at click time, which may be null if no load has
                // finished yet.
                QrRxEditActivity.lunch(mContext, rxId, rxDetails);
            }
        });
    }

    @Override
    protected void initInject() {
        // loadRxDetails and the create-code click both go through this presenter.
        mPresenter = new PrescriptionPresenter(mDataManager);
    }

    /**
     * Swaps the create button and both tip areas for the QR card.
     */
    void showQrCardLayout() {
        tvTitleCode.setVisibility(View.GONE);
        topLayout.setVisibility(View.GONE);
        topLayout1.setVisibility(View.GONE);
        llQrCard.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing on an empty id, so the current content stays on screen.
     */
    private void loadRxDetails() {
        if (!TextUtils.isEmpty(rxId)) {
            mPresenter.loadOftenUseMedicine(rxId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadRxDetails();
    }

    @OnClick({R.id.iv_title_back, R.id.tv_title_right, R.id.tv_creat_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_title_right:
                startEditActivity();
                break;
            case R.id.tv_creat_code:
                // The dialog appears only when details have been loaded and the diagnosis is
                // empty. If rxDetails is still null, for example on a tap before the first load
                // returns, the else branch calls createRx directly.
                if (null != rxDetails && TextUtils.isEmpty(rxDetails.diagnosis)) {
                    StyledDialog.showAlertDialog(mContext, "", "请先完善适应症后再进行其他操作", "取消", "立即完善"
                            , "", false, false, new DialogButtonListener() {
                                @Override
                                public void onFirst(DialogInterface dialog) {

                                }

                                // Only the second button does anything: it opens the editor so the
                                // diagnosis can be filled in.
                                @Override
                                public void onSecond(DialogInterface dialog) {
                                    startEditActivity();
                                }

                                @Override
                                public void onThird(DialogInterface dialog) {

                                }
                            });
                } else {
                    if (!TextUtils.isEmpty(rxId)) {
                        mPresenter.createRx(rxId);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showCreatSuccess(BaseHttpResponse baseResponse) {
        // A null response is ignored. Code 0 triggers a reload. Any other code shows msg, or
        // nothing when msg is empty.
        if (baseResponse != null) {
            if (baseResponse.getCode() == 0) {
                // Reloading picks up the new qrStatus and qrcodeUrl, which decide which layout is
                // shown.
                loadRxDetails();
            } else if (!TextUtils.isEmpty(baseResponse.getMsg())) {
                ToastUtil.showLong(baseResponse.getMsg());
            }
        }
    }

    @Override
    public void showOftenUseMedicineContent(DurgRxDetails drugRx) {
        // A null result leaves the previous content untouched.
        if (drugRx != null) {
            this.rxDetails = drugRx;
            // A null diagnosis keeps whatever text was shown before.
            if (drugRx.diagnosis != null) {
                tvEditName.setText(drugRx.diagnosis);
            }
            // Clear, refill, then notify: a null drugList from the server ends up as an empty list
            // on screen.
            drugList.clear();
            if (drugRx.drugList != null) {
                drugList.addAll(drugRx.drugList);
            }
            adapter.notifyDataSetChanged();
            // Example: qrStatus 3 with an empty qrcodeUrl matches neither branch, and neither does
            // any status other than 2 or 3, so the layout is left as it was.
            if (drugRx.qrStatus == 3 && !TextUtils.isEmpty(drugRx.qrcodeUrl)) {
                ImageLoader2.loadImage(this, drugRx.qrcodeUrl, ivQrCard);
                showQrCardLayout();
            } else if (drugRx.qrStatus == 2) {
                // The create view is disabled and restyled while qrStatus is 2; this method has no
                // branch that enables it again.
                topLayout1.setVisibility(View.VISIBLE);
                topLayout.setVisibility(View.GONE);
                tvTitleCode.setBackgroundResource(R.drawable.shape_button_bg);
                tvTitleCode.setEnabled(false);
                // A new listener replaces the old one on every load with status 2. Tapping it
                // reloads the record and shows a toast.
                tvTopbutton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadRxDetails();
                        ToastUtil.showLong("正在生成中");
                    }
                });
            }
        }
    }
}
