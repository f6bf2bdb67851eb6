/*
 * Carries the SuccessRecords array of BigInteger ids. toString prints it through Arrays.toString,
 * which yields null when the array was never set.
 */
package com.velmemex.base.bean;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Arrays;

public class ErrorRecordsBean implements Serializable {
    private BigInteger[] SuccessRecords;

    public BigInteger[] getSuccessRecords() {
        return SuccessRecords;
    }

    @Override
    public String toString() {
        return "ErrorRecordsBean{SuccessRecords=" + Arrays.toString(SuccessRecords) + "}";
    }
}
