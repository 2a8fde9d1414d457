/*
 * Holds one process-wide map from a key to a list of image strings. getInstance creates it lazily,
 * under a class lock with a second null check, so concurrent first calls build a single instance.
 * get returns the list for a key, typed as Object, or null when the key is absent.
 */
package com.belvovel.dtpdoctor.uploadimage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadImageCache {
    private Map<String,List<String>> cache;

    private static UploadImageCache instance;

    private UploadImageCache() {
        cache = new HashMap<>();
    }

    public static UploadImageCache getInstance() {
        if (instance == null) {
            synchronized (UploadImageCache.class) {
                if (instance == null) {
                    instance = new UploadImageCache();
                }
            }
        }
        return instance;
    }

    public Object get(String key)
    {
        if (cache == null || instance == null) {
            throw new RuntimeException("you need init first");
        }
        return cache.get(key);
    }

}
