/*
 * Shows a swipeable, full-screen preview of a list of image paths. The static lunch method puts
 * the list and a start index into the Intent. onCreate reads them back, builds the pager adapter
 * and keeps the "current / total" caption in step with the selected page. A single tap on an
 * image, passed on by the adapter, shows or hides the top bar with a slide animation and swaps the
 * status-bar tint between its normal and transparent colors.
 */
package com.belvovel.dtpdoctor.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belvovel.dtpdoctor.uploadimage.ImagePagerAdapter;
import com.belvovel.dtpdoctor.uploadimage.UploadImageCache;
import com.lzy.imagepicker.view.SystemBarTintManager;
import com.lzy.imagepicker.view.ViewPagerFixed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能: 图片预览
 */
public class ImgPreviewActivity extends Activity {

    protected ArrayList<String> imageItems = new ArrayList<>();
    protected SystemBarTintManager statusBar;

    /**
     * The list is cast to Serializable for the extra, and onCreate casts it back to ArrayList, so
     * callers should pass an ArrayList for that cast to hold.
     */
    public static void lunch(Context context, List<String> list, int currentPosition) {
        Intent intent = new Intent(context, ImgPreviewActivity.class);
        intent.putExtra("extra_image_items", (Serializable) list);
        intent.putExtra("selected_image_position", currentPosition);
        context.startActivity(intent);
    }

    protected int currentPosition = 0;
    protected View topBar;
    protected ViewPagerFixed viewPager;
    protected ImagePagerAdapter adapter;
    protected TextView description;
    protected boolean fromIntent = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        statusBar = new SystemBarTintManager(this);
        statusBar.setStatusBarTintEnabled(true);
        statusBar.setStatusBarTintResource(R.color.status_bar);

        setContentView(R.layout.activity_image_preview);
        // The index defaults to 0 when the extra is absent. It drives both the caption and the
        // opening page: an index of 2 with 5 images shows 3 and 5 in the caption.
        currentPosition = getIntent().getIntExtra("selected_image_position", 0);
        // fromIntent starts as true and nothing here changes it, so the list comes from the Intent
        // extra. The other branch reads the list stored in UploadImageCache under the folder-items
        // key.
        if (fromIntent) {
            imageItems = (ArrayList<String>) getIntent().getSerializableExtra("extra_image_items");
        } else {
            imageItems = (ArrayList<String>) UploadImageCache.getInstance().get("dh_current_image_folder_items");
        }

        topBar = findViewById(R.id.top_bar);
        description = findViewById(R.id.tv_des);
        // imageItems must be non-null here. The caption is one-based, while the pager index is
        // zero-based.
        description.setText(getString(R.string.ip_preview_image_count, currentPosition + 1, imageItems.size()));

        View btnOk = topBar.findViewById(R.id.btn_ok);
        // The confirm button is hidden because this screen only previews images and selects
        // nothing.
        btnOk.setVisibility(View.GONE);
        View btnBack = topBar.findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击关闭(返回)按钮
                finish();
            }
        });

        viewPager = findViewById(R.id.viewpager);

        adapter = new ImagePagerAdapter(this, imageItems);
        viewPager.setAdapter(adapter);
        // Passing false jumps straight to the requested page without a scroll animation.
        viewPager.setCurrentItem(currentPosition, false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                description.setText(getString(R.string.ip_preview_image_count, position + 1, imageItems.size()));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The tap coordinates are ignored; any single tap toggles the top bar.
        adapter.setOnImageTapListener((view, x, y) -> onImageSingleTap());
    }

    /**
     * The current visibility of the top bar decides the direction. The animation is set before the
     * visibility change so that the slide plays.
     */
    public void onImageSingleTap() {
        if (topBar.getVisibility() == View.VISIBLE) {
            topBar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.top_out));
            topBar.setVisibility(View.GONE);
            statusBar.setStatusBarTintResource(R.color.transparent);
        } else {
            topBar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.top_in));
            topBar.setVisibility(View.VISIBLE);

            statusBar.setStatusBarTintResource(R.color.status_bar);
        }
    }
}
