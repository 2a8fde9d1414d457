/*
 * Collects a doctor's certification materials (a cropped head photo, either license images or one
 * work-badge image, and a handwritten signature) and submits them with the doctor record. Each
 * pick or drawing comes back through onActivityResult, which sets uploadType and hands the image
 * to one of the upload helpers; they send base64 strings in an {"imgs": [...]} body through the
 * presenter. showUploadResult then reads uploadType to decide which DoctorBean field gets the
 * returned URLs and which view is redrawn, so uploadType always holds the type of the most recent
 * upload. The signature bitmap is passed in and out through the static AppConfig.splashBitmap.
 * Submit checks the bean fields and sends the whole bean as JSON; showContent opens the success
 * screen.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.component.ImageLoader2;
import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.identify.R;
import com.belvovel.dtpdoctor.identify.R2;
import com.belvovel.dtpdoctor.identify.adapter.ImagePickerAdapter;
import com.belvovel.dtpdoctor.model.bean.DoctorBean;
import com.belvovel.dtpdoctor.model.bean.UploadResult;
import com.belvovel.dtpdoctor.presenter.ReportUploadPresenter;
import com.belvovel.dtpdoctor.mvp.view.UploadResultView;
import com.belvovel.dtpdoctor.picker.ImageGridActivity;
import com.belvovel.dtpdoctor.picker.PreviewActivity;
import com.belvovel.dtpdoctor.uploadimage.GlideImageLoader;
import com.belvovel.dtpdoctor.util.DensityUtil;
import com.belvovel.dtpdoctor.util.DeviceInfo;
import com.belvovel.dtpdoctor.util.FastClickGuard;
import com.belvovel.dtpdoctor.util.ImageCompressUtil;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;
import com.belvovel.dtpdoctor.widget.dialog.SelectDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 审核认证页 2
 */
