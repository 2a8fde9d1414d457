/*
 * Downloads the launch-ad image in the background, copies it into a folder under the app cache
 * directory, and records the local path in PreferenceCache, keyed by the image URL. getAdImagePath
 * later looks that path up with the imageUrl of the launch ad stored in AppPrefs. It therefore
 * returns a path only after cacheAdImage has finished for that same URL.
 */
package com.belvovel.dtpdoctor.util;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.app.AppHolder;
import com.netease.nim.uikit.common.util.file.AttachmentStore;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class AdImageCache {


    /**
     * 开屏广告本地缓存路径
     *
     * @return String 图片本地缓存路径
     */
    public static String getAdImagePath() {
        // Returns null when no launch ad is stored or its imageUrl is empty; otherwise returns
        // whatever PreferenceCache holds under that URL.
        return AppPrefs.getLaunchAds() != null && !TextUtils.isEmpty(AppPrefs.getLaunchAds().imageUrl) ? PreferenceCache.getString(AppPrefs.getLaunchAds().imageUrl) : null;
    }

    /**
     * 启动页广告图片缓存
     *
     * @param url url
     */
    public static void cacheAdImage(Context context, String url) {
        Logs.info(Logs.LogType.OTHER, "广告图片：url=" + url);
        Observable
                .<File>create(emitter -> {
                    try {
                        // Passing Integer.MIN_VALUE for both sizes is Glide's original-size
                        // marker, so the file is fetched at full size; get() blocks, which is why
                        // this runs on the io scheduler.
                        File adPic = Glide.with(context).download(url).submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                .get();
                        emitter.onNext(adPic);
                    } catch (Exception e) {
                        Logs.info(Logs.LogType.OTHER, e);
                    }
                    // On failure onNext is skipped and only onComplete fires, so the consumer
                    // below never runs and no path is recorded.
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        try {
                            File picCacheDir = new File(AppHolder.getApplication().getCacheDir().getAbsolutePath() + File.separator + "ddhy" + File.separator);
                            // The URL string itself is used as the file name inside the cache
                            // folder.
                            File pathName = new File(picCacheDir, url);
                            AttachmentStore.copy(file.getPath(), pathName.getPath());
                            // The URL-to-path mapping is written only after the copy returns; if
                            // the copy throws, the catch below skips it.
                            PreferenceCache.putString(url, pathName.getPath());
                            Logs.info(Logs.LogType.OTHER, "广告图片：store path=" + pathName.getPath());
                            if (pathName.exists()) {
                                Logs.info(Logs.LogType.OTHER, "广告图片：exists =" + pathName.exists());
                            }
                        } catch (Exception e) {
                            Logs.info(Logs.LogType.OTHER, e);
                        }
                    }
                });
    }
}
