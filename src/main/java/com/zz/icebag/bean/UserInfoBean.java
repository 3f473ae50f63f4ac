package com.zz.icebag.bean;

/**
 * Reply of userDetail: the user's profile, with the fields of the user in a login reply.
 */
public class UserInfoBean extends SuccessBean {
    private UserBean.DataBean.UserInfoBean Data;

    public UserBean.DataBean.UserInfoBean getData() {
        return Data;
    }
}
