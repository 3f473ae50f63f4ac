/*
 * Two outcome callbacks, neither carrying data, added to those inherited from BaseView.
 */
package com.zz.icebag.view;

import com.zz.icebag.BaseMvp.BaseView;

public interface addView extends BaseView {
    void onSuccess();
    void OnFail();
}
