/*
 * Two-method callback: result text on success, an error message on failure.
 */
package com.zz.icebag.httpconfig;

public interface OnSuccessAndFaultListener {
    void onSuccess(String result);
    void onFault(String errorMsg);
}
