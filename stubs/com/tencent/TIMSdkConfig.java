// Stand-in for the Tencent IM SDK's com.tencent.TIMSdkConfig (SDK not served by any registry).
package com.tencent;

public class TIMSdkConfig {
    private final int sdkAppId;

    public TIMSdkConfig(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }
}
