/*
 * Bottom-sheet dialog for editing one drug line: its package quantity and, optionally, a usage
 * made of dose, dose unit, frequency and route. initEventAndData wires the inputs and reads the
 * DrugBean and flags from the arguments. It also asks the presenter for stock and picks the
 * starting DrugUsage from saved preferences, the bean, or a new one. The unit, frequency and route
 * pickers share one option panel filled from the cached self config; when that cache is missing or
 * failed, they reload it through the presenter, and the result returns in showSelfConfig. Saving
 * writes the quantity, usage text and usage back into the same DrugBean, stores the usage per
 * skuId, and hands the bean to the UsedActionListener.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.adapter.JiLiangCateAdapter;
import com.belvovel.dtpdoctor.adapter.MedicineCateAdapter;
import com.belvovel.dtpdoctor.base.BaseMvpDialogFragment;
import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.model.adapter.ItemChildClickListener;
import com.belvovel.dtpdoctor.model.bean.ConfigBase;
import com.belvovel.dtpdoctor.model.bean.ConfigSelf;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.model.bean.DrugUsage;
import com.belvovel.dtpdoctor.model.bean.Option;
import com.belvovel.dtpdoctor.model.bean.Stock;
import com.belvovel.dtpdoctor.presenter.ConfigPresenter2;
import com.belvovel.dtpdoctor.mvp.view.StockView;
import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.rx.R2;
import com.belvovel.dtpdoctor.ui.webview.WebViewActivity;
import com.belvovel.dtpdoctor.util.DecimalInputFilter;
import com.belvovel.dtpdoctor.util.KeyboardUtils;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.UiHelper;
import com.belvovel.dtpdoctor.widget.RxStepView;
import com.belvovel.dtpdoctor.widget.dialog.StyledDialogNoCancel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * As a StockView it receives presenter results in showStocks and showSelfConfig, with
 * ConfigPresenter2 created in initInject.
 */
public class UsedUDialogFragment extends BaseMvpDialogFragment<ConfigPresenter2> implements StockView {

