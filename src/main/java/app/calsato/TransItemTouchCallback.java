/*
 * Handles the end of a drag or swipe on a history row and turns a swipe into a delete request.
 * clearView puts the row's elevation and offsets back to rest after a gesture. onSwiped asks for
 * confirmation: confirming runs a CalsaToItemDeleteTask for that position, and cancelling rebinds
 * the row so it slides back.
 */
package app.calsato;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.i18n.R;

import java.util.WeakHashMap;

import app.dialog.DialogHelper;
import app.recycler.ItemTouchCallback;
import androidx.core.view.ViewCompat;

public final class TransItemTouchCallback extends ItemTouchCallback {
    public final CalsaToMainFragment presenter;

    public TransItemTouchCallback(CalsaToMainFragment hd) {
        super();
        this.presenter = hd;
        this.cachedMaxScrollSpeed = -1;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        // The elevation from before the gesture is kept in a view tag; it is restored only if a
        // Float was stored, and the tag is cleared afterwards so a stale value cannot be reused.
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float floatValue = (Float) tag;
            ViewCompat.setElevation(view, floatValue);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        // The cast assumes every row this callback touches is a TransItemViewHolder; the inner
        // itemWrap may have been shifted separately from the row and is reset as well.
        TransItemViewHolder transItemViewHolder = (TransItemViewHolder) viewHolder;
        ConstraintLayout slot = (ConstraintLayout) transItemViewHolder.binding.itemWrap;
        slot.setTranslationX(0f);
    }

    /**
     * A row swiped away asks before its photo translation is deleted: confirming runs the delete
     * of that row (CalsaToItemDeleteTask kind 2), cancelling puts the row back.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getBindingAdapterPosition();
        CalsaToMainFragment fragment = this.presenter;
        // Position 0 is never deletable, and NO_POSITION (-1) is also rejected; a null context
        // means the fragment is detached, so no dialog is shown.
        if (position <= 0 || fragment.getContext() == null) {
            return;
        }
        DialogHelper.showNoticeDialog(fragment.requireContext(), fragment.getString(R.string.tips_delete_confirm),
                () -> {
                    // Cancelling calls notifyItemChanged on the swiped position, which rebinds the
                    // row and brings it back onto the screen.
                    if (fragment.adapter != null) {
                        fragment.adapter.notifyItemChanged(position);
                    }
                },
                new CalsaToItemDeleteTask(fragment, position, 2));
    }
}
