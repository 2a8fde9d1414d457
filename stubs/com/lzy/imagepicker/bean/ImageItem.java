// Stand-in for lzy ImagePicker com.lzy.imagepicker.bean.ImageItem.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * One picked or listed image. Two items are the same image when their paths match.
 */
public class ImageItem implements Serializable {

    public String name;
    public String path;
    /** file size in bytes */
    public long size;
    public String mimeType;
    /** MediaStore DATE_ADDED, in seconds */
    public long addTime;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageItem)) return false;
        String other = ((ImageItem) o).path;
        return path == null ? other == null : path.equals(other);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
