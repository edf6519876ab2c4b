package app.calsato;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.i18n.R;

import java.util.WeakHashMap;

import app.recycler.BaseViewHolder;
import app.recycler.ItemTouchCallback;
import app.viewcompat.ViewElevation;
import app.viewcompat.ViewState;

/**
 * Swipe and drag callback for the history list that resets row state when a gesture ends.
 */
public final class TransItemTouchCallback extends ItemTouchCallback {
    public final TransDialogHost presenter;

    public TransItemTouchCallback(TransDialogHost hd) {
        super();
        this.presenter = hd;
        this.cachedMaxScrollSpeed = -1;
    }

    public final void clearView(RecyclerView recyclerView, BaseViewHolder viewHolder) {
        View view = viewHolder.itemView;
        // The elevation saved under this tag while dragging is restored only if it is a Float.
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float floatValue = (Float) tag;
            WeakHashMap weakHashMap = ViewState.viewMap;
            ViewElevation.setElevation(view, floatValue);
        }
        // The tag is cleared even when nothing was restored, so a recycled view never brings back
        // a stale elevation.
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        TransItemViewHolder transItemViewHolder = (TransItemViewHolder) viewHolder;
        // The inner content layout is moved separately from itemView during a swipe, so it needs
        // its own reset.
        ConstraintLayout slot = (ConstraintLayout) transItemViewHolder.binding.contentLayout;
        slot.setTranslationX(0f);
    }
}
