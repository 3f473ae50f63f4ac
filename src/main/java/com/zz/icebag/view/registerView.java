/*
 * Reports outcomes through four onSuccess overloads, one per bean type, chosen by the argument's
 * static type; a bare null argument would be ambiguous, and OnFail carries no detail.
 */
package com.zz.icebag.view;

import com.zz.icebag.BaseMvp.BaseView;
import com.zz.icebag.bean.CodeBean;
import com.zz.icebag.bean.SuccessBean;
import com.zz.icebag.bean.SuccessStrBean;
import com.zz.icebag.bean.UserInfoBean;

/**
 * 注册view
 */
public interface registerView extends BaseView {
    void onSuccess(CodeBean entity);
    void onSuccess(SuccessBean entity);
    void onSuccess(SuccessStrBean entity);
    void onSuccess(UserInfoBean entity);
    void OnFail();
}
