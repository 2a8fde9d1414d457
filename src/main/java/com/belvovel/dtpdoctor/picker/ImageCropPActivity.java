/*
 * Crops the first image picked through the ImagePicker singleton and returns the cropped file to
 * the caller. onCreate reads the output size, focus size and save-rectangle flag from the picker.
 * It then decodes the image downsampled to about the screen size, rotates it by the degree
 * BitmapUtil reports, and shows it in a rectangular CropImageView. The OK button asks the view to
 * save the crop; onBitmapSaveSuccess then swaps the first selected item for the saved file and
 * finishes with result code 1004. onDestroy detaches the save listener and recycles the decoded
 * bitmap.
 */
package com.belvovel.dtpdoctor.picker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.belvovel.dtpdoctor.widegt.CropImageView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.util.BitmapUtil;

import java.io.File;
import java.util.ArrayList;

public class ImageCropPActivity extends AppCompatActivity implements View.OnClickListener, CropImageView.OnBitmapSaveCompleteListener {

    private CropImageView cropView;

    private ImagePicker pickerConfig;
    private ArrayList<ImageItem> imageItems;
    private boolean saveOriginal;
    private int outputWidth, outputHeight;

    /**
     * The full decoded image, kept so onDestroy can recycle it.
     */
    private Bitmap sourceBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_cropp);

        pickerConfig = ImagePicker.getInstance();

        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.iv_rotate).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        cropView = (CropImageView) findViewById(R.id.cv_crop_image);
        cropView.setOnBitmapSaveCompleteListener(this);

        outputWidth = pickerConfig.getOutPutX();
        outputHeight = pickerConfig.getOutPutY();
        saveOriginal = pickerConfig.isSaveRectangle();

        imageItems = pickerConfig.getSelectedImages();
        // Requires at least one selected image; an empty selection throws here.
        String imagePath = imageItems.get(0).path;

        cropView.setFocusStyle(CropImageView.Style.RECTANGLE);
        cropView.setFocusWidth(pickerConfig.getFocusWidth());
        cropView.setFocusHeight(pickerConfig.getFocusHeight());

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight and allocates no pixels, so the sample
        // size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        options.inSampleSize = calculateInSampleSize(options, metrics.widthPixels, metrics.heightPixels);

        options.inJustDecodeBounds = false;
        sourceBitmap = BitmapFactory.decodeFile(imagePath, options);
        final int degree = BitmapUtil.getBitmapDegree(imagePath);
        cropView.setImageBitmap(cropView.rotateBitmap(sourceBitmap, degree));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cropView.setOnBitmapSaveCompleteListener(null);
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }

    }

    /**
     * Divides the image's larger side by the matching requested side, using integer division. For
     * a 3000x4000 image on a 1080x1920 screen, height is larger, so 4000/1920 gives 2. A 1000x2000
     * image gives 2000/1920, which is 1. An image within both limits keeps 1.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int width = options.outWidth;
        int height = options.outHeight;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            if (width > height) {
                inSampleSize = width / reqWidth;
            } else {
                inSampleSize = height / reqHeight;
            }
        }
        return inSampleSize;
    }

    @Override
    public void onBitmapSaveSuccess(File file) {
        // Replace the picked image with the cropped file and return it
        imageItems.remove(0);
        ImageItem rImageItem = new ImageItem();
        rImageItem.path = file.getAbsolutePath();
        imageItems.add(rImageItem);
        Intent intent = new Intent();
        intent.putExtra("extra_result_items", imageItems);
        // The result data carries the whole list under "extra_result_items", with the cropped item
        // at the end.
        setResult(1004, intent);
        finish();
    }

    @Override
    public void onBitmapSaveError(File file) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.iv_rotate) {
            cropView.rotateImage();
        } else if (id == R.id.btn_ok) {
            // The activity finishes after OK only when onBitmapSaveSuccess is called.
            // onBitmapSaveError has an empty body, so on a failed save the screen stays open.
            cropView.saveBitmapToFile(pickerConfig.getCropCacheFolder(this), outputWidth, outputHeight, saveOriginal);
        }
    }

}
