/*
 * Lets a doctor view, upload and submit certificate photos for one audit type, using up to two
 * image slots. initData reads the OnAuditResult, sets the title, tips and sample images for its
 * type, and for a status other than 1 asks the presenter for existing images, which come back
 * through showUploadDetail. A picked image goes from pickImage through onActivityResult, which
 * uploads it as Base64, and showUploadResult then stores the returned URL in uploadImageMap under
 * slot key 1 or 2. The commit button sends every map entry through submitFiles, and showContent
 * closes the screen when the response code is 0.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.component.ImageLoader2;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.identify.R;
import com.belvovel.dtpdoctor.identify.R2;
import com.belvovel.dtpdoctor.mvp.view.UploadDetailView;
import com.belvovel.dtpdoctor.presenter.DetailUploadPresenter;
import com.belvovel.dtpdoctor.model.bean.OnAuditResult;
import com.belvovel.dtpdoctor.model.bean.UploadImages;
import com.belvovel.dtpdoctor.model.bean.UploadResult;
import com.belvovel.dtpdoctor.picker.ImageGridActivity;
import com.belvovel.dtpdoctor.uploadimage.GlideImageLoader;
import com.belvovel.dtpdoctor.util.FastClickGuard;
import com.belvovel.dtpdoctor.util.ImageCompressUtil;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.UiHelper;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;
import com.belvovel.dtpdoctor.widget.dialog.SelectDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The router opens this screen by this path, and the separate injector class fills auditResult for
 * it.
 */
