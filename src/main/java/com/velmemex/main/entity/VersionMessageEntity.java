/*
 * Serializable holder for an app version record: a version code, name, download address, update
 * text and a force flag. Callers read it through getters, and only the version code can be set
 * after construction.
 */
package com.velmemex.main.entity;

import java.io.Serializable;

public class VersionMessageEntity implements Serializable {
    /**
     * VersionCode : 1
     * VersionName : 1.0
     * DownloadUrl : string
     * UpdateContent : string
     * IsForce : false
     */

    private int VersionCode;
    private String VersionName;
    private String DownloadUrl;
    private String UpdateContent;
    private boolean IsForce;

    public int getVersionCode() {
        return VersionCode;
    }

    public void setVersionCode(int VersionCode) {
        this.VersionCode = VersionCode;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public String getUpdateContent() {
        return UpdateContent;
    }

    /**
     * IsForce is never set in this class, so it reads false unless a serializer or reflection
     * fills it.
     */
    public boolean isForce() {
        return IsForce;
    }
}
