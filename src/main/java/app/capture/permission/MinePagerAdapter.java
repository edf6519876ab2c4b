package app.capture.permission;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import account.coins.AccountCoinsFragment;
import account.coins.AccountFreeIntroFragment;
import app.account.ui.AccountProIntroFragment;

/**
 * The pages of the signed-in account screen: the free plan first, the Pro plan at proPage and the
 * coins last. The Pro page is kept in fragment once built, so a subscription period chosen
 * elsewhere can be handed to it.
 */
public final class MinePagerAdapter extends FragmentStateAdapter {
    public final int proPage;
    public Fragment fragment;

    public MinePagerAdapter(FragmentActivity activity, int proPage) {
        super(activity);
        this.proPage = proPage;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at three. With proPage 1 the pages are free, Pro and coins.
        return 3;
    }

    @Override
    public Fragment createFragment(int position) {
        // proPage is checked first, so a proPage of 0 puts the Pro page in place of the free page.
        // Each new Pro page replaces the fragment kept in fragment.
        if (position == proPage) {
            fragment = new AccountProIntroFragment();
            return fragment;
        }
        if (position == 0) {
            return new AccountFreeIntroFragment();
        }
        // Any other position, including 1 and 2, gets the coins page.
        return new AccountCoinsFragment();
    }
}
