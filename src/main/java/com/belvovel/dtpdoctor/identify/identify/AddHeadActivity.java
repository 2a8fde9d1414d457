/*
 * Lets a doctor upload a profile photo for review and see its review state. initEventAndData picks
 * the sample image by sex and hands the intent's OnAuditResult to applyAuditResult, which shows
 * the pending, failed or approved layout. Tapping upload opens a square-crop image picker through
 * SelectDialog. onActivityResult sends the chosen image as base64, and showUploadResult turns the
 * returned url into a submitAuditData request with picType 10. showContent closes the screen when
 * that request returns code 0.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.content.Intent;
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
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.identify.R;
import com.belvovel.dtpdoctor.identify.R2;
import com.belvovel.dtpdoctor.model.bean.OnAuditResult;
import com.belvovel.dtpdoctor.model.bean.UploadImages;
import com.belvovel.dtpdoctor.model.bean.UploadResult;
import com.belvovel.dtpdoctor.mvp.view.UploadImagesView;
import com.belvovel.dtpdoctor.picker.ImageGridActivity;
import com.belvovel.dtpdoctor.presenter.ImageUploadPresenter;
import com.belvovel.dtpdoctor.uploadimage.GlideImageLoader;
import com.belvovel.dtpdoctor.util.DensityUtil;
import com.belvovel.dtpdoctor.util.DeviceInfo;
import com.belvovel.dtpdoctor.util.ImageCompressUtil;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.widget.dialog.SelectDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddHeadActivity extends BaseActivity<ImageUploadPresenter> implements UploadImagesView {
    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.tv_upload_h)
    TextView tvUploadH;
    @BindView(R2.id.iv_demo)
    ImageView ivDemo;
    @BindView(R2.id.ll_contnet)
    View llContnet;

    @BindView(R2.id.ll_bottom)
    View llBottom;
    @BindView(R2.id.ll_content_fail)
    View llContnetFail;
    @BindView(R2.id.tv_fail_top)
    TextView tvFailTop;
    @BindView(R2.id.tv_fail_tips)
    View tvFail;

    @BindView(R2.id.tv_ing)
    View tvIng;
    @BindView(R2.id.tv_identify_result)
    TextView tvFailReason;

    /**
     * auditType comes from the intent and is sent with the detail and submit requests;
     * auditShowStatus decides whether re_load acts.
     */
    private int auditType;
    private int auditShowStatus;
    /**
     * Request code handed to the picker and checked when the result returns.
     */
    public static final int REQUEST_CODE_SELECT1 = 1001;


    @Override
    protected int getLayout() {
        return R.layout.activity_upload_head;
    }

    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("个人头像");

        // A doctor with sex 2 sees the women's sample image; otherwise the layout's default stays.
        if(AppPrefs.getDoctorInfo() != null && AppPrefs.getDoctorInfo().sex == 2){
            ivDemo.setImageResource(R.drawable.img_doctor_women);
        }

        if (null != getIntent()) {
            OnAuditResult onAuditResult = (OnAuditResult) getIntent().getSerializableExtra("upimg");
            if (onAuditResult != null) {
                applyAuditResult(onAuditResult);
            }
        }
    }

    @Override
    protected void initInject() {
        mPresenter = new ImageUploadPresenter(mDataManager);
    }

    /**
     * Only result code 1004 with data and this screen's request code is handled; of the returned
     * items only the first is uploaded, with picType "1".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1004 && data != null) {
            if (resultCode == 1004) {
                //添加图片返回
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0 && requestCode == REQUEST_CODE_SELECT1) {
                    uploadImagePath(images.get(0).path, "1");
                }
            }
        }
    }

    /**
     * Stores the type and status, then lays out the screen; statuses outside 1 to 4 change
     * nothing, and any exception is only logged.
     */
    private void applyAuditResult(OnAuditResult onAuditResult) {
        try {
            auditType = onAuditResult.auditType;
            auditShowStatus = onAuditResult.auditShowStatus;
            switch (auditShowStatus) {
                case 1://未提交
                    llBottom.setVisibility(View.VISIBLE);
                    ivHead.setVisibility(View.GONE);
                    break;
                case 2://待审核
                    // Pending: asks the presenter for the submitted image data with a payload
                    // holding only auditType, and hides the upload controls.
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("auditType", auditType);
                    String json = JSON.toJSONString(hashMap);
                    mPresenter.getAuditDataDetail("ddhy.user.doctor.auditDataDetail", json);
                    tvIng.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.GONE);
                    tvUploadH.setVisibility(View.GONE);
                    break;
                case 3://失败
                    tvFailTop.setText("抱歉，您的个人头像未通过审核");
                    llContnetFail.setVisibility(View.VISIBLE);
                    // rejectReason may be null, which leaves the reason view empty.
                    tvFailReason.setText(onAuditResult.rejectReason);
                    break;
                case 4://成功
                    ivHead.setVisibility(View.VISIBLE);
                    // Approved: shows the header image url stored in AppPrefs and keeps the bottom
                    // bar visible.
                    ImageLoader2.loadImage(this, AppPrefs.getHeaderImg(), ivHead);
                    llBottom.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    /**
     * re_load only reacts in status 3: it hides the failure panel, relabels the upload button and
     * shows the tips view; uploading still needs a tap on tv_upload_h.
     */
    @OnClick({R2.id.iv_title_back, R2.id.re_load, R2.id.tv_upload_h})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_title_back) {
            finish();
        } else if (i == R.id.re_load) {
            if (auditShowStatus == 3) {
                llContnetFail.setVisibility(View.GONE);
                tvUploadH.setText("上传");
                tvFail.setVisibility(View.VISIBLE);
            }
        } else if (i == R.id.tv_upload_h) {
            startUpload();
        }
    }

    /**
     * Code 0 from the submit means success, so the screen shows a toast and closes; otherwise a
     * non-empty server message is shown, and null is ignored.
     */
    @Override
    public void showContent(BaseHttpResponse baseHttpResponse) {
        if (baseHttpResponse != null && baseHttpResponse.getCode() == 0) {
            ToastUtil.showLong("上传成功");
            finish();
        } else if (baseHttpResponse != null && !TextUtils.isEmpty(baseHttpResponse.getMsg())) {
            ToastUtil.showLong(baseHttpResponse.getMsg());
        }
    }

    /**
     * imgList must hold at least one url, since get(0) throws on an empty list. That url goes into
     * a single UploadImages with picType 10, which is submitted with auditType as the images list.
     */
    @Override
    public void showUploadResult(UploadResult uploadResult) {
        List<UploadImages> uploadImages = new ArrayList<>();
        UploadImages uploadImages1 = new UploadImages();
        uploadImages1.imgUrl = uploadResult.imgList.get(0);
        uploadImages1.picType = 10;

        uploadImages.add(uploadImages1);

        HashMap<String, Object> hashMapimg = new HashMap<>();
        hashMapimg.put("auditType", auditType);
        hashMapimg.put("images", uploadImages);

        String json = JSON.toJSONString(hashMapimg);
        mPresenter.submitAuditData("ddhy.user.doctor.submitAuditData", json);
    }

    /**
     * Shows the first returned image if it has a url; a null or empty list leaves ivHead as is.
     */
    @Override
    public void showUploadDetail(List<UploadImages> uploadImages) {
        if (uploadImages != null && uploadImages.size() > 0 && uploadImages.get(0).imgUrl != null) {
            ivHead.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(this, uploadImages.get(0).imgUrl, ivHead);
        }
    }

    /**
     * Builds a body whose imgs list holds one base64 string of the file, then round-trips it
     * through JSON text to hand the presenter a JSONObject.
     */
    private void uploadImagePath(String imagePath, String picType) {
        List<String> base64List = new ArrayList<>();
        base64List.add(ImageCompressUtil.fileToBase64(imagePath));

        Map<String,Object> map = new HashMap<>();
        map.put("imgs", base64List);
        String upString = JSON.toJSONString(map);
        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(upString);

        mPresenter.uploadImages(jsonObject, picType);
    }

    public void startUpload() {
        openImagePicker(REQUEST_CODE_SELECT1);
    }

    /**
     * ImagePicker is a shared instance, so every option is set again on each call instead of
     * relying on earlier state.
     */
    private void openImagePicker(int requestCode) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setSelectLimit(1);
        imagePicker.setShowSelectedNumber(false);
        imagePicker.setShowCamera(false);
        imagePicker.setCrop(true);
        // The crop box is a square: the screen width minus 22dp on each side. At 1080px and
        // density 3 that is 1080 - 66*2 = 948px, which is also the output size.
        int scrW = DeviceInfo.getScreenWidth() - DensityUtil.dp2px(22.0F) * 2;
        imagePicker.setFocusWidth(scrW);
        imagePicker.setFocusHeight(scrW);
        imagePicker.setOutPutX(scrW);
        imagePicker.setOutPutY(scrW);
        imagePicker.setMultiMode(true);

        // Position 0 in the dialog opens the camera and any other position starts the picker
        // without it; either way one image is allowed and the result is tied to requestCode.
        SelectDialog.showSelectDialog(this, (parent, view, position, id) -> {
            // 点击了拍摄照片
            boolean isCamera = position == 0;
            ImageGridActivity.lunch(AddHeadActivity.this.mContext, isCamera, 1, requestCode);
        });

    }

}
