/*
 * Row holder that keeps the CameraEntry binding and passes its root, cast to FrameLayout, to
 * ResultHolder.
 */
package app.overlay;

import android.widget.FrameLayout;

import adapter.ResultHolder;

import app.entry.CameraEntry;

public final class SelectWindowViewHolder extends ResultHolder {
    public final CameraEntry binding;

    public SelectWindowViewHolder(CameraEntry binding) {
        super((FrameLayout) binding.root);
        this.binding = binding;
    }
}
