/*
 * Nests the login result two levels deep: Data holds the token and UserInfo, and UserInfo holds
 * the account fields. Every level is Serializable, so the whole object can travel in an Intent.
 * UserInfoBean reuses the innermost type as its own Data, so both replies share one set of fields.
 */
package com.zz.icebag.bean;

import java.io.Serializable;

/**
 * Reply of login: the token and the user; handed to LoginNextActivity as extra "userBean".
 */
public class UserBean extends SuccessBean {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean implements Serializable {
        /**
         * Token sits beside UserInfo, not inside it, so a userDetail reply, which carries only the
         * inner type, has no token.
         */
        private String Token;
        private UserInfoBean UserInfo;

        public String getToken() {
            return Token;
        }

        public UserInfoBean getUserInfo() {
            return UserInfo;
        }

        /**
         * Only UserName, BirthDay, SexNo and Avatar have setters; the other fields are read-only
         * through this class.
         */
        public static class UserInfoBean implements Serializable {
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

            /**
             * The setters change this instance only; nothing here sends the change anywhere.
             */
            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getBirthDay() {
                return BirthDay;
            }

            public void setBirthDay(String BirthDay) {
                this.BirthDay = BirthDay;
            }

            public String getSexNo() {
                return SexNo;
            }

            public void setSexNo(String SexNo) {
                this.SexNo = SexNo;
            }

            public String getAvatar() {
                return Avatar;
            }

            public void setAvatar(String Avatar) {
                this.Avatar = Avatar;
            }
        }
    }
}
