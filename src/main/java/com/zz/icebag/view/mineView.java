/*
 * Reports an outcome: onSuccess hands over a UserInfoBean, while OnFail carries nothing.
 */
package com.zz.icebag.view;

import com.zz.icebag.BaseMvp.BaseView;
import com.zz.icebag.bean.UserInfoBean;

public interface mineView extends BaseView {
    void onSuccess(UserInfoBean userBean);
    void OnFail();
}
