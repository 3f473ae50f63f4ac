package com.zz.icebag.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyFileUtil {

    /**
     * A new empty JPEG file in the app's external pictures folder, or in its cache folder when
     * there is no external storage.
     */
    public static File createTmpFile(Context context) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || !(dir.exists() || dir.mkdirs())) {
            dir = context.getCacheDir();
        }
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        return File.createTempFile("JPEG_" + time + "_", ".jpg", dir);
    }
}
