package com.ixbebex.i18n.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.auth.WxPayHelper;

/**
 * The activity WeChat opens (package + ".wxapi.WXEntryActivity") to answer a request of this app,
 * such as a sign-in: the SDK reads the answer from the intent and WxPayHelper hands it to the
 * callback waiting for it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity has no screen of its own. It hands the intent to the SDK and closes right
        // away.
        WxPayHelper.getApi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Every response, whatever its type, goes to WxPayHelper.
        WxPayHelper.onResponse(resp);
    }
}
