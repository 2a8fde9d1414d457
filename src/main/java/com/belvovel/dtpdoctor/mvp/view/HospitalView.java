/*
 * Receives the nested HospitalB.ResultBean rather than the outer HospitalB, and a Department bean
 * through showDepartmentList.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.Department;
import com.belvovel.dtpdoctor.model.bean.HospitalB;

/**
 * 功能：医院 的view
 */

public interface HospitalView extends LogoutCallback {
    void showHospitalList(HospitalB.ResultBean bean);
    void showDepartmentList(Department bean);

}
