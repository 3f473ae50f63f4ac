/*
 * Reports an outcome: onSuccess carries a SuccessBean, while OnFail carries no detail.
 */
package com.zz.icebag.view;

import com.zz.icebag.BaseMvp.BaseView;
import com.zz.icebag.bean.SuccessBean;

/**
 * 添加设备view
 */
public interface addDeviceView extends BaseView {
    void onSuccess(SuccessBean entity);
    void OnFail();
}
