package listview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter whose rows are all bound again on refresh, after its list changed.
 */
public abstract class LanguageAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public void refresh() {
        // Rebinds every row, with no item animations because no changed positions are given.
        notifyDataSetChanged();
    }
}
