/*
 * Click listener that opens the coins help dialog for AccountCoinsFragment. All three index
 * branches call CoinsHelpDialog.show with the fragment's context and false, so the index makes no
 * difference to the result.
 */
package account.coins;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.CoinsHelpDialog;

import androidx.fragment.app.Fragment;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * AccountCoinsFragment sets this to 0, 1 and 2 for the coinsValue, coinsConsume and TipsWrap
     * areas.
     */
    public final int index;
    public final AccountCoinsFragment accountCoinsFragment;

    public ViewClickListener(AccountCoinsFragment accountCoinsFragment, int index) {
        this.index = index;
        this.accountCoinsFragment = accountCoinsFragment;
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached to a context
     * when the click arrives.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = accountCoinsFragment;
        switch (index) {
            case 0: {
                RecyclerView recyclerView = CoinsHelpDialog.coinsRecycler;
                CoinsHelpDialog.show(fragment.requireContext(), false);
                return;
            }
            case 1: {
                RecyclerView recyclerView = CoinsHelpDialog.coinsRecycler;
                CoinsHelpDialog.show(fragment.requireContext(), false);
                return;
            }
            default: {
                RecyclerView recyclerView = CoinsHelpDialog.coinsRecycler;
                CoinsHelpDialog.show(fragment.requireContext(), false);
                return;
            }
        }
    }
}
