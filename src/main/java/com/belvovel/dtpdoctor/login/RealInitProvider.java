/*
 * ARouter service contract with one method, realInit, taking a Context.
 */
package com.belvovel.dtpdoctor.login;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface RealInitProvider extends IProvider {
    void realInit(Context context);
}
