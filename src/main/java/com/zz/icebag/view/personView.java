/*
 * Two data-less outcome callbacks; implementers learn only success or failure, nothing more.
 */
package com.zz.icebag.view;

import com.zz.icebag.BaseMvp.BaseView;

public interface personView extends BaseView {
    void onSuccess();
    void OnFail();
}
