// Stand-in for the iLive SDK's com.tencent.ilivesdk.ILiveMemStatusLisenter (SDK not served by any registry; the
// misspelling is the SDK's). Events: 3/4 camera video on/off, 7/8 screen video on/off.
package com.tencent.ilivesdk;

public interface ILiveMemStatusLisenter {
    boolean onEndpointsUpdateInfo(int updateEvent, String[] updateList);
}
