/*
 * Holds a raw java.util.Stack in a public final field.
 */
package com.alipay.sdk.m.webview;

import java.util.Stack;

public class HistoryStack {
    public final Stack history = new Stack();
}
