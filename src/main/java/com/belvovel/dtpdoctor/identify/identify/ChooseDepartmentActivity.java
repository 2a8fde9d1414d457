/*
 * Shows a two-level department picker and returns the chosen sub-department to the caller.
 * initEventAndData asks the presenter for the department list and attaches the second-level
 * adapter to the shared cities list. The presenter answers through showDepartmentList, which
 * builds the first-level list and fills cities from the first department or from the department
 * whose id matches the incoming "departcode" extra. Tapping a first-level row swaps the
 * second-level rows. Tapping a second-level row ends the activity with RESULT_OK and the chosen
 * ids and name.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.identify.R;
import com.belvovel.dtpdoctor.identify.R2;
import com.belvovel.dtpdoctor.identify.adapter.ChooseDepartAdapter;
import com.belvovel.dtpdoctor.identify.adapter.ChooseDepart_Adapter;
import com.belvovel.dtpdoctor.mvp.view.HospitalView;
import com.belvovel.dtpdoctor.presenter.DepartmentPresenter;
import com.belvovel.dtpdoctor.model.bean.City;
import com.belvovel.dtpdoctor.model.bean.Department;
import com.belvovel.dtpdoctor.model.bean.HospitalB;
import com.belvovel.dtpdoctor.util.route.RouteNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChooseDepartmentActivity extends BaseActivity<DepartmentPresenter> implements HospitalView {

    /**
     * Backing list of the second-level adapter; it is only changed in place with clear/addAll/add,
     * each time followed by notifyDataSetChanged, and after any fill it ends with a City(1) footer
     * row.
     */
    private List<City> cities = new ArrayList<>();
    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.rv_choose_patient)
    RecyclerView rvSecondDp;
    @BindView(R2.id.rv_choose_depart)
    RecyclerView rvDepart;
    private ChooseDepartAdapter cityAdapter;
    private ChooseDepart_Adapter departAdapter;
    /**
     * Id of the first-level department currently shown, returned to the caller as "departcode_"
     * alongside the picked sub-department.
     */
    private String departmentId;

    @Override
    protected void initInject() {
        mPresenter = new DepartmentPresenter(mDataManager);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_department;
    }


    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("选择科室");
        // An empty HashMap serialises to "{}", so the list request carries no filters.
        String data = JSON.toJSONString(new HashMap<String,Object>());
        mPresenter.loadDepartmentList("ddhy.base.department.list",data);
        //二级科室列表
        cityAdapter = new ChooseDepartAdapter(this,cities);
        rvSecondDp.setLayoutManager(new LinearLayoutManager(this));
        rvSecondDp.setAdapter(cityAdapter);
        cityAdapter.setOnCityClickListener(new ChooseDepartAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(City city) {
                // The caller gets three extras: "departcode_" is the parent department id, while
                // "departcode" and "departname" are the tapped sub-department's id and value.
                Intent intent = new Intent();
                intent.putExtra("departcode_",departmentId);
                intent.putExtra("departcode",city.id);
                intent.putExtra("departname",city.value);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @OnClick(R2.id.iv_title_back)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_back) {
            RouteNavigator.toMain();
        }
    }

    @Override
    public void showDepartmentList(Department result) {
        // With no result or no result list, neither adapter is populated and the screen stays
        // empty.
        if (result == null || result.result == null) return;
        populateDepartments(result.result);
        // Preselection is optional: without a "departcode" extra the first department chosen by
        // populateDepartments stays selected.
        if (getIntent() == null)return;
        if (getIntent().getStringExtra("departcode")==null)return;
        String code = getIntent().getStringExtra("departcode");
        if (code == null)return;
        // The incoming code is compared with first-level ids; for example with code "12" and entry
        // 3 having id "12", row 3 is highlighted and scrolled to, and its subclass list replaces
        // the default rows. No break is taken, so if several entries share the id, the last one
        // wins.
        for (int i = 0; i < result.result.size(); i++) {
            Department.ResultBean resultB = result.result.get(i);
            if (!code.equals(resultB.id))continue;
            departmentId = resultB.id;
            departAdapter.setSelectedPosition(i);
            rvDepart.scrollToPosition(i);
            cities.clear();
            cities.addAll(resultB.subclass);
            cities.add(new City(1));   //最后添加一行类似footerView
            cityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Expects a non-empty list, since the first entry's subclasses and id become the default
     * selection; the first-level adapter is created here because the data only arrives with the
     * presenter's answer.
     */
    private void populateDepartments(List<Department.ResultBean> result) {
        //一级科室列表
        departAdapter = new ChooseDepart_Adapter(this,result);
        rvDepart.setLayoutManager(new LinearLayoutManager(this));
        rvDepart.setAdapter(departAdapter);
        cities.addAll(result.get(0).subclass);
        departmentId = result.get(0).id;
        cities.add(new City(1));   //最后添加一行类似footerView
        cityAdapter.notifyDataSetChanged();
        // Selecting a first-level row updates the highlight and departmentId, then rebuilds cities
        // with that department's subclasses plus the footer row.
        departAdapter.setOnDepartmentClickListener(new ChooseDepart_Adapter.OnDepartmentClickListener() {
            @Override
            public void onDepartmentClick(Department.ResultBean bean, int position) {
                departAdapter.setSelectedPosition(position);
                departmentId = bean.id;
                cities.clear();
                cities.addAll(bean.subclass);
                cities.add(new City(1));   //最后添加一行类似footerView
                cityAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showHospitalList(HospitalB.ResultBean result) {

    }
}
