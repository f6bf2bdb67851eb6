/*
 * Holds a single KeyId string behind a plain getter and setter.
 */
package com.velmemex.base.bean;

import java.io.Serializable;

public class HeartBeatBean implements Serializable {
    private String KeyId;

    public String getKeyId() {
        return KeyId;
    }

    public void setKeyId(String keyId) {
        this.KeyId = keyId;
    }
}
