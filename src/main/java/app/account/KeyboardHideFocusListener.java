/*
 * Hides the soft keyboard through DensityUtils.hideKeyboard when the watched view loses focus;
 * gaining focus does nothing, and a null view makes Intrinsics.checkNotNull throw.
 */
package app.account;

import android.view.View;

import com.ixbebex.ui.settings.UserProfileEditionActivity;

import app.activity.DensityUtils;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardHideFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int classInitMarker = UserProfileEditionActivity.classInitMarker;
        if (!hasFocus) {
            int value = DensityUtils.value;
            Intrinsics.checkNotNull(view);
            DensityUtils.hideKeyboard(view);
        }
    }
}
