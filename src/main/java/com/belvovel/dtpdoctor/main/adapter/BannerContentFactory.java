/*
 * Builds one banner page for the banner library: it inflates the banner layout and loads the given
 * image URL into its image view with rounded corners, using 90 as the corner value.
 */
package com.belvovel.dtpdoctor.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.belvovel.banner.factory.ViewCreator;
import com.belvovel.dtpdoctor.component.ImageLoader2;
import com.belvovel.dtpdoctor.main.R;

public class BannerContentFactory implements ViewCreator<String> {

    @SuppressLint("InflateParams")
    @Override
    public View createView(Context context, int position, String data) {
        // With a null root, the returned view is the layout's own root, not attached to any
        // parent; the banner container adds it later.
        View inflate = LayoutInflater.from(context).inflate(R.layout.banner_ad_content_new, null);
        ImageLoader2.loadRoundedImage(context, data, (ImageView) inflate.findViewById(R.id.image_banner),
                90);
        return inflate;
    }
}
