/*
 * Holder with a string fixed at construction and two mutable fields.
 */
package com.alipay.sdk.m.l0;

public class a_2 {
    public String OooO0O0;
    public long OooO00o;
    public final String OooO0OO;

    public a_2(String string) {
        this.OooO0OO = string;
    }
}
