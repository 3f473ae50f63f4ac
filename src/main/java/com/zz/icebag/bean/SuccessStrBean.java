package com.zz.icebag.bean;

/**
 * Reply whose Data is a string, such as the path of an uploaded image.
 */
public class SuccessStrBean extends SuccessBean {
    private String Data;

    public String getData() {
        return Data;
    }
}
