/*
 * Shows the score page: up to three score totals and a list of credential audits that still need
 * action. Each onResume sends two presenter requests. requestConfig's reply reaches
 * showContent(OnListString), which stores the ordered auditType list and only then asks for audit
 * statuses. showContent(OnAudit) filters those statuses into auditResultMap, orders them by the
 * config list into auditResults, and refreshAuditList draws them. requestScoreSum's reply fills
 * the money panels in showScore, whose detail clicks pass hasCard, set by refreshAuditList, to the
 * next screen.
 */
package com.belvovel.dtpdoctor.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.model.adapter.BaseListAdapter;
import com.belvovel.dtpdoctor.model.adapter.CommonViewHolder;
import com.belvovel.dtpdoctor.model.bean.OnAudit;
import com.belvovel.dtpdoctor.model.bean.OnAuditResult;
import com.belvovel.dtpdoctor.model.bean.OnListString;
import com.belvovel.dtpdoctor.model.bean.ScoreSum;
import com.belvovel.dtpdoctor.presenter.AuditPresenter;
import com.belvovel.dtpdoctor.mvp.view.ScoreView;
import com.belvovel.dtpdoctor.ui.webview.WebViewActivity;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.UiHelper;
import com.belvovel.dtpdoctor.util.statusbarutils.StatusBarColorUtils;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/my/MyScoreActivity")
public class MyScoreActivity extends BaseActivity<AuditPresenter> implements ScoreView {
  @BindView(R.id.iv_status_tips)
  TextView ivStatusTips;
  @BindView(R.id.tv_title_1)
  TextView tvTitle1;
  @BindView(R.id.tv_money_1)
  TextView tvMoney1;
  @BindView(R.id.tv_view_detials)
  TextView tvViewDetials;
  @BindView(R.id.tv_money_2)
  TextView tvMoney2;
  @BindView(R.id.tv_title_2)
  TextView tvTitle2;
  @BindView(R.id.tv_view_detials1)
  LinearLayout tvViewDetials1;

  @BindView(R.id.tv_money_3)
  TextView tvMoney3;
  @BindView(R.id.tv_title_3)
  TextView tvTitle3;
  @BindView(R.id.tv_view_detials2)
  LinearLayout tvViewDetials2;
  @BindView(R.id.recycelr_score)
  RecyclerView recyclerView;


  /**
   * Audit types in the order the config lists them; null until the first config reply arrives.
   */
  public List<Integer> auditTypes;
  List<OnAuditResult> auditResults = new ArrayList<>();
  /**
   * Keyed by auditType, so when two statuses share a type, the later one replaces the earlier.
   */
  private HashMap<Integer, OnAuditResult> auditResultMap = new HashMap<>();
  /**
   * True only after a refresh finds no audit rows; false before the first refresh.
   */
  private boolean hasCard;


  /** * 请求配置 */
  private void requestConfig() {
    HashMap<String, Object> configMap = new HashMap<>();
    configMap.put("version", "1");
    String configString = JSON.toJSONString(configMap);
    mPresenter.loadListStrings("ddhy.finance.doctor.Config", configString);
    // Clears the previous round's rows so the audit reply that follows this config request builds
    // a fresh list instead of appending duplicates.
    auditResults.clear();
    auditResultMap.clear();
  }



  /** * 请求积分 */
  private void requestScoreSum() {
    HashMap<String, Object> configMap = new HashMap<>();
    configMap.put("version", "1");
    String configString = JSON.toJSONString(configMap);
    mPresenter.loadScoreSum("ddhy.finance.doctor.sum", configString);
  }



