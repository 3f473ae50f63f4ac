/*
 * Reports an outcome: onSuccess hands over a UserBean, while OnFail carries nothing.
 */
package com.zz.icebag.view;

import com.zz.icebag.BaseMvp.BaseView;
import com.zz.icebag.bean.UserBean;

public interface loginView extends BaseView {
    void onSuccess(UserBean userBean);
    void OnFail();
}
