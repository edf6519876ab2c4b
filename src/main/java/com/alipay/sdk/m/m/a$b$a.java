/*
 * Background job that sends one given record and, if that succeeds or the record is empty, drains
 * up to four stored pending records. Each pass rereads the store under the store class lock and
 * takes its first entry. A failed send or an empty store ends the loop.
 */
package com.alipay.sdk.m.m;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.m.x.f;

import java.util.Map;

/**
 * 重试任务。
 *
 */
public class a$b$a implements Runnable {

    public final String OoooO0O;
    public final Context OoooO;

    public a$b$a(String cachedValue, Context context) {
        this.OoooO0O = cachedValue;
        this.OoooO = context;
    }

    @Override
    public final void run() {
        if (TextUtils.isEmpty(this.OoooO0O) || a_2.b.OooO0O0(this.OoooO, this.OoooO0O)) {
            // 调用成功，开始检查历史日志
            for (int i = 0; i < 4; i++) {
                // 依次取出，每次重新读取
                String valueItem = null;

				Context context = this.OoooO;
				synchronized (a_2.a_3.class) {
					if (context != null) {
						a_2.a_3.a_4 recordMap = a_2.a_3.OooO00o(context);
						if (!recordMap.OooO00o.isEmpty()) {
							try {
								// A successful send removes every entry with that content, so the
								// next pass sees a new first entry.
								valueItem = (String) ((Map.Entry) recordMap.OooO00o.entrySet().iterator().next()).getValue();
							} catch (Throwable e) {
								f.OooO00o(e);
							}
						}
					}
				}

                if (!TextUtils.isEmpty(valueItem)) {
                    if (!a_2.b.OooO0O0(this.OoooO, valueItem)) {
                        break;
                    }
                } else {
                    break;
                }
            }
        }
    }
}
