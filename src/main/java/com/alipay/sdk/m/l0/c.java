/*
 * Pairs a string with a nullable Boolean and reports whether it is set.
 */
package com.alipay.sdk.m.l0;

public class c {
    public String OooO00o;
    public Boolean OooO0O0 = null;

    public final boolean OooO00o() {
        return this.OooO0O0 != null;
    }
}
