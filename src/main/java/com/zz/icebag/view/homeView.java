/*
 * Reports outcomes through onSuccess overloads for HomeBean or SuccessBean; OnFail gives
 * implementers no failure detail.
 */
package com.zz.icebag.view;

import com.zz.icebag.BaseMvp.BaseView;
import com.zz.icebag.bean.HomeBean;
import com.zz.icebag.bean.SuccessBean;

/**
 * 首页view
 */
public interface homeView extends BaseView {
    void onSuccess(HomeBean entity);
    void onSuccess(SuccessBean entity);
    void OnFail();
}
