/*
 * Formats a code, memo and result as resultStatus={code};memo={msg};result={...}. The no-argument
 * form uses the entry looked up for code 6001 and an empty result.
 */
package com.alipay.sdk.m.l;

import lorrirex.OcrModeItem;

public class b {

    public static boolean OooO00o;
    public static String OooO0O0;

    public static String OooO00o() {
        c cancelInfo = c.OooO0O0(6001);
        return OooO0O0(cancelInfo.OoooO0O, cancelInfo.OoooO, "");
    }

    public static String OooO0O0(int code, String msg, String result) {
        return OcrModeItem.appendToString(new StringBuilder("resultStatus={").append(code).append("};memo={")
                .append(msg).append("};result={"), result, "}");
    }
}
