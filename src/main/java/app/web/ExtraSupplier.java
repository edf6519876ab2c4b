/*
 * Supplies a string extra read from the FullScreenWebActivity intent on each call. Kind 0 returns
 * EXTRA_URL and any other kind returns EXTRA_TITLE.
 */
package app.web;

import com.ixbebex.web.FullScreenWebActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ExtraSupplier implements Function0 {
    public final int kind;
    public final FullScreenWebActivity activity;

    public ExtraSupplier(FullScreenWebActivity fullScreenWebActivity, int i) {
        this.kind = i;
        this.activity = fullScreenWebActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                int i = FullScreenWebActivity.initMarker;
                String stringExtra = this.activity.getIntent().getStringExtra("EXTRA_URL");
                // The URL is required, so a missing extra throws NullPointerException. A missing
                // title simply yields null.
                Intrinsics.checkNotNull(stringExtra);
                return stringExtra;
            default:
                int i2 = FullScreenWebActivity.initMarker;
                return this.activity.getIntent().getStringExtra("EXTRA_TITLE");
        }
    }
}
