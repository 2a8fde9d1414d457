/*
 * Shows the QR code card for one prescription template and lets the doctor share it or save it as
 * an image. When the screen opens, initEventAndData reads a template id and a serialized
 * DurgRxDetails from the launching intent. It then fills the views with the QR image, the doctor
 * avatar, the expiry date and the drug list. Tapping share sends a JSON request through the
 * presenter, and the reply comes back through showContent, which opens a share popup. Tapping
 * download asks for storage write permission and then saves a capture of the card layout.
 */
package com.belvovel.dtpdoctor.rx;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.common.R2;
import com.belvovel.dtpdoctor.component.ImageLoader2;
import com.belvovel.dtpdoctor.model.adapter.PrescriptionDetailsAdapter;
import com.belvovel.dtpdoctor.model.bean.DoctorInfo;
import com.belvovel.dtpdoctor.model.bean.DurgRxDetails;
import com.belvovel.dtpdoctor.model.bean.QrShareBean;
import com.belvovel.dtpdoctor.model.bean.ShareBean;
import com.belvovel.dtpdoctor.mvp.view.QrShareView;
import com.belvovel.dtpdoctor.presenter.QrSharePresenter;
import com.belvovel.dtpdoctor.util.BitmapSaver;
import com.belvovel.dtpdoctor.util.DateFormatter;
import com.belvovel.dtpdoctor.util.PermissionUtils;
import com.belvovel.dtpdoctor.widget.LightDividerDecoration;
import com.belvovel.dtpdoctor.widget.share.SharePopupWindow2;

import java.util.HashMap;

/**
 * 处方管理模板二维码详情
 */

public class QrRxEditActivity extends BaseActivity<QrSharePresenter> implements QrShareView {

    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;

    @BindView(R2.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R2.id.lb_tips)
    TextView lbTips;        //提示

    @BindView(R2.id.tv_modifier_time)
    TextView tvLosedTime;  //有效期

    @BindView(R2.id.iv_qr_card)
    ImageView ivQrCard;  //二维码

