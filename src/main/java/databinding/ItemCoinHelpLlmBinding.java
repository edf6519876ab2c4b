package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of one row of the coins help list (layout item_coin_help_llm): the row number, the
 * engine name and its price in coins.
 */
public final class ItemCoinHelpLlmBinding implements ViewBinding {
    /**
     * ViewBinding's contract: this row is the view the list attaches; the three text fields are
     * only references kept for binding data.
     */
    public final LinearLayout root;
    public final TextView help;
    public final TextView id;
    public final TextView name;

    public ItemCoinHelpLlmBinding(LinearLayout root, TextView help, TextView id, TextView name) {
        this.root = root;
        this.help = help;
        this.id = id;
        this.name = name;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
