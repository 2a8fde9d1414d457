/*
 * Shows a doctor's patients as a row of group tabs above a letter-sectioned list with a side
 * letter index, plus a search overlay with its own list. initEventAndData asks the presenter for
 * groups, and showMyGroupContent turns them into radio tabs. Checking a tab stores selectedGroup
 * and calls loadPatients, and showMyPatientContent then sorts the rows, fills patients and
 * rebuilds the letter index. Typing in the search box runs a presenter search that fills
 * searchResults instead. A delete records its position and list in pendingDeletePosition and
 * isSearchDeleting, which showDeleteSuccess reads when the server answers.
 */
package com.belvovel.dtpdoctor.patient;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.R;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.adapter.MyPatientAdapter;
import com.belvovel.dtpdoctor.model.adapter.PinYinAdapterNew;
import com.belvovel.dtpdoctor.model.bean.DoctorGroupBean;
import com.belvovel.dtpdoctor.model.bean.GroupBean;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.model.bean.PatientListBean;
import com.belvovel.dtpdoctor.mvp.view.PatientGroupView;
import com.belvovel.dtpdoctor.presenter.PatientListPresenter;
import com.belvovel.dtpdoctor.util.DensityUtil;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.statusbarutils.StatusBarColorUtils;
import com.belvovel.dtpdoctor.widget.FlowRadioGroup;
import com.belvovel.dtpdoctor.widget.LightDividerDecoration;
import com.belvovel.dtpdoctor.widget.StickyHeaderDecoration;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的病患界面
 */
@Route(path = "/patient/MyPatientActivity")
public class MyPatientActivity extends BaseActivity<PatientListPresenter> implements PatientGroupView {


