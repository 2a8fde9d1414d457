/*
 * Works on the shared ImagePicker singleton's selection. It clears the selection on start, listens
 * for changes to redraw the button and grid, and finally hands the selection to ImageCropPActivity
 * or back to the caller. In camera mode the path runs from permission to takePhoto, then
 * onActivityResult, then complete. In grid mode ImageDataSource fills images, taps call
 * addSelectedImageItem, onImageSelected redraws, and the confirm button calls complete. photoFile
 * is kept in the saved state, so a recreated screen waits for the pending camera result instead of
 * opening the camera again.
 */
package com.belvovel.dtpdoctor.picker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovel.dtpdoctor.util.CameraUtils;
import com.belvovel.dtpdoctor.util.PermissionUtils;
import com.lzy.imagepicker.ImageDataSource;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Image picker screen. With showCamera (the "拍照" choice) it opens the camera at once and
 * returns the photo; otherwise it shows the device's images, taps toggle them up to the limit and
 * the confirm button returns them. Either way a single image goes through ImageCropPActivity
 * first when ImagePicker.isCrop(). Result: code 1004 with "extra_result_items"
 * (ArrayList&lt;ImageItem&gt;); back returns nothing.
 */
public class ImageGridActivity extends AppCompatActivity implements ImagePicker.OnImageSelectedListener, View.OnClickListener {

    /**
     * Read once in onCreate. The camera flag defaults to false, so the grid is shown.
     */
    public static final String EXTRA_SHOW_CAMERA = "showCamera";
    public static final String EXTRA_LIMIT = "limit";
    /**
     * Tells the camera and crop answers apart in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 2001;
    private static final int REQUEST_CROP = 2002;
    private static final String STATE_PHOTO_FILE = "photoFile";

    private ImagePicker imagePicker;
    private boolean showCamera;
    private int limit;
    private final List<ImageItem> images = new ArrayList<>();
    private GridAdapter adapter;
    private Button okButton;
    /**
     * Set by takePhoto before the camera opens and read when its result arrives. After recreation
     * it is restored from STATE_PHOTO_FILE.
     */
    private File photoFile;

    /**
     * The caller's result check must look for code 1004, not RESULT_OK.
     */
    public static void lunch(Activity activity, boolean showCamera, int limit, int requestCode) {
        Intent intent = new Intent(activity, ImageGridActivity.class);
        intent.putExtra(EXTRA_SHOW_CAMERA, showCamera);
        intent.putExtra(EXTRA_LIMIT, limit);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_grid);

