/*
 * Reports an outcome: onSuccess carries a SuccessBean, while OnFail carries no detail.
 */
package com.zz.icebag.view;

import com.zz.icebag.BaseMvp.BaseView;
import com.zz.icebag.bean.SuccessBean;

/**
 * 分享view
 */
public interface shareView extends BaseView {
    void onSuccess(SuccessBean entity);
    void OnFail();
}
