package com.zz.icebag.bean;

/**
 * Reply of SendCode: Data holds the code.
 */
public class CodeBean {
    private int ReturnCode;
    private String ErrorMessage;
    private boolean IsSuccess;
    private String Data;

    public int getReturnCode() {
        return ReturnCode;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getData() {
        return Data;
    }
}