    @BindView(R.id.rv_pinyin)
    RecyclerView rvPinyin;
    @BindView(R.id.et_search_group)
    EditText etSearchGroup;
    @BindView(R.id.iv_edit_close)
    ImageView ivEditClose;
    @BindView(R.id.rv_my_patient)
    RecyclerView rvMyPatient;
    @BindView(R.id.ll_search_top)
    LinearLayout llSearchTop;
    @BindView(R.id.ll_no_content)
    RelativeLayout llNoContent;
    @BindView(R.id.rv_search_over)
    RecyclerView rvSearchOver;
    @BindView(R.id.ll_search_over_content)
    LinearLayout llSearchOverContent;
    @BindView(R.id.flowRadioGroup_horizontal_layout)
    FlowRadioGroup flowRadioGroupHorizontalLayout;
    @BindView(R.id.tv_show_all)
    TextView tvShowAll;
    @BindView(R.id.ll_patient_new)
    View llNewPatient;
    @BindView(R.id.my_card_small_p)
    ImageView ivMyCard;
    @BindView(R.id.ll_search)
    LinearLayout llSearchBox;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_group_manager)
    TextView tvGroupManager;
    @BindView(R.id.ll_show_all)
    LinearLayout llShowAll;
    @BindView(R.id.ll_content)
    View contentLayout;
    @BindView(R.id.ll_height)
    ScrollView llHeight;

    public static final int MY_PATIENT_REQUEST_CODE = 100; // 分组管理
    public static final int PATIENT_INFO_REQUEST_CODE = 101; // 病患详情

    /**
     * Height of one tab row, measured once the tabs are laid out: the first button's height plus
     * the vertical margin. It stays 0 until then.
     */
    private int rowHeight;
    /**
     * Full measured height of the tab flow. setFlowExpanded compares it with four rows.
     */
    private int flowHeight;
    private LinearLayout.LayoutParams flowLayoutParams;
    /**
     * 是否由开处方进来
     */
    private boolean fromPrescription;

    private MyPatientAdapter patientAdapter;
    private MyPatientAdapter searchAdapter;

    private PinYinAdapterNew pinYinAdapter;

    /**
     * Set only while the check-change listener scans the groups. It tells the listener whether the
     * checked id matched a group, and is reset to false after each change.
     */
    boolean groupChecked = false;
    private GroupBean selectedGroup;
    private int checkedGroupId;
    private boolean showAllExpanded = false; // 展开收起标记，默认收起
    /**
     * Backs patientAdapter, which is built over this list and notified after each change. The
     * sticky header provider and the letter index also read positions in it.
     */
    private List<PatientBean> patients = new ArrayList<>();

    /**
     * Returns the header text for a list position from its patient's headCase. When the list is
     * empty or the entry is null it returns "", so the decoration gets no text.
     */
    StickyHeaderDecoration.HeaderTextProvider headCaseProvider = new StickyHeaderDecoration.HeaderTextProvider() {
        @Override
        public String getHeaderText(int position) {
            if (patients != null && patients.size() > 0 && patients.get(position) != null) {
                return patients.get(position).headCase;
            }
            return "";
        }
    };

    private List<PatientBean> searchResults = new ArrayList<>();
    /**
     * Position of the row whose delete request is in flight; -1 means none has been requested yet.
     * showDeleteSuccess removes this index from the list chosen by isSearchDeleting.
     */
    private int pendingDeletePosition = -1;
    private boolean isSearchDeleting = false;

    /**
     * Distinct headCase values in order of first appearance in the sorted list. These are the
     * entries of the side letter index.
     */
    private List<String> headCases = new ArrayList<>();

    /**
     * Maps each headCase to the list position of its first patient. For sorted headCases A, A, B,
     * # it holds A→0, B→2 and #→3.
     */
    private Map<String,Integer> headCaseIndex = new HashMap<>();

    private int patientPosition = 0;

    /**
     * Must run after patients holds the sorted rows, because the stored positions are scroll
     * targets in rvMyPatient. Each call builds a new letter adapter and layout manager over the
     * refreshed headCases.
     */
    private void buildHeadCaseIndex(List<PatientBean> patientBeans) {
        headCases.clear();
        patientPosition = 0;
        for (int i = 0; i < patientBeans.size(); i++) {

            PatientBean patientBean = patientBeans.get(i);
            if (patientBean == null) continue;
            // Gives a patient with no headCase the "#" section, so it still gets a letter entry
            // and a position.
            if(TextUtils.isEmpty(patientBean.headCase)) patientBean.headCase = "#";
            if (!headCases.contains(patientBean.headCase)) {
                headCases.add(patientBean.headCase);
                headCaseIndex.put(patientBean.headCase, patientPosition);
            }
            patientPosition ++;
        }
        pinYinAdapter = new PinYinAdapterNew(mContext, headCases);
        rvPinyin.setAdapter(pinYinAdapter);

        rvPinyin.setLayoutManager(new LinearLayoutManager(mContext));
        pinYinAdapter.setOnPinyinClickListener(new PinYinAdapterNew.OnPinyinClickListener() {
            @Override
            public void onPinyinClick(String pinyin, int position) {
                // Highlights the tapped letter first, then scrolls so that letter's first patient
                // sits at the top edge (offset 0) rather than just somewhere in view.
                pinYinAdapter.setSelectedPosition(position);

                Integer integer = headCaseIndex.get(pinyin);
                if (integer < patients.size()) {
                    ((LinearLayoutManager) rvMyPatient.getLayoutManager()).scrollToPositionWithOffset(integer, 0);
                }
            }
        });

    }

    /**
     * Sets up the overlay list used while the search box has text, and the text watcher that
     * drives it. Delete handling matches the main list except that it flags isSearchDeleting.
     */
    private void initSearchList() {
        searchAdapter = new MyPatientAdapter(mContext, searchResults);
        rvSearchOver.setLayoutManager(new LinearLayoutManager(mContext));
        rvSearchOver.addItemDecoration(new LightDividerDecoration(mContext, 1));
        rvSearchOver.setAdapter(searchAdapter);
        searchAdapter.setOnPatientOperateListener(new MyPatientAdapter.OnPatientOperateListener() {
            @Override
            public void onPatientClick(int position, View view) {
                openPatient(searchResults.get(position));
            }

            @Override
            public void onPatientDelete(int position, PatientBean patient) {
                // Records that the pending delete belongs to searchResults, so showDeleteSuccess
                // removes the row from the search list rather than the main one.
                isSearchDeleting = true;

                if (patient != null) {
                    // Group id 0 is the ungrouped bucket and -1 is "all", so the patient is not
                    // removed from either. Only a real group id reaches the presenter.
                    if (patient.groupId == 0) {
                        ToastUtil.showLong("未分组不能删除");
                    } else if (patient.groupId == -1) {
                        ToastUtil.showLong("全部不能删除");
                    } else {

                        pendingDeletePosition = position;
                        mPresenter.deleteRecord(patient.groupId, patient.id);
                    }
                }
            }
        });

        etSearchGroup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text opens the overlay and searches across all groups (-1), page
                // 1, up to 99 results. Each keystroke sends a new request.
                if (!TextUtils.isEmpty(s)) {
                    llSearchOverContent.setVisibility(View.VISIBLE);
                    // 调用搜索接口
                    mPresenter.searchPatients(-1, 1, 99, s.toString(), "");
                } else {
                    llSearchOverContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box hides the clear button and reloads the currently selected
                // group, so the main list is fresh when the overlay closes.
                if (s != null && s.length() != 0) {
                    ivEditClose.setVisibility(View.VISIBLE);
                } else {
                    ivEditClose.setVisibility(View.GONE);
                    // 重新加载病人列表，
                    loadPatients("");
                }
            }
        });
    }

    /**
     * 展开 和 折叠全部病患分组
     *
     * @param expand true 展开，false 收起
     */
    private void setFlowExpanded(boolean expand) {
        // Both arrow drawables need explicit bounds, because setCompoundDrawables draws nothing
        // for a drawable without bounds.
        Drawable drawUp = getResources().getDrawable(R.drawable.ic_show_up);
        Drawable drawDown = getResources().getDrawable(R.drawable.ic_show_down);
        drawUp.setBounds(0, 0, drawUp.getMinimumWidth(), drawUp.getMinimumHeight());
        drawDown.setBounds(0, 0, drawDown.getMinimumWidth(), drawDown.getMinimumHeight());
        if (expand) {
            // With rowHeight 42px and flowHeight 300px, 300 > 168, so the scroll view is capped at
            // 168px and the extra rows scroll. A flow of four rows or fewer keeps its height.
            if (flowHeight > rowHeight * 4) {
                // 最多显示四行
                ViewGroup.LayoutParams layoutP = llHeight.getLayoutParams();
                layoutP.height = rowHeight * 4;
                llHeight.setLayoutParams(layoutP);
            }
            flowLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            flowRadioGroupHorizontalLayout.setLayoutParams(flowLayoutParams);
            tvShowAll.setText("收起");
            tvShowAll.setCompoundDrawables(null, null, drawUp, null);
        } else {
            // Collapsing returns the scroll view to wrap content and clips the flow to exactly one
            // row height, hiding every button past the first row.
            ViewGroup.LayoutParams layoutP = llHeight.getLayoutParams();
            layoutP.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            llHeight.setLayoutParams(layoutP);

            LinearLayout.LayoutParams collapsedParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight * 1); // 收起一行
            flowRadioGroupHorizontalLayout.setLayoutParams(collapsedParams);
            tvShowAll.setText("展开查看全部");
            tvShowAll.setCompoundDrawables(null, null, drawDown, null);
        }
    }

    /**
     * @param groups
     * @describe 我的分组
     */
    private void showGroupTabs(final List<GroupBean> groups) {
        // Each button gets these as its right and bottom margins. The bottom margin is also added
        // into rowHeight.
        final int verticalMargin = DensityUtil.dp2px(12); //垂直间距
        final int horizontalMargin = DensityUtil.dp2px(10); //水平间距

        flowRadioGroupHorizontalLayout.removeAllViews();
        // Resets the flow to wrap content before the buttons are added, so the layout pass
        // measures its full height.
        flowLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        flowRadioGroupHorizontalLayout.setLayoutParams(flowLayoutParams);

        // One shared params object with the margins is given to every button.
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, horizontalMargin, verticalMargin);
        for (GroupBean groupBean : groups) {

            RadioButton radioButton = new RadioButton(mContext);
            // A view id of -1 is View.NO_ID, so the "all" group (-1) gets 10240 instead. The check
            // listener therefore never matches that button against groupBean.id.
            radioButton.setId(groupBean.id == -1 ? 10240 : groupBean.id);// id 为 -1 的分组换成固定值 10240

            radioButton.setBackgroundResource(R.drawable.selector_rb_2b93fe_cbcbcb_radiu10);
            radioButton.setButtonDrawable(null);
            radioButton.setText(groupBean.groupName + "(" + groupBean.countPatient + ")");
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            radioButton.setTextColor(getResources().getColorStateList(R.color.selector_text_2b93fe_333333_check));//setTextColor 要用ColorStateList. 调用Resources.getColorStateList()即可获得
            radioButton.setPadding(DensityUtil.dp2px(12), DensityUtil.dp2px(3), DensityUtil.dp2px(12), DensityUtil.dp2px(3));

            flowRadioGroupHorizontalLayout.addView(radioButton, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // addView attaches the button with plain wrap params, and this call then replaces them
            // with the shared params that carry the margins.
            radioButton.setLayoutParams(lp);
        }

        flowRadioGroupHorizontalLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Logs.info(Logs.LogType.OTHER, "checkedId = " + checkedId);
                for (int i = 0; i < groups.size(); i++) {
                    GroupBean groupBean = groups.get(i);
                    // Matches the checked view id against each group id. For the 10240 button
                    // nothing matches, so the branch below picks groups.get(0).
                    if (groupBean != null && checkedId == groupBean.id) { // 选中的是 当前id
                        groupChecked = true;
                        Logs.info(Logs.LogType.OTHER, "groupBean.id = " + groupBean.id + "   isCheck=" + groupChecked);
                        selectedGroup = groupBean;
                        checkedGroupId = checkedId;
                    }
                }
                // No matching group means the "all" tab was checked. The first group is selected,
                // and checkedGroupId is set to the id the button actually carries.
                if (!groupChecked) {
                    selectedGroup = groups.get(0);
                    checkedGroupId = 10240; // 对应 id 为 -1 的分组
                }

                loadPatients("");
                groupChecked = false;
            }
        });
        ((RadioButton) flowRadioGroupHorizontalLayout.getChildAt(0)).setChecked(true); // 默认选中第一项
        flowRadioGroupHorizontalLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself on the first call, so the measurement runs once per rebuild of
                // the tabs.
                flowRadioGroupHorizontalLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if (flowRadioGroupHorizontalLayout.getChildCount() != 0) {
                    View child0 = flowRadioGroupHorizontalLayout.getChildAt(0);
                    // With 30px buttons and a 12px margin, rowHeight is 42.
                    rowHeight = child0.getHeight() + verticalMargin;
                }
                flowHeight = flowRadioGroupHorizontalLayout.getHeight();

                // When the flow is taller than one row, the current expanded or collapsed state is
                // reapplied and the toggle is shown. A single row hides the toggle.
                if (flowRadioGroupHorizontalLayout.getHeight() > rowHeight * 1) { // 多于一行时显示展开按钮
                    setFlowExpanded(showAllExpanded);
                    tvShowAll.setVisibility(View.VISIBLE);
                } else {
                    tvShowAll.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadPatients(String keywords) {
        LoadingDialog.show(this, "");
        // Requests up to 999 patients of the selected group on page 1. Before any group has been
        // chosen, no request is made.
        if (mPresenter != null && selectedGroup != null) {
            // 获取全部时，groupId用 -1
            mPresenter.loadMyPatients(selectedGroup.id == 10240 ? -1 : selectedGroup.id, 1, 999, keywords, "");
        }
    }


    private void openPatient(PatientBean patientBean) {
        // When opened from a prescription, tapping a patient returns it as the result and closes
        // this screen instead of opening details.
        if (fromPrescription) { // 从开处方进入时，选中病患并返回
            if (patientBean != null && TextUtils.isEmpty(patientBean.imAccount)) { // 没有 IM 账号的病患不能被选择
                ToastUtil.showLong(getString(R.string.patient_im_null));
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("patientData", patientBean);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Bundle bundle = new Bundle();
            // Details receive only the patient id. The request code lets onActivityResult refresh
            // the groups when details report RESULT_OK.
            bundle.putSerializable("patientId", patientBean.id);
            readyGoForResult(PatientInfoActivity.class, PATIENT_INFO_REQUEST_CODE, bundle);
        }
    }

    /**
     * init patient.
     */
    private void initPatientList() {
        // The null check makes the adapter, decoration and listeners attach once. Later data
        // changes only refill patients and notify the adapter.
        if (patientAdapter == null) {
            patientAdapter = new MyPatientAdapter(mContext, patients);
            rvMyPatient.setLayoutManager(new LinearLayoutManager(mContext));

            // Guards against stacking a second sticky header decoration on rvMyPatient.
            if (rvMyPatient.getItemDecorationCount() == 0) {
                rvMyPatient.addItemDecoration(new StickyHeaderDecoration(mContext, headCaseProvider));
            }

            rvMyPatient.setAdapter(patientAdapter);
            patientAdapter.setOnPatientOperateListener(new MyPatientAdapter.OnPatientOperateListener() {
                @Override
                public void onPatientClick(int position, View view) {
                    openPatient(patients.get(position));
                }

                @Override
                public void onPatientDelete(int position, PatientBean patient) {
                    // Marks the pending delete as belonging to the main list.
                    isSearchDeleting = false;
                    if (patient != null) {
                        if (patient.groupId == 0) { // 未分组不能删除
                            ToastUtil.showLong("未分组不能删除");
                        } else if (patient.groupId == -1) { // 全部分组不能删除
                            ToastUtil.showLong("全部不能删除");
                        } else {

                            pendingDeletePosition = position;
                            mPresenter.deleteRecord(patient.groupId, patient.id);
                        }
                    }
                }
            });
            // 滑动时同步选中右侧字母
            rvMyPatient.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Finds the first visible row and highlights the letter matching its headCase.
                    // Positions outside patients are ignored.
                    int i = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (i < 0 || i >= patients.size()) return;
                    for (int j = 0; j < headCases.size(); j++) {
                        if(patients.get(i).headCase.equals(headCases.get(j))) {
                            pinYinAdapter.setSelectedPosition(j);
                            return;
                        }
                    }
                }
            });
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_patient;
    }

    @Override
    protected void initEventAndData() {
        try {
            // The loading dialog stays up until a presenter callback arrives. A failure while
            // showing it or tinting the status bar is logged and setup continues.
            LoadingDialog.show(this, "");
            StatusBarColorUtils.setStatusBarColor(this, getResources().getColor(R.color.color_blue));
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
        ivTitleBack.setVisibility(View.VISIBLE);
        ivEditClose.setVisibility(View.GONE);

        // This screen hides the card icon, group manager entry and new-patient row.
        ivMyCard.setVisibility(View.GONE);
        tvGroupManager.setVisibility(View.GONE);
        llNewPatient.setVisibility(View.GONE);


        if(getIntent() != null) {
            // Read before any patient tap is possible. It decides whether openPatient returns the
            // patient or opens details.
            fromPrescription = getIntent().getBooleanExtra("isFromPrescription", false);

        }

        // Both adapters are created right after this request and before any response arrives, so
        // showMyPatientContent and showSearchPatientResult can notify them.
        mPresenter.loadMyGroup("");
        initPatientList();
        initSearchList();
    }

    @Override
    protected void initInject() {
        mPresenter = new PatientListPresenter(mDataManager);
    }

    public void setNewPatientNum(String s) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from group management with its result code reloads the groups. That rebuilds
        // the tabs and, by re-checking the first tab, reloads the patient list.
        if (MY_PATIENT_REQUEST_CODE == requestCode && GroupManagerActivity.MANAGER_GROUP_RESULT_CODE == resultCode) {
            // 从分组管理返回我的病患，刷新分组
            mPresenter.loadMyGroup("");

        }
        if (PATIENT_INFO_REQUEST_CODE == requestCode && RESULT_OK == resultCode) {
            // 从病患详情返回，刷新分组

            mPresenter.loadMyGroup("");

            // Passes RESULT_OK on to the activity that opened this one, telling it patient data
            // changed.
            setResult(RESULT_OK);
        }
    }

    @OnClick({R.id.iv_title_back, R.id.tv_group_manager, R.id.tv_show_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_group_manager:
                startActivityForResult(new Intent(this, GroupManagerActivity.class), MY_PATIENT_REQUEST_CODE);
                break;
            case R.id.tv_show_all:
                // Flips the flag first and then applies the new state, so each tap alternates
                // between expanded and collapsed.
                setFlowExpanded(showAllExpanded = !showAllExpanded);
                break;
        }
    }

    @Override
    public void showDeleteSuccess(BaseHttpResponse bean) {
        // Only a response code of 0 counts as success. The row is removed locally, and the groups
        // are reloaded so the counts in the tab labels update.
        if (bean.getCode() == 0) {
            if (pendingDeletePosition > -1) { // 本地删除后，重新拉取分组数量
                if (isSearchDeleting) {
                    searchResults.remove(pendingDeletePosition);
                    searchAdapter.notifyItemRemoved(pendingDeletePosition);
                    mPresenter.loadMyGroup("");
                } else {
                    patients.remove(pendingDeletePosition);
                    patientAdapter.notifyItemRemoved(pendingDeletePosition);
                    mPresenter.loadMyGroup("");
                }
            }
        }
    }

    @Override
    public void showMyGroupContent(final DoctorGroupBean bean) {
        // Any group response makes the tab bar visible. An empty or missing list shows the empty
        // view and leaves the old tabs untouched.
        llSearchTop.setVisibility(View.VISIBLE);
        if (bean == null || bean.rows == null || bean.rows.size() == 0) {
            llNoContent.setVisibility(View.VISIBLE);
        } else {
            llNoContent.setVisibility(View.GONE);

            // Rebuilding the tabs re-checks the first one, which in turn reloads the patient list.
            showGroupTabs(bean.rows);
        }
    }

    @Override
    public void showMyPatientContent(PatientListBean bean) {
        // An empty result clears the list in place so the adapter and header provider see no rows.
        if (bean == null || bean.rows == null || bean.rows.size() == 0) {
            llNoContent.setVisibility(View.VISIBLE);
            patients.clear();
            patientAdapter.notifyDataSetChanged();
        } else {

            llNoContent.setVisibility(View.GONE);
            patients.clear();
            // 没有首字母的病患归到 "#"，排序前先补上
            for (PatientBean patientBean : bean.rows) {
                // Fills in "#" before sorting because the comparator reads the first character of
                // headCase.
                if (patientBean != null && TextUtils.isEmpty(patientBean.headCase)) patientBean.headCase = "#";
            }
            // 排序
            Collections.sort(bean.rows, new Comparator<PatientBean>() {
                @Override
                public int compare(PatientBean patientBean, PatientBean t1) {
                    // Patients whose uppercased first characters match count as equal, even if the
                    // rest of headCase differs. Letters A–Z (65–90) sort before every other first
                    // character. Otherwise the uppercased first characters are compared, so "B" <
                    // "C" < "#".
                    char c = patientBean.headCase.toUpperCase().charAt(0);
                    char c1 = t1.headCase.toUpperCase().charAt(0);
                    // Collections.sort is stable, so patients sharing a first character keep the
                    // server's order.
                    if(c == c1) return 0;
                    boolean cLetter = c >= 65 && c <= 90;
                    boolean c1Letter = c1 >= 65 && c1 <= 90;//是字母
                    if (cLetter != c1Letter) return cLetter ? -1 : 1;
                    return Character.compare(c, c1);
                }
            });

            // Patients are refilled from the sorted rows, scrolled to the top, and only then
            // indexed, so headCaseIndex positions match the list shown.
            patients.addAll(bean.rows);
            patientAdapter.notifyDataSetChanged();
            rvMyPatient.scrollToPosition(0);

            buildHeadCaseIndex(bean.rows);

            llSearchTop.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSearchPatientResult(PatientListBean bean) {
        // The search list is cleared in place, so a missing response leaves the overlay empty
        // rather than showing stale results.
        searchResults.clear();
        if (bean != null && bean.rows != null) {
            searchResults.addAll(bean.rows);
        }
        searchAdapter.notifyDataSetChanged();
        // The group bar is hidden in both branches while results are shown. Only the empty view
        // depends on whether anything was found.
        if (bean == null || bean.rows == null || bean.rows.size() == 0) {
            llNoContent.setVisibility(View.VISIBLE);
            llSearchTop.setVisibility(View.GONE); // 搜索时隐藏分组栏
        } else {
            llNoContent.setVisibility(View.GONE);
            llSearchTop.setVisibility(View.GONE); // 搜索时隐藏分组栏
        }
    }

    @OnClick(R.id.iv_edit_close)
    public void onViewClicked() {
        // Setting empty text fires the text watcher, which hides the overlay and the clear button
        // and reloads the current group.
        if (!TextUtils.isEmpty(etSearchGroup.getText().toString().trim())) {
            etSearchGroup.setText("");
        }
    }
}
