/*
 * Declares an empty helper class with no fields or methods.
 */
package com.alipay.sdk.m.webview;

public class DialogHelper {
}
