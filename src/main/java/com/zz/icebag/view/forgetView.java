/*
 * Reports outcomes through two onSuccess overloads, for a CodeBean or a SuccessBean, plus a
 * data-less OnFail.
 */
package com.zz.icebag.view;

import com.zz.icebag.BaseMvp.BaseView;
import com.zz.icebag.bean.CodeBean;
import com.zz.icebag.bean.SuccessBean;

/**
 * 获取密码view
 */
public interface forgetView extends BaseView {
    void onSuccess(CodeBean entity);
    void onSuccess(SuccessBean entity);
    void OnFail();
}
