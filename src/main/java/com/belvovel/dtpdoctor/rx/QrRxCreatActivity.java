/*
 * Shows the QR code for a prescription template, started through lunch with the template id in the
 * "type" extra. initEventAndData asks the template presenter for the template details at once and
 * for the QR code 2000 ms later, and the view callbacks then fill in the QR image, the doctor
 * avatar, the expiry, the diagnosis and the drug list. A second presenter is created and attached
 * in initInject and detached in onDestroy; it serves WeChat sharing, whose result reaches
 * ShareHelper through showContent. A null QR result shows a reload button, and saving captures the
 * scroll view as a bitmap once storage permission is granted.
 */
package com.belvovel.dtpdoctor.rx;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.common.R2;
import com.belvovel.dtpdoctor.component.ImageLoader2;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.mvp.view.DurgRxDetailsView;
import com.belvovel.dtpdoctor.mvp.view.QrShareView;
import com.belvovel.dtpdoctor.presenter.PrescriptionTemplatePresenter;
import com.belvovel.dtpdoctor.presenter.QrSharePresenter;
import com.belvovel.dtpdoctor.model.adapter.PrescriptionDetailAdapter;
import com.belvovel.dtpdoctor.model.bean.ClinicQr;
import com.belvovel.dtpdoctor.model.bean.DoctorInfo;
import com.belvovel.dtpdoctor.model.bean.DurgRxDetails;
import com.belvovel.dtpdoctor.model.bean.QrShareBean;
import com.belvovel.dtpdoctor.model.bean.ShareBean;
import com.belvovel.dtpdoctor.model.bean.UsedRxListBean;
import com.belvovel.dtpdoctor.util.FastClickGuard;
import com.belvovel.dtpdoctor.util.PermissionUtils;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.dtpdoctor.util.DateFormatter;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.BitmapSaver;
import com.belvovel.dtpdoctor.util.statusbarutils.StatusBarColorUtils;
import com.belvovel.dtpdoctor.widget.LightDividerDecoration;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;
import com.belvovel.dtpdoctor.wxapi.ShareHelper;

import java.util.HashMap;

/**
 * 处方二维码
 */

