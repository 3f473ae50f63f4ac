/*
 * Reports an outcome: onSuccess carries a SuccessBean, while OnFail carries no detail.
 */
package com.zz.icebag.view;

import com.zz.icebag.BaseMvp.BaseView;
import com.zz.icebag.bean.SuccessBean;

/**
 * 意见反馈
 */
public interface suggestView extends BaseView {
    void onSuccess(SuccessBean entity);
    void OnFail();
}
