/*
 * Two data-less outcome callbacks; implementers learn only whether the request succeeded.
 */
package com.zz.icebag.view;

import com.zz.icebag.BaseMvp.BaseView;

/**
 * 消息view
 */
public interface newsView extends BaseView {
    void onSuccess();
    void OnFail();
}