public class QrRxCreatActivity extends BaseActivity<PrescriptionTemplatePresenter> implements QrShareView,DurgRxDetailsView {

    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R2.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R2.id.lb_tips)
    TextView lbTips;
    @BindView(R2.id.tv_modifier_time)
    TextView tvLosedTime;
    @BindView(R2.id.iv_qr_card)
    ImageView ivQrCard;
    @BindView(R2.id.iv_qr_card_mini)
    ImageView ivQrCardMini;
    @BindView(R2.id.tv_rule_1)
    TextView tvRule1;
    @BindView(R2.id.tv_rule_2)
    TextView tvRule2;
    @BindView(R2.id.ll_content_card)
    View llContentCard;
    @BindView(R2.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R2.id.tv_dialognose)
    TextView tvDialogNose;
    @BindView(R2.id.tv_load)
    TextView tvReload;
    @BindView(R2.id.rv_medicine_list)
    RecyclerView rvOftenUseMedicine;

    private QrSharePresenter sharePresenter;
    private PrescriptionDetailAdapter adapter;
    private String type;
    /**
     * The id goes into the "type" extra; without that extra initEventAndData starts neither
     * request.
     */
    public static void lunch(Context context,String type) {
        Intent intent = new Intent(context, QrRxCreatActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_qr_card3;
    }

    @Override
    protected void initEventAndData() {
        // Both requests need the extra. The QR request is posted on a main-thread Handler to run
        // 2000 ms after the details request starts.
        if (getIntent()!=null && getIntent().getStringExtra("type")!=null) {
            type=getIntent().getStringExtra("type");
            requestRxDetails();
            new Handler().postDelayed(() -> requestQrCode(),2000);
        }
        // The flag defaults to true and is cleared as soon as the overlay is added, so the guide
        // shows only on the first visit whether or not it is tapped. The status bar takes the card
        // background colour while the overlay is up, and a tap hides the overlay (it stays in the
        // view tree) and sets the bar back to white.
        if (PreferenceCache.getBoolean("hasguide_qr", true)) {
            StatusBarColorUtils.setStatusBarColorWithDarkIcon(this, getResources().getColor(R.color.color_bg_card));
            View view = LayoutInflater.from(this).inflate(R.layout.guide_card, null);
            view.setOnClickListener(v -> {
                view.setVisibility(View.GONE);
                StatusBarColorUtils.setStatusBarColorWithDarkIcon(this, getResources().getColor(R.color.color_white));
            });
            ViewGroup viewGroup = findViewById(android.R.id.content);
            viewGroup.addView(view);
            PreferenceCache.putBoolean("hasguide_qr", false);
        }

        // Html.fromHtml renders the <b><tt> span, so only the key instruction is bold.
        tvRule1.setText(Html.fromHtml("1、在微信内" + "打开图片，" +
                "<b><tt>" +
                "长按二维码识别" +
                "</tt></b>" +
                "，按指引操作即可"));
        tvRule2.setText(Html.fromHtml("2、保存二维码图片到本地，" +
                "<b><tt>" +
                "打开微信扫一扫" +
                "</tt></b>" +
                "，选择图片识别，按指引操作即可；"));
        // With no stored username the tip keeps the text from the layout.
        if (!TextUtils.isEmpty(AppPrefs.getUsername())) {
            lbTips.setText("微信扫一扫" + "\n可直接向" + "【" + AppPrefs.getUsername() + "】" + "医生申请开药");
        }
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("用药建议二维码");
    }

    /**
     * Called by the delayed initial load and by the reload button; an empty type sends nothing.
     */
    private void requestQrCode() {
        if (!TextUtils.isEmpty(type)){
            mPresenter.loadTemplateQr(type);
        }
    }
    /**
     * The first request in initEventAndData; an empty type sends nothing.
     */
    private void requestRxDetails() {
        if (!TextUtils.isEmpty(type)) {
            mPresenter.shareTemplate(type);
        }
    }
    /**
     * A null url changes nothing, so the reload button keeps its current visibility. The avatar
     * placeholder is the male drawable only when sex == 1; any other value gets the female one.
     */
    private void showQrImage(String url) {
        if (url != null) {
            ivQrCardMini.setVisibility(View.VISIBLE);
            tvReload.setVisibility(View.GONE);
            ImageLoader2.loadImage(this, url, ivQrCard);
            if (AppPrefs.getDoctorInfo()!=null) {
                DoctorInfo doctorInfo = AppPrefs.getDoctorInfo();
                int place = (doctorInfo.sex == 1) ? R.drawable.img_doctor_male : R.drawable.img_doctor_female;
                ImageLoader2.loadCenterCropImageWithRes(this, doctorInfo.headImg, ivQrCardMini, place);
            }

        }
    }

    /**
     * This and showQrImg can both set the QR image and the expiry. Here an outTime of 0 counts as
     * absent, and any other value is a number formatted by DateFormatter.formatDay. The list gets
     * its layout manager, divider and adapter only when drugList is non-null.
     */
    private void showRxDetails(DurgRxDetails details) {
        if (details!=null) {
            showQrImage(details.qrcodeUrl);
            if (details.outTime!=0) tvLosedTime.setText("当前二维码有效期至："+DateFormatter.formatDay(details.outTime));
            if (details.diagnosis!=null) tvDialogNose.setText(details.diagnosis);
            if (details.drugList!=null) {
                adapter=new PrescriptionDetailAdapter(this,details.drugList);
                rvOftenUseMedicine.setLayoutManager(new LinearLayoutManager(this));
                rvOftenUseMedicine.addItemDecoration(new LightDividerDecoration(this, 1));
                rvOftenUseMedicine.setAdapter(adapter);
            }
        }

    }

    @OnClick({R2.id.iv_title_back, R2.id.tv_load, R2.id.ll_share_wechat, R2.id.ll_download_code})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps on top of the debouncing done by the binding listeners.
        if (FastClickGuard.isFastDoubleClick())
            return;
        int i = view.getId();
        if (i == R.id.iv_title_back) {
            finish();

        } else if (i == R.id.tv_load) {
            // Shows the loading dialog, then repeats the QR request; in this class
            // LoadingDialog.dismiss is called only from showDurgRxDetails.
            LoadingDialog.show(this, "", true);
            requestQrCode();

        } else if (i == R.id.ll_share_wechat) {
            // The share request is a JSON object with two string keys: for a type of "15",
            // shareType is "2" and templateId is "15".
            if (type!=null) {
                HashMap<String,String> params=new HashMap<>();
                params.put("shareType","2");
                params.put("templateId",type);
                String json = com.alibaba.fastjson.JSON.toJSONString(params);
                sharePresenter.loadQrShare(json);
            }

        } else if (i == R.id.ll_download_code) {
            // A visible reload button marks that there is no QR image yet, so saving is refused.
            if (tvReload.getVisibility() == View.VISIBLE) {
                ToastUtil.showShort("二维码生成中,请点击重新加载");
                return;
            }
            // The bitmap is taken from the whole scroll view and saved only after the permission
            // callback runs. Failures are logged and the user sees nothing.
            String[]s={"android.permission.WRITE_EXTERNAL_STORAGE"};
            PermissionUtils.requestPermission(()->{
                try {
                    BitmapSaver.saveImage(this, BitmapSaver.getViewBitmap(scrollView));
                } catch (Exception e) {
                    Logs.error(Logs.LogType.OTHER, e);
                }},mContext,s);


        }
    }

    @Override
    protected void initInject() {
        // Only the share presenter is attached here; onDestroy detaches it.
        mPresenter=new PrescriptionTemplatePresenter(mDataManager);
        sharePresenter = new QrSharePresenter(mDataManager);
        sharePresenter.attachView(this);
    }

    @Override
    public void showContent(QrShareBean sharebean) {
        shareToWechat(sharebean);
    }
    /**
     * Only non-null fields are copied, so the others keep the ShareBean defaults; previewUrl
     * becomes the share thumbnail headImg. A null bean shares nothing.
     */
    private void shareToWechat(QrShareBean sharebean) {
        if (sharebean != null) {
            ShareBean bean = new ShareBean();
            if (sharebean.wechatTitle != null)
                bean.title = sharebean.wechatTitle;
            if (sharebean.toShareUrl != null)
                bean.shareUrl = sharebean.toShareUrl;
            if (sharebean.content != null)
                bean.content = sharebean.content;
            if (sharebean.previewUrl != null)
                bean.headImg=sharebean.previewUrl;
            ShareHelper.getInstance().shareWebpage(mContext, bean, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sharePresenter!=null) sharePresenter.detachView();
    }

    @Override
    public void showQrImg(ClinicQr info) {
        if (info != null) {
            if (info.qrcodeUrl != null)
            showQrImage(info.qrcodeUrl);
            if (info.outTime != null)
            tvLosedTime.setText("当前二维码有效期至：" + info.outTime);
        } else {
            ivQrCardMini.setVisibility(View.GONE);
            tvReload.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDeleteSuccess(BaseHttpResponse info) {

    }

    @Override
    public void showDurgRxDetails(DurgRxDetails info) {
        showRxDetails(info);
        LoadingDialog.dismiss();
    }

    @Override
    public void showDurgRxDetails(UsedRxListBean info) {

    }
}
