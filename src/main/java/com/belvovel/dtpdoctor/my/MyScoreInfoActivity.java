/*
 * Shows a points balance with a paged list of point records for one bizStatus, and exchanges the
 * balance to a bank card. On start it reads bizStatus and a card flag from the intent and loads
 * the list. onResume reloads the header info each time the screen returns. Tapping the exchange
 * button first fetches the user's bank cards; showHosLev then checks the card flag, that a card
 * exists and that the balance meets the minimum before it asks the presenter to exchange. A result
 * opens the success screen. An exchange can go ahead only after showInfo has filled money and
 * score.
 */
package com.belvovel.dtpdoctor.my;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.model.adapter.ScoreListAdapter;
import com.belvovel.dtpdoctor.model.bean.BankItem;
import com.belvovel.dtpdoctor.model.bean.ScoreInfo;
import com.belvovel.dtpdoctor.model.bean.ScoreList;
import com.belvovel.dtpdoctor.model.bean.ScoreResult;
import com.belvovel.dtpdoctor.presenter.ScorePresenter;
import com.belvovel.dtpdoctor.mvp.view.ScoreListView;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.UiHelper;
import com.belvovel.dtpdoctor.util.statusbarutils.StatusBarColorUtils;
import com.belvovel.dtpdoctor.widget.dialog.DialogButtonListener;
import com.belvovel.dtpdoctor.widget.dialog.StyledDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyScoreInfoActivity extends BaseActivity<ScorePresenter> implements ScoreListView {


    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_list_title)
    TextView tvTitleList;
    @BindView(R.id.tv_take_now)
    TextView tvButtonName;
    @BindView(R.id.tv_money_)
    TextView tvMoney;
    @BindView(R.id.tv_title_right)
    TextView tvTitleContent;
    @BindView(R.id.sub_title)
    TextView tvSubTitle;
    @BindView(R.id.no_data_score)
    LinearLayout tipsNoData;
    @BindView(R.id.recycler_view)
    RecyclerView rvChoosePatient;
    @BindView(R.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    /**
     * Shared with the adapter and changed in place, so every change is followed by a full notify.
     */
    private List<ScoreList.RowsBean> rows = new ArrayList<>();
    private int page = 1;
    //积分状态code
    private int bizStatus;
    /**
     * Read from the "has card" extra, defaulting to false. While it is false, every exchange
     * attempt stops at the first dialog in showHosLev.
     */
    private boolean hasCard;
    /**
     * The money value as a float, still in hundredths. A value of 0 disables the exchange button.
     */
    private float score;
    /**
     * Amount from the server in hundredths, sent unchanged as the exchange amount.
     */
    private BigDecimal money;
    private ScoreListAdapter adapter;
    private int totalPage;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_score_view;
    }

    @Override
    protected void initEventAndData() {
        // The status bar colour affects only looks, so a failure is logged and setup continues.
        try {
            StatusBarColorUtils.setStatusBarColorWithDarkIcon(mContext, getResources().getColor(R.color.color_blue));
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
        ivTitleBack.setVisibility(View.VISIBLE);
        bizStatus = getIntent().getIntExtra("score_code", 0);
        hasCard = getIntent().getBooleanExtra("has card", false);
        Logs.info(Logs.LogType.OTHER, "bizStatus=" + bizStatus);
        loadScoreList();
        rvChoosePatient.setLayoutManager(new LinearLayoutManager(this));
        rvChoosePatient.setHasFixedSize(true);
        adapter = new ScoreListAdapter(mContext, rows);
        rvChoosePatient.setAdapter(adapter);
        // Both gestures start disabled. showScoreList may enable load-more, but pull-to-refresh
        // stays off, so swiping never reaches onRefresh.
        swipeRefresh.setEnableLoadMore(false);
        swipeRefresh.setEnableRefresh(false);
        swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging works as on the history screen: at the last page a toast is shown, and
                // before it page advances and the next 20 rows are requested.
                if (totalPage == page) {
                    ToastUtil.showLong("当前已是最后一页");
                    swipeRefresh.finishLoadMore();
                }
                if (totalPage > page) {
                    page++;
                    loadScoreList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starting again at page 1 makes showScoreList clear the old rows.
                page = 1;
                loadScoreList();
            }
        });
    }

    @Override
    protected void initInject() {
        mPresenter = new ScorePresenter(mDataManager);
    }

    /**
     * Runs on every return to this screen, so the balance and header refresh after an exchange or
     * a bank-card change. The page sent is whatever page the list has reached.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 20);
        map.put("page", page);
        map.put("bizStatus", bizStatus);
        String param = JSON.toJSONString(map);
        mPresenter.loadScoreInfo("ddhy.finance.doctor.info", param);
    }

    /**
     * Uses the same limit and page as the info request, with bizStatus selecting which records
     * come back.
     */
    private void loadScoreList() {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 20);
        map.put("page", page);
        map.put("bizStatus", bizStatus);
        String param = JSON.toJSONString(map);
        mPresenter.loadScoreList("ddhy.finance.doctor.incomeOrder", param);
    }

    @OnClick({R.id.iv_title_back, R.id.tv_title_right, R.id.tv_take_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_take_now:
                // Fetches the user's bank cards with an empty JSON object. The answer arrives in
                // showHosLev, where the exchange checks happen.
                mPresenter.loadHosLevels("ddhy.user.doctor.querySelfBank", "{}");
                break;
            case R.id.tv_title_right:
                // The title-bar text opens the exchange record list.
                readyGo(MyScoreHistoryActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Receives the exchange result. A non-null result is passed as a Serializable under the key
     * scoreR to the success screen.
     */
    @Override
    public void showContent(ScoreResult bean) {
        if (bean != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("scoreR", bean);
            readyGo(MyScoreSuccessedActivity.class, bundle);
        }
    }

    @Override
    public void showHosLev(List<BankItem> banks) {
        try {

            // The card flag is checked before the card list. When the flag is false, the dialog's
            // second button closes this screen and no exchange is sent.
            if (!hasCard) {
                StyledDialog.showAlertDialog(mContext, "", "您还有其他医师证件未完善，请补充后再使用此功能！", "知道了", "立即完善", "", false, true,
                        new DialogButtonListener() {
                            @Override
                            public void onSecond(DialogInterface dialog) {
                                finish();
                            }

                            @Override
                            public void onFirst(DialogInterface dialog) {

                            }

                            @Override
                            public void onThird(DialogInterface dialog) {

                            }
                        });
                return;
            }
            // An empty list, or a first card whose id is 0, counts as having no card, and the
            // second button then opens bank management. Only the first card in the list is used.
            if (banks == null || banks.size() <= 0 || banks.get(0).id == 0) {
                StyledDialog.showAlertDialog(MyScoreInfoActivity.this, "", "尚未添加银行卡，现在去添加？", "取消", "确定", "", false, true,
                        new DialogButtonListener() {
                            @Override
                            public void onSecond(DialogInterface dialog) {
                                readyGo(BankManageActivity.class);
                            }

                            @Override
                            public void onFirst(DialogInterface dialog) {

                            }

                            @Override
                            public void onThird(DialogInterface dialog) {

                            }
                        });

            } else {
                // the amount is held in hundredths; at least 50 is needed to exchange
                if (score / 100 < 50) {
                    // Example: money 4999 gives a score of 4999, and 49.99 < 50, so the minimum
                    // toast shows. Money 0 shows the nothing-to-exchange toast instead. Money 5000
                    // passes the check.
                    if (score == 0) {
                        ToastUtil.showLong("暂无积分可兑换");
                    } else {
                        ToastUtil.showLong("最少兑换50积分");
                    }
                    return;
                }
                // The request carries the first card's id and the full money value, so the whole
                // balance is exchanged at once.
                Map<String, Object> map = new HashMap<>();
                map.put("cardId", banks.get(0).id);
                map.put("money", money);
                String param = JSON.toJSONString(map);
                mPresenter.loadScoreResult("ddhy.finance.doctor.exchange", param);
            }
        } catch (Exception e) {
            // Any exception in the checks or the request is logged, and the tap does nothing
            // further.
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @Override
    public void showInfo(ScoreInfo bean) {
        // A null bean leaves the screen as it was.
        if (bean != null) {
            try {
                // An empty title keeps the layout's text, while each of the two buttons is hidden
                // when its text is empty.
                if (!TextUtils.isEmpty(bean.title)) {
                    tvTitleName.setText(bean.title);
                }
                if (!TextUtils.isEmpty(bean.listTitle)) {
                    tvTitleList.setText(bean.listTitle);
                }
                if (!TextUtils.isEmpty(bean.buttonContent)) {
                    tvTitleContent.setText(bean.buttonContent);
                    tvTitleContent.setVisibility(View.VISIBLE);
                } else {
                    tvTitleContent.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bean.buttonName)) {
                    tvButtonName.setText(bean.buttonName);
                    tvButtonName.setVisibility(View.VISIBLE);
                } else {
                    tvButtonName.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bean.subTitle)) {
                    tvSubTitle.setText(bean.subTitle);
                }
                if (bean.money != null) {
                    money = bean.money;
                    // The amount is displayed in whole units, so 12345 is shown as 123.45.
                    // Division by 100 always terminates, so BigDecimal.divide cannot fail on
                    // precision here.
                    UiHelper.setPriceText(tvMoney, money.divide(new BigDecimal(100)) + "", "");
                    // The value goes through its string form, so 12345 becomes 12345.0, still in
                    // hundredths.
                    score = Float.valueOf(String.valueOf(money));
                }
                // This runs even when money is null, using the score left from an earlier call, or
                // 0 at first.
                if (score == 0) {
                    UiHelper.setButtonEnabled(mContext, tvButtonName, false);
                } else {
                    UiHelper.setButtonEnabled(mContext, tvButtonName, true);
                }

            } catch (Exception e) {
                Logs.error(Logs.LogType.OTHER, e);
            }
        }
    }

    @Override
    public void showScoreList(ScoreList bean) {
        try {
            // The spinners are stopped before anything else.
            swipeRefresh.finishRefresh();
            swipeRefresh.finishLoadMore();
            if (page == 1) {
                rows.clear();
            }
            totalPage = bean.totalPage;
            // Load-more is enabled once more than one page exists, and it is not disabled again
            // here.
            if (totalPage > 1) {
                swipeRefresh.setEnableLoadMore(true);
            }
            // A null bean or a null row list, or an empty page, shows the no-data view. Rows from
            // earlier pages stay in place while later pages are added.
            if (null != bean && null != bean.rows) {
                if (bean.rows.size() == 0) {
                    tipsNoData.setVisibility(View.VISIBLE);
                } else {
                    tipsNoData.setVisibility(View.GONE);
                    rows.addAll(bean.rows);
                }
            } else {
                tipsNoData.setVisibility(View.VISIBLE);
            }
            // One full refresh covers both the clear and the append.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }
}
