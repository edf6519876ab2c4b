package app.capture.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import binding.ItemViewBinding;

/**
 * The third kind of FloatingWindowReceiver as it stood there: a decompiled library receiver for
 * package changes of Google Play services (its constructor took a view binding, and its branch
 * ended in a bare throw). Nothing in the app creates it, and the binding class it names exists
 * nowhere, so this file is kept out of the build (build-excludes.txt, README).
 */
final class FloatingWindowReceiverLibraryCode {
    public final int type;
    public final Object tag;

    /**
     * The type is always 2 here, so onReceive always takes its default branch. tag holds the
     * binding that the branch casts back.
     */
    public FloatingWindowReceiverLibraryCode(ItemViewBinding binding) {
        
        type = 2;
        tag = binding;
    }

    public final void onReceive(Context context, Intent intent) {
        // A missing data URI counts as a different package.
        Uri uri;
        switch (type) {
            default:
                // Any package other than the one named here is ignored; intent must not be null in
                // this branch.
                if (!"com.google.android.gms".equals((uri = intent.getData()) != null ? uri.getSchemeSpecificPart() : null)) {
                    return;
                }
                Object root = ((ItemViewBinding) tag).viewRoot;
                throw null;
        }
    }
}
