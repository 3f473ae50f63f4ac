package com.zz.icebag.bean;

import java.util.List;

/**
 * Reply of qryDeviceMember: the members a device is shared with.
 */
public class DeviceMemberBean {
    private int ReturnCode;
    private String ErrorMessage;
    private boolean IsSuccess;
    private List<DataBean> Data;

    public int getReturnCode() {
        return ReturnCode;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String UserId;
        private String UserName;
        private String TelPhone;

        public String getUserId() {
            return UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public String getTelPhone() {
            return TelPhone;
        }
    }
}
