package com.zz.icebag.bean;

/**
 * Reply envelope of a request that returns no data.
 */
public class SuccessBean {
    private int ReturnCode;
    private String ErrorMessage;
    private boolean IsSuccess;

    public int getReturnCode() {
        return ReturnCode;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }
}
