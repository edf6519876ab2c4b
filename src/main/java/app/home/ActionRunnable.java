package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.i18n.R;

import java.util.List;

import app.layout.LayoutTypeHelper;
import app.layout.Orientation;
import kotlin.jvm.functions.Function1;

/**
 * The home screen's list of text layout types (LayoutTypeHelper.layoutTypes). The selected type is
 * checked, and tapping a row hands its type to the callback. While the list is not expanded only
 * the first five types are shown.
 */
public final class ActionRunnable extends RecyclerView.Adapter<ItemViewHolder> {
    /** Rows shown while the list is not expanded. */
    public static final int COLLAPSED_COUNT = 5;

    public final Function1<Object, ?> onSelect;
    /**
     * The shared list itself, not a copy, so changes to layoutTypes show after a refresh.
     */
    public final List<Orientation> items = LayoutTypeHelper.layoutTypes;
    /**
     * The checked type until run or setSelectedType first sets one.
     */
    public Orientation selectedType = Orientation.AUTO;
    public boolean expanded;

    public ActionRunnable(Function1<Object, ?> onSelect) {
        this.onSelect = onSelect;
    }

    public void setSelectedType(Orientation type) {
        this.selectedType = type;
        // The whole list is redrawn, since both the old and the new checked row change.
        notifyDataSetChanged();
    }

    /** The layout type setting changed to type: the list checks it. */
    public void run(Orientation type) {
        setSelectedType(type);
    }

    /** Whether some types are hidden because the list is not expanded. */
    public boolean hasHiddenItems() {
        // With 7 types and not expanded this is true and 5 rows show; with 5 or fewer it is never
        // true.
        return !this.expanded && this.items.size() > COLLAPSED_COUNT;
    }

    public void refresh() {
        // Call after changing expanded, since the row count depends on it.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return hasHiddenItems() ? COLLAPSED_COUNT : this.items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_layout_type, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Orientation type = this.items.get(position);
        Context context = holder.itemView.getContext();
        LayoutTypeHelper.applyLayoutIcon(context, holder.icon, type);
        LayoutTypeHelper.applyLayoutText(context, holder.name, type);
        holder.checkBox.setChecked(type == this.selectedType);
        // The type is captured at bind time; a rebind sets a fresh listener.
        holder.itemRoot.setOnClickListener(v -> this.onSelect.invoke(type));
    }
}
