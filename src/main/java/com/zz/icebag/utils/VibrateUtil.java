package com.zz.icebag.utils;

import android.content.Context;
import android.os.Vibrator;

/**
 * One vibration pattern for the device alarm (needs android.permission.VIBRATE); virateCancle cuts
 * it short.
 */
public class VibrateUtil {

    // Off 500 ms, then on 1000 ms, once.
    private static final long[] PATTERN = {500, 1000};

    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(PATTERN, -1);
        }
    }

    public static void virateCancle(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
