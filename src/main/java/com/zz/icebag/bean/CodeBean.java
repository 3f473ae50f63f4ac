package com.zz.icebag.bean;

/**
 * Reply of SendCode: Data holds the code.
 */
public class CodeBean extends SuccessBean {
    private String Data;

    public String getData() {
        return Data;
    }
}
