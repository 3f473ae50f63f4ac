package com.zz.icebag.bean;

/**
 * Reply of userDetail: the user's profile, with the fields of the user in a login reply.
 */
public class UserInfoBean {
    private int ReturnCode;
    private String ErrorMessage;
    private boolean IsSuccess;
    private UserBean.DataBean.UserInfoBean Data;

    public int getReturnCode() {
        return ReturnCode;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public UserBean.DataBean.UserInfoBean getData() {
        return Data;
    }
}
