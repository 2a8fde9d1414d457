/*
 * Shows a doctor's invite QR card and lets the user share it or save an image of it. Setup fills
 * the header from the stored doctor profile, reads the "picTypes" extra, shows a cached QR address
 * if it was cached for the same type, then asks the presenter for the QR image list and the share
 * info. The presenter answers through showUploadDetail, which shows the QR or a reload prompt and
 * refreshes the cache, and through showContent, which stores the share data. Download first asks
 * for storage permission. Type "6" then merges the QR and photo views into one saved bitmap. Other
 * types fetch a card image into a preview dialog that has its own save button.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.request.target.SimpleTarget;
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
import com.belvovel.dtpdoctor.model.bean.ShareBean;
import com.belvovel.dtpdoctor.model.bean.UploadImages;
import com.belvovel.dtpdoctor.util.BitmapSaver;
import com.belvovel.dtpdoctor.util.BitmapUtils;
import com.belvovel.dtpdoctor.util.PermissionUtils;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.dtpdoctor.util.ViewSizer;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;
import com.belvovel.dtpdoctor.widget.share.SharePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QrInviteDoctorActivity extends BaseActivity<SharePresenter> implements ShareView {
    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R2.id.tv_title_right)
    TextView tvTitleRight;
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
    @BindView(R2.id.tv_download_code)
    TextView tvDownloadCode;
    @BindView(R2.id.tv_load)
    TextView tvReload;
    @BindView(R2.id.iv_qr_card_mini)
    ImageView ivQrCardMini;
    @BindView(R2.id.fl_qr_card_mini)
    View flQrCardMini;
    /**
     * Null until showContent receives a non-null result, so the share button does nothing before
     * then.
     */
    private ShareBean shareBean;

    /**
     * Holds the last bitmap Glide delivered to a preview dialog, and is what that dialog's save
     * button writes.
     */
    private Bitmap qrBitmap;
    /**
     * Taken from the launch extra. It stays null when the extra is empty, and requestInvestImages
     * then sends nothing.
     */
    private String picType;

    @Override
    protected int getLayout() {
        return R.layout.activity_qr_card;
    }

    @Override
    protected void initInject() {
        // mDataManager comes from BaseActivity, and the presenter reports back through this
        // activity's ShareView methods.
        mPresenter = new SharePresenter(mDataManager);
    }

    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("分享");
        // Any exception while reading the profile or starting image loads is only logged, so the
        // title and QR setup below still run.
        try {
            if (AppPrefs.getDoctorInfo() != null) {
                DoctorInfo loginBean = AppPrefs.getDoctorInfo();
                // A sex value of 1 picks the male icon, and any other value, including 0, falls to
                // the female one.
                if (loginBean.sex == 1) {
                    ivSexual.setImageResource(R.drawable.ic_man);
                } else {
                    ivSexual.setImageResource(R.drawable.ic_woman);
                }
                int holderId;
                if (loginBean.sex == 1) {
                    holderId = R.drawable.img_doctor_male;
                } else {
                    holderId = R.drawable.img_doctor_female;
                }
                // The same head image fills the small overlay on the QR and the header photo, with
                // a placeholder that follows sex.
                ImageLoader2.loadCenterCropImageWithRes(this, loginBean.headImg, ivQrCardMini, holderId);
                ImageLoader2.loadImageWithRes(this, loginBean.headImg, ivPhoto, holderId);
                tvName.setText(loginBean.name);
                tvJob.setText(loginBean.titleName);
                tvMyOffice.setText(loginBean.departmentName);
            }
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
        // With no extra, nothing below runs: there is no title change, no QR request and no share
        // info, so the share button stays inert.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("picTypes"))) {
            picType = getIntent().getStringExtra("picTypes");
            // Only "7" and "6" change the title. Any other type keeps the layout's default title
            // and tip text.
            if ("7".equals(picType)) {
                tvTitleName.setText("邀请患者");
            } else if ("6".equals(picType)) {
                tvTitleName.setText("邀请医生");
                lbTips.setText("微信扫一扫入驻示例健康");
            }
            // The cached QR URL, when it was cached for this type, is shown first so the card
            // appears at once. requestInvestImages then replaces it and refreshes the cache.
            if (!TextUtils.isEmpty(AppPrefs.getQrImg())
                    && picType.equals(PreferenceCache.getString("qrImgType"))) {
                showQrCard(AppPrefs.getQrImg());
            }
            requestInvestImages();
            requestShareWechat();
        }
    }

    /**
     * 医生名片
     */
    private void requestDoctorCard() {
        // The type sent is always "8", whatever picType is, and the answer comes back through
        // showUploadPre.
        Map<String, Object> params = new HashMap<>();
        params.put("picType", "8");
        String json = JSONObject.toJSONString(params);
        mPresenter.loadUploadPreview("ddhy.user.doctor.card", json);
    }

    /**
     * 拉取图片
     */
    private void requestInvestImages() {
        // For picType "6" the body is {"picTypes":["6"]}, and the reply reaches showUploadDetail.
        if (picType != null) {
            Map<String, Object> params = new HashMap<>();
            List<String> pictures = new ArrayList<>();
            pictures.add(picType);
            params.put("picTypes", pictures);
            String json = JSONObject.toJSONString(params);
            mPresenter.loadUploadDetail("ddhy.user.doctor.listInvestImage", json);
        }
    }

    private void requestShareWechat() {
        Map<String, Object> params = new HashMap<>();
        // "6" maps to shareType "1", and every other value, null included, maps to "2".
        params.put("shareType", "6".equals(picType) ? "1" : "2");
        String json = JSONObject.toJSONString(params);
        mPresenter.loadShareInfo("ddhy.user.doctor.shareWechat", json);
    }

    private void showQrCard(String url) {
        // Switches from the reload state to the loaded state before the image arrives;
        // showUploadDetail reverses these three visibilities on failure.
        tvReload.setVisibility(View.GONE);
        flQrCardMini.setVisibility(View.VISIBLE);
        tvDownloadCode.setVisibility(View.VISIBLE);
        ImageLoader2.loadImage(this, url, ivQrCard);
    }

    @OnClick({R2.id.iv_title_back, R2.id.tv_title_right, R2.id.tv_load,
            R2.id.tv_download_code})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_title_back) {
            finish();
        } else if (i == R.id.tv_load) {
            // The loading dialog closes after a fixed 500 ms, not when the reload answer arrives.
            LoadingDialog.showLoading(this, "正在加载", true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LoadingDialog.dismissLoading();
                }
            }, 500);
            requestInvestImages();
        } else if (i == R.id.tv_title_right) {
            // Taps before showContent has stored a bean are ignored.
            if (shareBean != null) {
                SharePopupWindow sharePopupWindow = new SharePopupWindow(mContext, shareBean);
                sharePopupWindow.show();
            }
        } else if (i == R.id.tv_download_code) {
            String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // downloadQrCode runs only from the allowed callback, that is, once storage write
            // permission is held.
            PermissionUtils.requestPermission(new PermissionUtils.AllowedCallback() {
                @Override
                public void allowed() {
                    downloadQrCode();
                }
            }, mContext, permission);
        }
    }

    void downloadQrCode() {
        try {
            // If picType is null, equals throws and the catch below only logs it, so nothing is
            // saved.
            if (picType.equals("6")) {
                shareQrImage();
            } else {
                requestDoctorCard();
            }
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @Override
    public void showContent(ShareBean result) {
        // A null result keeps any bean already stored.
        if (result != null) {
            shareBean = result;
        }
    }

    @Override
    public void showUploadDetail(List<UploadImages> uploadImages) {
        // An empty or null list, a null first entry or a missing URL all count as failure and show
        // the reload prompt. Only the first entry is ever used.
        if (uploadImages == null || uploadImages.size() <= 0 || uploadImages.get(0) == null || uploadImages.get(0).imgUrl == null) {
            tvReload.setVisibility(View.VISIBLE);
            flQrCardMini.setVisibility(View.GONE);
            tvDownloadCode.setVisibility(View.GONE);
        } else {
            showQrCard(uploadImages.get(0).imgUrl);
            // Cached with its type so the next launch of the same type can show this QR before
            // its own request returns.
            AppPrefs.setQrImg(uploadImages.get(0).imgUrl);
            PreferenceCache.putString("qrImgType", picType);
        }
    }

    @Override
    public void showUploadPre(List<UploadImages> uploadImages) {
        // Only the first entry's URL is previewed; a null or empty list, or a null URL, opens no
        // dialog.
        if (uploadImages != null && uploadImages.size() > 0) {
            if (uploadImages.get(0).imgUrl != null) {
                showPreviewDialog(uploadImages.get(0).imgUrl);
            }
        }
    }

    private void showPreviewDialog(String imgUrl) {
        final Dialog dialog = new Dialog(mContext, R.style.MyDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_photo_priview_my_card);
        final ImageView imageView = dialog.findViewById(R.id.ll_pri);
        TextView saveView = dialog.findViewById(R.id.tv_save_image);
        // Glide loads the bitmap asynchronously. Until onResourceReady runs, the image view is
        // empty and qrBitmap keeps whatever it held before.
        GlideUtil.with(QrInviteDoctorActivity.this).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap drawable, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                imageView.setImageBitmap(drawable);
                qrBitmap = drawable;
            }
        });
        ViewSizer.setLayoutByType(imageView, 520);
        //设置style要在show的前面
        Window dialogWindow = dialog.getWindow();
        if (null != dialogWindow) {
            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
            // Both sizes are MATCH_PARENT, so the dialog window covers the screen.
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(attributes);
        }
        dialog.show();
        // Tapping the previewed image closes the dialog.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving is skipped while no bitmap has been delivered yet.
                if (qrBitmap != null) {
                    BitmapSaver.saveBitmap(mContext, qrBitmap);
                }
            }
        });
    }

    /**
     * Starts this screen with the given type as the "picTypes" extra. A null or empty type leaves
     * the screen without any QR or share requests.
     */
    public static void lunch(Context context, String picTypes) {
        Intent intent = new Intent(context, QrInviteDoctorActivity.class);
        intent.putExtra("picTypes", picTypes);
        context.startActivity(intent);
    }

    /**
     * 将二维码与头像合成一张图片并保存
     */
    void shareQrImage() {
        // Both bitmaps are taken from the views as currently rendered, so the saved image matches
        // what is on screen at the time of the tap.
        Bitmap mainBmp = BitmapSaver.getViewBitmap(ivQrCard);
        Bitmap attachBmp = BitmapSaver.getViewBitmap(ivPhoto);
        BitmapSaver.saveBitmap(this, BitmapUtils.drawWatermark(mainBmp, attachBmp));
    }
}