        showCamera = getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, false);
        // The limit defaults to 1 image when the extra is absent.
        limit = getIntent().getIntExtra(EXTRA_LIMIT, 1);
        imagePicker = ImagePicker.getInstance();
        // Each pick starts from an empty selection; ImageCropPActivity reads it back.
        imagePicker.clearSelectedImages();
        // The singleton outlives this screen, so the listener is removed again in onDestroy.
        imagePicker.addOnImageSelectedListener(this);
        if (savedInstanceState != null) {
            String photoPath = savedInstanceState.getString(STATE_PHOTO_FILE);
            if (photoPath != null) {
                photoFile = new File(photoPath);
            }
        }

        findViewById(R.id.btn_back).setOnClickListener(this);
        okButton = findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);

        // Columns are screen width divided by cell width, rounded down and never below 1. For
        // example, 1080 px wide with 350 px cells gives 3 columns.
        int itemWidth = Utils.getImageItemWidth(this);
        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this,
                Math.max(1, getResources().getDisplayMetrics().widthPixels / itemWidth)));
        adapter = new GridAdapter(itemWidth);
        recyclerView.setAdapter(adapter);

        if (showCamera) {
            if (photoFile != null) {
                // The camera was opened before this screen was recreated; its result is still to come.
                return;
            }
            // Refusing the permission closes the screen with no result set.
            PermissionUtils.requestPermissionWithCancel(new PermissionUtils.PermissionCallback() {
                @Override
                public void allowed() {
                    takePhoto();
                }

                @Override
                public void cancel() {
                    finish();
                }
            }, this, Manifest.permission.CAMERA);
        } else {
            new ImageDataSource(this, null, imageFolders -> {
                // The callback replaces the list instead of appending to it, so a repeated load
                // does not duplicate images.
                images.clear();
                // The first folder holds all images.
                if (!imageFolders.isEmpty()) {
                    images.addAll(imageFolders.get(0).images);
                }
                adapter.notifyDataSetChanged();
            });
        }
    }

    private void takePhoto() {
        // The file sits in the app's cache and is named by the current time in milliseconds, so
        // successive photos get distinct names.
        photoFile = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = Uri.fromFile(photoFile);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.belvovel.dtpdoctor.fileprovider", photoFile);
        }
        CameraUtils.openCamera(this, uri, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == RESULT_OK) {
                // addTime is in seconds: the milliseconds from currentTimeMillis divided by 1000.
                ImageItem item = new ImageItem();
                item.name = photoFile.getName();
                item.path = photoFile.getAbsolutePath();
                item.size = photoFile.length();
                item.mimeType = "image/jpeg";
                item.addTime = System.currentTimeMillis() / 1000;
                // Adding the photo fires onImageSelected before complete decides between cropping
                // and returning.
                imagePicker.addSelectedImageItem(0, item, true);
                complete();
            } else {
                // A cancelled or failed capture ends the screen with no result.
                finish();
            }
        } else if (requestCode == REQUEST_CROP) {
            // The crop screen answers 1004 with the cropped file; its back button returns to the
            // grid (or, after a photo, ends the pick).
            if (resultCode == 1004) {
                // The crop screen's data is passed on unchanged with the same 1004 code.
                setResult(1004, data);
                finish();
            } else if (showCamera) {
                // After a photo there is no grid to go back to, so backing out of the crop ends
                // the pick.
                finish();
            }
        }
    }

    private void complete() {
        // Cropping happens only when exactly one image is selected. With two or more, the list is
        // returned uncropped.
        if (imagePicker.isCrop() && imagePicker.getSelectImageCount() == 1) {
            startActivityForResult(new Intent(this, ImageCropPActivity.class), REQUEST_CROP);
            return;
        }
        Intent intent = new Intent();
        // The selection is copied into an ArrayList so it can be put into the Intent as a
        // Serializable extra.
        intent.putExtra("extra_result_items", new ArrayList<>(imagePicker.getSelectedImages()));
        setResult(1004, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        } else if (v.getId() == R.id.btn_ok) {
            complete();
        }
    }

    @Override
    public void onImageSelected(int position, ImageItem item, boolean isAdd) {
        // The button is disabled at zero images. Otherwise it shows the count against the limit,
        // for example 2 of 9.
        int count = imagePicker.getSelectImageCount();
        okButton.setEnabled(count > 0);
        okButton.setText(count > 0
                ? getString(R.string.ip_select_complete, count, limit)
                : getString(R.string.ip_complete));
        // The whole grid is redrawn so every check box matches the singleton's selection.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only after takePhoto has run, which is what lets onCreate detect a pending camera
        // result.
        if (photoFile != null) {
            outState.putString(STATE_PHOTO_FILE, photoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onDestroy() {
        imagePicker.removeOnImageSelectedListener(this);
        super.onDestroy();
    }

    private class GridAdapter extends RecyclerView.Adapter<GridAdapter.Holder> {

        private final int itemWidth;

        GridAdapter(int itemWidth) {
            this.itemWidth = itemWidth;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_grid, parent, false);
            // Setting the height to the width makes each cell square.
            view.getLayoutParams().height = itemWidth;
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            ImageItem item = images.get(position);
            imagePicker.getImageLoader().displayImage(ImageGridActivity.this, item.path, holder.thumb, itemWidth, itemWidth);
            holder.check.setChecked(imagePicker.isSelect(item));
            holder.itemView.setOnClickListener(v -> {
                // The position is read at tap time because the position passed to bind can be
                // stale by the time of the tap.
                int pos = holder.getAdapterPosition();
                ImageItem clicked = images.get(pos);
                boolean isAdd = !imagePicker.isSelect(clicked);
                // Only adding is limited, and removing always works. For example, with limit 1 and
                // one image chosen, tapping another shows the toast and changes nothing.
                if (isAdd && imagePicker.getSelectImageCount() >= limit) {
                    Toast.makeText(ImageGridActivity.this, getString(R.string.ip_select_limit, limit), Toast.LENGTH_SHORT).show();
                    return;
                }
                // This fires onImageSelected, whose grid refresh redraws the check box.
                imagePicker.addSelectedImageItem(pos, clicked, isAdd);
            });
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ImageView thumb;
            final CheckBox check;

            Holder(View itemView) {
                super(itemView);
                thumb = itemView.findViewById(R.id.iv_thumb);
                check = itemView.findViewById(R.id.cb_check);
            }
        }
    }
}