@Route(path = "/identify/IdentifyTwoActivity")
public class IdentifyTwoActivity extends BaseActivity<DetailUploadPresenter> implements UploadDetailView {


    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.iv_img_on)
    ImageView ivImgOn;
    /** 删除图片按钮 */
    @BindView(R2.id.icon_del_on)
    ImageView ivDelOn;
    @BindView(R2.id.iv_img_off)
    ImageView ivImgOff;
    /** 删除图片按钮 */
    @BindView(R2.id.icon_del_off)
    ImageView ivDelOff;
    @BindView(R2.id.tv_commit)
    TextView tvCommit;
    @BindView(R2.id.priview_1_1)
    ImageView ivPriview_1_1;
    @BindView(R2.id.priview_1_2)
    ImageView ivPriview_1_2;
    @BindView(R2.id.priview_1_3)
    ImageView ivPriview_1_3;
    @BindView(R2.id.ll_commit)
    LinearLayout llCommit;
    @BindView(R2.id.ll_identifying)
    LinearLayout llIdentifying;
    @BindView(R2.id.identifying_tv)
    TextView tvIdentifying;
    @BindView(R2.id.tv_result_tips)
    TextView tvResultips;
    @BindView(R2.id.ll_identify1)
    LinearLayout llIdentify1;
    @BindView(R2.id.tv_tip_1)
    TextView tvTip1;
    @BindView(R2.id.tv_tip_2)
    TextView tvTip2;

    @BindView(R2.id.iv_img_detail1)
    ImageView ivDetail_1;
    @BindView(R2.id.iv_img_detail2)
    ImageView ivDetail_2;
    @BindView(R2.id.fl_img_detail2)
    FrameLayout flDetail_2;
    @BindView(R2.id.fl_up_2)
    View flUp2;
    @BindView(R2.id.ll_up_tip2)
    View llUpTip2;
    @BindView(R2.id.ll_up_preview2)
    View llUpPre2;

    /**
     * Rebuilt from uploadImageMap on every commit and used only as the submit payload.
     */
    private List<UploadImages> uploadImages = new ArrayList<>();
    /**
     * Key 1 is the first slot and key 2 the second, and each value holds a server URL with its
     * picType. When a delete empties the map, the commit button is disabled.
     */
    private HashMap<Integer, UploadImages> uploadImageMap = new HashMap<>();
    /**
     * A non-null item means its slot is occupied. pickImage counts these items, and the click
     * handler uses them to choose between previewing and picking.
     */
    private ImageItem firstImageItem = null, secondImageItem = null;
    /**
     * The maximum number of images per picker session, which initData sets to 2 for types 1 and 2
     * and to 1 otherwise.
     */
    private int selectLimit = 1;
    private String firstImageUrl, secondImageUrl;
    /**
     * Records which slot the latest upload belongs to, true for the first and false for the
     * second, so showUploadResult knows where to place the returned URL.
     */
    boolean firstImageUploaded;

    /**
     * The router injector sets this from the "auditResult" extra, and initData then overwrites it
     * from "upimg".
     */
    @Autowired()
    public OnAuditResult auditResult;

    /**
     * Status 1 is the default and fetches nothing. Status 2 hides the upload and commit rows, and
     * status 3 shows the result tips and prefills the editable slots.
     */
    private int auditShowStatus = 1;
    private int auditType = 0;  //1=医师执业证，2=资格证，3=职称证，4=工牌

    public static final int REQUEST_CODE_SELECT1 = 1001;
    public static final int REQUEST_CODE_SELECT2 = 1002;
    public static final int REQUEST_CODE_PREVIEW = 101;

    @Override
    protected int getLayout() {
        return R.layout.activity_identify_two;
    }

    @Override
    protected void initEventAndData() {
        initData();
    }

    @Override
    protected void initInject() {
        mPresenter = new DetailUploadPresenter(mDataManager);
    }

    private void configImagePicker() {
        // ImagePicker is a shared instance, so these settings carry into the picker screen. This
        // method must run after selectLimit is final, because it copies the value.
        ImagePicker instance = ImagePicker.getInstance();
        instance.setImageLoader(new GlideImageLoader());      //设置图片加载器
        instance.setShowCamera(false);
        instance.setCrop(false);
        instance.setMultiMode(true);
        instance.setSelectLimit(selectLimit);  //多选张数
        instance.setShowSelectedNumber(false);
    }

    /**
     * 预览图片
     *
     * @param resourceId
     */
    private void showPreviewResource(int resourceId) {

        //自定义对话框
        final Dialog dialog = new Dialog(mContext, R.style.PersonalDialogStyle);
        // Android requires window features to be requested before setContentView, otherwise the
        // call fails.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_photo_priview0);
        ImageView ivImg = (ImageView) dialog.findViewById(R.id.ll_pri);
        ivImg.setImageResource(resourceId);
        //可以调整dialog的显示效果
        Window window = dialog.getWindow();
        if (window != null) {
            // The dialog fills the whole screen, and tapping the image dismisses it.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度充满
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;//设置高度充满
            window.setAttributes(lp);
        }

        dialog.show();

        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 预览图片
     *
     * @param url
     */
    private void showPreviewUrl(String url) {

        //自定义对话框
        final Dialog dialog = new Dialog(mContext, R.style.PersonalDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_photo_priview0);
        ImageView ivImg = (ImageView) dialog.findViewById(R.id.ll_pri);

        // Same as showPreviewResource except that the image is loaded from a remote URL.
        ImageLoader2.loadImage(this, url, ivImg);


        //可以调整dialog的显示效果
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度充满
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;//设置高度充满
            window.setAttributes(lp);
        }

        dialog.show();

        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void pickImage(int requestCode) {
        // The picker allows selectLimit minus the number of occupied slots. For type 1 (limit 2)
        // with the first slot filled, picking for the second slot gives maxNum = 2 - 1 = 1.
        int imageFiles = 0;

        if (firstImageItem != null) {
            imageFiles += 1;
        }
        if (secondImageItem != null) {
            imageFiles += 1;
        }
        final int finalImageFiles = imageFiles;
        SelectDialog.showSelectDialog(this, new SelectDialog.ItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
                // Dialog item 0 opens the picker with the camera, and any other item opens it
                // without. requestCode is passed on so onActivityResult can tell which slot to
                // fill.
                boolean showCamera = (which == 0);
                int maxNum = selectLimit - finalImageFiles;
                ImageGridActivity.lunch(mContext, showCamera, maxNum, requestCode);
            }
        });
    }

    private void initData() {
        //设置是否显示
        ivTitleBack.setVisibility(View.VISIBLE);
        if (getIntent() != null) {

            // This replaces the injected auditResult whenever an Intent exists, even with null
            // when "upimg" is absent, which leaves auditType at 0.
            auditResult = (OnAuditResult) getIntent().getSerializableExtra("upimg");

            if (auditResult != null) {
                auditType = auditResult.auditType;
                auditShowStatus = auditResult.auditShowStatus;

                //获取认证图片详情
                if (auditShowStatus != 1) {
                    HashMap<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("auditType", auditType);
                    String paramsJson = JSON.toJSONString(paramsMap);
                    mPresenter.loadUploadDetail("ddhy.user.doctor.auditDataDetail", paramsJson);
                }
            }
        }

        // A type of 0 falls to default and keeps the layout's own text and images.
        switch (auditType) {
            case 1:
                tvTitleName.setText("医师执业证");

                tvTip1.setText("若您上传新版执业证，请提交一张图片");
                tvTip2.setText("若您上传旧版执业证，请提交两张图片");


                ivPriview_1_1.setImageResource(R.drawable.ic_cert1);
                ivPriview_1_2.setImageResource(R.drawable.ic_cert2);
                ivPriview_1_3.setImageResource(R.drawable.ic_cert3);
                break;

            case 2:
                tvTitleName.setText("医师资格证");

                tvTip1.setText("若您上传新版资格证，请提交一张图片");

                tvTip2.setText("若您上传旧版资格证，请提交两张图片");

                ivPriview_1_1.setImageResource(R.drawable.ic_cert4);
                ivPriview_1_2.setImageResource(R.drawable.ic_cert5);
                ivPriview_1_3.setImageResource(R.drawable.ic_cert6);
                break;

            case 3:
                tvTitleName.setText("职称证");

                if (AppPrefs.getDoctorInfo() != null && "医师".equals(AppPrefs.getDoctorInfo().titleName)) {
                    tvTip1.setText("请按示例图片上传，若您无职称证，可上传医师执业证代替");
                } else {
                    tvTip1.setText("请按示例图片上传");
                }


                // Types 3 and 4 use a single image, so the second tip and second sample row are
                // removed.
                llUpTip2.setVisibility(View.GONE);
                llUpPre2.setVisibility(View.GONE);


                ivPriview_1_1.setImageResource(R.drawable.ic_cert7);
                break;

            case 4:
                tvTitleName.setText("工牌");

                tvTip1.setText("请按示例图片上传");


                // INVISIBLE hides the second upload frame but keeps its space in the layout,
                // unlike GONE.
                flUp2.setVisibility(View.INVISIBLE);


                llUpTip2.setVisibility(View.GONE);
                llUpPre2.setVisibility(View.GONE);


                ivPriview_1_1.setImageResource(R.drawable.ic_cert8);
                break;

            default:

                break;
        }

        // Status 2 shows only the in-progress panel.
        if (auditShowStatus == 2) {
            llIdentifying.setVisibility(View.VISIBLE);
            tvIdentifying.setVisibility(View.VISIBLE);
            llIdentify1.setVisibility(View.GONE);
            llCommit.setVisibility(View.GONE);
        } else if (auditShowStatus == 3) {
            tvResultips.setVisibility(View.VISIBLE);
        }

        // Licence and qualification take up to two pages (old versions), the others one.
        selectLimit = auditType == 1 || auditType == 2 ? 2 : 1;
        configImagePicker();

        // Commit starts disabled and is enabled once a slot has a server URL.
        UiHelper.setButtonEnabled(this, tvCommit, false);

    }

    /**
     * Base64-encodes the file and builds {"imgs":[data]}, then parses that JSON text back into a
     * JSONObject for uploadFile. type is auditType as text, for example "2".
     */
    private void uploadImage(String file, String type){
        List<String> imgs = new ArrayList<>();
        imgs.add(ImageCompressUtil.fileToBase64(file));

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("imgs", imgs);
        String paramsJson = JSON.toJSONString(paramsMap);

        JSONObject jsonObj = JSON.parseObject(paramsJson);
        mPresenter.uploadFile(jsonObj, type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 with a data Intent is handled, and only the first selected image
        // is used for the slot.
        if (data != null && resultCode == 1004) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null && images.size() > 0) {
                // showUploadResult dismisses this loading dialog.
                LoadingDialog.show(mContext, getString(R.string.empty), true);
                switch (requestCode) {
                    case REQUEST_CODE_SELECT1:
                        firstImageItem = images.get(0);
                        uploadImage(firstImageItem.path, "" + auditType);
                        // The flag tells showUploadResult which slot the next returned URL fills.
                        firstImageUploaded = true;
                        break;
                    case REQUEST_CODE_SELECT2:
                        secondImageItem = images.get(0);
                        uploadImage(secondImageItem.path, "" + auditType);
                        firstImageUploaded = false;
                        break;
                }
            }
        }
    }


    @Override
    public void showContent(BaseHttpResponse response) {
        // Code 0 dismisses the loading dialog and closes the screen. Any other response only
        // toasts its message when one is present, and a null response does nothing.
        if (response != null && response.getCode() == 0) {
            LoadingDialog.dismiss();
            finish();
        } else {
            if (response != null && !TextUtils.isEmpty(response.getMsg())) {
                ToastUtil.showLong(response.getMsg());
            }
        }


    }

    @OnClick({R2.id.iv_img_detail1, R2.id.iv_img_detail2, R2.id.priview_1_1, R2.id.priview_1_2, R2.id.priview_1_3, R2.id.iv_title_back, R2.id.icon_del_on, R2.id.iv_img_on, R2.id.icon_del_off, R2.id.iv_img_off, R2.id.tv_commit})
    public void onViewClicked(View view) {
        //点击事件在编译期由AOP切面织入处理
        int id = view.getId();
        if (id == R.id.iv_img_detail1) {
            if (firstImageUrl != null) {
                showPreviewUrl(firstImageUrl);
            }

        } else if (id == R.id.iv_img_detail2) {
            if (secondImageUrl != null) {
                showPreviewUrl(secondImageUrl);
            }

        } else if (id == R.id.priview_1_1) {
            // These show the same bundled samples that initData placed for the type. Samples 2 and
            // 3 exist only for types 1 and 2.
            if (auditType == 1) {
                showPreviewResource(R.drawable.ic_cert1);
            } else if (auditType == 2) {
                showPreviewResource(R.drawable.ic_cert4);
            } else if (auditType == 3) {
                showPreviewResource(R.drawable.ic_cert7);
            } else if (auditType == 4) {
                showPreviewResource(R.drawable.ic_cert8);
            }

        } else if (id == R.id.priview_1_2) {
            if (auditType == 1) {
                showPreviewResource(R.drawable.ic_cert2);
            } else if (auditType == 2) {
                showPreviewResource(R.drawable.ic_cert5);
            }

        } else if (id == R.id.priview_1_3) {
            if (auditType == 1) {
                showPreviewResource(R.drawable.ic_cert3);
            } else if (auditType == 2) {
                showPreviewResource(R.drawable.ic_cert6);
            }

        } else if (id == R.id.iv_title_back) {
            finish();

        } else if (id == R.id.iv_img_on) {
            // An occupied slot previews its URL and an empty one opens the picker. While an item
            // is set but its URL is still null, a tap does nothing.
            if (firstImageItem != null) {
                if (firstImageUrl != null) {
                    showPreviewUrl(firstImageUrl);
                }
            } else {
                pickImage(REQUEST_CODE_SELECT1);
            }

        } else if (id == R.id.icon_del_on) {
            // The map entry is removed only for an occupied slot. Commit is disabled only when no
            // entries remain, so with both slots filled, deleting slot 1 leaves one entry and
            // commit stays enabled.
            if (firstImageItem != null) {
                uploadImageMap.remove(1);
            }
            ivImgOn.setImageResource(R.drawable.btn_edit_photo);
            ivDelOn.setVisibility(View.GONE);
            firstImageItem = null;
            firstImageUrl = null;
            if (uploadImageMap != null && uploadImageMap.size() == 0) {
                UiHelper.setButtonEnabled(this, tvCommit, false);
            }
        } else if (id == R.id.iv_img_off) {
            if (secondImageItem != null) {
                if (secondImageUrl != null) {
                    showPreviewUrl(secondImageUrl);
                }
            } else {
                pickImage(REQUEST_CODE_SELECT2);
            }

        } else if (id == R.id.icon_del_off) {
            if (secondImageItem != null) {
                uploadImageMap.remove(2);
            }
            ivImgOff.setImageResource(R.drawable.btn_edit_photo);
            ivDelOff.setVisibility(View.GONE);
            secondImageItem = null;
            secondImageUrl = null;
            if (uploadImageMap != null && uploadImageMap.size() == 0) {
                UiHelper.setButtonEnabled(this, tvCommit, false);
            }

        } else if (id == R.id.tv_commit) {
            // Ignores a repeated tap that arrives too quickly after the last one.
            if (FastClickGuard.isFastDoubleClick()) {
                return;
            }
            if (firstImageItem == null && secondImageItem == null) {
                ToastUtil.showLong("请完善信息后再提交");
            } else {
                //提交图片
                LoadingDialog.show(this, getString(R.string.uploading), true);

                // Submits only entries that already have server URLs, giving {"auditType": n,
                // "images": [{imgUrl, picType}, ...]}.
                if (uploadImageMap != null && uploadImageMap.size() > 0) {
                    uploadImages.clear();
                    for (Integer key : uploadImageMap.keySet()) {
                        uploadImages.add(uploadImageMap.get(key));
                    }

                    Map<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("auditType", auditType);
                    paramsMap.put("images", uploadImages);
                    String paramsJson = JSON.toJSONString(paramsMap);
                    mPresenter.submitFiles("ddhy.user.doctor.submitAuditData", paramsJson);
                }


            }
        }
    }

    @Override
    public void showUploadDetail(List<UploadImages> uploadImages) {
        if (uploadImages == null) {
            return;
        }


        if (auditShowStatus == 3) {
            if (uploadImages.size() > 0) {
                firstImageUrl = uploadImages.get(0).imgUrl;
                ImageLoader2.loadImage(this, firstImageUrl, ivImgOn);
                ivDelOn.setVisibility(View.VISIBLE);

                UploadImages uploadImages1 = new UploadImages();
                uploadImages1.imgUrl = firstImageUrl;
                uploadImages1.picType = auditType;
                uploadImageMap.put(1, uploadImages1);

                // An empty ImageItem marks the slot as occupied, so tapping it previews the URL
                // and the delete button clears it.
                firstImageItem = new ImageItem();
                // Commit is enabled only here, because a list with a second image always also has
                // a first.
                UiHelper.setButtonEnabled(this, tvCommit, true);
            }
            if (uploadImages.size() > 1) {
                secondImageUrl = uploadImages.get(1).imgUrl;
                ImageLoader2.loadImage(this, secondImageUrl, ivImgOff);
                ivDelOff.setVisibility(View.VISIBLE);

                UploadImages uploadImages1 = new UploadImages();
                uploadImages1.imgUrl = secondImageUrl;
                uploadImages1.picType = auditType;
                uploadImageMap.put(2, uploadImages1);

                secondImageItem = new ImageItem();
            }
        } else {
            if (uploadImages.size() > 0) {
                firstImageUrl = uploadImages.get(0).imgUrl;
                ImageLoader2.loadRoundedImage(this, firstImageUrl, ivDetail_1, 4);
            }
            if (uploadImages.size() > 1) {
                secondImageUrl = uploadImages.get(1).imgUrl;
                ImageLoader2.loadRoundedImage(this, secondImageUrl, ivDetail_2, 4);
                flDetail_2.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void showUploadResult(UploadResult uploadResult) {
        // The loading dialog is always dismissed. A non-empty imgList puts its first URL into the
        // slot chosen by firstImageUploaded, and a null or empty result clears that slot's item so
        // a tap opens the picker again.
        LoadingDialog.dismiss();
        if (uploadResult != null && uploadResult.imgList.size() > 0) {

            if (firstImageUploaded) {
                firstImageUrl = uploadResult.imgList.get(0);
                ImageLoader2.loadRoundedImage(this, uploadResult.imgList.get(0), ivImgOn, 4);
                ivDelOn.setVisibility(View.VISIBLE);

                UploadImages uploadImages1 = new UploadImages();
                uploadImages1.imgUrl = uploadResult.imgList.get(0);
                uploadImages1.picType = auditType;
                uploadImageMap.put(1, uploadImages1);

            } else {
                secondImageUrl = uploadResult.imgList.get(0);
                ImageLoader2.loadRoundedImage(this, uploadResult.imgList.get(0), ivImgOff, 4);
                ivDelOff.setVisibility(View.VISIBLE);

                UploadImages uploadImages1 = new UploadImages();
                uploadImages1.imgUrl = uploadResult.imgList.get(0);
                uploadImages1.picType = auditType;
                uploadImageMap.put(2, uploadImages1);
            }
           // Any successful upload enables commit.
           UiHelper.setButtonEnabled(this, tvCommit, true);

        } else if (firstImageUploaded) {
            firstImageItem = null;
        } else {
            secondImageItem = null;
        }
    }


}
