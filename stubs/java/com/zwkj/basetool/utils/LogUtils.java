// Stand-in for the com.zwkj.basetool library's LogUtils, written from its callers in this app.
package com.zwkj.basetool.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    /** Logs msg at info level; a null message is logged as "null". */
    public static void i(String msg) {
        Log.i(TAG, msg == null ? "null" : msg);
    }
}
