/*
 * Pages a list of image URLs in a ViewPager. Each page inflates its own layout and loads the image
 * center-cropped, with a default logo as placeholder. Pages are added to the container when
 * created and removed from it when destroyed, and the page view is also the key object the pager
 * tracks.
 */
package com.belvovel.dtpdoctor.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.belvovel.dtpdoctor.component.ImageLoader2;
import com.belvovel.dtpdoctor.main.R;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    /**
     * Both the page count and the position wrapping depend on this list, so it must not be empty
     * once the pager asks for pages.
     */
    private List<String> imageUrls;
    private Context context;

    public BannerPagerAdapter(Context context, List<String> imageUrls) {
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so removing it undoes exactly that
        // addView.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Wrap the page position into the range of the URL list
        position = position % imageUrls.size();
        String url = imageUrls.get(position);
        // Because the root is null, attachToRoot has no effect and the inflated root is returned
        // unattached; the container.addView call below attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.banner_content_dialog, null, true);
        ImageView imageView = view.findViewById(R.id.image_banner);
        ImageLoader2.loadCenterCropImageWithRes(context, url, imageView, R.drawable.logo_default_fit);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity comparison is enough to match
        // a page to its key.
        return view == object;
    }
}
