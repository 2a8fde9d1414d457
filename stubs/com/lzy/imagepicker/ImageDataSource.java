// Stand-in for lzy ImagePicker com.lzy.imagepicker.ImageDataSource.
package com.lzy.imagepicker;

import android.app.Activity;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.lzy.imagepicker.bean.ImageFolder;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's images from MediaStore (newest first) on a worker thread and hands them back
 * on the main thread, grouped by folder. The first folder holds all images; with a path, only
 * images under that directory are read.
 */
public class ImageDataSource {

    private final Activity activity;
    private final String path;
    private final OnImagesLoadedListener loadedListener;

    public ImageDataSource(Activity activity, String path, OnImagesLoadedListener loadedListener) {
        this.activity = activity;
        this.path = path;
        this.loadedListener = loadedListener;
        // The library loads through the activity's LoaderManager and reloads when MediaStore
        // changes; this stub queries once on its own thread.
        new Thread(this::load, "ImageDataSource").start();
    }

    private void load() {
        String[] projection = {MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.DATE_ADDED};
        String selection = path == null ? null : MediaStore.Images.Media.DATA + " like ?";
        String[] args = path == null ? null : new String[]{path + "%"};
        Map<String, ImageFolder> folders = new LinkedHashMap<>();
        ImageFolder all = new ImageFolder();
        all.name = "所有图片";
        all.path = "/";
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, selection, args, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.name = cursor.getString(0);
                item.path = cursor.getString(1);
                item.size = cursor.getLong(2);
                item.mimeType = cursor.getString(3);
                item.addTime = cursor.getLong(4);
                if (item.path == null || !new File(item.path).exists() || item.size <= 0) {
                    continue;
                }
                File dir = new File(item.path).getParentFile();
                String dirPath = dir == null ? "/" : dir.getAbsolutePath();
                ImageFolder folder = folders.get(dirPath);
                if (folder == null) {
                    folder = new ImageFolder();
                    folder.name = dir == null ? "/" : dir.getName();
                    folder.path = dirPath;
                    folder.cover = item;
                    folders.put(dirPath, folder);
                }
                folder.images.add(item);
                all.images.add(item);
            }
        } catch (RuntimeException e) {
            // no readable MediaStore (permission missing): report no images
        }
        List<ImageFolder> result = new ArrayList<>();
        if (!all.images.isEmpty()) {
            all.cover = all.images.get(0);
            result.add(all);
            result.addAll(folders.values());
        }
        // Unlike the library, which also stores the folders in ImagePicker through setImageFolders
        // before calling the listener, this stub only calls the listener.
        new Handler(Looper.getMainLooper()).post(() -> loadedListener.onImagesLoaded(result));
    }

    public interface OnImagesLoadedListener {
        void onImagesLoaded(List<ImageFolder> imageFolders);
    }
}
