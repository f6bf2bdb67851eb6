// Stand-in for the iLive SDK's com.tencent.ilivesdk.data.ILivePushRes (SDK not served by any registry): result of a push
// stream; only used as a parameter type.
package com.tencent.ilivesdk.data;

public class ILivePushRes {
}
