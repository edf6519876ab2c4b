package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the embedded coin purchase grid (layout fragment_purchase_coins_embed): the
 * message shown to users who may not buy, the coin icons and the product grid.
 */
public final class FragmentPurchaseCoinsEmbedBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView billingInitFailure;
    public final LinearLayout purchaseCoinsIcons;
    public final RecyclerView recyclerView;

    /**
     * Nothing is looked up or null-checked here. Callers pass views already found in the layout.
     */
    public FragmentPurchaseCoinsEmbedBinding(LinearLayout root, TextView billingInitFailure, LinearLayout purchaseCoinsIcons,
            RecyclerView recyclerView) {
        this.root = root;
        this.billingInitFailure = billingInitFailure;
        this.purchaseCoinsIcons = purchaseCoinsIcons;
        this.recyclerView = recyclerView;
    }

    /**
     * Widens the LinearLayout root to View, so read root to keep the LinearLayout type.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
