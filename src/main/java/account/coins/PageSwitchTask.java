/*
 * Runs a tab-specific action on the account intro page of a MineLoggedInFragment, in two steps. A
 * task built with the owner first (kind 1) smooth-scrolls the owner's ViewPager2 to
 * FIRST_TAB_TYPE. It then posts a kind 0 task for the same tab and owner to the main looper 200 ms
 * later. A task built with the tab first (kind 0) takes the intro fragment held by the owner's
 * pager adapter. Depending on the tab's ordinal, it either clicks one of that fragment's panel
 * slots or sets one of its flags.
 */
package account.coins;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.account.ui.AccountProIntroFragment;
import app.capture.permission.MinePagerAdapter;
import app.ui.binding.PanelBinding;
import builders.SubPeriod;
import kotlin.jvm.internal.Intrinsics;

public final class PageSwitchTask implements Runnable {
    /**
     * Chooses the branch run() takes. It is fixed by which constructor was used, because the two
     * constructors differ only in argument order: (tab, owner) gives 0 and (owner, tab) gives 1.
     */
    public final int kind;
    public final MineLoggedInFragment owner;
    public final SubPeriod tab;

    public PageSwitchTask(SubPeriod tab, MineLoggedInFragment owner) {
        kind = 0;
        this.tab = tab;
        this.owner = owner;
    }

    public PageSwitchTask(MineLoggedInFragment owner, SubPeriod tab) {
        kind = 1;
        this.owner = owner;
        this.tab = tab;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AccountProIntroFragment intro = null;
        SubPeriod tab = this.tab;
        MineLoggedInFragment owner = this.owner;
        switch (kind) {
            case 0:
                {
                    int firstTabType = MineLoggedInFragment.FIRST_TAB_TYPE;
                    // Only ordinals 1, 2 and 6 act, and any other ordinal makes a kind 0 task do
                    // nothing. Ordinal 1 leads to sixthSlot or isRestoring, 2 to seventhSlot or
                    // isLoading, and 6 to fifthSlot or isPurchasing.
                    int ordinal = tab.ordinal();
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 6) {
                                MinePagerAdapter adapter = owner.pagerAdapter;
                                if (adapter != null) {
                                    // intro stays null when the owner has no adapter, and the null
                                    // check below then skips the step. The cast throws
                                    // ClassCastException if the adapter's fragment is of another
                                    // type.
                                    intro = (AccountProIntroFragment) adapter.fragment;
                                }
                                if (intro != null) {
                                    // When isDestroyed is true the slot is clicked right away.
                                    // Otherwise only the flag is set and nothing is clicked here.
                                    // checkNotNull throws NullPointerException if the intro's
                                    // binding is null.
                                    if (intro.isDestroyed) {
                                        PanelBinding binding = intro.binding;
                                        Intrinsics.checkNotNull(binding);
                                        ((TextView) binding.fifthSlot).performClick();
                                    } else {
                                        intro.isPurchasing = true;
                                    }
                                }
                            }
                        } else {
                            MinePagerAdapter adapter = owner.pagerAdapter;
                            if (adapter != null) {
                                intro = (AccountProIntroFragment) adapter.fragment;
                            }
                            if (intro != null) {
                                if (intro.isDestroyed) {
                                    PanelBinding binding = intro.binding;
                                    Intrinsics.checkNotNull(binding);
                                    ((TextView) binding.seventhSlot).performClick();
                                } else {
                                    intro.isLoading = true;
                                }
                            }
                        }
                    } else {
                        MinePagerAdapter adapter = owner.pagerAdapter;
                        if (adapter != null) {
                            intro = (AccountProIntroFragment) adapter.fragment;
                        }
                        if (intro != null) {
                            if (intro.isDestroyed) {
                                PanelBinding binding = intro.binding;
                                Intrinsics.checkNotNull(binding);
                                ((TextView) binding.sixthSlot).performClick();
                            } else {
                                intro.isRestoring = true;
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    tab.name();
                    ViewPager2 viewPager = owner.viewPager;
                    // Throws UninitializedPropertyAccessException if viewPager was never assigned,
                    // so a kind 1 task must only run once the owner has set its pager.
                    if (viewPager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        throw null;
                    }
                    viewPager.setCurrentItem(MineLoggedInFragment.FIRST_TAB_TYPE, true);
                    // The follow-up runs on the main thread 200 ms after the scroll is requested,
                    // not synchronously. The slot click or flag therefore reaches the intro
                    // fragment after the page switch has started.
                    new Handler(Looper.getMainLooper()).postDelayed(new PageSwitchTask(tab, owner), 200L);
                    return;
                }
        }
    }
}
