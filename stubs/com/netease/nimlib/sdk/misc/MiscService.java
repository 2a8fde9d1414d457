// Stand-in for the NetEase IM SDK: size and clearing of the cache folders on disk.
package com.netease.nimlib.sdk.misc;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimServer;

import java.io.File;
import java.util.List;

public class MiscService {
    MiscService() {
    }

    /** Bytes of the files in those folders; with start and end both 0 every file counts, else those modified in [start, end]. */
    public InvocationFuture<Long> getSizeOfDirCache(List<DirCacheFileType> types, long startTime, long endTime) {
        long size = 0;
        for (DirCacheFileType type : types) {
            size += walk(new File(NimServer.getStorageRoot(), type.getDirName()), startTime, endTime, false);
        }
        return NimServer.done(size);
    }

    /** Deletes the files that getSizeOfDirCache would count. */
    public InvocationFuture<Void> clearDirCache(List<DirCacheFileType> types, long startTime, long endTime) {
        for (DirCacheFileType type : types) {
            walk(new File(NimServer.getStorageRoot(), type.getDirName()), startTime, endTime, true);
        }
        return NimServer.done(null);
    }

    private static long walk(File dir, long start, long end, boolean delete) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files == null) {
            return 0;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                size += walk(f, start, end, delete);
            } else if ((start == 0 && end == 0) || (f.lastModified() >= start && f.lastModified() <= end)) {
                size += f.length();
                if (delete) {
                    f.delete();
                }
            }
        }
        return size;
    }
}
