package com.zz.icebag.bean;

/**
 * Reply whose Data is a string, such as the path of an uploaded image.
 */
public class SuccessStrBean {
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
