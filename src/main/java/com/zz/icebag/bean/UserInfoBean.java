package com.zz.icebag.bean;

/**
 * Reply of userDetail: the user's profile.
 */
public class UserInfoBean {
    private int ReturnCode;
    private String ErrorMessage;
    private boolean IsSuccess;
    private DataBean Data;

    public int getReturnCode() {
        return ReturnCode;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String UserId;
        private String LoginNo;
        private String TelPhone;
        private String Password;
        private String RoleId;
        private String UserName;
        private String BirthDay;
        private String SexNo;
        private String Avatar;

        public String getUserId() {
            return UserId;
        }

        public String getLoginNo() {
            return LoginNo;
        }

        public String getTelPhone() {
            return TelPhone;
        }

        public String getPassword() {
            return Password;
        }

        public String getRoleId() {
            return RoleId;
        }

        public String getUserName() {
            return UserName;
        }

        public String getBirthDay() {
            return BirthDay;
        }

        public String getSexNo() {
            return SexNo;
        }

        public String getAvatar() {
            return Avatar;
        }
    }
}
