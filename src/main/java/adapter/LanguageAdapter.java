package adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list adapters: every row holder is a ResultHolder, made without a view type,
 * and refresh() redraws the whole list.
 */
public abstract class LanguageAdapter extends RecyclerView.Adapter<ResultHolder> {

    public abstract ResultHolder onCreateViewHolder(ViewGroup parent);

    /**
     * This method is final, so view types are ignored and every row uses the holder from the
     * one-argument form.
     */
    @Override
    public final ResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }

    /** Redraws every row, after the data behind the list changed. */
    public final void refresh() {
        // Redraws every row with no item animations, even when only one item changed.
        notifyDataSetChanged();
    }
}
