/*
 * Lets the user pick patients from a searchable list grouped by initial letter, then returns the
 * picked set to the caller. Setup reads the current selection map from the incoming intent and
 * requests the list through the presenter. Each edit of the search box requests the list again
 * with the trimmed text. The list shown is whatever showMyPatientContent receives: it sorts the
 * rows by initial, refills patientList and rebuilds the letter sidebar. The sticky header
 * provider, the scroll listener and the letter click handler all read patientList, letterList and
 * letterPositions, so these must change together.
 */
package com.belvovel.dtpdoctor.patient;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.mvp.view.PatientListView;
import com.belvovel.dtpdoctor.presenter.MyPatientPresenter;
import com.belvovel.dtpdoctor.model.adapter.ChoosePatientAdapter;
import com.belvovel.dtpdoctor.model.adapter.PinYinAdapterNew;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.model.bean.PatientListBean;
import com.belvovel.dtpdoctor.widget.LightDividerDecoration;
import com.belvovel.dtpdoctor.widget.StickyHeaderDecoration;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择成员界面
 */
public class ChoosePatientActivity extends BaseActivity<MyPatientPresenter> implements PatientListView {

    /**
     * Result code passed to setResult together with the selection map when the title's right text
     * is tapped.
     */
    public static final int CHOOSE_PATIENT_RESULT_CODE = 1001;
    /**
     * Intent extra key under which the selection map is returned.
     */
    public static final String ADD_PATIENT_LIST = "addPatientList";
    /**
     * Page size sent with every load. pageNumber stays 1 and load-more is disabled, so a single
     * request of up to this many rows fills the whole list.
     */
    public static final int ROW = 999;
    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.rv_choose_patient)
    RecyclerView rvChoosePatient;
    @BindView(R2.id.iv_edit_close)
    ImageView ivEditClose;
    @BindView(R2.id.rv_pinyin)
    RecyclerView rvPinyin;
    @BindView(R2.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R2.id.ll_no_content)
    View noView;
    /**
     * Rows currently shown, in sorted order. The adapter, the header provider and the scroll
     * listener all hold this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<PatientBean> patientList = new ArrayList<>();
    private ChoosePatientAdapter patientAdapter;
    private int pageNumber = 1;
    /**
     * 选择好的成员
     **/
    private Map<String, PatientBean> selectedPatients;
    /***字母列表**/
    private List<String> letterList = new ArrayList<>();
    /**
     * Maps each initial to the index of its first row in patientList, for jumping when a letter is
     * tapped. Each rebuild adds to it or overwrites existing keys.
     */
    private Map<String, Integer> letterPositions = new HashMap<>();
    /**
     * Running row counter used only inside buildLetterIndex.
     */
    private int patientIndex = 0;
    /**
     * Sidebar adapter, created anew on every index rebuild.
     */
    private PinYinAdapterNew letterAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_patient;
    }

    @Override
    protected void initEventAndData() {
        tvTitleName.setText("选择成员");
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleRight.setText("添加");
        tvTitleRight.setTextColor(getResources().getColor(R.color.color_3F4D5C));
        // Selection keyed by patient id. The adapter and the click handler edit this same map, and
        // the map itself is sent back as the result.
        selectedPatients = (Map<String, PatientBean>) getIntent().getSerializableExtra("chooseGroupAllPatient");
        ivEditClose.setVisibility(View.GONE);
        // The first load uses an empty search string, the same value sent when the search box is
        // cleared.
        searchPatients("");
        patientAdapter = new ChoosePatientAdapter(this, patientList, selectedPatients);
        rvChoosePatient.addItemDecoration(new LightDividerDecoration(this, 1));
        rvChoosePatient.addItemDecoration(new StickyHeaderDecoration(this, headCaseProvider));
        rvChoosePatient.setLayoutManager(new LinearLayoutManager(this));
        rvChoosePatient.setAdapter(patientAdapter);
        // Each tap flips the row's checkbox and keeps the map in step: unchecking removes the
        // patient's id, and checking adds or replaces the entry under that id.
        patientAdapter.setOnItemClickListener(new ChoosePatientAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, CheckBox view, PatientBean bean) {
                if (view.isChecked()) {
                    view.setChecked(false);
                    if (selectedPatients.containsKey(bean.id)) {
                        selectedPatients.remove(bean.id);
                    }
                } else {
                    view.setChecked(true);
                    selectedPatients.put(bean.id, bean);
                }

            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so text made only of spaces searches the same as empty text and hides
                // the clear icon. Every change starts a new load with the loading dialog.
                String sKey = s.toString().trim();
                searchPatients(sKey);
                if (!TextUtils.isEmpty(sKey)) {
                    ivEditClose.setVisibility(View.VISIBLE);
                } else {
                    ivEditClose.setVisibility(View.GONE);
                }
            }
        });

        // On each scroll state change, highlights the sidebar letter of the first visible row. A
        // negative position means no row is visible, so nothing changes.
        rvChoosePatient.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstItemPosition < 0) return;
                for (int i = 0; i < letterList.size(); i++) {
                    if (patientList.get(firstItemPosition).headCase.equals(letterList.get(i))) {
                        letterAdapter.setSelectedPosition(i);
                        return;
                    }
                }
            }
        });
        // Pull-to-refresh and load-more are both off, so only searches load the list.
        swipeRefresh.setEnableRefresh(false);
        swipeRefresh.setEnableLoadMore(false);
    }


    /**
     * Gives the sticky header decoration the group text for each row. It returns an empty string
     * while the list is empty or the row is null.
     */
    StickyHeaderDecoration.HeaderTextProvider headCaseProvider = new StickyHeaderDecoration.HeaderTextProvider() {
        @Override
        public String getHeaderText(int position) {
            return patientList != null && patientList.size() > 0 && patientList.get(position) != null ? patientList.get(position).headCase : "";
        }
    };

    /**
     * Shows the loading dialog, then asks the presenter for page pageNumber of up to ROW patients
     * matching content. The other arguments are fixed.
     */
    private void searchPatients(String content) {
        LoadingDialog.showLoading(this, "", false);
        mPresenter.loadMyPatients(-1, pageNumber, ROW, content, "");
    }

    /**
     * Walks the sorted rows once. It fills letterList with each distinct initial in order of first
     * appearance, and letterPositions with the index of that first row; empty initials become "#".
     * Example: initials A, A, B give letterList [A, B] and positions A→0, B→2. It then attaches a
     * fresh sidebar adapter with a click handler.
     */
    private void buildLetterIndex(List<PatientBean> patientBeanList) {
        letterList.clear();
        patientIndex = 0;
        for (int i = 0; i < patientBeanList.size(); i++) {
            PatientBean patientBean = patientBeanList.get(i);
            if (patientBean != null) {
                if (TextUtils.isEmpty(patientBean.headCase)) {
                    patientBean.headCase = "#";
                }
                if (!letterList.contains(patientBean.headCase)) {
                    letterList.add(patientBean.headCase);
                    letterPositions.put(patientBean.headCase, patientIndex);
                }
                patientIndex++;
            }
        }

        letterAdapter = new PinYinAdapterNew(mContext, letterList);
        rvPinyin.setAdapter(letterAdapter);
        rvPinyin.setLayoutManager(new LinearLayoutManager(mContext));
        letterAdapter.setOnPinyinClickListener(new PinYinAdapterNew.OnPinyinClickListener() {
            @Override
            public void onPinyinClick(String letter, int position) {
                letterAdapter.setSelectedPosition(position);
                // Scrolls so the first row of the tapped letter sits at the top. The bound check
                // skips any position beyond the current list.
                Integer index = letterPositions.get(letter);
                if (index < patientList.size()) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvChoosePatient.getLayoutManager();
                    linearLayoutManager.scrollToPositionWithOffset(index, 0);
                }
            }
        });
    }

    @Override
    protected void initInject() {
        // Presenter built by hand from the base class's data manager.
        mPresenter = new MyPatientPresenter(mDataManager);
    }

    @OnClick({R2.id.iv_title_back, R2.id.tv_title_right, R2.id.iv_edit_close})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_title_right) {

            Intent intent = new Intent();
            // The whole map is put as the extra, so the caller gets every patient still selected,
            // including ones passed in that were never unticked.
            intent.putExtra(ADD_PATIENT_LIST, (Serializable) selectedPatients);
            setResult(CHOOSE_PATIENT_RESULT_CODE, intent);
            finish();

        } else if (id == R.id.iv_edit_close) {
            // Clearing the text fires afterTextChanged, which reloads with an empty search and
            // hides this icon.
            etSearch.setText("");
        }
    }

    /**
     * Does nothing.
     */
    public void showToastContent() {

    }

    /**
     * A non-empty result is normalized, sorted, copied into patientList and indexed. A null bean,
     * null rows or zero rows empty the list and show the no-content view in place of the sidebar.
     */
    @Override
    public void showMyPatientContent(PatientListBean patientListBean) {
        if (patientListBean != null && patientListBean.rows != null && patientListBean.rows.size() != 0) {
            noView.setVisibility(View.GONE);
            rvPinyin.setVisibility(View.VISIBLE);
            // the comparator reads the first character, so empty initials get the "#" group first
            for (PatientBean patientBean : patientListBean.rows) {
                if (patientBean != null && TextUtils.isEmpty(patientBean.headCase)) {
                    patientBean.headCase = "#";
                }
            }
            // Initials from A to Z (65–90) sort before any other first character, e.g. "C", "#",
            // "A" becomes "A", "C", "#". Other first characters are ordered by their upper-cased
            // character value. Equal first characters count as equal.
            Collections.sort(patientListBean.rows, new Comparator<PatientBean>() {
                @Override
                public int compare(PatientBean patientBean, PatientBean t1) {

                    char headCase = patientBean.headCase.toUpperCase().charAt(0);
                    char headCase2 = t1.headCase.toUpperCase().charAt(0);
                    if (headCase == headCase2) {
                        return 0;
                    }
                    if (headCase >= 65 && headCase <= 90) {

                        if (headCase2 >= 65 && headCase2 <= 90) {
                            return headCase - headCase2;
                        }
                        return -1;
                    }
                    if (headCase2 >= 65 && headCase2 <= 90) {
                        return 1;
                    }
                    return headCase - headCase2;
                }
            });
            // The adapter is notified before the letter index is rebuilt from the same sorted
            // rows.
            patientList.clear();
            patientList.addAll(patientListBean.rows);
            patientAdapter.notifyDataSetChanged();
            buildLetterIndex(patientListBean.rows);

        } else {
            patientList.clear();
            patientAdapter.notifyDataSetChanged();
            noView.setVisibility(View.VISIBLE);
            rvPinyin.setVisibility(View.GONE);
        }

    }
}
