package app.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import account.coins.AccountCoinsFragment;
import account.coins.AccountPageTest;
import app.adapter.PurchaseCoinsEmbedFragment;
import app.login.email.EmailLoginTest;
import backend.BackendServer;
import user.UserManager;

/**
 * Buying Pro and coins from the mine page of CnMainActivity: the Pro page shows the backend's prices, a price opens
 * the pay dialog, Alipay (the SDK stand-in) answers unpaid and the user stays free until the test pays the order;
 * then the coins page sells a package the same way and shows the bought coins in its history.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PurchaseTest {

    /**
     * The ids added since before: exactly one new order must have appeared, or the test fails.
     */
    private static String newOrder(List<String> before) {
        List<String> after = BackendServer.orderIds();
        after.removeAll(before);
        assertEquals(1, after.size());
        return after.get(0);
    }

    private static void payWithAlipay() throws InterruptedException {
        // The pay dialog must be the latest dialog.
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.alipayWrap).performClick();
        AppStartTest.idle();
    }

    /** Buys the same period again while an order waits: the app shows that order instead of the pay dialog. */
    private static Dialog buyAgain(TextView price) throws InterruptedException {
        price.performClick();
        AppStartTest.idle();
        // With an order waiting, choosing Alipay shows that order's dialog, which becomes the
        // latest, instead of paying.
        payWithAlipay();
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.alipay).getVisibility());
        return waiting;
    }

    @Test
    public void buyProThenCoins() throws InterruptedException {
        CnMainActivity activity = AppStartTest.startAccepted();
        EmailLoginTest.signUp(activity, "buyer@example.com", "secret123");
        AccountProIntroFragment pro = AccountPageTest.page(activity, 1, AccountProIntroFragment.class);
        TextView monthly = pro.requireView().findViewById(R.id.buyMonthly);
        // The monthly price comes from the backend, 18.00.
        assertTrue(monthly.getText().toString(), monthly.getText().toString().contains("18.00"));

        List<String> before = BackendServer.orderIds();
        monthly.performClick();
        AppStartTest.idle();
        // The pay dialog names the product and its price above the pay options.
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("Monthly", ((TextView) pay.findViewById(R.id.subject)).getText().toString());
        assertEquals("18.00", ((TextView) pay.findViewById(R.id.amount)).getText().toString());
        assertTrue(pay.findViewById(R.id.amount).getHeight() > 0);
        assertEquals(activity.getString(R.string.title_close), ((TextView) pay.findViewById(R.id.close)).getText().toString());
        payWithAlipay();
        String order = newOrder(before);
        assertFalse(UserManager.isPro());

        // The unpaid order comes back on the next purchase: deleting it cancels it, so the next purchase is a new order.
        Dialog waiting = buyAgain(monthly);
        assertEquals("Monthly", ((TextView) waiting.findViewById(R.id.desc)).getText().toString());
        waiting.findViewById(R.id.btn_delete).performClick();
        AppStartTest.idle();
        // Taken after the delete, so the next newOrder finds only the fresh order.
        before = BackendServer.orderIds();
        monthly.performClick();
        AppStartTest.idle();
        payWithAlipay();
        order = newOrder(before);
        // Paying the waiting order again goes to Alipay with that order; no new order is made.
        before = BackendServer.orderIds();
        buyAgain(monthly).findViewById(R.id.btn_pay).performClick();
        AppStartTest.idle();
        // The lists are equal: paying the waiting order made no new one.
        assertEquals(before, BackendServer.orderIds());
        assertFalse(UserManager.isPro());
        // Paid only on the backend; the app learns of it on Refresh.
        BackendServer.payOrder(order);
        AccountPageTest.minePage(activity).requireView().findViewById(R.id.refreshAccount).performClick();
        AppStartTest.idle();
        assertTrue(UserManager.isPro());

        AccountCoinsFragment coins = AccountPageTest.page(activity, 2, AccountCoinsFragment.class);
        PurchaseCoinsEmbedFragment buy = (PurchaseCoinsEmbedFragment) coins.getChildFragmentManager().getFragments().get(0);
        RecyclerView packages = buy.requireView().findViewById(R.id.recyclerView);
        assertTrue(packages.getChildAt(0).getHeight() > 0);
        before = BackendServer.orderIds();
        packages.getChildAt(0).performClick();
        AppStartTest.idle();
        // Two decimals, as in "6.00".
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.amount)).getText().toString().matches("\\d+\\.\\d\\d"));
        assertFalse(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.subject)).getText().toString().isEmpty());
        payWithAlipay();
        order = newOrder(before);
        BackendServer.payOrder(order);
        AccountPageTest.minePage(activity).requireView().findViewById(R.id.refreshAccount).performClick();
        AppStartTest.idle();
        // After paying and Refresh, the first package adds 100 coins and one history row.
        assertEquals("100", ((TextView) coins.requireView().findViewById(R.id.todayRemaining)).getText().toString());
        RecyclerView history = coins.requireView().findViewById(R.id.recyclerViewOfCoinsHistory);
        assertEquals(1, history.getAdapter().getItemCount());
        assertTrue(history.getChildAt(0).getHeight() > 0);
    }
}
