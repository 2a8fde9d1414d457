/*
 * ARouter service contract for opening a screen from an activity with two string arguments.
 */
package com.belvovel.dtpdoctor.util.route;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface RouteProvider extends IProvider {
    void navigate(Activity activity, String patientData, String typesList);
}
