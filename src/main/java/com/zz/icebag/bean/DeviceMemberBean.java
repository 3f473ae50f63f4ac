/*
 * Holds the members of one device as a list of id, name and phone entries on top of the shared
 * reply envelope.
 */
package com.zz.icebag.bean;

import java.util.List;

/**
 * Reply of qryDeviceMember: the members a device is shared with.
 */
public class DeviceMemberBean extends SuccessBean {
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Read-only: the fields have no setters, so entries are filled only from the parsed reply.
     */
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