public class IdentifyTwo_Activity extends BaseActivity<ReportUploadPresenter>
        implements UploadResultView, ImagePickerAdapter.PicActionListener {

    /**
     * ButterKnife binds these views from the R2 ids, while the click handler compares against R
     * ids.
     */
    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.iv_img_head)
    ImageView ivImgHead;
    @BindView(R2.id.icon_del_head)
    ImageView ivDelHead;
    @BindView(R2.id.iv_img_on_1)
    ImageView ivImgOn1;
    @BindView(R2.id.icon_del_on_1)
    ImageView ivDelOn1;
    @BindView(R2.id.iv_img_sign)
    ImageView ivImgSign;
    @BindView(R2.id.icon_del_sign)
    ImageView ivDelSign;
    @BindView(R2.id.rb_zyz)
    RadioButton rbZyz;
    @BindView(R2.id.rb_gp)
    RadioButton rbGp;
    @BindView(R2.id.rg_check)
    RadioGroup rgCheck;
    @BindView(R2.id.tv_tip_1)
    TextView tvTip1;
    @BindView(R2.id.ll_identify1)
    LinearLayout llIdentify1;
    @BindView(R2.id.ll_identify2)
    LinearLayout llIdentify2;

    /**
     * Comes from the "doctor" intent extra; each upload reply writes a URL into it and submit
     * serializes all of it. Submit returns without doing anything when it is null.
     */
    private DoctorBean doctor;
    private ImagePickerAdapter imageAdapter;
    /**
     * Local picked items are kept so the images can be shown from their file paths once the upload
     * returns. Together with the matching URL field in doctor, they decide whether a tap previews
     * or opens a picker.
     */
    private ImageItem headImage = null;     // 头像
    private ImageItem workPermitImage = null; // 一张

    /**
     * Position the adapter reports for its add tile, as onItemClick tests.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Picker and signature results are routed by these request codes; no branch handles preview
     * results (101).
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_SELECT_HEAD = 1003;
    public static final int REQUEST_CODE_SELECT_1 = 1004;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int REQUEST_CODE_SIGN = 1111;

    /**
     * Limit for license images, used by the adapter and the multi picker and for the free-slot
     * count; e.g. with one image kept, 2 - 1 = 1 more can be picked.
     */
    private int maxCount = 2;
    private int uploadType; // 上传类型: 1:头像 2：执业证 3: 工牌 4:签名
    /**
     * 选择的图片
     */
    private List<ImageItem> selectedImages = new ArrayList<>();
    @Override
    protected int getLayout() {
        return R.layout.activity_identify_two_;
    }

    @Override
    protected void initInject() {
        // Upload replies come back through showUploadResult and submit replies through
        // showContent.
        mPresenter = new ReportUploadPresenter(mDataManager);
    }

    /**
     * Any failure while reading the extra is swallowed, which leaves doctor null.
     */
    @Override
    protected void initEventAndData() {
        try {
            if (getIntent() != null) {
                doctor = (DoctorBean) getIntent().getSerializableExtra("doctor");
            }
        } catch (Exception e) {
        }
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("医师认证");
        // This runs before the listener is attached, so the listener is not called for this
        // initial state, and no bolding or section switch is applied here.
        rbZyz.setChecked(true);

        rgCheck.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int resId) {

                // Fake bold on the paint marks the active tab, and only the matching section is
                // shown; a license or badge already uploaded stays in doctor when the tab changes.
                TextPaint zyzPaint = rbZyz.getPaint();
                TextPaint gpPaint = rbGp.getPaint();
                if (resId == R.id.rb_zyz) {
                    zyzPaint.setFakeBoldText(true);
                    gpPaint.setFakeBoldText(false);

                    llIdentify1.setVisibility(View.VISIBLE);
                    llIdentify2.setVisibility(View.GONE);
                } else if (resId == R.id.rb_gp) {
                    zyzPaint.setFakeBoldText(false);
                    gpPaint.setFakeBoldText(true);

                    llIdentify1.setVisibility(View.GONE);
                    llIdentify2.setVisibility(View.VISIBLE);
                }
            }
        });

        // The sentence is built in pieces so that only the two words naming the card editions are
        // colored and bold.
        tvTip1.append("若您是");
        appendHighlightedTip("新版");
        tvTip1.append("执业证，请提交一张图片。若您是");
        appendHighlightedTip("旧版");
        tvTip1.append("执业证，请提交两张图片");
        initRecyclerView();
    }

    /**
     * Both spans cover characters 0 to 2, so only the first two characters of the argument are
     * styled; each caller passes exactly two characters.
     */
    private void appendHighlightedTip(String suffix) {
        SpannableString spanStr = new SpannableString(suffix);
        StyleSpan bold = new StyleSpan(android.graphics.Typeface.BOLD);
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6F7985")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(bold, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip1.append(spanStr);
    }

    /**
     * 多选图片
     */
    private void setupMultiPicker() {
        // 初始化图片选择器
        ImagePicker imagePicker = ImagePicker.getInstance();
        // This reconfigures the shared ImagePicker singleton, which setupHeadPicker also changes,
        // so it must run before each license or badge pick.
        imagePicker.setImageLoader(new GlideImageLoader()); // 设置图片加载器
        imagePicker.setShowCamera(false);  // 显示拍照按钮
        imagePicker.setCrop(false); // 是否剪切
        imagePicker.setMultiMode(true);  // 是否多选
        imagePicker.setSelectLimit(maxCount); // 设置可选择图片的数量
        imagePicker.setShowSelectedNumber(false);   // 是否显示选中数字
    }

    private void setupHeadPicker() {
        // 头像选择
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader()); // 设置图片加载器
        imagePicker.setSelectLimit(1); // 设置可选择图片的数量
        imagePicker.setShowSelectedNumber(false);   // 是否显示选中数字
        imagePicker.setShowCamera(false);  // 显示拍照按钮
        imagePicker.setCrop(true); // 头像裁剪
        // The crop square is the screen width minus a 22dp margin on each side. For example, a
        // 1080px screen at 3x density gives 1080 - 66 * 2 = 948px, used for both the focus box and
        // the output size.
        int length = DeviceInfo.getScreenWidth() - DensityUtil.dp2px(22f) * 2;
        imagePicker.setFocusWidth(length);  // 裁剪尺寸
        imagePicker.setFocusHeight(length);
        imagePicker.setOutPutX(length);
        imagePicker.setOutPutY(length);
        imagePicker.setMultiMode(true);  // 是否多选
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // The adapter gets selectedImages and maxCount; later changes to the list are pushed to it
        // with setImages.
        imageAdapter = new ImagePickerAdapter(this, selectedImages, maxCount);
        imageAdapter.setPicActionListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL); // 横向排列
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(imageAdapter);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /** 图片选择回调 */
        if (resultCode == REQUEST_CODE_SELECT_1 && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null && images.size() > 0) {
                // The loading dialog stays up until showUploadResult receives a non-empty URL
                // list.
                LoadingDialog.show(this, getString(R.string.empty), true);
                // Head and badge keep only the first image. For the license, new picks are
                // appended and the whole list, earlier images included, is encoded and uploaded
                // again, so the reply replaces doctor.license entirely.
                switch (requestCode) {
                    case REQUEST_CODE_SELECT_HEAD:
                        uploadType = 1;
                        headImage = images.get(0);
                        uploadPath(headImage.path, uploadType + "");
                        break;
                    case REQUEST_CODE_SELECT_1:
                        //  一张图片
                        uploadType = 3;
                        workPermitImage = images.get(0);
                        uploadPath(workPermitImage.path, uploadType + "");
                        break;

                    case REQUEST_CODE_SELECT:
                        uploadType = 2;
                        selectedImages.addAll(images);
                        uploadImages(selectedImages, uploadType + "");
                        break;
                }
            }
        }

        // 手写签名的线保存成功
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SIGN && AppConfig.splashBitmap != null) {
            // The drawn signature arrives through the static AppConfig.splashBitmap rather than
            // the intent, and is encoded straight from memory.
            LoadingDialog.show(this, getString(R.string.empty), true);
            uploadType = 4;
            uploadBitmap(AppConfig.splashBitmap, uploadType + "");
        }
    }

    @Override
    public void onItemClick(View view, int position, int fromData) {
        // 图片点击回调 跳转
        if (position != IMAGE_ITEM_ADD) {
            // 查看图片
            Intent intent = new Intent(this, PreviewActivity.class);
            // The preview gets the adapter's current list and the tapped index.
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) imageAdapter.getSelectedImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        } else {
            setupMultiPicker();
            // When fromData is 0 the selection is cleared first, so the new pick replaces every
            // license image instead of adding to them.
            if (fromData == 0) {
                selectedImages.clear();
            }
            SelectDialog.showSelectDialog(this, (v, o, position1, id) -> {
                // The first dialog option (position 0) opens the grid with the camera; any other
                // option opens it without.
                boolean showCamera = position1 == 0;
                // Free slots, e.g. maxCount 2 with one image kept gives 1, and after a clear it
                // gives 2.
                int remain = maxCount - selectedImages.size();
                ImageGridActivity.lunch(mContext, showCamera, remain, REQUEST_CODE_SELECT);
            });
        }
    }

    @Override
    public void onDelClick(View view, int position) {
        // 图片删除
        try {
            // The remaining images are uploaded again so doctor.license is rebuilt from the reply.
            // With none left, the license is cleared, and submit then needs a badge. Exceptions,
            // such as an out-of-range position from remove, are logged and ignored.
            selectedImages.remove(position);
            imageAdapter.setImages(selectedImages);
            if (selectedImages.size() > 0) {
                uploadImages(selectedImages, "2");
                uploadType = 2;
            } else {
                doctor.license = null;
            }
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the static signature bitmap so it does not outlive this screen.
        AppConfig.splashBitmap = null;
    }

    @OnClick({R2.id.icon_del_sign, R2.id.priview_1_1, R2.id.priview_1_2, R2.id.priview_1_3
            , R2.id.priview_2_1, R2.id.icon_del_on_1, R2.id.icon_del_head
            , R2.id.iv_img_head, R2.id.iv_img_on_1, R2.id.iv_img_sign
            , R2.id.tv_commit, R2.id.iv_title_back})
    public void onViewClicked(View view) {
        // The three sample branches differ only in layout (priview_1_1, then priview_1_2 or 1_3,
        // then priview_2_1); each opens a full-screen dialog that its iv_close button dismisses.
        if (view.getId() == R.id.priview_1_1) {
            // 查看实例对话框展示
            final Dialog dialog = new Dialog(mContext, R.style.PersonalDialogStyle);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_photo_priview);
            Window window = dialog.getWindow();
            // If the window is null, the dialog keeps its default size.
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
            dialog.show();
            dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else if (view.getId() == R.id.priview_1_2 || view.getId() == R.id.priview_1_3) {
            // 查看实例对话框展示
            final Dialog dialog = new Dialog(mContext, R.style.PersonalDialogStyle);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_photo_priview2);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
            dialog.show();
            dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else if (view.getId() == R.id.priview_2_1) {
            // 查看实例对话框展示
            final Dialog dialog = new Dialog(mContext, R.style.PersonalDialogStyle);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_photo_priview1);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
            dialog.show();
            dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else if (view.getId() == R.id.iv_img_on_1) {
            // A preview opens only when both the uploaded URL and the local item exist; otherwise
            // the tap opens the picker.
            if (doctor.workPermit != null && workPermitImage != null) {
                previewImage(workPermitImage);
            } else {
                setupMultiPicker();
                // Request code 1004 routes the result to the badge branch, uploadType 3.
                showPickerDialog(REQUEST_CODE_SELECT_1); // 单张工牌单独处理

            }

        } else if (view.getId() == R.id.icon_del_on_1) {
            // Deleting puts back the add drawable and clears both the local item and the bean
            // field, so the next tap picks again.
            Glide.with(this).load(R.drawable.selector_image_add)
                    .into(ivImgOn1);
            ivDelOn1.setVisibility(View.GONE);
            workPermitImage = null;
            doctor.workPermit = null;
        } else if (view.getId() == R.id.iv_img_head) {
            if (doctor.headImg != null && headImage != null) {
                previewImage(headImage);
            } else {
                setupHeadPicker();
                // The head picker crops to the square from setupHeadPicker, and its result is
                // uploaded as type 1.
                showPickerDialog(REQUEST_CODE_SELECT_HEAD); // 单张头像单独处理

            }

        } else if (view.getId() == R.id.icon_del_head) {
            Glide.with(this).load(R.drawable.selector_image_add)
                    .into(ivImgHead);
            ivDelHead.setVisibility(View.GONE);
            headImage = null;
            doctor.headImg = null;
        } else if (view.getId() == R.id.iv_img_sign) {
            // The editor answers with REQUEST_CODE_SIGN, and the bitmap itself comes back in
            // AppConfig.splashBitmap.
            DrawSignActivity.lunchForResult(mContext, REQUEST_CODE_SIGN, false);
        } else if (view.getId() == R.id.icon_del_sign) {
            // Clearing the static bitmap first means an OK result without a new drawing uploads
            // nothing. doctor.signatureUrl is kept, so the previous signature still counts for
            // submit.
            AppConfig.splashBitmap = null;
            DrawSignActivity.lunchForResult(mContext, REQUEST_CODE_SIGN, false);

        } else if (view.getId() == R.id.iv_title_back) {
            finish();
        } else if (view.getId() == R.id.tv_commit) {
            // 请求提交认证信息  ddhy.user.doctor.authInfoSubmit
            if (FastClickGuard.isFastDoubleClick()) {
                return;
            }
            if (doctor == null) {
                return;
            }
            // Checks run in order: head photo, then license or badge (either one is enough), then
            // signature; the first one missing is shown in a toast.
            if (doctor.headImg == null) {
                ToastUtil.showLong("请完善医生头像");
                return;
            }
            if (doctor.license == null && doctor.workPermit == null) {
                ToastUtil.showLong("请完善执业证或工牌");
                return;
            }
            if (doctor.signatureUrl == null) {
                ToastUtil.showLong("请完善签名");
                return;
            }
            // The whole bean, uploaded URLs included, is serialized with fastjson and sent under
            // the named method; the reply arrives in showContent.
            String data = JSON.toJSONString(doctor);
            mPresenter.submitReport("ddhy.user.doctor.authInfoSubmit", data);
        }
    }


    @Override
    public void showContent(BaseHttpResponse data) {
        // Code 0 opens the success screen and finishes this one; any other reply shows the server
        // message if there is one, and nothing otherwise.
        if (data != null && data.getCode() == 0) {
            readyGoThenKill(IdentSuccessedActivity.class);
        } else if (data != null && !TextUtils.isEmpty(data.getMsg())) {
            ToastUtil.showLong(data.getMsg());
        }
    }

    @Override
    public void showUploadResult(UploadResult uploadResult) {
        // A null or empty result leaves the loading dialog showing. uploadType, set when the
        // upload began, picks the target field.
        if (uploadResult != null && uploadResult.imgList.size() > 0) {
            LoadingDialog.dismiss();
            switch (uploadType) {
                case 1:
                    // Head and badge keep only the first URL but display the local file; the
                    // signature displays the returned URL.
                    doctor.headImg = uploadResult.imgList.get(0);
                    ImageLoader2.loadImage(this, headImage.path, ivImgHead);
                    ivDelHead.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    // Converts the returned URL list to a fastjson JSONArray for the license
                    // field; the adapter is refreshed with the local list.
                    doctor.license = JSON.parseArray(JSON.toJSONString(uploadResult.imgList));
                    imageAdapter.setImages(selectedImages);

                    break;
                case 3:
                    doctor.workPermit = uploadResult.imgList.get(0);
                    ImageLoader2.loadImage(this, workPermitImage.path, ivImgOn1);
                    ivDelOn1.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    doctor.signatureUrl = uploadResult.imgList.get(0);
                    ImageLoader2.loadImage(this, doctor.signatureUrl, ivImgSign);
                    ivDelSign.setVisibility(View.VISIBLE);
                    // The signature bitmap is released once its URL is stored.
                    AppConfig.splashBitmap = null;
                    break;
            }
        }
    }

    /**
     * @param bitmap
     * @param type 1:头像 2：执业证 3: 工牌 4:签名
     */
    private void uploadBitmap(Bitmap bitmap, String type) {
        // The body is {"imgs": [base64]}, built through a map so it has the same shape as in
        // uploadPath and uploadImages; type is passed to the presenter separately.
        List<String> strList = new ArrayList<>();
        String base = ImageCompressUtil.bitmapToBase64(bitmap);
        strList.add(base);
        Map<String, List<String>> stringMap = new HashMap<>();
        stringMap.put("imgs", strList);
        JSONObject params = JSON.parseObject(JSON.toJSONString(stringMap));
        mPresenter.uploadReport(params, type);
    }

    /**
     * @param path
     * @param type 1:头像 2：执业证 3: 工牌 4:签名
     */
    private void uploadPath(String path, String type) {
        List<String> strList = new ArrayList<>();
        // Encodes the file at path; the body has the same single-entry shape as in uploadBitmap.
        String base = ImageCompressUtil.fileToBase64(path);
        strList.add(base);
        Map<String, List<String>> stringMap = new HashMap<>();
        stringMap.put("imgs", strList);
        JSONObject params = JSON.parseObject(JSON.toJSONString(stringMap));
        mPresenter.uploadReport(params, type);
    }

    /**
     * @param data
     * @param type 1:头像 2：执业证 3: 工牌 4:签名
     */
    private void uploadImages(List<ImageItem> data, String type) {
        List<String> strList = new ArrayList<>();
        // Each image becomes one base64 entry in list order, so two license images give a
        // two-entry imgs list.
        for (int i = 0; i < data.size(); i++) {
            String base = ImageCompressUtil.fileToBase64(data.get(i).path);
            strList.add(base);
        }
        Map<String, List<String>> stringMap = new HashMap<>();
        stringMap.put("imgs", strList);
        JSONObject params = JSON.parseObject(JSON.toJSONString(stringMap));
        mPresenter.uploadReport(params, type);
    }

    /**
     * 跳转大图预览
     */
    private void previewImage(ImageItem imageItem) {
        // Wraps the item in a one-element list so the preview activity's list extras can be used;
        // a null item returns without opening anything.
        List<ImageItem> dummyData = new ArrayList<>();
        if (imageItem != null) {
            dummyData.add(imageItem);
        }
        if (dummyData.size() == 0) {
            return;
        }
        Intent intent = new Intent(this, PreviewActivity.class);
        intent.putExtra("extra_image_items", (ArrayList<ImageItem>) dummyData);
        intent.putExtra("selected_image_position", 0);
        intent.putExtra("extra_from_items", true);
        startActivityForResult(intent, REQUEST_CODE_PREVIEW);
    }

    private void showPickerDialog(final int requestCode) {
        // The remaining count is maxCount minus how many of badge and head are already picked;
        // e.g. a head photo and no badge gives 2 - 1 = 1, passed to the grid with the caller's
        // request code.
        int showNum = 0;
        if (workPermitImage != null) {
            showNum++;
        }
        if (headImage != null) {
            showNum++;
        }
        final int curNum = showNum;
        SelectDialog.showSelectDialog(this, (v, o, position1, id) -> {
            boolean showCamera = position1 == 0;
            int remain = maxCount - curNum;
            ImageGridActivity.lunch(mContext, showCamera, remain, requestCode);
        });
    }
}
