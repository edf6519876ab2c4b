/*
 * Supplies values to the result screen through the Action interface, chosen by index. Index 0
 * returns the PHOTO_ITEM_ID extra, or 0 when it is absent. Index 1 reloads the translation and
 * returns Unit. Any other index returns the PHOTO_URI extra.
 */
package app.calsato;

import android.net.Uri;
import android.os.Build;

import com.ixbebex.ui.camera_trans.CalsaToResultActivity;

import compat.CaptureStateHolder;
import functions.Action;
import kotlin.Unit;

public final class TransResultSupplier implements Action {
    // Selects which value this supplier produces.
    public final int index;
    public final CalsaToResultActivity activity;

    public TransResultSupplier(CalsaToResultActivity calsaToResultActivity, int i) {
        this.index = i;
        this.activity = calsaToResultActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Long.valueOf(this.activity.getIntent().getLongExtra("PHOTO_ITEM_ID", 0L));
            case 1:
                this.activity.reloadTranslation(false);
                return Unit.INSTANCE;
            default:
                // On API 33 and above the URI is read through a compat helper, because the untyped
                // getParcelableExtra is deprecated there; older versions use the untyped call
                // directly.
                return Build.VERSION.SDK_INT >= 33 ? (Uri) CaptureStateHolder.getParcelableExtraCompat(this.activity.getIntent())
                        : (Uri) this.activity.getIntent().getParcelableExtra("PHOTO_URI");
        }
    }
}
