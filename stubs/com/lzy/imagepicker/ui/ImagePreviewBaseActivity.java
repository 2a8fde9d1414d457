// Stand-in for lzy ImagePicker com.lzy.imagepicker.ui.ImagePreviewBaseActivity.
package com.lzy.imagepicker.ui;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.belvovel.dtpdoctor.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.ViewPagerFixed;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * Full-screen pager over the images passed in "extra_image_items", opened at
 * "selected_image_position". Pages are drawn through the picker's ImageLoader; a tap on a page
 * goes to onImageSingleTap. Subclasses add the select / complete controls of the layout.
 */
public abstract class ImagePreviewBaseActivity extends AppCompatActivity {

    protected ImagePicker imagePicker;
    protected ArrayList<ImageItem> mImageItems;
    protected int mCurrentPosition = 0;
    protected TextView mTitleCount;
    protected ArrayList<ImageItem> selectedImages;
    protected View topBar;
    protected ViewPagerFixed mViewPager;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);

        mCurrentPosition = getIntent().getIntExtra("selected_image_position", 0);
        mImageItems = (ArrayList<ImageItem>) getIntent().getSerializableExtra("extra_image_items");
        if (mImageItems == null) {
            mImageItems = new ArrayList<>();
        }
        imagePicker = ImagePicker.getInstance();
        selectedImages = imagePicker.getSelectedImages();

        topBar = findViewById(R.id.top_bar);
        topBar.findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        mTitleCount = findViewById(R.id.tv_des);
        mTitleCount.setText((mCurrentPosition + 1) + "/" + mImageItems.size());

        mViewPager = findViewById(R.id.viewpager);
        mViewPager.setAdapter(new PreviewPagerAdapter());
        mViewPager.setCurrentItem(mCurrentPosition, false);
    }

    public abstract void onImageSingleTap();

    private class PreviewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageItems.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(ImagePreviewBaseActivity.this);
            if (imagePicker.getImageLoader() != null) {
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                imagePicker.getImageLoader().displayImage(ImagePreviewBaseActivity.this,
                        mImageItems.get(position).path, photoView, metrics.widthPixels, metrics.heightPixels);
            }
            photoView.setOnPhotoTapListener((view, x, y) -> onImageSingleTap());
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
