/*
 * Holds a reply made of an integer return code, a string Data payload, an error message and a
 * success flag, with one getter and setter per field and no other logic.
 */
package com.zz.icebag.model;

public class VersionBean {

    /**
     * ReturnCode : 0
     * Data :
     * ErrorMessage :
     * IsSuccess : true
     */

    private int ReturnCode;
    private String Data;
    private String ErrorMessage;
    /**
     * The getter for this flag is isIsSuccess, following the bean is-prefix rule for booleans.
     */
    private boolean IsSuccess;

    public int getReturnCode() {
        return ReturnCode;
    }

    public void setReturnCode(int ReturnCode) {
        this.ReturnCode = ReturnCode;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String ErrorMessage) {
        this.ErrorMessage = ErrorMessage;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }
}
