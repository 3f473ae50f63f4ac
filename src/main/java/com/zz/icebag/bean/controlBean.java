package com.zz.icebag.bean;

/**
 * Reply of qryDeviceIsOnLine: Data is true while the device is online.
 */
public class controlBean extends SuccessBean {
    private boolean Data;

    public boolean isData() {
        return Data;
    }
}
