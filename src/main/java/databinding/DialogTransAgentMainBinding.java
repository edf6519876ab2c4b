package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the translation agents' main dialog (layout dialog_trans_agent_main). Pro users
 * see the new-item button (contentView); others see the pro-only notice (emptyView) in its place.
 */
public final class DialogTransAgentMainBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView contentView;
    public final TextView emptyView;
    public final ImageView close;
    public final TextView download;
    public final TextView guide;
    public final RecyclerView galriMexItemList;
    public final LinearLayout galriMexItemListHeader;

    /**
     * Two views are renamed: newItem becomes contentView and proOnly becomes emptyView. The rest
     * keep their layout names, including galriMexItemList and its header.
     */
    public DialogTransAgentMainBinding(FrameLayout root, TextView newItem, TextView proOnly, ImageView close,
                                       TextView download, TextView guide, RecyclerView galriMexItemList,
                                       LinearLayout galriMexItemListHeader) {
        this.root = root;
        this.contentView = newItem;
        this.emptyView = proOnly;
        this.close = close;
        this.download = download;
        this.guide = guide;
        this.galriMexItemList = galriMexItemList;
        this.galriMexItemListHeader = galriMexItemListHeader;
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the FrameLayout type itself, so callers need no cast.
        return this.root;
    }
}
