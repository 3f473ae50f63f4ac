package com.zz.icebag.bean;

/**
 * Reply of qryDeviceIsOnLine: Data is true while the device is online.
 */
public class controlBean {
    private int ReturnCode;
    private String ErrorMessage;
    private boolean IsSuccess;
    private boolean Data;

    public int getReturnCode() {
        return ReturnCode;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public boolean isData() {
        return Data;
    }
}
