/*
 * Shows the logged-in doctor's profile card and a patient-invite QR image for the picture type
 * passed in the intent, and reacts to incoming patient notifications. initEventAndData fills the
 * header from stored doctor info and shows a cached QR URL when its cached type matches. It then
 * asks SharePresenter for the current invite image and the share data, which come back through the
 * ShareView callbacks showUploadDetail and showContent. A custom-notification observer is
 * registered at the end of initEventAndData and removed in onDestroy with the same instance; it
 * fills the bottom patient panel and stores the patient id used when that panel is tapped.
 * Downloading first asks for storage write permission, then fetches a card image and opens a
 * preview dialog where the loaded bitmap can be saved.
 */
package com.belvovel.dtpdoctor.ui.other;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.common.R2;
import com.belvovel.dtpdoctor.component.GlideUtil;
import com.belvovel.dtpdoctor.component.ImageLoader2;
import com.belvovel.dtpdoctor.mvp.view.ShareView;
import com.belvovel.dtpdoctor.presenter.SharePresenter;
import com.belvovel.dtpdoctor.model.bean.DoctorInfo;
import com.belvovel.dtpdoctor.model.bean.PatientCard;
import com.belvovel.dtpdoctor.model.bean.PushBean;
import com.belvovel.dtpdoctor.model.bean.ShareBean;
import com.belvovel.dtpdoctor.model.bean.UploadImages;
import com.belvovel.dtpdoctor.util.BitmapSaver;
import com.belvovel.dtpdoctor.util.PermissionUtils;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.dtpdoctor.util.ViewSizer;
import com.belvovel.dtpdoctor.util.route.RouteNavigator;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;
import com.belvovel.dtpdoctor.widget.share.SharePopupWindow;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QrInvitePatientActivity extends BaseActivity<SharePresenter> implements ShareView {

    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R2.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R2.id.iv_name)
    TextView tvName;
    @BindView(R2.id.iv_sex_icon)
    ImageView ivSexual;
    @BindView(R2.id.tv_duty)
    TextView tvJob;
    @BindView(R2.id.tv_office)
    TextView tvMyOffice;

    @BindView(R2.id.header)
    RelativeLayout header;
    @BindView(R2.id.iv_qr_card)
    ImageView ivQrCard;

    @BindView(R2.id.lb_tips)
    TextView lbTips;
    @BindView(R2.id.ll_download_code)
    View llDownloadCode;
    @BindView(R2.id.tv_load)
    TextView tvReload;
    @BindView(R2.id.iv_qr_card_mini)
    ImageView ivQrCardMini;
    @BindView(R2.id.fl_qr_card_mini)
    View flQrCardMini;

    @BindView(R2.id.ll_patient_layout)
    View llBottomPatinet;
    @BindView(R2.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R2.id.tv_patient_sex)
    TextView tvPatientSex;
    @BindView(R2.id.tv_patient_age)
    TextView tvPatientAge;
    @BindView(R2.id.tv_patient_img)
    TextView tvPatientImg;

    /**
     * Set only when the preview dialog's image load completes, and kept across dialogs; until the
     * first load finishes the save button does nothing.
     */
    private Bitmap qrBitmap;
    /**
     * Stays null until showContent receives a non-null value; the share click is ignored while it
     * is null.
     */
    private ShareBean shareBean;
    /**
     * Read from the "picTypes" extra; it stays null when the extra is missing or empty, and then
     * loadInvestImages sends nothing.
     */
    private String picType;
    /**
     * Replaced only by a notification whose card carries a non-null patientId; a later card
     * without one keeps the previous id.
     */
    private String patientId;//绑定的患者
    // the same instance is needed to unregister the observer
    private Observer<CustomNotification> notificationObserver;

    /**
     * 请求医生名片
     */
    private void fetchDoctorCard() {
        // Sends the JSON {"picType":"8"}; the presenter's answer arrives in showUploadPre, which
        // opens the preview dialog.
        HashMap<String, Object> params = new HashMap<>();
        params.put("picType", "8");
        String subData = JSON.toJSONString(params);
        mPresenter.loadUploadPreview("ddhy.user.doctor.card", subData);
    }

    /**
     * Wraps the single type in a list, e.g. picType "6" becomes {"picTypes":["6"]}; the answer
     * arrives in showUploadDetail, which shows or caches the QR image.
     */
    private void loadInvestImages() {
        if (picType != null) {
            HashMap<String, Object> params = new HashMap<>();
            List<String> panels = new ArrayList<>();
            panels.add(picType);
            params.put("picTypes", panels);
            String subData = JSON.toJSONString(params);
            mPresenter.loadUploadDetail("ddhy.user.doctor.listInvestImage", subData);
        }
    }

    private void requestShareWechat() {
        HashMap<String, Object> params = new HashMap<>();
        // picType "6" maps to shareType "1", and any other value maps to "2"; the answer arrives
        // in showContent.
        String shareType = "6".equals(picType) ? "1" : "2";
        params.put("shareType", shareType);
        String subData = JSON.toJSONString(params);
        mPresenter.loadShareInfo("ddhy.user.doctor.shareWechat", subData);
    }

    /**
     * The string is stored under the same "picTypes" key that initEventAndData reads; a null or
     * empty value leaves the title unset and loads no QR image or share data.
     */
    public static void lunch(Context context, String picTypes) {
        Intent intent = new Intent(context, QrInvitePatientActivity.class);
        intent.putExtra("picTypes", picTypes);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_qr_invite_patient;
    }

    @Override
    protected void initInject() {
        mPresenter = new SharePresenter(mDataManager);
    }

    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        // Failures while filling the header from stored doctor info are logged, so the QR loading
        // and observer registration below still run.
        try {
            if (AppPrefs.getDoctorInfo() != null) {
                DoctorInfo doctorInfo = AppPrefs.getDoctorInfo();
                // Only sex 1 gets the male icon and male default portrait; every other value gets
                // the female ones.
                if (doctorInfo.sex == 1) {
                    ivSexual.setImageResource(R.drawable.ic_man);
                } else {
                    ivSexual.setImageResource(R.drawable.ic_woman);
                }
                int defaultImg = doctorInfo.sex == 1 ? R.drawable.img_doctor_male : R.drawable.img_doctor_female;
                ImageLoader2.loadCenterCropImageWithRes(this, doctorInfo.headImg, ivQrCardMini, defaultImg);
                ImageLoader2.loadImageWithRes(this, doctorInfo.headImg, ivPhoto, defaultImg);
                tvName.setText(doctorInfo.name);
                tvJob.setText(doctorInfo.titleName);
                tvMyOffice.setText(doctorInfo.departmentName);
            }
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("picTypes"))) {
            picType = getIntent().getStringExtra("picTypes");
            tvTitleName.setText("邀请患者");
            // Shows the cached QR URL at once when it was cached for this type; loadInvestImages
            // then refreshes it and updates the cache.
            if (!TextUtils.isEmpty(AppPrefs.getQrImg())
                    && picType.equals(PreferenceCache.getString("qrImgType"))) {
                showQrCard(AppPrefs.getQrImg());
            }
            loadInvestImages();
            requestShareWechat();
        }
        // Registered whether or not a type was passed, so onDestroy can always unregister the same
        // observer.
        registerObservers(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        registerObservers(false);
    }

    private void showQrCard(String imgUrl) {
        // Makes the success state of the card: hides the reload text, shows the small card frame
        // and enables download, the reverse of the failure branch in showUploadDetail.
        tvReload.setVisibility(View.GONE);
        flQrCardMini.setVisibility(View.VISIBLE);
        llDownloadCode.setEnabled(true);
        ImageLoader2.loadImage(this, imgUrl, ivQrCard);
    }

    @OnClick({R2.id.iv_title_back, R2.id.ll_patient_layout, R2.id.tv_load, R2.id.ll_share_wechat, R2.id.ll_download_code})
    public void onViewClicked(View view) {
        int id = view.getId();
        // There is no return after finish(); the branches below simply do not match this id.
        if (id == R.id.iv_title_back) {
            finish();
        }
        if (id == R.id.ll_patient_layout) {
            if (patientId != null) {
                RouteNavigator.toPatientInfo(this,patientId,false);
            }
        } else if (id == R.id.tv_load) {
            // The loading dialog is dismissed after a fixed 500 ms, independent of when the reload
            // request answers.
            LoadingDialog.show(this, "正在加载", true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LoadingDialog.dismiss();
                }
            }, 500);
            loadInvestImages();
        } else if (id == R.id.ll_share_wechat) {
            if (shareBean != null) {
                new SharePopupWindow(mContext, shareBean).show();
            }
        } else if (id == R.id.ll_download_code) {
            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // The card is fetched only from the allowed callback, so nothing is downloaded while
            // write permission is refused.
            PermissionUtils.requestPermission(new PermissionUtils.AllowedCallback() {
                @Override
                public void allowed() {
                    requestDoctorCard();
                }
            }, mContext, perms);
        }
    }

    /**
     * Exceptions thrown while building or sending the card request are logged and not passed on to
     * the click handler.
     */
    void requestDoctorCard() {
        try {
            fetchDoctorCard();
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    //患者信息反馈
    private void registerObservers(boolean register) {
        // The lambda is created once, so the later unregister call passes the same reference that
        // was registered.
        if (notificationObserver == null) {
            notificationObserver = s -> {
                try {
                    PushBean pushBean = JSON.parseObject(s.getContent(), PushBean.class);
                    // Only notifications whose parsed contentType is "10001" are handled; others
                    // are ignored, and parse errors fall through to the catch and are logged.
                    if (null != pushBean && "10001".equals(pushBean.contentType)) {
                        Logs.info(Logs.LogType.IM, "QrInvite 通知：" + s.getContent());
                        PatientCard patientCard = JSON.parseObject(pushBean.content, PatientCard.class);
                        // All four patient fields are cleared first, so values from an earlier
                        // patient do not remain when the new card leaves a field out.
                        tvPatientImg.setText("");
                        tvPatientName.setText("");
                        tvPatientAge.setText("");
                        tvPatientSex.setText("");
                        if (patientCard != null) {
                            if(patientCard.patientId!=null) {
                                this.patientId = patientCard.patientId;
                            }
                            if (patientCard.patientName != null) {
                                // The panel is shown only when patientName is non-null; a card
                                // carrying only an id updates patientId but leaves the panel as it
                                // was.
                                llBottomPatinet.setVisibility(View.VISIBLE);
                                tvPatientName.setText(patientCard.patientName);
                                // sex 0 shows the default image with empty sex text; sex 1 shows
                                // "男" with the first circle; sex 2 shows "女" and any other value
                                // shows no sex text, both with the second circle. In every case
                                // except 0, a non-empty name puts its first character in the
                                // circle.
                                if (patientCard.sex == 0) {
                                    tvPatientImg.setBackgroundResource(R.drawable.img_patient_default);
                                } else {
                                    if (patientCard.sex == 1) {
                                        tvPatientSex.setText("男");
                                    } else if (patientCard.sex == 2) {
                                        tvPatientSex.setText("女");
                                    }
                                    if (!TextUtils.isEmpty(patientCard.patientName)) {
                                        tvPatientImg.setText(patientCard.patientName.substring(0, 1));
                                        tvPatientImg.setBackgroundResource(patientCard.sex == 1 ? R.drawable.shape_circle_2b93fe : R.drawable.shape_circle_ff4949);
                                    }
                                }
                                if (patientCard.age != null) {
                                    // The age is followed by the 岁 suffix, e.g. 30 is shown as
                                    // "30岁".
                                    tvPatientAge.setText(patientCard.age + "岁");
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Logs.error(Logs.LogType.OTHER, e);
                }
            };
        }
        // true adds the observer to the custom-notification stream and false removes it.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, register);
    }

    @Override
    public void showContent(ShareBean shareBean) {
        // A null response is ignored, so earlier share data stays usable.
        if (shareBean != null)
            this.shareBean = shareBean;
    }

    @Override
    public void showUploadDetail(List<UploadImages> images) {
        // Only the first image is used; on success it is shown and cached together with picType
        // for the next launch, otherwise the reload text appears and download is disabled.
        if (images != null && images.size() > 0 && images.get(0) != null && images.get(0).imgUrl != null) {
            showQrCard(images.get(0).imgUrl);
            AppPrefs.setQrImg(images.get(0).imgUrl);
            PreferenceCache.putString("qrImgType", picType);
        } else {
            tvReload.setVisibility(View.VISIBLE);
            flQrCardMini.setVisibility(View.GONE);
            llDownloadCode.setEnabled(false);
        }
    }

    @Override
    public void showUploadPre(List<UploadImages> images) {
        // Only the first image's URL is previewed; an empty or null list opens no dialog.
        if (null != images && images.size() > 0 && images.get(0).imgUrl != null) {
            showPreviewDialog(images.get(0).imgUrl);
        }
    }

    //显示下载保存的图片
    private void showPreviewDialog(String imgUrl) {
        final Dialog builder = new Dialog(mContext, R.style.MyDialogStyle);
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.setContentView(R.layout.dialog_photo_priview_my_card);
        final ImageView priView = builder.findViewById(R.id.ll_pri);
        final TextView saveView = builder.findViewById(R.id.tv_save_image);
        // The bitmap loads asynchronously, so the dialog may be shown before the image arrives and
        // the save button waits for it.
        GlideUtil.with(this).asBitmap().load(imgUrl)
                .into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                priView.setImageBitmap(resource);
                qrBitmap = resource;
            }
        });
        ViewSizer.setLayoutByType(priView, 520);

        Window dialogWindow = builder.getWindow();
        if (dialogWindow != null) {
            // Stretches the dialog window to fill the screen in both directions.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
        builder.show();
        //点击按钮事件
        priView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image closes the dialog; saving happens only through the separate
                // save button.
                builder.dismiss();
            }
        });
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qrBitmap != null) {
                    BitmapSaver.saveBitmap(mContext, qrBitmap);
                }
            }
        });
    }
}
