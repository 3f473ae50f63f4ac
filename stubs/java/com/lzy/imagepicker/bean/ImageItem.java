// Stand-in for the ImagePicker library's ImageItem (com.lzy.imagepicker), written from its callers
// in this app.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    /** Absolute path of the image file. */
    public String path;
}
