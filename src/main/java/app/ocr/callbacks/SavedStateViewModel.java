/*
 * ViewModel that DispatchFunction selector 0 creates; its SavedStateHandle is checked for null but
 * not stored.
 */
package app.ocr.callbacks;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStateViewModel extends ViewModel {
    public SavedStateViewModel(final SavedStateHandle handle) {
        super();
        Intrinsics.checkNotNullParameter(handle, "handle");
    }
}
