/*
 * Holds one shared static reflection Method slot, null until assigned.
 */
package com.alipay.sdk.m.l0;

import java.lang.reflect.Method;

public class b {
	public static Method OooO00o = null;
}
