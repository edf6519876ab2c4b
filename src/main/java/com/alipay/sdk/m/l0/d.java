/*
 * Holds a value, an integer code and an expiry time, all printed by toString.
 */
package com.alipay.sdk.m.l0;

public class d {
    public String OooO00o;//数据
    public int OooO0O0;
    public long OooO0OO;// 过期时间

    @Override
    public final String toString() {
        return "ValueData{value='" + this.OooO00o + "', code=" + this.OooO0O0 + ", expired=" + this.OooO0OO + '}';
    }
}
