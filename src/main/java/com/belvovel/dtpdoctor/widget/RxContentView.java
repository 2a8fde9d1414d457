/*
 * Shows a prescription's content: diagnosis chips, the chosen drugs, up to five suggested drugs, a
 * total price and empty-state panels. bindRxBase copies a DurgRxBase into three lists that the
 * adapters show by reference, then refreshes visibility. User actions go out through Listener as
 * an item or a proposed new list. This class changes its lists only in bindRxBase. setmListener
 * must be called before bindRxBase or any user action, because every such path calls the listener
 * without a null check.
 */
package com.belvovel.dtpdoctor.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvovel.dtpdoctor.adapter.DurgListRecommendAdapter;
import com.belvovel.dtpdoctor.adapter.FlowAdapter;
import com.belvovel.dtpdoctor.adapter.MedicineCreatAdapter;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.model.bean.DrugUsage;
import com.belvovel.dtpdoctor.model.bean.DurgIcd;
import com.belvovel.dtpdoctor.model.bean.DurgRxBase;
import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.rx.R2;
import com.belvovel.dtpdoctor.util.DensityUtil;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class RxContentView extends FrameLayout {

    @BindView(R2.id.no_content_layout)
    View noContentLayout;
    @BindView(R2.id.ll_no_content)
    View llNoContent;
    @BindView(R2.id.ll_no_content_recommend)
    View llNoContentRecommend;
    @BindView(R2.id.ll_durg_list)
    View llDurgList;
    @BindView(R2.id.rv_medicine_list)
    RecyclerView rvMedicine;
    @BindView(R2.id.rv_flow)
    RecyclerView mRecycleFlow;
    @BindView(R2.id.rv_recommend)
    RecyclerView mRvRecommend;
    @BindView(R2.id.ll_recommend)
    View llRecommend;
    @BindView(R2.id.ll_choose_history)
    View llHistory;
    @BindView(R2.id.black_layout1)
    View blankLayout;
    @BindView(R2.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R2.id.tv_tips)
    TextView tvTips;
    @BindView(R2.id.ll_total)
    View llTotal;
    @BindView(R2.id.add_flow_layout)
    View addFlow;
    @BindView(R2.id.ll_top_tips)
    View llTopTips;

    /**
     * Kept from initView to build layout managers and adapters and to read strings and colors
     * later.
     */
    private Context context;
    /**
     * durgs, recommendList and flows are given to their adapters by reference, so they are only
     * cleared and refilled in place; replacing the list objects would leave the adapters on the
     * old ones.
     */
    private List<DrugBean> durgs = new ArrayList<>();
    private MedicineCreatAdapter medicineAdapter;
    private List<DrugBean> recommendList = new ArrayList<>();
    private DurgListRecommendAdapter recommendAdapter;
    private List<DurgIcd> flows = new ArrayList<>();
    private FlowAdapter flowAdapter;
    /**
     * Read only when initView builds the flow and drug adapters, so changing it later does not
     * reach them.
     */
    private boolean editable = true;
    private boolean onLinePatient;

    public RxContentView(Context context) {
        super(context);
        initView(context);
    }

    public RxContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RxContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public View getLlTopTips() {
        return llTopTips;
    }

    /**
     * Receives every user action; the view passes out the affected item or a proposed list and
     * does not update its own data in response.
     */
    public interface Listener {
        void onRecommendAdd(DrugBean durg);

        void onRecommendRemove(DrugBean durg);

        void onDrugRemove(DrugBean durg);

        void onDrugEdit(DrugBean drug, int type, EditText etCount, TextView tvCost);

        void onFlowsChanged(List<DurgIcd> icds);

        void onChooseHistory();

        void setDrugListVisible(boolean visible);

        void onAddFlow();

        void setFlowEnabled(boolean enabled);
    }

    private Listener listener;

    public void setmListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Inflation and binding must come before the three init methods, which use the bound
     * RecyclerViews.
     */
    public void initView(final Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.rx_content_item, this, true);
        ButterKnife.bind(this);
        initFlowList();
        initMedicineList();
        initRecommendList();
    }

    /**
     * Returns the live list the drug adapter shows, not a copy.
     */
    public List<DrugBean> getDurgs() {
        return durgs;
    }

    public List<DurgIcd> getFlows() {
        return flows;
    }

    protected void initRecommendList() {
        recommendAdapter = new DurgListRecommendAdapter(recommendList);
        mRvRecommend.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRvRecommend.setAdapter(recommendAdapter);
        // A tap on an item is forwarded as onRecommendAdd and onAddClick is forwarded as
        // onRecommendRemove.
        recommendAdapter.setListener(new DurgListRecommendAdapter.OnDrugItemListener() {
            @Override
            public void onItemClick(DrugBean drugListBean) {
                listener.onRecommendAdd(drugListBean);
            }

            @Override
            public void onAddClick(DrugBean drugListBean) {
                listener.onRecommendRemove(drugListBean);
            }
        });
    }

    /**
     * A null rxBase leaves everything as it was. Each list is cleared before refilling, so a null
     * or empty source list empties its section. updateFlowVisibility and updateContentVisibility
     * both call the listener, so it must already be set.
     */
    public void bindRxBase(DurgRxBase rxBase) {
        if (rxBase == null) return;
        flows.clear();
        if (rxBase.diagnosisList != null && rxBase.diagnosisList.size() > 0) {
            flows.addAll(rxBase.diagnosisList);
        }
        flowAdapter.notifyDataSetChanged();
        updateFlowVisibility();

        durgs.clear();
        if (rxBase.drugList != null && rxBase.drugList.size() > 0) {
            for (DrugBean drug : rxBase.drugList) {
                DrugUsage usageBase = drug.usageBase;
                if (usageBase != null) {
                    // Builds the usage text: a whole dosageNum loses its fraction, so 2.0 gives
                    // "每次2" and 2.5 gives "每次2.5", followed by doseName, frequencyName and
                    // usageName separated by commas.
                    drug.usageMethod = "每次" + ((usageBase.dosageNum % 1f == 0 ? usageBase.dosageNum.intValue() + "" : usageBase.dosageNum + "")) + usageBase.doseName + "," + usageBase.frequencyName + "," + usageBase.usageName;
                }
            }
            durgs.addAll(rxBase.drugList);
        }
        medicineAdapter.notifyDataSetChanged();

        recommendList.clear();
        if (rxBase.suggestList != null && rxBase.suggestList.size() > 0) {
            // Keeps at most five suggestions: a list of eight keeps entries 0 through 4.
            if (rxBase.suggestList.size() > 5) {
                recommendList.addAll(rxBase.suggestList.subList(0, 5));
            } else {
                recommendList.addAll(rxBase.suggestList);
            }
        }
        recommendAdapter.notifyDataSetChanged();

        // rxTotalPrice is divided by 100 as a float, so 1250 shows as "12.5" and 1200 as "12.0".
        UiHelper.setPriceTextColored(tvTotalPrice, (rxBase.rxTotalPrice / 100f) + "");
        updateContentVisibility();
    }

    private void initFlowList() {
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        // Spacing of 6 dp, converted to pixels, is passed to SpaceItemDecoration for the chips.
        mRecycleFlow.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(6)));
        mRecycleFlow.setLayoutManager(flowLayoutManager);
        flowAdapter = new FlowAdapter(flows, context, editable);
        mRecycleFlow.setAdapter(flowAdapter);
        flowAdapter.setOnDeleteListener(new FlowAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int pos) {
                // The add button's visibility is refreshed from the current size of flows. The
                // listener then gets a copy of flows with pos removed; for example, chips A, B, C
                // with pos 1 give A, C. flows itself is not edited here.
                RxContentView.this.updateFlowVisibility();
                List<DurgIcd> icds = new ArrayList<>();
                icds.addAll(flows);
                icds.remove(pos);
                listener.onFlowsChanged(icds);
            }
        });
    }

    private void initMedicineList() {
        // canScrollVertically returns false, so the drug list never scrolls on its own.
        rvMedicine.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvMedicine.setHasFixedSize(true);
        medicineAdapter = new MedicineCreatAdapter(context, durgs, editable);
        medicineAdapter.setActionListener(new MedicineCreatAdapter.OnMedicineActionListener() {
            @Override
            public void onEdit(DrugBean drug, int type, EditText etCount, TextView tvCost) {
                listener.onDrugEdit(drug, type, etCount, tvCost);
            }

            @Override
            public void onDelete(DrugBean data, int pos) {
                // Only the drug is reported to the listener; pos is not used and the list is not
                // changed here.
                listener.onDrugRemove(data);
            }
        });
        rvMedicine.setAdapter(medicineAdapter);
    }

    /*
     * 刷新适应症添加按钮状态
     * */
    private void updateFlowVisibility() {
        // The add button is hidden once there are three or more diagnoses and shown below three;
        // flow input is re-enabled on every call.
        if (flows.size() >= 3) {
            addFlow.setVisibility(GONE);
        } else {
            addFlow.setVisibility(VISIBLE);
        }
        listener.setFlowEnabled(true);
    }

    /*
     * 刷新主页面状态
     * */
    public void updateContentVisibility() {
        // With drugs present, the drug list shows and suggestions show only if there are any. With
        // no drugs, the empty panel shows its suggestions variant when suggestions exist and the
        // plain empty message otherwise. The listener is told each time whether the drug list is
        // visible.
        if (durgs.size() > 0) {
            noContentLayout.setVisibility(GONE);
            llDurgList.setVisibility(VISIBLE);
            listener.setDrugListVisible(true);
            if (recommendList.size() > 0) {
                llRecommend.setVisibility(VISIBLE);
            } else {
                llRecommend.setVisibility(GONE);
            }

        } else {
            noContentLayout.setVisibility(VISIBLE);
            llDurgList.setVisibility(GONE);
            listener.setDrugListVisible(false);
            if (recommendList.size() > 0) {
                llRecommend.setVisibility(VISIBLE);
                llNoContentRecommend.setVisibility(VISIBLE);
                llNoContent.setVisibility(GONE);
            } else {
                llRecommend.setVisibility(GONE);
                llNoContentRecommend.setVisibility(GONE);
                llNoContent.setVisibility(VISIBLE);
            }
        }
    }

    public void addDiagnosis(DurgIcd bean) {
        // Skips null or nameless diagnoses. Duplicates are matched by icdName only; on a match it
        // re-enables flow input, shows a toast and stops. Otherwise it sends flows plus the new
        // item to onFlowsChanged without changing flows.
        if (bean == null || TextUtils.isEmpty(bean.icdName)) return;
        if (flows.size() > 0) {
            for (int i = 0; i < flows.size(); i++) {
                if (bean.icdName.equals(flows.get(i).icdName)) {
                    listener.setFlowEnabled(true);
                    ToastUtil.showLong("适应症已存在，请勿重复添加");
                    return;
                }
            }
        }

        List<DurgIcd> icds = new ArrayList<>();
        icds.addAll(flows);
        icds.add(bean);
        listener.onFlowsChanged(icds);
    }

    public void showOnlineTip() {
        tvTips.setText(context.getString(R.string.rx_bottom_tip_online));
    }

    /**
     * Hides the history entry and the price total, and gives the blank area the white color
     * resource as its background.
     */
    public void hideHistoryAndTotal() {
        llHistory.setVisibility(GONE);
        llTotal.setVisibility(GONE);
        blankLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
    }

    /**
     * Bound to the history row and the add-diagnosis button; it picks the listener call by view
     * id.
     */
    @OnClick({R2.id.ll_choose_history, R2.id.add_flow_layout})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ll_choose_history) {
            listener.onChooseHistory();

        } else if (i == R.id.add_flow_layout) {
            listener.onAddFlow();
        }
    }

    /**
     * Stores the flag and passes it to the drug adapter's setStepHidden when the adapter exists.
     */
    public void setOnLinePatient(boolean onLinePatient) {
        this.onLinePatient = onLinePatient;
        if (medicineAdapter != null) {
            medicineAdapter.setStepHidden(onLinePatient);
        }
    }
}
