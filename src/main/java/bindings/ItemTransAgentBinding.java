package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of layout item_trans_agent, one row of the translation-agent list. variant tells which
 * list built it.
 */
public final class ItemTransAgentBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView clone;
    public final TextView delete;
    public final TextView edit;
    public final TextView id;
    public final TextView name;
    public final TextView time;
    public final TextView url;
    public final TextView usabilityCheck;
    public final int variant;

    /**
     * Each view must be the matching child of item_trans_agent; nothing here checks for null.
     */
    public ItemTransAgentBinding(LinearLayout root, TextView clone, TextView delete, TextView edit, TextView id,
            TextView name, TextView time, TextView url, TextView usabilityCheck, int variant) {
        this.root = root;
        this.clone = clone;
        this.delete = delete;
        this.edit = edit;
        this.id = id;
        this.name = name;
        this.time = time;
        this.url = url;
        this.usabilityCheck = usabilityCheck;
        // Nothing in this class reads variant; it only tags which list built the row.
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
