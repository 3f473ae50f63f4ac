/*
 * Display callbacks an MVP view provides: loading indicator and toast messages.
 */
package com.zz.icebag.BaseMvp;

public interface BaseView {
    void showLoading();

    void showToast(String msg);

    void hideLoading();
}
