/*
 * Pairs a fragment-hosting activity with a bitmap, both kept in public final fields that only the
 * constructor sets; the getter returns the activity.
 */
package app.calsato;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

public final class ActivityBitmap {
    public final FragmentActivity activity;
    public final Bitmap bitmap;

    public ActivityBitmap(FragmentActivity fragmentActivity, Bitmap bitmap) {
        this.activity = fragmentActivity;
        this.bitmap = bitmap;
    }

    public final FragmentActivity getActivity() {
        return this.activity;
    }
}
