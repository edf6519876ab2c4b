/*
 * Handles the result of a pro-price query for an AccountProIntroFragment, with kind choosing
 * between the success and failure paths. On success, each returned price is bound to the slot for
 * its subscription period, and then any pending selection is replayed as a click on the matching
 * slot. On failure, the error is logged, a toast is shown, and the price area views are hidden.
 * Both paths return Unit.INSTANCE, the value Kotlin function-style callbacks expect.
 */
package app.account.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import app.bubble.BubbleUtils;
import app.ui.binding.PanelBinding;

import builders.SubPeriod;

import functions.ResultCallback;

import com.ixbebex.i18n.R;
import com.ixbebex.proto.ProPrice;
import com.ixbebex.proto.QueryProPricesResponse;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import app.auth.DialogUtils;

public final class PriceQueryCallback implements ResultCallback {
    /**
     * 0 selects the success path; every other value is treated as the failure path.
     */
    public final int kind;
    public final AccountProIntroFragment presenter;

    public PriceQueryCallback(AccountProIntroFragment presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        // kind 0 receives a QueryProPricesResponse, any other kind receives the Throwable of a failed query
        switch (this.kind) {
            case 0: {
                List<ProPrice> proPricesList = ((QueryProPricesResponse) o).getProPricesList();

                final AccountProIntroFragment fragment = this.presenter;

                Iterator<ProPrice> iterator = proPricesList.iterator();

                while (true) {
                    boolean hasNext = iterator.hasNext();

                    if (!hasNext) {
                        break;
                    }

                    ProPrice proPrice = iterator.next();

                    SubPeriod subPeriod = proPrice.getSubPeriod();

                    int branch;
                    if (subPeriod == null) {
                        branch = -1;
                    } else {
                        // Branches come from SubPeriodSwitchMap: MONTHLY gives 1 (sixth slot),
                        // YEARLY gives 2 (seventh), LIFE_LONG gives 3 (fifth). Any other period
                        // maps to 0 and a null period to -1, and both are skipped. For example, a
                        // YEARLY price lands in seventhSlot.
                        int[] mapping = SubPeriodSwitchMap.SUB_PERIOD_BRANCHES;

                        branch = mapping[subPeriod.ordinal()];
                    }

                    // If two prices share a period, bindPrice runs on the same slot for each, in
                    // list order.
                    if (branch != 1) {

                        if (branch != 2) {

                            if (branch != 3) {
                            } else {
                                PanelBinding binding = fragment.binding;
                                TextView fifthSlot = (TextView) binding.fifthSlot;

                                fragment.bindPrice(fifthSlot, proPrice);
                            }
                        } else {
                            PanelBinding binding = fragment.binding;

                            TextView seventhSlot = (TextView) binding.seventhSlot;

                            fragment.bindPrice(seventhSlot, proPrice);
                        }
                    } else {
                        PanelBinding binding = fragment.binding;

                        TextView sixthSlot = (TextView) binding.sixthSlot;

                        fragment.bindPrice(sixthSlot, proPrice);
                    }
                }

                // This flag is set after the whole list has been walked, whether or not any price
                // matched a slot.
                fragment.isDestroyed = true;

                // Each pending flag clicks its slot as if the user had tapped it, then is cleared
                // so it fires only once; if several flags are set, the sixth, seventh and fifth
                // slots are clicked in that order.
                if (fragment.isRestoring) {
                    PanelBinding binding = fragment.binding;

                    TextView sixthSlot = (TextView) binding.sixthSlot;

                    sixthSlot.performClick();

                    fragment.isRestoring = false;
                }

                if (fragment.isLoading) {
                    PanelBinding binding = fragment.binding;

                    TextView seventhSlot = (TextView) binding.seventhSlot;

                    seventhSlot.performClick();

                    fragment.isLoading = false;
                }

                if (fragment.isPurchasing) {
                    PanelBinding binding = fragment.binding;

                    TextView fifthSlot = (TextView) binding.fifthSlot;

                    fifthSlot.performClick();

                    fragment.isPurchasing = false;
                }

                return Unit.INSTANCE;
            }
            default: {
                Throwable error = (Throwable) o;
                AccountProIntroFragment fragment = this.presenter;
                // The same Throwable fills several arguments, along with the fragment's tag.
                DialogUtils.logError("queryProPrices error:", error, error, fragment.tag, error);

                String message = fragment.getString(R.string.title_pro_pay_error_get_price);
                BubbleUtils.showShortToast(message, false);
                // After the short error toast, the third, eleventh and second slots are set to
                // View.GONE (8), so no stale or empty price area stays visible.
                PanelBinding binding = fragment.binding;

                ((FrameLayout) binding.thirdSlot).setVisibility(8);
                binding = fragment.binding;

                ((FrameLayout) binding.eleventhSlot).setVisibility(8);
                binding = fragment.binding;

                ((FrameLayout) binding.secondSlot).setVisibility(8);
                return Unit.INSTANCE;
            }
        }

    }

}
