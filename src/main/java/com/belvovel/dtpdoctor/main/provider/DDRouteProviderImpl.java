/*
 * Exposes the main module's URL routing to other modules under an ARouter path: navigate passes
 * the activity, url and source straight to UriRouter.routeUrl, and init does nothing.
 */
package com.belvovel.dtpdoctor.main.provider;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvovel.dtpdoctor.main.UriRouter;
import com.belvovel.dtpdoctor.util.route.RouteProvider;

@Route(path = "/main/DDRouteProvider")
public class DDRouteProviderImpl implements RouteProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public void navigate(Activity activity, String url, String source) {
        Log.e("IProvider", "setNewPatientNum!");
        UriRouter.routeUrl(activity, url, source);
    }
}
