// Stand-in for lzy ImagePicker com.lzy.imagepicker.ImagePicker.
package com.lzy.imagepicker;

import android.content.Context;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * App-wide picker settings (set before each pick) and the current selection, shared by the grid,
 * preview and crop screens.
 */
public class ImagePicker {

    /**
     * Unlike the library's ImagePicker, this stub keeps no image folder list, crop style or camera
     * capture helper.
     */
    private static ImagePicker instance;

    private ImageLoader imageLoader;
    private boolean multiMode = true;
    private int selectLimit = 9;
    private boolean showCamera = true;
    private boolean crop = true;
    private boolean showSelectedNumber;
    private boolean saveRectangle = false;
    private int focusWidth = 280;
    private int focusHeight = 280;
    private int outPutX = 800;
    private int outPutY = 800;
    private File cropCacheFolder;

    private final ArrayList<ImageItem> selectedImages = new ArrayList<>();
    private final List<OnImageSelectedListener> imageSelectedListeners = new ArrayList<>();

    public static ImagePicker getInstance() {
        if (instance == null) {
            synchronized (ImagePicker.class) {
                if (instance == null) {
                    instance = new ImagePicker();
                }
            }
        }
        return instance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    /** whether grid cells show the order number of a selected image */
    public boolean isShowSelectedNumber() {
        return showSelectedNumber;
    }

    public void setShowSelectedNumber(boolean showSelectedNumber) {
        this.showSelectedNumber = showSelectedNumber;
    }

    /** whether a crop keeps the whole rectangle instead of scaling to outPutX x outPutY */
    public boolean isSaveRectangle() {
        // The library also has setSaveRectangle; this stub has none, so this stays false.
        return saveRectangle;
    }

    public int getFocusWidth() {
        return focusWidth;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public int getFocusHeight() {
        return focusHeight;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public int getOutPutX() {
        return outPutX;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public int getOutPutY() {
        return outPutY;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    /**
     * Where cropped images are written: the app's cache/ImagePicker/cropTemp unless set; created
     * when missing.
     */
    public File getCropCacheFolder(Context context) {
        if (cropCacheFolder == null) {
            cropCacheFolder = new File(context.getCacheDir(), "ImagePicker/cropTemp");
        }
        if (!cropCacheFolder.exists()) {
            cropCacheFolder.mkdirs();
        }
        return cropCacheFolder;
    }

    public ArrayList<ImageItem> getSelectedImages() {
        return selectedImages;
    }

    public int getSelectImageCount() {
        return selectedImages.size();
    }

    public boolean isSelect(ImageItem item) {
        return selectedImages.contains(item);
    }

    public void clearSelectedImages() {
        selectedImages.clear();
    }

    /**
     * Adds (isAdd) or removes the item, then tells every registered listener.
     */
    public void addSelectedImageItem(int position, ImageItem item, boolean isAdd) {
        if (isAdd) {
            selectedImages.add(item);
        } else {
            selectedImages.remove(item);
        }
        for (OnImageSelectedListener listener : new ArrayList<>(imageSelectedListeners)) {
            listener.onImageSelected(position, item, isAdd);
        }
    }

    public void addOnImageSelectedListener(OnImageSelectedListener listener) {
        imageSelectedListeners.add(listener);
    }

    public void removeOnImageSelectedListener(OnImageSelectedListener listener) {
        imageSelectedListeners.remove(listener);
    }

    public interface OnImageSelectedListener {
        void onImageSelected(int position, ImageItem item, boolean isAdd);
    }
}
