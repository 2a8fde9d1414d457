/*
 * Shows the doctor's patients grouped by the first letter of each headCase, with a letter index
 * beside the list, a search header that collapses on scroll, a new-patient badge and shortcuts to
 * related screens. The list and the badge count are requested only when AppPrefs reports audit
 * status 3 and a logged-in user. PatientListPresenter2 delivers the list to showMyPatientContent,
 * which sorts the rows, refills the shared patients list and rebuilds headCases and headCaseIndex
 * for the letter index. NewPatientPresenter delivers the count to setNewPatientNum.
 * setupPatientList runs before updateViewsByRole, because showMyPatientContent notifies the
 * adapter that setupPatientList creates.
 */
package com.belvovel.dtpdoctor.patient.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BaseMvpFragment;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.mvp.view.PatientListView2;
import com.belvovel.dtpdoctor.mvp.view.NewPatientNumView;
import com.belvovel.dtpdoctor.presenter.NewPatientPresenter;
import com.belvovel.dtpdoctor.presenter.PatientListPresenter2;
import com.belvovel.dtpdoctor.model.adapter.HomeNewPatientAdapter;
import com.belvovel.dtpdoctor.model.adapter.PinYinAdapterNew;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.model.bean.PatientListBean;
import com.belvovel.dtpdoctor.patient.GroupManagerActivity;
import com.belvovel.dtpdoctor.patient.MyPatientNewActivity;
import com.belvovel.dtpdoctor.patient.MyPatientOnLineActivity;
import com.belvovel.dtpdoctor.patient.MyPatientSearchHomeActivity;
import com.belvovel.dtpdoctor.patient.PatientInfoActivity;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.patient.R2;
import com.belvovel.dtpdoctor.questionnaire.QuestionActivity;
import com.belvovel.dtpdoctor.questionnaire.QuestionSendActivity;
import com.belvovel.dtpdoctor.ui.other.QrInvitePatientActivity;
import com.belvovel.dtpdoctor.util.FastClickGuard;
import com.belvovel.dtpdoctor.util.UiHelper;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.ExpandAnimator;
import com.belvovel.dtpdoctor.util.route.RouteNavigator;
import com.belvovel.dtpdoctor.widget.StickyHeaderDecoration;
import com.belvovel.dtpdoctor.widget.dialog.CallDialogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPatientFragment extends BaseMvpFragment<PatientListPresenter2>
        implements PatientListView2, NewPatientNumView {

    @BindView(R2.id.tv_link_laws)
    TextView tvLinkLaws;
    @BindView(R2.id.tv_call_phone)
    TextView tvCallPhone;
    @BindView(R2.id.tv_num_p)
    TextView tvNumP;

    @BindView(R2.id.ll_search)
    LinearLayout llSearchBox;
    @BindView(R2.id.ll_state_1)
    LinearLayout unVerifyLayout;
    @BindView(R2.id.ll_state_2)
    LinearLayout verifyingLayout;
    @BindView(R2.id.ll_no_content)
    RelativeLayout llNoContent;
    @BindView(R2.id.rv_my_patient)
    RecyclerView rvMyPatient;
    @BindView(R2.id.ll_gesture)
    View llGesture;
    @BindView(R2.id.ll_search_top)
    View llSearchTop;
    @BindView(R2.id.rv_pinyin)
    RecyclerView rvPinyin;

    private HomeNewPatientAdapter adapter;
    private PinYinAdapterNew pinyinAdapter;

    private NewPatientPresenter newPatientPresenter;


    /**
     * Y positions of the latest ACTION_DOWN and ACTION_MOVE on the list; ACTION_UP compares them
     * to tell the swipe direction.
     */
    private float touchDownY, touchMoveY;
    /**
     * Minimum movement in pixels, applied both to the touch delta and to each dy reported by
     * onScrolled.
     */
    private int scrollThreshold = 5;


    /**
     * Backing list for HomeNewPatientAdapter and for the sticky header provider. It is refilled in
     * place, so both keep the same reference.
     */
    private List<PatientBean> patients = new ArrayList<>();


    /**
     * Gives the sticky header text for a list position from that patient's headCase, or an empty
     * string when the list is empty or the entry is null.
     */
    StickyHeaderDecoration.HeaderTextProvider headCaseProvider = new StickyHeaderDecoration.HeaderTextProvider() {
        @Override
        public String getHeaderText(int position) {
            if (patients != null && patients.size() > 0 && patients.get(position) != null)
                return patients.get(position).headCase;
            else
                return "";
        }
    };

    /**
     * Distinct headCase values in the order they first appear in the sorted rows; entry i is
     * position i in the letter index adapter.
     */
    private List<String> headCases = new ArrayList<>();
    /**
     * Maps each headCase to the list position of its first patient; a tap on a letter scrolls to
     * that position.
     */
    private Map<String, Integer> headCaseIndex = new HashMap<>();
    /**
     * Running count of non-null rows while the index is built; its value when a headCase first
     * appears becomes that letter's position.
     */
    private int patientCount = 0;

    /**
     * Asks for the new-patient count only for audit status 3 with a logged-in user; the answer
     * comes back through setNewPatientNum.
     */
    private void requestNewPatientNum() {
        if (AppPrefs.getAuditStatus() == 3 && AppPrefs.isLoggedIn()) {
            if (newPatientPresenter != null) {
                newPatientPresenter.loadNewPatientNum("ddhy.user.doctor.newPatientNum", "{}");
            }
        }
    }

    private void setupPatientList() {
        // The adapter null check makes this setup run once, so listeners and decorations are not
        // added again. It returns early if the list view is not bound yet.
        if (adapter == null) {
            if (rvMyPatient == null) {
                return;
            }
            adapter = new HomeNewPatientAdapter(mContext, patients);
            rvMyPatient.setLayoutManager(new LinearLayoutManager(mContext));

            // 设置分隔线占位
            if (rvMyPatient.getItemDecorationCount() == 0)
                rvMyPatient
                        .addItemDecoration(new StickyHeaderDecoration(mContext, headCaseProvider));
            rvMyPatient.setAdapter(adapter);

            adapter.setListener(new HomeNewPatientAdapter.OnPatientActionListener() {
                @Override
                public void onPatientClick(int position, PatientBean patientBean) {
                /*  {
                        "patientId": "患者id"      patientId
                    } */
                    Map<String, Object> param = new HashMap<>();
                    param.put("patientId", patientBean.id);
                    mPresenter.loadInvitePatientInfo("", JSON.toJSONString(param));
                    // completeStatus is set to -1 on the local bean and the list redrawn at once,
                    // without waiting for the request to finish.
                    patientBean.completeStatus = -1;
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onInviteClick(int position, PatientBean patientBean) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("patientId", patientBean.id);
                    // Request code 101 makes onActivityResult reload the list and the badge count
                    // when this screen returns RESULT_OK.
                    readyGoForResult(PatientInfoActivity.class, 101, bundle);

                }
            });

            // The touch listener and the scroll listener below drive this one animator on the
            // search header.
            ExpandAnimator expandAnimator = new ExpandAnimator(llSearchTop);
            // 监听rv滚动，使得搜索框能够及时收起
            rvMyPatient.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            touchDownY = event.getY();
                            touchMoveY = touchDownY;
                            break;
                        case MotionEvent.ACTION_MOVE:
                            touchMoveY = event.getY();
                            break;
                        case MotionEvent.ACTION_UP:
                            // Example: down at y=100 and a last move at y=120 gives +20, above 5,
                            // so the header expands. A drag to y=90 gives -10 and collapses it.
                            // Movement within 5 pixels changes nothing.
                            if (touchMoveY - touchDownY > scrollThreshold) {
                                Logs.info(Logs.LogType.ACTION, "向下滑动0 " + (touchMoveY - touchDownY));
                                expandAnimator.setCollapsed(false);
                            } else if (touchMoveY - touchDownY < -scrollThreshold) {
                                Logs.info(Logs.LogType.ACTION, "向上滑动0 " + (touchMoveY - touchDownY));
                                expandAnimator.setCollapsed(true);
                            }
                            break;
                    }
                    // Returning false leaves the event to the RecyclerView, so scrolling still
                    // works.
                    return false;
                }
            });

            rvMyPatient.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // On each scroll state change, the letter of the first visible patient is
                    // found by a linear search of headCases and highlighted in the index.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstPosition = layoutManager.findFirstVisibleItemPosition();
                    for (int i = 0; i < headCases.size(); i++) {
                        if (patients.get(firstPosition).headCase.equals(headCases.get(i))) {
                            pinyinAdapter.setSelectedPosition(i);
                            break;
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Scrolling back toward the start of the list (negative dy) expands the
                    // header; scrolling further down collapses it.
                    if (dy < -scrollThreshold) {
                        expandAnimator.setCollapsed(false);
                    } else if (dy > scrollThreshold) {
                        expandAnimator.setCollapsed(true);
                    }
                }
            });
        }
    }

    /**
     * Rebuilds headCases and headCaseIndex from the sorted rows and sets up a fresh letter index.
     * Empty headCase values are rewritten to '#' on the beans themselves, so the sticky header
     * shows '#' for them too. Example: rows A, A, B, empty give headCases [A, B, #] and indexes
     * A→0, B→2, #→3.
     */
    private void buildPinyinIndex(List<PatientBean> rows) {
        headCases.clear();
        patientCount = 0;
        for (int i = 0; i < rows.size(); i++) {
            PatientBean patientBean = rows.get(i);
            if (patientBean != null) {
                if (TextUtils.isEmpty(patientBean.headCase)) {
                    patientBean.headCase = "#";
                }
                if (!headCases.contains(patientBean.headCase)) {
                    headCases.add(patientBean.headCase);
                    headCaseIndex.put(patientBean.headCase, patientCount);
                }
                patientCount++;
            }
        }

        // A new index adapter is created and set on every list load; the scroll listener reads the
        // pinyinAdapter field, so it always uses the latest one.
        pinyinAdapter = new PinYinAdapterNew(mContext, headCases);
        rvPinyin.setAdapter(pinyinAdapter);
        rvPinyin.setLayoutManager(new LinearLayoutManager(mContext));

        pinyinAdapter.setOnPinyinClickListener(new PinYinAdapterNew.OnPinyinClickListener() {
            @Override
            public void onPinyinClick(String keyword, int position) {
                pinyinAdapter.setSelectedPosition(position);
                // Looks up the first list position for the tapped letter and scrolls it to the
                // very top with offset 0.
                Integer index = headCaseIndex.get(keyword);
                if (index < patients.size())
                    ((LinearLayoutManager) rvMyPatient.getLayoutManager()).scrollToPositionWithOffset(index, 0); // 滚动时置顶
            }
        });
    }

    /**
     * Sets the panels for the current audit status. Only status 3 shows the search views and
     * starts loadPatientList. Statuses 1 and 2 hide them, and 0, 4 and any other value leave the
     * layout unchanged.
     */
    private void updateViewsByRole() {
        switch (AppPrefs.getAuditStatus()) {
            case 0:
            case 4:
                break;
            case 1:
                // 未即实名
                llSearchBox.setVisibility(View.GONE);
                unVerifyLayout.setVisibility(View.VISIBLE);
                verifyingLayout.setVisibility(View.GONE);
                //没认证 无法获取患者列表
                llSearchTop.setVisibility(View.GONE);
                // mContext is cast to Activity here, so this case relies on the fragment's context
                // being an Activity.
                UiHelper.showOnlineConsultAgreement((Activity) mContext, tvLinkLaws);

                break;
            case 2:
                // 实名中
                llSearchBox.setVisibility(View.GONE);
                unVerifyLayout.setVisibility(View.GONE);
                verifyingLayout.setVisibility(View.VISIBLE);
                // Shows the help number; a tap on this same view opens the call dialog in
                // onViewClicked.
                tvCallPhone.setText(AppPrefs.getDoctorHelpPhone());
                llSearchTop.setVisibility(View.GONE);
                break;
            case 3:
                // 已实名
                if (llSearchBox != null) {
                    llSearchBox.setVisibility(View.VISIBLE);
                }
                if (unVerifyLayout != null) {
                    unVerifyLayout.setVisibility(View.GONE);
                }
                if (verifyingLayout != null) {
                    verifyingLayout.setVisibility(View.GONE);
                }
                if (llSearchTop != null) {
                    llSearchTop.setVisibility(View.VISIBLE);
                }
                loadPatientList();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_patient_new;
    }

    @Override
    public void initEventAndData() {
        // Builds the adapter and listeners before updateViewsByRole, because status 3 starts a
        // list load whose result needs the adapter.
        setupPatientList();
        updateViewsByRole();
    }

    @Override
    protected void initInject() {
        mPresenter = new PatientListPresenter2(mDataManager);
        // newPatientPresenter is attached to this fragment here and detached in onDestroy before
        // the base class runs.
        newPatientPresenter = new NewPatientPresenter(mDataManager);
        if (newPatientPresenter != null) {
            newPatientPresenter.attachView(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 with RESULT_OK triggers a refresh. The new-patient, search and
        // patient-info screens use 101; the group manager's 100 triggers nothing here.
        if (101 == requestCode && Activity.RESULT_OK == resultCode) {
            loadPatientList();
        }
        if (101 == requestCode && Activity.RESULT_OK == resultCode) {
            requestNewPatientNum();
        }
    }

    @Override
    public void onDestroy() {
        if (newPatientPresenter != null) {
            newPatientPresenter.detachView();
        }
        super.onDestroy();
    }



    @OnClick({R2.id.tv_ident, R2.id.ll_manager_group, R2.id.ll_patient_new, R2.id.tv_call_phone,
            R2.id.my_card_small_p, R2.id.et_search_group,
            R2.id.ll_patient_online, R2.id.ll_send_group,R2.id.ll_ask_question
    })
    public void onViewClicked(View view) {
        // Quick repeated taps are dropped before any navigation starts.
        if (FastClickGuard.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_ident) {//实名认证
            // 跳转实名认证页
            int auditstatus = AppPrefs.getAuditStatus();
            // Only audit status 1 leads anywhere; for every other status the tap has no effect.
            switch (auditstatus) {
                case 1:
                    RouteNavigator.toIdentify();
                    break;
                case 2:
                    break;
                case 3:
                    break;
                case 0:
                case 4:
                    break;
                default:
                    break;
            }
        } else if (id == R.id.ll_manager_group) { //分组管理
            Intent intent = new Intent(mContext,GroupManagerActivity.class);
            startActivityForResult(intent, 100);
        } else if (id == R.id.ll_patient_new) { //新患者
            Intent intent = new Intent(mContext, MyPatientNewActivity.class);
            startActivityForResult(intent, 101);
        } else if (id == R.id.et_search_group) {
            // Uses request code 101, so a return with RESULT_OK from search also reloads the list
            // and the badge.
            readyGoForResult(MyPatientSearchHomeActivity.class, 101, null);
        } else if (id == R.id.tv_call_phone) {
            CallDialogUtils.showCallDialog(mActivity, AppPrefs.getDoctorHelpPhone());
        } else if (id == R.id.my_card_small_p) {  //二维码
            QrInvitePatientActivity.lunch(getActivity(), "7");
        } else if (id == R.id.ll_patient_online) { //我的门诊
            Intent intent = new Intent(mContext, MyPatientOnLineActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_send_group) {
            QuestionSendActivity.lunch(getActivity(), "", true);
        } else if (id == R.id.ll_ask_question) {
            readyGo(QuestionActivity.class);
        }
    }

    @Override
    protected void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        // Each time the fragment becomes visible, the badge count is requested again under the
        // same status and login check.
        if (isVisible) {
            requestNewPatientNum();
        }
    }

    // 刷新患者列表数据
    public void loadPatientList() {
        if (AppPrefs.getAuditStatus() == 3 && AppPrefs.isLoggedIn()) {
            if (mPresenter != null) {
                // The result arrives in showMyPatientContent, which replaces the whole list
                // instead of appending.
                mPresenter.loadPatientList(-1, 1, 999, "", "");
            }
        }
    }

    @Override
    public void setNewPatientNum(String num) {
        try {

            // The count is first passed to a provider looked up through ARouter by path. Any
            // exception from here on, such as no provider being found or num not being a number,
            // is caught and logged, and the badge keeps its old state.
            PatientNumProvider  patientNumProvider = (PatientNumProvider) ARouter.getInstance().build
                    ("/main/PatientNumProvider").navigation();
            patientNumProvider.openPatientNumber(mActivity,num);


            // Example: "5" shows 5, "150" shows 99+ and "0" hides the badge; null or empty leaves
            // it as it was.
            if (num != null && !TextUtils.isEmpty(num)) {
                int  count = Integer.parseInt(num);
                if (count > 0) {
                    tvNumP.setText(formatBadgeCount(count));
                    tvNumP.setVisibility(View.VISIBLE);
                } else {
                    tvNumP.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }


    @Override
    public void showContent(BaseHttpResponse baseHttpResponse) {

        // Only failures get feedback: a non-null response with a non-zero code and a non-empty
        // message shows that message. Success and a null response show nothing.
        if (baseHttpResponse == null || baseHttpResponse.getCode() != 0) {
            if (baseHttpResponse != null && !TextUtils.isEmpty(baseHttpResponse.getMsg()))
                ToastUtil.showLong(baseHttpResponse.getMsg());
        }
    }

    @Override
    public void showMyPatientContent(PatientListBean myPatientBean) {
        try {
            // The search header is made visible whenever a list arrives.
            llSearchTop.setVisibility(View.VISIBLE);

            patients.clear();
            // A null rows list is replaced with an empty one, so the sort, the index build and the
            // empty-state check below all get a list.
            if (myPatientBean.rows == null) {
                myPatientBean.rows = new ArrayList<>();
            }

            // Rows whose headCase starts with A-Z (upper-cased) come first, ordered by that letter;
            // all others follow. Rows with the same first letter compare equal, so the stable sort
            // keeps their server order.
            Collections.sort(myPatientBean.rows, new Comparator<PatientBean>() {
                @Override
                public int compare(PatientBean lhs, PatientBean rhs) {
                    // A null or empty headCase is treated as '#', a non-letter.
                    char lhsc = TextUtils.isEmpty(lhs.headCase) ? '#' : lhs.headCase.toUpperCase().charAt(0);
                    char rhsc = TextUtils.isEmpty(rhs.headCase) ? '#' : rhs.headCase.toUpperCase().charAt(0);
                    int result = 0;
                    if (lhsc == rhsc) // 同一首字母者相等
                    {
                        result = 0;
                    } else if (lhsc >= 'A' && lhsc <= 'Z') // 另排在26字母后的#后面
                    {
                        if (rhsc >= 'A' && rhsc <= 'Z') {
                            result = Character.compare(lhsc, rhsc);
                        } else {
                            result = -1;
                        }
                    } else {
                        // Example: '#' against 'K' returns 1, placing the non-letter after K; '#'
                        // against '1' returns 0.
                        result = (rhsc >= 'A' && rhsc <= 'Z') ? 1 : 0;
                    }
                    return result;
                }
            });

            // The sorted rows become the adapter's data; the sticky headers read headCase from
            // these same beans.
            patients.addAll(myPatientBean.rows);
            adapter.notifyDataSetChanged();


            // The index is built after the adapter is notified. It rewrites empty headCase values
            // to '#', which matches how the sort above already treated them.
            buildPinyinIndex(myPatientBean.rows);

            if (myPatientBean == null || myPatientBean.rows == null || myPatientBean.rows.size() == 0) {
                // The no-content view is shown only when no rows came back.
                llNoContent.setVisibility(View.VISIBLE);
            } else {
                llNoContent.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception while rendering is printed and swallowed, so the screen keeps whatever
            // state it had reached.
            e.printStackTrace();
        }
    }

    /**
     * Caps the badge text: 100 and above show as 99+, smaller values as the plain number.
     */
    protected String formatBadgeCount(int num) {
        if (num > 99) {
            return "99+";
        }
        return String.valueOf(num);
    }
}
