package com.zz.icebag.utils;

import android.content.Context;
import android.os.Vibrator;

/**
 * Repeating vibration for the device alarm (needs android.permission.VIBRATE).
 */
public class VibrateUtil {

    // Off 500 ms, on 1000 ms, repeated from index 0 until cancelled.
    private static final long[] PATTERN = {500, 1000};

    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(PATTERN, 0);
        }
    }

    public static void virateCancle(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
