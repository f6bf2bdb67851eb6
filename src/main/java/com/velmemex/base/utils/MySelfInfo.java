/*
 * A lazily created singleton holding one int shared across the process; it reads 0 until
 * setIdStatus is called.
 */
package com.velmemex.base.utils;

/**
 * 直播中自己的身份
 */
public class MySelfInfo {
    private static MySelfInfo instance;
    private int idStatus;

    public static synchronized MySelfInfo getInstance() {
        if (instance == null) {
            instance = new MySelfInfo();
        }
        return instance;
    }

    public int getIdStatus() {
        return idStatus;
    }

    public void setIdStatus(int idStatus) {
        this.idStatus = idStatus;
    }
}
