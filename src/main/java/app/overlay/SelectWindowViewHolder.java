package app.overlay;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.repository.CameraEntry;

public final class SelectWindowViewHolder extends RecyclerView.ViewHolder {
    /**
     * The bound item views; its root must be a FrameLayout or the cast in the constructor fails.
     */
    public final CameraEntry binding;

    public SelectWindowViewHolder(CameraEntry binding) {
        super((FrameLayout) binding.root);
        this.binding = binding;
    }
}
