package com.zz.icebag.utils;

import android.app.Activity;
import android.content.Intent;

import com.lzy.imagepicker.ui.ImageGridActivity;

public class PictureSelectUtil {

    /**
     * Opens the image picker; it answers onActivityResult with result code 1004 and the picked
     * images in "extra_result_items".
     */
    public static void selectImage(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ImageGridActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