    @BindView(R2.id.iv_qr_card_mini)
    ImageView ivQrCardMini;  //医生头像

    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R2.id.tv_title_left)
    TextView tvTitleLeft;

    @BindView(R2.id.tv_download_code)
    TextView tvDownloadCode;

    @BindView(R2.id.ll_content_card)
    LinearLayout llContentCard;

    @BindView(R2.id.rv_medicine_list)
    RecyclerView rvOftenUseMedicine;  //药品列表

    private PrescriptionDetailsAdapter medicineAdapter;

    private String templateId;

    private DurgRxDetails rxDetails;

    /**
     * Starts this screen. The id becomes templateId, which sharing needs. The details go in under
     * "qr" and are read back with getSerializableExtra, so DurgRxDetails has to travel as a
     * Serializable.
     */
    public static void lunch(Context context, String id, DurgRxDetails qrCardBeans) {
        Intent intent = new Intent(context, QrRxEditActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("qr", qrCardBeans);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_qr_card2;
    }

    @Override
    protected void initEventAndData() {
        // The tip names the logged-in user only when a username is stored; otherwise the text from
        // the layout stays.
        if (!TextUtils.isEmpty(AppPrefs.getUsername())) {
            lbTips.setText("可直接向【" + AppPrefs.getUsername() + "】医生申请开药");
        }
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleName.setText("模板二维码");
        tvTitleRight.setText("分享");
        // If the "qr" extra is missing, none of the card content below is filled and
        // medicineAdapter stays null. Sharing still works as long as the "id" extra was present.
        if (getIntent() != null) {
            if (getIntent().getStringExtra("id") != null) {
                templateId = getIntent().getStringExtra("id");
            }
            if (getIntent().getSerializableExtra("qr") != null) {
                rxDetails = (DurgRxDetails) getIntent().getSerializableExtra("qr");
                if (rxDetails.qrcodeUrl != null) {
                    ImageLoader2.loadImage(this, rxDetails.qrcodeUrl, ivQrCard);
                }
                // 当前二维码医生头像信息
                try {
                    if (AppPrefs.getDoctorInfo() != null) {
                        DoctorInfo doctorInfo = AppPrefs.getDoctorInfo();
                        int defRes;
                        // Only sex == 1 picks the male placeholder; any other value, 0 included,
                        // picks the female one. The chosen image is passed as the default resource
                        // alongside headImg.
                        if (doctorInfo.sex == 1) {
                            defRes = R.drawable.img_doctor_male;
                        } else {
                            defRes = R.drawable.img_doctor_female;
                        }
                        ImageLoader2.loadCenterCropImageWithRes(this, doctorInfo.headImg, ivQrCardMini, defRes);
                    }
                } catch (Exception e) {
                    Logs.error(Logs.LogType.OTHER, e);
                }
                // An outTime of 0 is treated as "no expiry", so the label keeps its layout text.
                if (rxDetails.outTime != 0) {
                    tvLosedTime.setText("当前二维码有效期至：" + DateFormatter.formatDay(rxDetails.outTime));
                }

                medicineAdapter = new PrescriptionDetailsAdapter(this, rxDetails.drugList);
                medicineAdapter.setAltLayout(true);
                rvOftenUseMedicine.setLayoutManager(new LinearLayoutManager(this));
                rvOftenUseMedicine.addItemDecoration(new LightDividerDecoration(this, 1));
                rvOftenUseMedicine.setAdapter(medicineAdapter);
            }
        }

    }

    @Override
    protected void initInject() {
        mPresenter = new QrSharePresenter(mDataManager);
    }

    /**
     * A single handler serves three views; the binding class sends all of their clicks here. It
     * tells them apart by comparing the view id with the R.id values.
     */
    @OnClick({R2.id.iv_title_back, R2.id.tv_title_right, R2.id.tv_download_code})
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id == R.id.iv_title_back){
            finish();
        }else if(id == R.id.tv_title_right){
            // When templateId is null, tapping share does nothing. Otherwise it sends a JSON
            // object with two string fields, shareType "1" and templateId, and the result arrives
            // later in showContent.
            if (templateId != null) {
                HashMap<String, String> param = new HashMap<>();
                param.put("shareType", "1");
                param.put("templateId", templateId);
                String params = JSON.toJSONString(param);
                mPresenter.loadQrShare(params);
            }
        }else if(id == R.id.tv_download_code){
            // saveCardImage runs only inside the allowed callback, that is, after PermissionUtils
            // reports the permission as granted.
            String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            PermissionUtils.requestPermission(new PermissionUtils.AllowedCallback() {
                @Override
                public void allowed() {
                    saveCardImage();
                }
            }, mContext, permission);
        }
    }

    /**
     * Builds two beans that differ only in title: wechatTitle for the first and friendsTitle for
     * the second. Both share the same URL, content and preview image. Null fields in the reply are
     * skipped, so the bean keeps its default value for them. A null reply opens no popup.
     */
    private void showShareDialog(QrShareBean share) {
        if (share != null) {
            ShareBean shareBean = new ShareBean();
            if (share.wechatTitle != null) {
                shareBean.title = share.wechatTitle;
            }
            if (share.toShareUrl != null) {
                shareBean.shareUrl = share.toShareUrl;
            }
            if (share.content != null) {
                shareBean.content = share.content;
            }
            if (share.previewUrl != null) {
                shareBean.headImg = share.previewUrl;
            }

            ShareBean shareFriendsBean = new ShareBean();
            if (share.friendsTitle != null) {
                shareFriendsBean.title = share.friendsTitle;
            }
            if (share.toShareUrl != null) {
                shareFriendsBean.shareUrl = share.toShareUrl;
            }
            if (share.content != null) {
                shareFriendsBean.content = share.content;
            }
            if (share.previewUrl != null) {
                shareFriendsBean.headImg = share.previewUrl;
            }

            SharePopupWindow2 window = new SharePopupWindow2(mContext,
                    shareBean,
                    shareFriendsBean);
            window.show();
        }
    }


    /**
     * Captures llContentCard exactly as it is drawn at that moment. A failure in capturing or
     * saving is only logged, and this code shows the user no message.
     */
    void saveCardImage() {
        try {
            BitmapSaver.saveBitmap(this, BitmapSaver.captureView(llContentCard));
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    /**
     * Presenter callback for loadQrShare; hands the reply to the share popup builder.
     */
    @Override
    public void showContent(QrShareBean info) {
        showShareDialog(info);
    }
}
