// Stand-in for the Alipay SDK's PayTask, which the registry does not serve. Paying needs the Alipay client or its web
// page, which are not here: every payment answers unpaid (resultStatus 4000, payment failed).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Runs an Alipay payment for a signed order string. */
public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Returns the payment's answer: resultStatus, result and memo. Never paid here. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay is not available");
        return result;
    }

    public String getVersion() {
        return "stand-in";
    }
}
