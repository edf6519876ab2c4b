/*
 * Keeps one row's SwitchableBinding and passes its imgClose field, cast to LinearLayout, to
 * RecyclerView as the row's root view.
 */
package app.ocr.server2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SwitchableBinding;

public final class OcrServerViewHolder
extends RecyclerView.ViewHolder {
    public final SwitchableBinding binding;

    public OcrServerViewHolder(SwitchableBinding switchableBinding) {
        super((LinearLayout) switchableBinding.imgClose);
        this.binding = switchableBinding;
    }
}