  private void refreshAuditList() {
    // Any row means some credential still needs action. A new layout manager and adapter are built
    // on every call.
    if (auditResults.size() > 0) {
      hasCard = false;
      ivStatusTips.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.VISIBLE);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      recyclerView.setLayoutManager(layoutManager);
      BaseListAdapter<OnAuditResult> listAdapter = new BaseListAdapter<OnAuditResult>(this, R.layout.item_score_config, auditResults) {
        @Override
        public void convertItem(CommonViewHolder holder, OnAuditResult result) {
          // An auditType outside 1–5 leaves the row title empty.
          String auditTypeName = "";
          //审核类型：1-医生执业证；2-医师资格证；3-职称证；4-工牌；5-实名认证
          switch (result.auditType) {
              case 1:
                auditTypeName = "医生执业证";
                break;
              case 2:
                auditTypeName = "医师资格证";
                break;
              case 3:
                auditTypeName = "职称证";
                break;
              case 4:
                auditTypeName = "工牌";
                break;
              case 5:
                auditTypeName = "实名认证";
            }

            holder.setTextString(R.id.tv_s_title, auditTypeName);
            // Status 1 asks the user to complete the item, 3 means rejected, and any other kept
            // status shows as under review. Status 4 never reaches this point.
            if (result.auditShowStatus == 1) {
                if (result.auditType == 5)
                    //实名认证不完善
                    holder.setTextString(R.id.tv_s_status, "去实名");
                else
                    holder.setTextString(R.id.tv_s_status, "去完善");
            } else if (result.auditShowStatus == 3) {
                //不通过
                holder.setTextString(R.id.tv_s_status, "审核不通过，请重新上传");
                holder.setTextColor(R.id.tv_s_status, Color.parseColor("#FF4C4C"));
            } else {
                //审核中
                holder.setTextString(R.id.tv_s_status, "审核中");
            }

          holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Real-name rows always open the real-name screen, whatever their status.
                    // Other rows go to re-upload when rejected (3) and to the completion screen
                    // otherwise, both carrying the row as "upimg".
                    if (result.auditType == 5) {
                        //实名认证
                        ARouter.getInstance().build("/identify/IdentifyRnAllowActivity").navigation();
                    } else if (result.auditShowStatus == 3) {
                        //去重新上传
                        ARouter.getInstance().build("/identify/IdentFailedActivity")
                                .withSerializable("upimg", result)
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .navigation();
                    } else {
                        //去完善资料
                        ARouter.getInstance().build("/identify/IdentifyTwoActivity")
                                .withSerializable("upimg", result)
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .navigation();
                    }
                }
          });
        }
      };
      recyclerView.setAdapter(listAdapter);
    } else {
      // An empty list hides both the tips text and the list.
      hasCard = true;
      ivStatusTips.setVisibility(View.GONE);
      recyclerView.setVisibility(View.GONE);
    }
  }


  @Override
  protected int getLayout() {
    return R.layout.activity_my_score;
  }


  /**
   * The key "has card" contains a space, so the detail screen must read that exact key. score_code
   * carries the clicked panel's bizStatus.
   */
  void openScoreInfo(int code) {
    Bundle bundle = new Bundle();
    bundle.putInt("score_code", code);
    bundle.putBoolean("has card", hasCard);
    readyGo(MyScoreInfoActivity.class, bundle);
  }

  @Override
  protected void initEventAndData() {
    try {
      // A failure here is only logged, so the page still opens.
      StatusBarColorUtils.setStatusBarColorWithDarkIcon(MyScoreActivity.this, getResources().getColor(R.color.color_blue));
    } catch (Exception e) {
      Logs.error(Logs.LogType.OTHER, e);
    }


    // The dialog closes after a fixed 500 ms and is not tied to the requests that onResume starts.
    LoadingDialog.show(MyScoreActivity.this, "", true);
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        LoadingDialog.dismiss();
      }
    }, 500);
  }


  @Override
  protected void initInject() {
    mPresenter = new AuditPresenter(mDataManager);
  }



  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
  }



  @Override
  protected void onResume() {
    super.onResume();
    // Both requests run on every resume, so coming back from an identify screen reloads the
    // statuses and totals.
    requestConfig();
    requestScoreSum();
  }



  @OnClick({R.id.iv_title_back, R.id.tv_my_s5, R.id.tv_my_s6, R.id.tv_my_s7})
  public void onViewClicked(View view) {
    switch (view.getId()) {
        case R.id.iv_title_back:
            //返回
            finish();
            break;
        case R.id.tv_my_s5:
            //积分账号
            readyGo(BankManageActivity.class);
            break;
        case R.id.tv_my_s6:
            //历史明细
            readyGo(MyScoreHistoryActivity.class);
            break;

        case R.id.tv_my_s7:
            //积分说明
            WebViewActivity.lunch(mContext, WebUrls.integralDescriptionUrl, "积分说明");
            break;
    }
  }

  @Override
  public void showContent(OnListString response) {
    // A null reply is ignored. A nonzero code shows msg and returns, so the audit request is never
    // sent and the list stays cleared.
    if (response == null)
        return;
    if (response.code != 0) {
        ToastUtil.showLong(response.msg);
        return;
    }

    if (response.result != null) {
        auditTypes = response.result.auditType;
        // The status request is chained here because showContent(OnAudit) orders its rows by
        // auditTypes.
        mPresenter.loadAudit("ddhy.user.doctor.listAuditStatus", "{}");
    }
  }


  @Override
  public void showScore(ScoreSum response) {
    try {
      if (response != null && response.result != null) {
        // The list is captured so each panel's click reads its entry when tapped.
        final List<ScoreSum.ResultBean> results = response.result;
        // Panels are filled in order, and entries past the third are ignored. A panel with no
        // entry keeps its earlier text and listener.
        if (results.size() > 0) {
            tvTitle1.setText(results.get(0).title);
            // Money is divided by 100 for display, so 12345 shows as 123.45. A null money throws,
            // the catch below handles it, and the later panels stay unfilled.
            UiHelper.setPriceText(tvMoney1, results.get(0).money.divide(new BigDecimal(100)) + "", "");
            tvViewDetials.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openScoreInfo(results.get(0).bizStatus);
                }
            });
        }
        if (results.size() > 1) {
            UiHelper.setPriceText(tvMoney2, results.get(1).money.divide(new BigDecimal(100)) + "", "");
            tvTitle2.setText(results.get(1).title);

            tvViewDetials1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openScoreInfo(results.get(1).bizStatus);
                }
            });
        }
        if (results.size() > 2) {
            UiHelper.setPriceText(tvMoney3, results.get(2).money.divide(new BigDecimal(100)) + "", "");
            tvTitle3.setText(results.get(2).title);
            tvViewDetials2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openScoreInfo(results.get(2).bizStatus);
                }
            });
        }
      }
    } catch (Exception e) {
      Logs.error(Logs.LogType.OTHER, e);
    }
  }


  @Override
  public void showContent(OnAudit response) {
    if (response != null && response.result != null) {
        for (int i = 0; i < response.result.size(); i++) {
            OnAuditResult result = response.result.get(i);
            // Status 4 rows are dropped before ordering.
            if (result != null && result.auditShowStatus != 4) {
                auditResultMap.put(result.auditType, result);
            }
        }

    }
    // Config order wins, and types with no status are skipped. For example, config [5, 1] with
    // statuses for 1 and 5 gives the real-name row, then the practice-licence row. A null
    // auditTypes gives no rows.
    if (auditTypes != null && auditTypes.size() > 0) {
        for (Integer integer : auditTypes) {
            if (auditResultMap.get(integer) != null) {
                auditResults.add(auditResultMap.get(integer));
            }
        }
    }
    // This runs even when the reply is null, which hides the list and sets hasCard true.
    refreshAuditList();
  }


}
