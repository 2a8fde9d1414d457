/*
 * Screen for uploading a doctor's handwritten signature and submitting it for audit. An
 * OnAuditResult passed as the "upimg" extra picks one of four layout states, and the under-review
 * and failed states also fetch the previously stored image through the presenter. Tapping the
 * image opens DrawSignActivity. The drawn bitmap comes back through the static
 * AppConfig.splashBitmap and is uploaded as base64; the returned URL is kept in signUrl. The
 * submit button then sends that URL with auditType, and a response with code 0 closes the screen.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.component.ImageLoader2;
import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.identify.R;
import com.belvovel.dtpdoctor.model.bean.OnAuditResult;
import com.belvovel.dtpdoctor.model.bean.UploadImages;
import com.belvovel.dtpdoctor.model.bean.UploadResult;
import com.belvovel.dtpdoctor.mvp.view.UploadDetailView;
import com.belvovel.dtpdoctor.presenter.DetailUploadPresenter;
import com.belvovel.dtpdoctor.util.FastClickGuard;
import com.belvovel.dtpdoctor.util.ImageCompressUtil;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 手写签名上传
 */
public class AddDarwSignActivity extends BaseActivity<DetailUploadPresenter> implements UploadDetailView {

    /**
     * Used both to launch DrawSignActivity and to recognise its result in onActivityResult.
     */
    public static final int REQUEST_CODE_SIGN = 1111;


    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_img_sign)
    ImageView ivImgSign;
    @BindView(R.id.icon_del_sign)
    ImageView ivDelSign;
    @BindView(R.id.tv_ing)
    View tvIng;
    @BindView(R.id.tv_fail_tips)
    View tvFail;
    @BindView(R.id.tv_bottom)
    View llBottom;
    @BindView(R.id.tv_commit)
    TextView tvUploadH;
    @BindView(R.id.iv_title_back)

    ImageView ivTitleBack;

    //审核失败展示
    @BindView(R.id.ll_content_fail)
    View llContnetFail;

    @BindView(R.id.tv_identify_result)
    TextView tvFailReason;

    @BindView(R.id.tv_fail_top)
    TextView tvFailTop;


    /**
     * Copied from the intent; it selects the layout in applyAuditResult and gates the re_load
     * click.
     */
    private int auditShowStatus;

    /**
     * Stays null until showUploadResult receives a URL, and the submit click refuses to proceed
     * while it is null.
     */
    private String signUrl;

    /**
     * Sent as "auditType" in the detail and submit requests, and as the string picType for the
     * upload.
     */
    private int auditType;

    @Override
    protected void initInject() {
        mPresenter = new DetailUploadPresenter(mDataManager);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_draw_sign;
    }


    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("医生手写签名");
        // Without the extra, no state is applied and the layout keeps its defaults.
        if (getIntent() != null) {
            OnAuditResult upImage = (OnAuditResult) getIntent().getSerializableExtra("upimg");
            if (upImage != null) {
                applyAuditResult(upImage);
            }
        }
    }

    private void applyAuditResult(OnAuditResult upimg) {
        // Any exception while applying the state is only logged, so the screen may be left partly
        // updated.
        try {
            auditShowStatus = upimg.auditShowStatus;
            auditType = upimg.auditType;
            // Values other than 1 to 4 match no case and change nothing.
            switch (auditShowStatus) {
                case 1:
                    llBottom.setVisibility(View.VISIBLE);
                    // Submit stays disabled until showUploadResult enables it after a successful
                    // upload.
                    UiHelper.setButtonEnabled(mContext, tvUploadH, false);
                    tvUploadH.setText("提交审核");
                    break;
                case 2:
                    //审核中

                    Map<String, Object> params = new HashMap<>();
                    params.put("auditType", auditType);

                    // The stored image arrives later in showUploadDetail.
                    mPresenter.loadUploadDetail("ddhy.user.doctor.auditDataDetail", JSON.toJSONString(params));

                    tvIng.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.GONE);
                    tvUploadH.setVisibility(View.GONE);

                    // Disabled views do not fire their click listeners, so no new signature can be
                    // drawn while under review.
                    ivImgSign.setEnabled(false);
                    ivDelSign.setEnabled(false);

                    break;
                case 3:
                    //失败
                    Map<String, Object> params2 = new HashMap<>();
                    params2.put("auditType", auditType);

                    mPresenter.loadUploadDetail("ddhy.user.doctor.auditDataDetail", JSON.toJSONString(params2));

                    tvUploadH.setText("重新提交");
                    llContnetFail.setVisibility(View.VISIBLE);
                    tvFailTop.setText("抱歉，您的手写签名未通过审核");
                    tvFailReason.setText(upimg.rejectReason);
                    ivDelSign.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    // The saved image is only displayed; signUrl stays null, so submitting needs a
                    // fresh drawing and upload first.
                    ImageLoader2.loadImage(this, AppPrefs.getSignKey(), ivImgSign);
                    llBottom.setVisibility(View.VISIBLE);

                    ivDelSign.setVisibility(View.VISIBLE);
                    tvUploadH.setText("提交审核");
                    UiHelper.setButtonEnabled(mContext, tvUploadH, false);
                    break;
            }
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The intent data is ignored; the bitmap is read from the shared static field that the
        // drawing screen fills.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SIGN) {
            Bitmap bitmap = AppConfig.splashBitmap;
            if (bitmap != null) {
                // auditType is turned into a string, for example 3 becomes "3", and passed as the
                // picType.
                uploadSignBitmap(bitmap, auditType+"");
            }
        }
    }

    /**
     * Builds {"imgs": [base64]} and converts it through a JSON string into a JSONObject for the
     * presenter; the reply comes back in showUploadResult.
     */
    private void uploadSignBitmap(Bitmap splashBitmap, String picType) {
        List<String> imgs = new ArrayList<String>();
        String base64Image = ImageCompressUtil.bitmapToBase64(splashBitmap);
        imgs.add(base64Image);

        Map<String, Object> params = new HashMap<>();
        params.put("imgs", imgs);
        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(params));

        mPresenter.uploadFile(jsonObject, picType);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared static bitmap so it is not held after this screen is gone.
        AppConfig.splashBitmap = null;
    }

    @Override
    public void showContent(BaseHttpResponse response) {
        // Code 0 means success: the screen shows a toast and closes. Otherwise the server message
        // is shown if there is one, and a null response does nothing.
        if (response != null && response.getCode() == 0) {
            ToastUtil.showLong("上传成功");
            finish();
        } else if (response != null && !TextUtils.isEmpty(response.getMsg())) {
            ToastUtil.showLong(response.getMsg());
        }
    }

    @Override
    public void showUploadResult(UploadResult bean) {


        // Only the first returned URL is kept.
        if (bean != null && bean.imgList.size() > 0) {

            signUrl = bean.imgList.get(0);
            //显示签名
            ivImgSign.setImageBitmap(AppConfig.splashBitmap);
            ivDelSign.setVisibility(View.VISIBLE);
            AppConfig.splashBitmap = null;

            UiHelper.setButtonEnabled(mContext, tvUploadH, true);
        }
    }

    @Override
    public void showUploadDetail(List<UploadImages> uploadImages) {
        // Only the first image's URL is loaded.
        if (uploadImages != null && uploadImages.size() > 0 && uploadImages.get(0).imgUrl != null)
            ImageLoader2.loadImage(this, uploadImages.get(0).imgUrl, ivImgSign);
    }

    @OnClick({R.id.iv_img_sign, R.id.icon_del_sign, R.id.iv_title_back, R.id.re_load, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_img_sign:
                //录入图片
                DrawSignActivity.lunchForResult(mContext, REQUEST_CODE_SIGN, false);
                break;
            case R.id.icon_del_sign:
                //删除图片
                AppConfig.splashBitmap = null;
                DrawSignActivity.lunchForResult(mContext, REQUEST_CODE_SIGN, false);
                break;
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.re_load:
                //重新上传
                if (auditShowStatus == 3) {
                    llContnetFail.setVisibility(View.GONE);
                    tvFail.setVisibility(View.VISIBLE);
                    UiHelper.setButtonEnabled(mContext, tvUploadH, false);
                }
                break;
            case R.id.tv_commit:
                //确认提交
                if (FastClickGuard.isFastDoubleClick()) return;
                if (signUrl == null) {
                    ToastUtil.showLong("请完善签名");
                } else {
                    // The request always holds exactly one image: the uploaded URL with picType
                    // 11.
                    List<UploadImages> imgList = new ArrayList<>();
                    UploadImages img = new UploadImages();
                    img.imgUrl = signUrl;
                    img.picType = 11;
                    imgList.add(img);
                    Map<String, Object> params = new HashMap<>();
                    params.put("auditType", auditType);
                    params.put("images", imgList);

                    String paramsR = JSON.toJSONString(params);

                    mPresenter.submitFiles("ddhy.user.doctor.submitAuditData", paramsR);
                }
                break;
        }
    }

}
