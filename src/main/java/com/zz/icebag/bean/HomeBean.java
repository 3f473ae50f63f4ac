/*
 * Carries the device list on top of the shared reply envelope: Data wraps LsList, and each entry
 * holds an identity, a name and a type.
 */
package com.zz.icebag.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of qryBinDingDevice: the user's devices; Type 1 for the owner's own, 2 for shared ones.
 */
public class HomeBean extends SuccessBean {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean implements Serializable {
        private List<LsListBean> LsList;

        public List<LsListBean> getLsList() {
            return LsList;
        }

        /**
         * Serializable because HomeFragment passes an entry to ControlActivity as the Intent extra
         * "LsListBean"; Identity is the value a delete request sends.
         */
        public static class LsListBean implements Serializable {
            private String Identity;
            private String Name;
            private int Type;

            public String getIdentity() {
                return Identity;
            }

            public String getName() {
                return Name;
            }

            public int getType() {
                return Type;
            }
        }
    }
}
