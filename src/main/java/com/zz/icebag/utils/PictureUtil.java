package com.zz.icebag.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

public class PictureUtil {

    // Images larger than this (either side, in pixels) are decoded at a smaller size.
    private static final int MAX_SIDE = 1280;

    /**
     * Writes srcPath as a JPEG of the given quality to dstPath and returns dstPath. If the image
     * can't be read or written, srcPath is returned instead.
     */
    public static String compressImage(String srcPath, String dstPath, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int inSampleSize = 1;
        while (options.outWidth / inSampleSize > MAX_SIDE || options.outHeight / inSampleSize > MAX_SIDE) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null || dstPath == null) {
            return srcPath;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(dstPath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return srcPath;
        } finally {
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return dstPath;
    }
}
