// Stand-in for lzy ImagePicker com.lzy.imagepicker.bean.ImageFolder.
package com.lzy.imagepicker.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A folder of images: its name, directory path, cover (first image) and images.
 */
public class ImageFolder implements Serializable {

    public String name;
    public String path;
    public ImageItem cover;
    public ArrayList<ImageItem> images = new ArrayList<>();
}
