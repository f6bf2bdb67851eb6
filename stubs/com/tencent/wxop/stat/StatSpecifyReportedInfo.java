// Stand-in for Tencent MTA statistics (com.tencent.wxop.stat), which no registry serves: only the members that the
// in-tree file com/tencent/wxop/stat/a/e.java calls, with plain behaviour of our own.
package com.tencent.wxop.stat;

public class StatSpecifyReportedInfo {
    private String appKey;
    private String installChannel;
    private String version;
    private boolean important;

    public String getAppKey() {
        return appKey;
    }

    public String getInstallChannel() {
        return installChannel;
    }

    public String getVersion() {
        return version;
    }

    public boolean isImportant() {
        return important;
    }
}