    /**
     * Package quantity input; the watcher rewrites a leading 0 and the plus and minus buttons keep
     * it between 1 and 999.
     */
    @BindView(R2.id.et_shuliang)
    EditText etShuliang;
    /**
     * Single dose input, read as a float on save, where an empty or zero value is rejected.
     */
    @BindView(R2.id.et_jiliang)
    EditText etJiliang;
    @BindView(R2.id.cb_used)
    CheckBox cbUsed;
    /**
     * Usage section whose visibility decides, on save, whether usage is validated and written or
     * usageMethod is cleared.
     */
    @BindView(R2.id.ll_used_byself)
    LinearLayout llUsedByself;
    @BindView(R2.id.ll_used_byself_title)
    View llUsedByselfTitle;
    @BindView(R2.id.rv_choose_jiliang)
    RecyclerView mRvJiLiang;
    /**
     * Option panel shared by the unit, frequency and route pickers; it is hidden after a pick, by
     * its back button, or by cancelling the retry dialog.
     */
    @BindView(R2.id.ll_item1)
    LinearLayout llItem1;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.rl_list1)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_jiliang_btn)
    TextView tvJiLiangBtn;
    @BindView(R2.id.tv_pingchi_btn)
    TextView tvPingchiBtn;
    @BindView(R2.id.tv_tujing_btn)
    TextView tvTujingBtn;
    /**
     * The three stock labels, written only by showStocks.
     */
    @BindView(R2.id.iv_kucun1)
    TextView ivKucun1;
    @BindView(R2.id.iv_kucun2)
    TextView ivKucun2;
    @BindView(R2.id.iv_kucun3)
    TextView ivKucun3;
    @BindView(R2.id.iv_delete_btn)
    TextView ivDeleteBtn;
    @BindView(R2.id.tv_medicine_name)
    TextView tvMedicineName;
    @BindView(R2.id.tv_miaoshu)
    TextView tvMedicineDesc;
    @BindView(R2.id.tv_medicine_spec)
    TextView tvMedicineSpec;
    @BindView(R2.id.tv_medicine_price)
    TextView tvMedicinePrice;
    @BindView(R2.id.ll_hot)
    LinearLayout llHot;
    @BindView(R2.id.tv_he)
    TextView tvHe;
    /**
     * Holds at most one RxStepView built from the drug label, because it is cleared before each
     * add.
     */
    @BindView(R2.id.rx_step_view)
    FrameLayout rxStepView;

    /**
     * The bean being edited; skuName, useMethod, the stock fields, amount, usageMethod and
     * usageBase are written into this same object before it goes to the listener.
     */
    private DrugBean drugBean;
    /**
     * Retry dialog shown when the self config is missing or failed; kept so showSelfConfig can
     * show it again and onDestroy can close it.
     */
    private Dialog loadingDialog;
    private MedicineCateAdapter medicineAdapter;
    private UsedActionListener listener;
    /**
     * Backing list of medicineAdapter; showOptions clears and refills it in place, so the adapter
     * is notified after each change.
     */
    private List<Option> options = new ArrayList<>();
    /**
     * Which picker the shared panel serves; the three picker buttons set it before showOptions,
     * and the panel's click handler reads it.
     */
    private int pickType;// 1剂量  2频次  3途径
    /**
     * Backing list of jiLiangAdapter, filled from usage.doseList; when it is non-empty the dose
     * unit comes from the selected chip instead of tvJiLiangBtn.
     */
    private List<Option> doseOptions = new ArrayList<>();
    private JiLiangCateAdapter jiLiangAdapter;
    /**
     * Working usage edited by both adapters' click handlers and stored on save; it stays null
     * unless the arguments hold a bean.
     */
    private DrugUsage usage = null;//用药日常

    @Override
    protected int getLayoutId() {
        return R.layout.view_dialog_uad;
    }

    @Override
    protected void initEventAndData() {
        // Both adapters are built first because the argument handling below fills doseOptions and
        // calls jiLiangAdapter.
        initDoseList();
        initMedicineList();

        // Restricts typed dose text; the watcher below and the plus and minus buttons add the 0.01
        // floor and the 999.99 ceiling checks.
        etJiliang.setFilters(new InputFilter[]{new DecimalInputFilter(3, 2)});
        etShuliang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString().trim();
                // A quantity starting with 0 is replaced by 1, e.g. typing "05" gives "1"; the
                // setText re-enters this watcher, but "1" does not start with 0, so it stops
                // there.
                if (!TextUtils.isEmpty(input) && input.length() > 0) {
                    String temp = input.substring(0, 1);
                    if (temp.equals("0")) {//0小于一
                        etShuliang.setText("1");
                        etShuliang.setSelection(etShuliang.getText().length());
                    }
                }
            }
        });
        etJiliang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString().trim();
                // Only the exact text "0.00" becomes "0.01"; other zero forms such as "0" or "0.0"
                // pass here and are rejected by the zero check on save.
                if (input.length() == 4 && input.equals("0.00")) {
                    etJiliang.setText("0.01");
                    etJiliang.setSelection(etJiliang.getText().length());
                }
            }
        });

        // Enter on key release only closes the keyboard and consumes the event; every other key
        // returns false, so the field handles it normally.
        etShuliang.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    KeyboardUtils.hideKeyboard(etShuliang);
                    return true;
                }
                return false;
            }
        });

        etJiliang.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    KeyboardUtils.hideKeyboard(etJiliang);
                    return true;
                }
                return false;
            }
        });

        // Registered before the arguments are read, so the setChecked calls at the end update
        // llUsedByself through this listener whenever the checked state actually changes.
        cbUsed.setOnCheckedChangeListener(new UsageCheckedListener());
        //获取数据
        if (getArguments() != null) {
            // Any exception while reading the arguments is logged, and the views not yet filled
            // keep their layout state.
            try {
                Bundle bundle = getArguments();
                boolean isDelete = bundle.getBoolean("isdelete");
                if (isDelete) {
                    ivDeleteBtn.setVisibility(View.VISIBLE);
                } else {
                    ivDeleteBtn.setVisibility(View.GONE);
                }
                drugBean = (DrugBean) bundle.getSerializable("rxbean");
                if (drugBean != null) {
                    boolean hasRxStep = bundle.getBoolean("rxonline", false);
                    // The step view is hidden when rxonline is true, when there is no label, or
                    // when the label has neither group nor show entries; otherwise a fresh
                    // RxStepView replaces any earlier one.
                    if (hasRxStep || drugBean.drugLabel == null ||
                            ((drugBean.drugLabel.groupList == null || drugBean.drugLabel.groupList.size() <= 0)
                                    && (drugBean.drugLabel.showList == null || drugBean.drugLabel.showList.size() <= 0))) {
                        rxStepView.setVisibility(View.GONE);
                    } else {
                        rxStepView.removeAllViews();
                        RxStepView stepView = new RxStepView(context);
                        stepView.setUsedData(drugBean.drugLabel);
                        rxStepView.addView(stepView);
                        rxStepView.setVisibility(View.VISIBLE);
                    }

                    // Stock is requested only when the bean has a skuId; the answer arrives later
                    // in showStocks.
                    if (drugBean.skuId != null) {
                        queryStock();
                    }

                    // When skuName is empty the common name is shown and also copied into skuName,
                    // so the bean passed back and the detail page title carry it.
                    if (!TextUtils.isEmpty(drugBean.skuName)) {
                        tvMedicineName.setText(drugBean.skuName);
                    } else if (!TextUtils.isEmpty(drugBean.commonName)) {
                        tvMedicineName.setText(drugBean.commonName);
                        drugBean.skuName = drugBean.commonName;
                    }
                    if (!TextUtils.isEmpty(drugBean.useMethod)) {
                        // Long usage text is cut in the bean itself: a 60-character text becomes
                        // its first 50 characters plus "...", and that shortened text stays in the
                        // bean passed to onSave.
                        if (drugBean.useMethod.length() > 50) {
                            drugBean.useMethod = drugBean.useMethod.substring(0, 50) + "...";
                        }
                        tvMedicineDesc.setText(drugBean.useMethod);
                    } else {
                        tvMedicineDesc.setText(getString(R.string.rx_useage));
                    }
                    tvMedicineSpec.setText("规格：" + drugBean.specification);
                    // ourPrice is divided by 100 as a float before display, e.g. 1250 shows as
                    // 12.5.
                    UiHelper.setPriceTextColored(tvMedicinePrice, (drugBean.ourPrice / 100f) + "");

                    // commissionRatio sets how many item_hot views are inflated, e.g. 3 adds
                    // three; the row is emptied first, so it is rebuilt rather than stacked.
                    if (drugBean.commissionRatio != 0) {
                        llHot.removeAllViews();
                        for (int i = 0; i < drugBean.commissionRatio; i++) {
                            View view = LayoutInflater.from(context).inflate(R.layout.item_hot, null);
                            llHot.addView(view);
                        }
                        llHot.setVisibility(View.VISIBLE);
                    } else {
                        llHot.removeAllViews();
                        llHot.setVisibility(View.GONE);
                    }

                    // An amount of 0 leaves the quantity field with whatever the layout gives it.
                    if (drugBean.amount != 0) {
                        etShuliang.setText(drugBean.amount + "");
                    }
                    if (!TextUtils.isEmpty(drugBean.packageUnitName)) {
                        tvHe.setText("数量（" + drugBean.packageUnitName + "）");
                    } else {
                        tvHe.setText("数量");
                    }

                    // notlocal defaults to true; then a usage saved earlier for this skuId wins
                    // over the bean's usageBase, with a new DrugUsage as the last fallback. With
                    // false, the saved preference is skipped.
                    boolean notLocal = bundle.getBoolean("notlocal", true);
                    if (notLocal) {
                        if (AppPrefs.getDrugUsage(drugBean.skuId) != null) {
                            usage = AppPrefs.getDrugUsage(drugBean.skuId);
                        } else if (drugBean.usageBase != null) {
                            usage = drugBean.usageBase;
                        } else {
                            usage = new DrugUsage();
                        }
                    } else {
                        if (drugBean.usageBase != null) {
                            usage = drugBean.usageBase;
                        } else {
                            usage = new DrugUsage();
                        }
                    }

                    if (usage == null) {
                        llUsedByself.setVisibility(View.INVISIBLE);
                        llUsedByselfTitle.setVisibility(View.INVISIBLE);
                    } else {
                        llUsedByself.setVisibility(View.VISIBLE);
                        llUsedByselfTitle.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(usage.frequencyName)) {
                            tvPingchiBtn.setText(usage.frequencyName);
                        }
                        if (!TextUtils.isEmpty(usage.usageName)) {
                            tvTujingBtn.setText(usage.usageName);
                        }
                        if (usage.dosageNum != null) {
                            Float dosageNum = usage.dosageNum;
                            // Whole doses show without a fraction, e.g. 2.0 shows as "2" while 2.5
                            // shows as "2.5".
                            etJiliang.setText(dosageNum % 1 == 0 ? dosageNum.intValue() + "" : dosageNum + "");
                        }

                        // Without a dose list in the usage, the unit is picked through
                        // tvJiLiangBtn and the shared panel; with one, the units show as
                        // horizontal chips and the button is hidden.
                        if (usage == null || usage.doseList == null || usage.doseList.size() <= 0) {
                            mRvJiLiang.setVisibility(View.GONE);
                            tvJiLiangBtn.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(usage.doseName)) {
                                tvJiLiangBtn.setText(usage.doseName);
                            }
                        } else {
                            doseOptions.addAll(usage.doseList);
                            jiLiangAdapter.notifyDataSetChanged();
                            if (!TextUtils.isEmpty(usage.doseName)) {
                                // The first chip whose value equals the saved doseName is
                                // preselected; no match leaves the adapter's own default.
                                for (int i = 0; i < usage.doseList.size(); i++) {
                                    if (usage.doseName.equals(usage.doseList.get(i).value)) {
                                        jiLiangAdapter.setSelectedPosition(i);
                                        break;
                                    }
                                }
                            }

                            mRvJiLiang.setVisibility(View.VISIBLE);
                            tvJiLiangBtn.setVisibility(View.GONE);
                        }
                    }
                }
            } catch (Exception e) {
                Logs.error(Logs.LogType.OTHER, e);
            }
        }

        // The checkbox appears only when the cached self config has usageFlag "1"; it starts
        // checked, hiding the usage section, when the bean has no usageMethod yet. Otherwise it is
        // hidden and unchecked, so the section keeps the visibility set above.
        if (AppPrefs.getSelfConfig() != null && AppPrefs.getSelfConfig().result != null
                && "1".equals(AppPrefs.getSelfConfig().result.usageFlag)) {
            cbUsed.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(drugBean.usageMethod)) {
                cbUsed.setChecked(true);
            } else {
                cbUsed.setChecked(false);
            }
        } else {
            cbUsed.setVisibility(View.GONE);
            cbUsed.setChecked(false);
        }
    }

    /**
     * Requests stock for this single sku: the body is JSON whose skuIds holds a one-element list,
     * e.g. {"skuIds":["A1"]}, and it is sent with the method name to the presenter.
     */
    private void queryStock() {
        List<String> ids = new ArrayList<>();
        ids.add(drugBean.skuId);
        HashMap<String, Object> map = new HashMap<>();
        map.put("skuIds", ids);
        String content = com.alibaba.fastjson.JSON.toJSONString(map);
        presenter.loadStockList("ddhy.drug.stock.map", content);
    }

    /**
     * Sets up the three-column panel shared by the unit, frequency and route pickers over the
     * options list.
     */
    private void initMedicineList() {
        try {
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            medicineAdapter = new MedicineCateAdapter(context, options);
            mRecyclerView.setAdapter(medicineAdapter);
            medicineAdapter.setOnItemClickListener(new ItemChildClickListener<Option>() {
                @Override
                public void onItemChildClick(View view, Option option, int position) {
                    // pickType chooses which button and which usage name and code fields receive
                    // the option's value and key; any other value only hides the panel.
                    switch (pickType) {
                        case 1:
                            tvJiLiangBtn.setText(option.value);
                            if (null != usage) {
                                usage.doseName = option.value;
                                usage.doseCode = option.key;
                            }
                            break;
                        case 2:
                            tvPingchiBtn.setText(option.value);
                            if (null != usage) {
                                usage.frequencyName = option.value;
                                usage.frequencyCode = option.key;
                            }
                            break;
                        case 3:
                            tvTujingBtn.setText(option.value);
                            if (null != usage) {
                                usage.usageName = option.value;
                                usage.usageCode = option.key;
                            }
                            break;
                    }
                    llItem1.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }

    }

    /**
     * Sets up the horizontal dose-unit chips over doseOptions; a tap moves the selection and
     * copies the chip's value and key into usage.
     */
    private void initDoseList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvJiLiang.setLayoutManager(layoutManager);
        jiLiangAdapter = new JiLiangCateAdapter(context, doseOptions);
        jiLiangAdapter.setOnItemClickListener(new ItemChildClickListener<Option>() {
            @Override
            public void onItemChildClick(View view, Option option, int position) {
                jiLiangAdapter.setSelectedPosition(position);
                if (null != usage) {
                    usage.doseName = option.value;
                    usage.doseCode = option.key;
                }
            }
        });
        mRvJiLiang.setAdapter(jiLiangAdapter);
    }

    @Override
    public void showStocks(HashMap<String, Stock> stocks) {
        if (stocks == null) return;
        if (stocks.get(drugBean.skuId) != null) {
            Stock stock = stocks.get(drugBean.skuId);
            if (stock != null) {
                String kucun1 = stock.left;
                if (kucun1 != null) {
                    drugBean.left = kucun1;
                    ivKucun1.setText(kucun1);
                }
                String kucun2 = stock.middle;
                if (kucun2 != null) {
                    drugBean.middle = kucun2;
                    ivKucun2.setText(kucun2);
                }
                String kucun3 = stock.right;
                if (kucun3 != null) {
                    drugBean.right = kucun3;
                    ivKucun3.setText(kucun3);
                }
            }
        }
    }

    @Override
    protected void initInject() {
        presenter = new ConfigPresenter2(dataManager);
    }

    @OnClick({R2.id.iv_close_btn, R2.id.rl_content, R2.id.tv_add_1, R2.id.tv_cutdown_1, R2.id.tv_add_2,
            R2.id.tv_cutdown_2, R2.id.iv_shwo_all_btn, R2.id.tv_jiliang_btn, R2.id.tv_pingchi_btn,
            R2.id.tv_tujing_btn, R2.id.iv_save_btn, R2.id.iv_delete_btn, R2.id.tv_title_back1})
    public void onClick(View view) {
        // The keyboard is closed before any click is handled.
        KeyboardUtils.hideKeyboard(etJiliang);
        int id = view.getId();
        if (id == R.id.iv_close_btn) {
            dismiss();

        } else if (id == R.id.rl_content) {
            dismiss();

        } else if (id == R.id.tv_add_1) {
            // Quantity steps by 1 between 1 and 999: plus at 999 shows a toast instead, minus at 1
            // or below does the same, and an empty field asks for input.
            if (TextUtils.isEmpty(etShuliang.getText().toString().trim())) {
                ToastUtil.showLong("请输入数量");
            } else {
                int ss = Integer.parseInt(etShuliang.getText().toString().trim());
                if (ss == 999) {
                    ToastUtil.showLong("已到达最大数量，无法再增加");
                } else {
                    ss++;
                    etShuliang.setText(ss + "");
                    etShuliang.setSelection(etShuliang.getText().length());
                }
            }

        } else if (id == R.id.tv_cutdown_1) {
            if (TextUtils.isEmpty(etShuliang.getText().toString().trim())) {
                ToastUtil.showLong("请输入数量");
            } else {
                int ss = Integer.parseInt(etShuliang.getText().toString().trim());
                if (ss <= 1) {
                    ToastUtil.showLong("已到达最低数量，无法再减少");
                } else {
                    ss--;
                    etShuliang.setText(ss + "");
                    etShuliang.setSelection(etShuliang.getText().length());
                }
            }

        } else if (id == R.id.tv_add_2) {
            // Dose plus: "999.99" does nothing, empty text or text starting with a dot shows a
            // toast, and values of 999 or more only show a hint and open the keyboard; anything
            // else gets 1 added.
            String jiliang = etJiliang.getText().toString().trim();
            if (jiliang.equals("999.99")) {
                // already at the upper limit
            } else if (TextUtils.isEmpty(jiliang) || jiliang.startsWith(".")) {
                ToastUtil.showLong("请输入正确的单次剂量");
            } else {
                float f = Float.valueOf(jiliang);
                if (f >= 999) {
                    ToastUtil.showLong("可手动输入更大数量，限两位小数");
                    KeyboardUtils.showKeyboard(etJiliang);
                } else {
                    // The addition runs on a BigDecimal built from the text and is then converted
                    // to float; e.g. "2.5" gives 3.5, and "2" gives 3.0, which shows as "3".
                    BigDecimal bd1 = new BigDecimal(jiliang);
                    BigDecimal bd2 = new BigDecimal("1");
                    Float result = bd1.add(bd2).floatValue();
                    etJiliang.setText(result % 1 == 0 ? result.intValue() + "" : result + "");
                    etJiliang.setSelection(etJiliang.getText().length());
                }
            }

        } else if (id == R.id.tv_cutdown_2) {
            String jiliang = etJiliang.getText().toString().trim();
            if (jiliang.equals("0.01")) {
                // already at the lower limit
            } else if (TextUtils.isEmpty(jiliang) || jiliang.startsWith(".")) {
                ToastUtil.showLong("请输入正确的单次剂量");
            } else {
                float f = Float.valueOf(jiliang);
                // Dose minus mirrors plus: values of 1 or less only show a hint and open the
                // keyboard, so "1.5" becomes "0.5" but "1" stays as it is.
                if (f <= 1) {
                    ToastUtil.showLong("可手动输入更小数量，限两位小数");
                    KeyboardUtils.showKeyboard(etJiliang);
                } else {
                    BigDecimal bd1 = new BigDecimal(jiliang);
                    BigDecimal bd2 = new BigDecimal("1");
                    Float result = bd1.subtract(bd2).floatValue();
                    etJiliang.setText(result % 1 == 0 ? result.intValue() + "" : result + "");
                    etJiliang.setSelection(etJiliang.getText().length());
                }
            }

        } else if (id == R.id.iv_shwo_all_btn) {
            // Opens the drug detail page in a web view titled with skuName, but only when the bean
            // has a skuId.
            if (drugBean != null && drugBean.skuId != null) {
                String url = WebUrls.detailUrl + "skuId=" + drugBean.skuId + "&bizCode="
                        + AppConfig.userName + "&bizApplication=" + AppConfig.userAvatar;
                WebViewActivity.lunch(context, url, drugBean.skuName, "selfTitle");
            }

        } else if (id == R.id.tv_jiliang_btn) {
            // Each picker button records its pickType and panel title before showOptions fills the
            // panel.
            pickType = 1;
            tvTitleName.setText("剂量单位");
            showOptions();

        } else if (id == R.id.tv_pingchi_btn) {
            pickType = 2;
            tvTitleName.setText("用药频次");
            showOptions();

        } else if (id == R.id.tv_tujing_btn) {
            pickType = 3;
            tvTitleName.setText("给药途径");
            showOptions();

        } else if (id == R.id.iv_save_btn) {
            // The usage counts only while llUsedByself is visible; when the checked checkbox has
            // hidden it, usageMethod is cleared instead.
            if (llUsedByself.getVisibility() == View.VISIBLE) {

                // Each failed check shows a toast and returns, leaving the dialog open and the
                // bean unchanged.
                if (TextUtils.isEmpty(etJiliang.getText().toString().trim())) {
                    ToastUtil.showLong("请输入单次剂量");
                    return;
                }

                if (Float.valueOf(etJiliang.getText().toString().trim()) == 0) {
                    ToastUtil.showLong("单次剂量不能为0");
                    return;
                }

                // A unit is required from tvJiLiangBtn only when there are no dose chips; with
                // chips, the selected chip supplies it.
                if (doseOptions.size() == 0 && TextUtils.isEmpty(tvJiLiangBtn.getText().toString().trim())) {
                    ToastUtil.showLong("请选择剂量单位");
                    return;
                }

                if (TextUtils.isEmpty(tvPingchiBtn.getText().toString().trim())) {
                    ToastUtil.showLong("请选择用药频次");
                    return;
                }

                if (TextUtils.isEmpty(tvTujingBtn.getText().toString().trim())) {
                    ToastUtil.showLong("请选择用药途径");
                    return;
                }

                //生成 ‘每次{剂量}{单位},{频次},{途径}’
                try {
                    // The text joins the fixed prefix, the dose with a whole value shown without
                    // fraction (2.0 as "2"), the unit directly after it, then frequency and route
                    // separated by commas. A failure here is logged, and saving continues.
                    String jiliang;
                    if (doseOptions.size() == 0) {
                        jiliang = tvJiLiangBtn.getText().toString().trim();
                    } else {
                        jiliang = doseOptions.get(jiLiangAdapter.getSelectedPosition()).value;
                    }
                    Float f = Float.valueOf(etJiliang.getText().toString().trim());
                    String temp = "每次" + (f % 1 == 0 ? f.intValue() + "" : f + "") + jiliang + ","
                            + tvPingchiBtn.getText().toString() + "," + tvTujingBtn.getText().toString();
                    drugBean.usageMethod = temp;
                } catch (Exception e) {
                    Logs.error(Logs.LogType.OTHER, e);
                }

                // The edited usage is stored under this skuId, so a later dialog for the same sku
                // opened with notlocal true starts from it; it also becomes the bean's usageBase.
                if (usage != null) {
                    usage.dosageNum = Float.valueOf(etJiliang.getText().toString().trim());
                    usage.frequencyName = tvPingchiBtn.getText().toString();
                    usage.usageName = tvTujingBtn.getText().toString();
                    AppPrefs.saveDrugUsage(drugBean.skuId, usage);
                    drugBean.usageBase = usage;
                }

            } else {
                drugBean.usageMethod = "";
            }

            // The quantity is checked after the usage block. An empty quantity therefore shows a
            // toast while usageMethod and the stored usage have already been updated.
            if (TextUtils.isEmpty(etShuliang.getText().toString().trim())) {
                ToastUtil.showLong("请输入药品数量");
            } else {
                drugBean.amount = Integer.parseInt(etShuliang.getText().toString().trim());
                // listener is called without a null check, so setListener has to run before save
                // or delete is tapped.
                listener.onSave(drugBean);
                dismiss();
            }

        } else if (id == R.id.iv_delete_btn) {
            // Delete hands back the bean, including any fields changed while the dialog was open,
            // and closes the dialog.
            listener.onDelete(drugBean);
            dismiss();

        } else if (id == R.id.tv_title_back1) {
            // The panel's back button only hides the option panel; the dialog stays open.
            llItem1.setVisibility(View.GONE);

        }
    }

    /**
     * Before the base view is created, the window drops its title and decor padding and is laid
     * out full width at the bottom, with content height and a transparent empty ColorDrawable
     * background.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window win = this.getDialog().getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);
        win.setBackgroundDrawable(new ColorDrawable());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the retry dialog if it is still showing and drops the reference, so it cannot
        // outlive the fragment.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        KeyboardUtils.hideKeyboard(etJiliang);

    }

    /**
     * Reapplies bottom gravity and full width each time the fragment starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window win = this.getDialog().getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
    }

    /**
     * Fills the shared panel for the current pickType from the cached self config. A missing
     * config or a non-zero code opens a retry dialog instead: its refresh asks the presenter to
     * reload, and its cancel hides the panel.
     */
    private void showOptions() {
        if (AppPrefs.getSelfConfig() == null || AppPrefs.getSelfConfig().code != 0) {
            loadingDialog = StyledDialogNoCancel.showNoCancelDialog(getActivity(), "加载失败，点击刷新重新加载", "取消", "刷新", false, false,
                    new StyledDialogNoCancel.DialogCallback() {
                        @Override
                        public void onFirst(Dialog dialog) {
                            llItem1.setVisibility(View.GONE);
                            dismissLoading();
                        }

                        @Override
                        public void onSecond(Dialog dialog) {
                            presenter.loadGlobalConfig();
                            dismissLoading();
                        }
                    });
        } else {
            if (AppPrefs.getSelfConfig().result != null) {
                ConfigSelf result = AppPrefs.getSelfConfig().result;
                // The list is cleared and the adapter notified before refilling, so a picker with
                // no entries shows an empty panel rather than the previous picker's options.
                options.clear();
                medicineAdapter.notifyDataSetChanged();
                switch (pickType) {
                    case 1: //剂量
                        if (result.doseList != null && result.doseList.size() > 0) {
                            options.addAll(result.doseList);
                            medicineAdapter.notifyDataSetChanged();

                            if (!TextUtils.isEmpty(tvJiLiangBtn.getText().toString().trim())) {
                                // The entry whose value equals the current button text is
                                // preselected; if several match, the last one wins because the
                                // loop does not stop early.
                                for (int i = 0; i < options.size(); i++) {
                                    if (tvJiLiangBtn.getText().toString().equals(options.get(i).value)) {
                                        medicineAdapter.setSelectedPosition(i);
                                    }
                                }
                            }
                        }
                        break;
                    case 2: //用药频次
                        if (result.frequencyList != null && result.frequencyList.size() > 0) {
                            options.addAll(result.frequencyList);
                            medicineAdapter.notifyDataSetChanged();

                            if (!TextUtils.isEmpty(tvPingchiBtn.getText().toString().trim())) {
                                for (int i = 0; i < options.size(); i++) {
                                    if (tvPingchiBtn.getText().toString().equals(options.get(i).value)) {
                                        medicineAdapter.setSelectedPosition(i);
                                    }
                                }
                            }
                        }
                        break;
                    case 3: //用药途径
                        if (result.usageList != null && result.usageList.size() > 0) {
                            options.addAll(result.usageList);
                            medicineAdapter.notifyDataSetChanged();
                        }
                        // For routes the preselection runs even when the route list is empty, in
                        // which case the loop finds nothing.
                        if (!TextUtils.isEmpty(tvTujingBtn.getText().toString().trim())) {
                            for (int i = 0; i < options.size(); i++) {
                                if (tvTujingBtn.getText().toString().equals(options.get(i).value)) {
                                    medicineAdapter.setSelectedPosition(i);
                                }
                            }
                        }
                        break;
                }
            }
        }
        // The panel is made visible on both paths, including behind the retry dialog.
        llItem1.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the retry dialog but keeps the reference, so showSelfConfig can show it again after a
     * failed reload.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showSelfConfig(ConfigBase result) {
        if (result == null || result.code != 0) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        } else {
            dismissLoading();
            AppPrefs.saveSelfConfig(result);
            showOptions();// 在此更新数据
        }
    }

    /**
     * Checked hides the usage section with INVISIBLE, which keeps its space, and save then clears
     * usageMethod; unchecked shows it again.
     */
    private class UsageCheckedListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                llUsedByself.setVisibility(View.INVISIBLE);
            } else {
                llUsedByself.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets the receiver of save and delete results; each callback runs just before the dialog
     * dismisses.
     */
    public void setListener(UsedActionListener listener) {
        this.listener = listener;
    }

    /**
     * onSave receives the edited bean with amount and usageMethod filled; onDelete receives the
     * same bean object the dialog was opened with.
     */
    public interface UsedActionListener {
        void onSave(DrugBean bean);

        void onDelete(DrugBean bean);
    }
}
