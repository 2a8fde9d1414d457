/*
 * Builds on the picker's preview screen with selection controls: a check box for each image, an
 * "original image" toggle that shows the total size of the selected images, and a complete button
 * that shows the count. onCreate registers the activity as a selection listener on the shared
 * ImagePicker and onDestroy removes it, so onImageSelected refreshes the button and the size label
 * when the selection changes. Back returns isOrigin under result code 1005, and the complete
 * button returns the selected items under 1004. After wiring everything, onCreate hides all bars
 * and boxes, and a single tap closes the screen.
 */
package com.belvovel.dtpdoctor.picker;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.belvovel.apis.log.Logs;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewBaseActivity;
import com.lzy.imagepicker.view.SuperCheckBox;

/**
 * 功能: 图片预览
 */
public class PreviewActivity extends ImagePreviewBaseActivity implements ImagePicker.OnImageSelectedListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * The same key is read from the launching Intent and written into the result Intent, so the
     * caller can round-trip the toggle state.
     */
    public static final String ISORIGIN = "isOrigin";
    private boolean isOrigin;//是否选中原图
    private SuperCheckBox originCheckBox;//是否选中原图 CheckBox
    private View bottomBar;
    private Button completeButton;
    private SuperCheckBox selectCheckBox; //当前图片是否选中 CheckBox


    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(ISORIGIN, isOrigin);
        setResult(1005, intent);
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isOrigin = getIntent().getBooleanExtra(ISORIGIN, false);
        // Paired with imagePicker.removeOnImageSelectedListener(this) in onDestroy.
        imagePicker.addOnImageSelectedListener(this);

        completeButton = topBar.findViewById(R.id.btn_ok);
        completeButton.setVisibility(View.VISIBLE);
        completeButton.setOnClickListener(this);

        bottomBar = findViewById(R.id.bottom_bar);
        bottomBar.setVisibility(View.VISIBLE);
        selectCheckBox = findViewById(R.id.cb_check);
        originCheckBox = findViewById(R.id.cb_origin);
        originCheckBox.setText(getString(R.string.ip_origin));
        originCheckBox.setOnCheckedChangeListener(this);
        // The listener is attached before this call. When isOrigin is true, the change from
        // unchecked to checked runs onCheckedChanged, which fills in the size label. When isOrigin
        // is false, no callback runs, and the plain label set above stays.
        originCheckBox.setChecked(isOrigin);

        try {
            // Called with placeholder arguments to set the complete button's text and enabled
            // state from the current selection. The method reads neither the position nor the
            // item.
            onImageSelected(0, null, false);
            // mCurrentPosition comes from the base class. An index out of range throws here and is
            // handled by the catch below.
            ImageItem imageItem = mImageItems.get(mCurrentPosition);
            boolean isSelected = imagePicker.isSelect(imageItem);
            mTitleCount.setText(getString(R.string.ip_preview_image_count, mCurrentPosition + 1, mImageItems.size()));
            selectCheckBox.setChecked(isSelected);
            mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int i) {
                    // Keeps mCurrentPosition in sync with the visible page, so the check-box click
                    // handler acts on the image shown.
                    PreviewActivity.this.mCurrentPosition = i;
                    ImageItem item = PreviewActivity.this.mImageItems.get(PreviewActivity.this.mCurrentPosition);
                    boolean isSelected = imagePicker.isSelect(item);
                    selectCheckBox.setChecked(isSelected);
                    mTitleCount.setText(getString(R.string.ip_preview_image_count, PreviewActivity.this.mCurrentPosition + 1, mImageItems.size()));
                }
            });
            selectCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageItem item = mImageItems.get(PreviewActivity.this.mCurrentPosition);
                    int selectLimit = imagePicker.getSelectLimit();
                    // Only a new check can hit the limit. When selectedImages already holds selectLimit
                    // items, the box is unchecked again and addSelectedImageItem is not called. An uncheck always
                    // goes through.
                    if (selectCheckBox.isChecked() && PreviewActivity.this.selectedImages.size() >= selectLimit) {
                        Toast.makeText(PreviewActivity.this, getString(R.string.ip_select_limit, selectLimit), Toast.LENGTH_SHORT).show();
                        selectCheckBox.setChecked(false);
                    } else {
                        // The box's new state is passed as the add flag, so the same call covers
                        // both checking and unchecking.
                        imagePicker.addSelectedImageItem(PreviewActivity.this.mCurrentPosition, item, selectCheckBox.isChecked());
                    }
                }
            });
            // These hide every control wired up above, leaving only the pager on screen.
            completeButton.setVisibility(View.GONE);
            selectCheckBox.setVisibility(View.GONE);
            originCheckBox.setVisibility(View.GONE);
            topBar.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @Override
    protected void onDestroy() {
        imagePicker.removeOnImageSelectedListener(this);
        super.onDestroy();
    }

    @Override
    public void onImageSelected(int position, ImageItem item, boolean isAdd) {
        // With 2 of 9 allowed images selected, the button text is formatted with 2 and 9 and the
        // button is enabled. With none selected, it shows the plain label and is disabled.
        if (imagePicker.getSelectImageCount() > 0) {
            completeButton.setText(getString(R.string.ip_select_complete, imagePicker.getSelectImageCount(), imagePicker.getSelectLimit()));
            completeButton.setEnabled(true);
        } else {
            completeButton.setText(getString(R.string.ip_complete));
            completeButton.setEnabled(false);
        }
        // The total is only recomputed while the original toggle is checked. Item sizes of
        // 1,000,000 and 500,000 sum to 1,500,000, which formatFileSize turns into a readable size
        // string.
        if (originCheckBox.isChecked()) {
            long size = 0;
            for (ImageItem imageItem : selectedImages)
                size += imageItem.size;
            String fileSize = Formatter.formatFileSize(this, size);
            originCheckBox.setText(getString(R.string.ip_origin_size, fileSize));
        }
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id. The complete button returns the picker's selected items, and
        // back returns only the toggle state.
        if (v.getId() == R.id.btn_ok) {
            Intent intent = new Intent();
            intent.putExtra("extra_result_items", imagePicker.getSelectedImages());
            setResult(1004, intent);
            finish();
        } else if (v.getId() == R.id.btn_back) {
            Intent intent = new Intent();
            intent.putExtra(ISORIGIN, isOrigin);
            setResult(1005, intent);
            finish();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //是否发送原图
        int id = buttonView.getId();
        if (id == R.id.cb_origin) {
            // This is the same size sum as in onImageSelected. isOrigin always follows the box, so
            // onBackPressed and the back button report the latest choice.
            if (isChecked) {
                long size = 0;
                for (ImageItem imageItem : selectedImages)
                    size += imageItem.size;
                String fileSize = Formatter.formatFileSize(this, size);
                isOrigin = true;
                originCheckBox.setText(getString(R.string.ip_origin_size, fileSize));
            } else {
                isOrigin = false;
                originCheckBox.setText(getString(R.string.ip_origin));
            }
        }
    }

    /**
     * Overrides the base class's tap behavior, so a tap closes the screen without setting a result
     * here.
     */
    @Override
    public void onImageSingleTap() {
        finish();
    }
}
