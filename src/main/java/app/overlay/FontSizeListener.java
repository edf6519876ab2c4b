/*
 * Click handler that shrinks (action 0) or grows (any other action) the panel's font by one step.
 * It reads the stored size from the shared MmkvHolder.mMMKV store, defaulting to 13, and writes
 * the adjusted value back under the same key. It also mirrors the value in the shared IntRef and
 * applies it to both the originText and resultText views of the panel's root view. The store must
 * be initialized before a click, or an uninitialized-property exception is thrown.
 */
package app.overlay;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixbebex.i18n.R;
import com.tencent.mmkv.MMKV;

import app.database.dao.MmkvHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FontSizeListener implements View.OnClickListener {
    public final int action;
    /**
     * Shared with the code that created this listener, so it can read the latest size after a
     * click; the value is replaced from the store, not stepped from its own current value.
     */
    public final Ref.IntRef sizeRef;
    public final FloatIxvaVexResultWindow panel;

    public FontSizeListener(Ref.IntRef size, FloatIxvaVexResultWindow panel, int action) {
        this.action = action;
        sizeRef = size;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MMKV mmkv = MmkvHolder.mMMKV;
                if (mmkv != null) {
                    // Worked example: an unset key yields the default 13, so the first decrease
                    // stores and applies 12.
                    sizeRef.element = mmkv.getInt("area_trans_result_font_size", 13) - 1;
                    MMKV mmkv2 = MmkvHolder.mMMKV;
                    if (mmkv2 != null) {
                        mmkv2.putInt("area_trans_result_font_size", sizeRef.element);
                        BaseFloatWindow baseFloatWindow = panel;
                        View view2 = baseFloatWindow.rootView;
                        // rootView must already be inflated when the button is clicked;
                        // checkNotNull throws otherwise.
                        Intrinsics.checkNotNull(view2);
                        ((EditText) view2.findViewById(R.id.originText)).setTextSize(2, sizeRef.element);
                        View view3 = baseFloatWindow.rootView;
                        Intrinsics.checkNotNull(view3);
                        ((TextView) view3.findViewById(R.id.resultText)).setTextSize(2, sizeRef.element);
                        return;
                    }
                    // Reached only when the store is not initialized; throw null never runs,
                    // because the helper call always throws first.
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                throw null;
            default:
                MMKV mmkv3 = MmkvHolder.mMMKV;
                if (mmkv3 != null) {
                    // Mirrors the branch above in the other direction: a stored 13 becomes 14, is
                    // saved, and is applied to both text views.
                    sizeRef.element = mmkv3.getInt("area_trans_result_font_size", 13) + 1;
                    MMKV mmkv4 = MmkvHolder.mMMKV;
                    if (mmkv4 != null) {
                        mmkv4.putInt("area_trans_result_font_size", sizeRef.element);
                        BaseFloatWindow baseFloatWindow2 = panel;
                        View view4 = baseFloatWindow2.rootView;
                        Intrinsics.checkNotNull(view4);
                        ((EditText) view4.findViewById(R.id.originText)).setTextSize(2, sizeRef.element);
                        View view5 = baseFloatWindow2.rootView;
                        Intrinsics.checkNotNull(view5);
                        ((TextView) view5.findViewById(R.id.resultText)).setTextSize(2, sizeRef.element);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                throw null;
        }
    }
}
