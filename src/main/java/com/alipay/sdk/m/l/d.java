/*
 * Holds one shared static reference and declares an empty nested interface.
 */
package com.alipay.sdk.m.l;

/**
 * 全局变量
 *
 */
public class d {
	public interface a_2 {

	}

	public static com.alipay.sdk.m.a0.d.g OooO00o;
}
