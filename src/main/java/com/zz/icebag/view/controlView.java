/*
 * Reports an outcome: onSuccess delivers a controlBean, while OnFail passes no failure detail.
 */
package com.zz.icebag.view;

import com.zz.icebag.BaseMvp.BaseView;
import com.zz.icebag.bean.controlBean;

/**
 * 控制view
 */
public interface controlView extends BaseView {
    void onSuccess(controlBean entity);
    void OnFail();
}
