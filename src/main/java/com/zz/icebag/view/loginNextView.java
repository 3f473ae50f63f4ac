/*
 * Two data-less outcome callbacks extending BaseView; neither success nor failure carries
 * anything.
 */
package com.zz.icebag.view;

import com.zz.icebag.BaseMvp.BaseView;

public interface loginNextView extends BaseView {
    void onSuccess();
    void OnFail();
}
