// Stand-in for the Getui push SDK's PushManager (com.igexin.sdk), written from its callers in this
// app. The push service is not rebuilt: the client id is this install's own random id.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static final String PREFS = "igexin_stub";
    private static final String KEY_CID = "clientid";
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** This install's id: made once (32 hex digits) and kept in SharedPreferences. */
    public synchronized String getClientid(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String cid = sp.getString(KEY_CID, null);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_CID, cid).apply();
        }
        return cid;
    }
}
