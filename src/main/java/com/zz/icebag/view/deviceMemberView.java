/*
 * Reports outcomes; the compiler picks the onSuccess overload from the argument's static type,
 * DeviceMemberBean or SuccessBean.
 */
package com.zz.icebag.view;

import com.zz.icebag.BaseMvp.BaseView;
import com.zz.icebag.bean.DeviceMemberBean;
import com.zz.icebag.bean.SuccessBean;

/**
 * 设备成员view
 */
public interface deviceMemberView extends BaseView {
    void onSuccess(DeviceMemberBean entity);
    void onSuccess(SuccessBean entity);
    void OnFail();
}
