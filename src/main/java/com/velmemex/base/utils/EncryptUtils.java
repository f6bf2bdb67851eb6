/*
 * A static pass-through with no state of its own.
 */
package com.velmemex.base.utils;

/**
 * 加密工具（MD5 由 AndroidUtilCode 计算）
 */
public class EncryptUtils {
    public static String encryptMD5ToString(String data) {
        // The fully qualified name is needed because this class shares its simple name with the
        // library class.
        return com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(data);
    }
}
