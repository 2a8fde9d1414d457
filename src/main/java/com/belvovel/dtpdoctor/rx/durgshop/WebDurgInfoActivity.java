/*
 * Shows a drug's detail page in a WebView and lets the doctor act on that drug through native
 * buttons under the page. The launch extras carry the page URL, the drug, a view type and, for
 * type 1, a map of already chosen drugs keyed by skuId. initEventAndData reads these once and
 * picks which bottom bar to show. Button taps send requests through the presenter, and the success
 * callbacks update the drug's join flags, the chosen map and the count badge. finish hands the
 * current drug and the chosen map back to the caller as the activity result.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.model.bean.DurgRxList;
import com.belvovel.dtpdoctor.mvp.view.RxView;
import com.belvovel.dtpdoctor.presenter.PrescriptionHistoryPresenter;
import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.rx.RxCreatingActivity;
import com.belvovel.dtpdoctor.rx.RxEditingActivity;
import com.belvovel.dtpdoctor.ui.webview.WebViewUtils;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.UiHelper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class WebDurgInfoActivity extends BaseActivity<PrescriptionHistoryPresenter> implements RxView {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.start_View)
    View startView;
    @BindView(R.id.webview_content)
    WebView mWebView;
    @BindView(R.id.tv_num_cf1)
    TextView tvTotalCount;
    @BindView(R.id.layout_cf2)
    View layoutCf2;
    @BindView(R.id.layout_cyy)
    View layoutCyy;
    @BindView(R.id.tv_add_medicine0)
    TextView tvAdd0;

    private String patientId;
    private String webViewUrl;
    /**
     * Starts as "" so updateDraftDrug always sends a non-null draftType; the value "2" sends the
     * prescription button to RxEditingActivity instead of RxCreatingActivity.
     */
    private String draftType = "";
    private String templateId;
    private DrugBean currentDrug;
    /**
     * 1 shows the layoutCf2 bar; 0 and other values show layoutCyy. In that bar, 0 uses the
     * isJoined flag and the my.add method, and any other value uses isJoinedAuto and auto.my.add.
     */
    private int webViewType;
    /**
     * Keyed by skuId. It arrives from the caller and goes back to it through extras in finish and
     * the layout_cf1 click. It is set only for type 1 when the extra is present.
     */
    Map<String, DrugBean> chosenDrugs;
    /**
     * Set only after a successful add in showAddSuccess, so that finish returns the drug with its
     * updated join flag.
     */
    boolean dataChanged;

    /**
     * Read by showRxBase when a draft update succeeds: 0 stores the edited drug, 1 adds one unit,
     * 2 removes one unit.
     */
    private int pendingAction;

    /**
     * True only when the trimmed URL's path equals "/ddd", ignoring case; a URL whose path is
     * "/DDD" with a query string still matches. A null or empty URL returns false.
     */
    public static boolean hasNative(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url.trim());
        return (uri != null && "/ddd".equalsIgnoreCase(uri.getPath()));
    }

    @Override
    public void finish() {
        // The result is always RESULT_OK, even when neither branch adds anything and the caller
        // gets an Intent with no extras.
        Intent data = new Intent();
        if (dataChanged && currentDrug != null) {
            data.putExtra("webview_info", currentDrug);
        }
        // With a chosen map, the drug goes back whether or not dataChanged is set. Without one, it
        // goes back only after a successful add.
        if (chosenDrugs != null) {
            if (currentDrug != null) {
                data.putExtra("webview_info", currentDrug);
            }
            data.putExtra("chosenPrescribeMap", (Serializable) chosenDrugs);
        }
        this.setResult(Activity.RESULT_OK, data);
        super.finish();
    }

    /*
     * @param activity
     * @param type 草稿状态
     * @param templeteId 模板id
     */
    public static void lunch(Activity activity, String type, String patientId, String templeteId, String url, DrugBean bean, Map<String, DrugBean> map, int webViewType) {
        // Request code 2324 is how the caller matches the result that finish sets.
        Intent intent = new Intent(activity, WebDurgInfoActivity.class);
        intent.putExtra("webview_url", url);
        intent.putExtra("type", type);
        intent.putExtra("patientId", patientId);
        intent.putExtra("id", templeteId);
        intent.putExtra("webview_type", webViewType);
        intent.putExtra("webview_info", bean);
        intent.putExtra("chosenPrescribeMap", (Serializable) map);
        activity.startActivityForResult(intent, 2324);
    }

    /**
     * Omits patient, draft and map extras, so chosenDrugs stays null and layout_cf1 clicks do
     * nothing.
     */
    public static void lunch(Activity activity, String url, DrugBean bean, int webViewType) {
        Intent intent = new Intent(activity, WebDurgInfoActivity.class);
        intent.putExtra("webview_url", url);
        intent.putExtra("webview_type", webViewType);
        intent.putExtra("webview_info", bean);
        activity.startActivityForResult(intent, 2324);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web_durginfo;
    }

    @Override
    protected void initInject() {
        mPresenter = new PrescriptionHistoryPresenter(mDataManager);
    }

    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        if (getIntent() != null) {
            Intent intent = getIntent();
            try {
                if (intent.getStringExtra("patientId") != null) {
                    patientId = intent.getStringExtra("patientId");
                }
                if (intent.getStringExtra("type") != null) {
                    draftType = intent.getStringExtra("type");
                }
                if (intent.getStringExtra("id") != null) {
                    templateId = getIntent().getStringExtra("id");
                }
                // getExtras() returns null when no extras were sent; the NullPointerException that
                // follows ends up in the catch below.
                webViewUrl = intent.getExtras().getString("webview_url");
                currentDrug = (DrugBean) intent.getExtras().getSerializable("webview_info");
                if (currentDrug != null) {
                    if (currentDrug.skuName != null) {
                        tvTitleName.setText(currentDrug.skuName);
                    }
                    // Read only when a drug was passed; otherwise webViewType keeps its default of
                    // 0.
                    webViewType = intent.getExtras().getInt("webview_type");
                    if (webViewType == 1) {
                        if (intent.getSerializableExtra("chosenPrescribeMap") != null) {
                            // Unchecked cast: it relies on the caller having put a Map<String,
                            // DrugBean> under this key.
                            chosenDrugs = (Map<String, DrugBean>) intent.getSerializableExtra("chosenPrescribeMap");
                            refreshTotalCount();
                        }
                        layoutCyy.setVisibility(View.GONE);
                        if (currentDrug.outStock) {
                            layoutCf2.setVisibility(View.GONE);
                        } else {
                            layoutCf2.setVisibility(View.VISIBLE);
                            // Switches to the map's entry for the same skuId, so a later edit
                            // starts from the amount already chosen and not from the launch copy.
                            if (chosenDrugs.keySet().contains(currentDrug.skuId)) {
                                currentDrug = chosenDrugs.get(currentDrug.skuId);
                            }
                        }
                    } else {
                        layoutCf2.setVisibility(View.GONE);
                        if (currentDrug.outStock) {
                            layoutCyy.setVisibility(View.GONE);
                        } else {
                            layoutCyy.setVisibility(View.VISIBLE);
                            if (webViewType == 0) {//常用药
                                // An isJoined value of 1 disables the button with the joined
                                // label; any other value leaves it enabled.
                                if (1 == currentDrug.isJoined) {
                                    tvAdd0.setEnabled(false);
                                    tvAdd0.setText("已加入");
                                    tvAdd0.setBackgroundResource(R.drawable.shape_button_bg);
                                } else {
                                    tvAdd0.setEnabled(true);
                                    tvAdd0.setText("加入常用药");
                                    tvAdd0.setBackgroundResource(R.drawable.shape_button_bg_able);
                                }
                            } else {
                                if (1 == currentDrug.isJoinedAuto) {
                                    tvAdd0.setEnabled(false);
                                    tvAdd0.setText("已加入");
                                    tvAdd0.setBackgroundResource(R.drawable.shape_button_bg);
                                } else {
                                    tvAdd0.setEnabled(true);
                                    tvAdd0.setText("加入续方药");
                                    tvAdd0.setBackgroundResource(R.drawable.shape_button_bg_able);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Logs.error(Logs.LogType.OTHER, e);
            }
        }
        WebViewUtils.configureWebView(mWebView);
        loadData();
    }

    public void loadData() {
        Logs.info(Logs.LogType.OTHER, "webview url=====" + webViewUrl);
        // Skipped once onDestroy has nulled mWebView, or when no URL was passed.
        if (null != mWebView && !TextUtils.isEmpty(webViewUrl)) {
            mWebView.loadUrl(webViewUrl);
        }
    }

    @Override
    protected void onDestroy() {
        // stopLoading comes before destroy so no load is still running when the WebView is torn
        // down.
        try {
            if (mWebView != null) {
                mWebView.stopLoading();
                mWebView.removeAllViewsInLayout();
                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Throwable e) {
            Logs.error(Logs.LogType.OTHER, e);
        } finally {
            super.onDestroy();
        }
    }


    @OnClick({R.id.iv_title_back, R.id.tv_title_right, R.id.tv_add_medicine0, R.id.tv_add_medicine1, R.id.layout_cf1})
    public void onViewClicked(View view) {
        // tv_title_right is wired here but matches no branch, so its clicks do nothing.
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.layout_cf1) {// 我是处方笺
            if (chosenDrugs != null) {
                Intent intent = new Intent();
                intent.putExtra("chosenPrescribeMap", (Serializable) chosenDrugs);
                if ("2".equals(draftType)) {
                    intent.setClass(mContext, RxEditingActivity.class);
                } else {
                    intent.setClass(mContext, RxCreatingActivity.class);
                }
                startActivity(intent);
            }
        } else if (id == R.id.tv_add_medicine0) {// 加入常用药/续方药
            // The join flag is checked again here because the button can still be tapped before
            // the disabled state is applied after a slow add.
            if (currentDrug != null) {
                if (webViewType == 0) {
                    if (currentDrug.isJoined == 0) {
                        postSkuRequest("ddhy.drug.my.add", currentDrug.skuId);
                    } else {
                        ToastUtil.showLong("请勿重复添加");
                    }
                } else {
                    if (currentDrug.isJoinedAuto == 0) {
                        postSkuRequest("ddhy.auto.my.add", currentDrug.skuId);
                    } else {
                        ToastUtil.showLong("请勿重复添加");
                    }
                }
            }
        } else if (id == R.id.tv_add_medicine1) {
            // Opens the dialog on the current drug in add mode (isdelete false). The dialog's
            // saved result drives the draft update below.
            UsedUDialogFragment dialogFragment = new UsedUDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("rxbean", currentDrug);
            bundle.putBoolean("isdelete", false);
            dialogFragment.setArguments(bundle);
            dialogFragment.showDialog(getSupportFragmentManager(), "DialogFragment");
            dialogFragment.setListener(new UsedUDialogFragment.UsedActionListener() {
                @Override
                public void onSave(DrugBean bean) {
                    if (bean != null) {
                        currentDrug = bean;
                        // This must be set before updateDraftDrug so that showRxBase takes the
                        // edit branch when the response arrives.
                        pendingAction = 0;
                        updateDraftDrug(currentDrug);
                    }
                }

                @Override
                public void onDelete(DrugBean bean) {
                }
            });
        }
    }

    private void postSkuRequest(String method, String skuId) {
        Map<String, Object> params = new HashMap<>();
        params.put("skuId", skuId);
        // Sends a body holding only the skuId, for example {"skuId":"A1"}; the method name picks
        // the common-drug list or the repeat-prescription list.
        String json = com.alibaba.fastjson.JSON.toJSONString(params);
        mPresenter.addRecord(method, json);
    }

    private void updateDraftDrug(DrugBean bean) {
        Map<String, Object> params = new HashMap<>();
        // patientId and templateId are optional and are left out when absent; draftType is always
        // sent, as "" if none was passed.
        if (patientId != null) {
            params.put("patientId", patientId);
        }
        params.put("draftType", draftType);
        if (!TextUtils.isEmpty(templateId)) {
            params.put("templateId", templateId);
        }
        // The amount is sent as a string, so 3 becomes "3".
        params.put("amount", bean.amount + "");
        params.put("skuId", bean.skuId);
        params.put("skuName", bean.skuName);
        params.put("usageBase", bean.usageBase);
        params.put("useMethod", bean.useMethod);
        params.put("cp", bean.cp);
        params.put("cv", bean.cv);
        String json = com.alibaba.fastjson.JSON.toJSONString(params);
        mPresenter.loadRxBase("ddhy.prescription.draft.update.drug", json);
    }


    @Override
    public void showAddSuccess(BaseHttpResponse resp) {
        if (resp != null) {
            // Code 0 means success. The flag set matches the webViewType branch that chose the
            // request method, and dataChanged marks the drug to be returned. A non-zero code only
            // shows the server message, and only when it is non-empty.
            if (resp.getCode() == 0) {
                if (webViewType == 0) {
                    currentDrug.isJoined = 1;
                } else {
                    currentDrug.isJoinedAuto = 1;
                }
                tvAdd0.setEnabled(false);
                tvAdd0.setText("已加入");
                tvAdd0.setBackgroundResource(R.drawable.shape_button_bg);
                dataChanged = true;
            } else {
                if (!TextUtils.isEmpty(resp.getMsg())) {
                    ToastUtil.showLong(resp.getMsg());
                }
            }
        }
    }

    @Override
    public void showHistory(DurgRxList result) {
    }

    @Override
    public void showRxBase(BaseHttpResponse resp) {
        if (resp != null) {
            if (resp.getCode() == 0) {
                // Code 0 is handled according to pendingAction; any other code is passed to
                // logoutApp as an ApiException.
                switch (pendingAction) {
                    case 0://edit
                        // Stores the dialog's edited bean under its skuId, replacing any earlier
                        // entry, then updates the badge.
                        chosenDrugs.put(currentDrug.skuId, currentDrug);
                        refreshTotalCount();
                        UiHelper.showTipAnimation(mContext, startView, tvTotalCount, currentDrug.imgUrl);
                        break;
                    case 1://add
                        if (chosenDrugs.keySet().contains(currentDrug.skuId)) {
                            currentDrug = chosenDrugs.get(currentDrug.skuId);
                        }
                        if (currentDrug != null) {
                            // 999 is the cap. At amount 999 a toast is shown and nothing changes;
                            // at amount 3 the entry becomes 4 and is stored again.
                            if (currentDrug.amount == 999) {
                                ToastUtil.showLong("已到达最大数量，无法再增加");
                                return;
                            }
                            currentDrug.amount++;
                            chosenDrugs.put(currentDrug.skuId, currentDrug);
                            UiHelper.showTipAnimation(mContext, startView, tvTotalCount, currentDrug.imgUrl);
                        }
                        break;
                    case 2://remove
                        // Decrements the map's entry. An amount of 1 drops to 0 and the entry is
                        // removed, so the badge falls by one; an amount of 3 drops to 2 and stays.
                        currentDrug = chosenDrugs.get(currentDrug.skuId);
                        if (currentDrug != null) {
                            if (--currentDrug.amount <= 0) {
                                chosenDrugs.remove(currentDrug.skuId);
                            }
                            refreshTotalCount();
                        }
                        break;
                }
            } else {
                logoutApp(new ApiException(resp.getMsg(), resp.getCode()));
            }
        }
    }

    private void refreshTotalCount() {
        // Shows the number of distinct drugs, not the total units: entries with amounts 3 and 5
        // show 2.
        int drugQty = chosenDrugs.size();
        tvTotalCount.setText(drugQty + "");
    }

}
