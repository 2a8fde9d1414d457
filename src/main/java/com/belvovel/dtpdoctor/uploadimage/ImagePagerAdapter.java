/*
 * Supplies a ViewPager with one zoomable PhotoView per image path, loaded through Glide. Taps on
 * any page go to a single listener. Pages are created in instantiateItem and removed in
 * destroyItem, and each view serves as its own page key.
 */
package com.belvovel.dtpdoctor.uploadimage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 图片预览适配器
 */
public class ImagePagerAdapter extends PagerAdapter {
    public interface OnImageTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    private ArrayList<String> paths = new ArrayList<>();
    private Activity mActivity;
    public OnImageTapListener tapListener;

    public void setOnImageTapListener(OnImageTapListener listener) {
        this.tapListener = listener;
    }

    public ImagePagerAdapter(Activity activity, ArrayList<String> paths) {
        this.mActivity = activity;
        // The list is held by reference and must be non-null, because getCount reads it directly.
        this.paths = paths;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(mActivity);
        String path = paths.get(position);
        Glide.with(mActivity)
                .load(path)
                .into(photoView);
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // The listener is read at tap time, so a listener set after pages exist still
                // receives taps.
                if (tapListener != null) {
                    tapListener.onPhotoTap(view, x, y);
                }
            }
        });
        container.addView(photoView);
        return photoView;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager destroy and rebuild every page on notifyDataSetChanged, so
        // later changes to paths appear on screen.
        return POSITION_NONE;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
