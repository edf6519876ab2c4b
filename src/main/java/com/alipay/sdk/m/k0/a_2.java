/*
 * Declares an empty class with no fields or methods.
 */
package com.alipay.sdk.m.k0;

public class a_2 {
}
