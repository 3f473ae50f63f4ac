package com.zz.icebag.bean;

import java.io.Serializable;

/**
 * Reply envelope (ReturnCode, ErrorMessage, IsSuccess) of a request that returns no data; the
 * replies with data extend it with their Data.
 */
public class SuccessBean implements Serializable {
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
