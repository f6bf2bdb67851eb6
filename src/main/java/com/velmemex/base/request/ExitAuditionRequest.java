/*
 * Two-int holder: ExitType can only be set, while KeyId can be both set and read.
 */
package com.velmemex.base.request;

import java.io.Serializable;

public class ExitAuditionRequest implements Serializable {
    /**
     * Stays 0 when setExitType is never called.
     */
    private int ExitType;
    private int KeyId;

    public void setExitType(int exitType) {
        this.ExitType = exitType;
    }

    public int getKeyId() {
        return KeyId;
    }

    public void setKeyId(int keyId) {
        this.KeyId = keyId;
    }
}
