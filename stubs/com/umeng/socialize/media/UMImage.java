// Stand-in for Umeng share SDK (com.umeng.socialize): an image attached to a share.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
