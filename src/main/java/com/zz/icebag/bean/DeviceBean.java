package com.zz.icebag.bean;

/**
 * A device shown by name.
 */
public class DeviceBean {
    private String Name;

    public String getName() {
        return Name;
    }
}
