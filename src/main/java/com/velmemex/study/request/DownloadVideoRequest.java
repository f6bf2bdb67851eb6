package com.velmemex.study.request;

import java.io.Serializable;

/**
 * video/DownLoadVideo (may this video be downloaded once more?) and vod/StudentDownLoadVideo (one
 * more download done).
 */
public class DownloadVideoRequest implements Serializable {

    private String Token;
    private int VideoId;
    private int SectionId;

    public DownloadVideoRequest(String token, int videoId, int sectionId) {
        Token = token;
        VideoId = videoId;
        SectionId = sectionId;
    }
}
