/*
 * Single no-argument callback for code that must react to cancelled progress.
 */
package com.zz.icebag.httpconfig;

public interface ProgressCancelListener {
    void onCancelProgress();
}
