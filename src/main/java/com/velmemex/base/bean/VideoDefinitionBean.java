/*
 * Pairs one video URL with its definition name through plain getters and setters.
 */
package com.velmemex.base.bean;

import java.io.Serializable;

/**
 * One definition of a video: its protocol-relative URL and name.
 */
public class VideoDefinitionBean implements Serializable {
    private String URL;
    private String DefinitionName;

    /**
     * Returns the URL exactly as stored. No scheme is added here, so a caller that needs a full
     * address must add one.
     */
    public String getURL() {
        return URL;
    }

    public void setURL(String uRL) {
        this.URL = uRL;
    }

    public String getDefinitionName() {
        return DefinitionName;
    }

    public void setDefinitionName(String definitionName) {
        this.DefinitionName = definitionName;
    }
}
