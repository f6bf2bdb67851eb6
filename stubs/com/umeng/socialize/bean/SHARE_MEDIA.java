// Stand-in for Umeng share SDK (com.umeng.socialize): the platform enum; only the constants the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
