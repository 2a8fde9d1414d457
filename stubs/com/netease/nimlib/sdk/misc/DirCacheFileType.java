// Stand-in for the NetEase IM SDK: the cache folders under SDKOptions.sdkStorageRootPath.
package com.netease.nimlib.sdk.misc;

public enum DirCacheFileType {
    THUMB("thumb"), IMAGE("image"), AUDIO("audio");

    private final String dirName;

    DirCacheFileType(String dirName) {
        this.dirName = dirName;
    }

    public String getDirName() {
        return dirName;
    }
}
