package app.engine.select;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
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
import app.database.dao.MmkvHolder;
import app.home.HomeFragment;
import app.login.email.EmailLoginTest;
import app.ocr.server.ServerOcrJobTest;
import backend.BackendServer;

/**
 * Picking a translate engine. The backend's engine list (kept as trans_engines_llms)
 * gives the home page's engine spinner an LLM row (DeepSeek); a signed-in Pro user with coins picks
 * it and agrees to its notice (TranslateModeSelector); the choice is stored (translate_model) and
 * the engine list of the next window (the floating settings) starts on it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EngineChoiceTest {

    /** Coins bought on the mine page's coins page; the test pays the order through the backend stand-in. */
    public static void buyCoins(CnMainActivity activity) throws InterruptedException {
        // Row 0 is the first package the backend lists.
        buyCoins(activity, 0);
    }

    /** buyCoins with the package at the given row of the coins page (the backend's second has 600 coins). */
    public static void buyCoins(CnMainActivity activity, int row) throws InterruptedException {
        AccountCoinsFragment coins = AccountPageTest.page(activity, 2, AccountCoinsFragment.class);
        PurchaseCoinsEmbedFragment buy = (PurchaseCoinsEmbedFragment) coins.getChildFragmentManager().getFragments().get(0);
        RecyclerView packages = buy.requireView().findViewById(R.id.recyclerView);
        // A zero spec is UNSPECIFIED. Measuring and laying out at 1000×1000 makes the list create
        // its rows, without which getChildAt would return null.
        packages.measure(0, 0);
        packages.layout(0, 0, 1000, 1000);
        // The ids known before the purchase are saved, so removeAll leaves only the order this
        // click creates.
        List<String> before = BackendServer.orderIds();
        packages.getChildAt(row).performClick();
        AppStartTest.idle();
        // The order is placed with the Alipay option of the payment dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.alipayWrap).performClick();
        AppStartTest.idle();
        List<String> orders = BackendServer.orderIds();
        orders.removeAll(before);
        BackendServer.payOrder(orders.get(0));
        // A refresh makes the app read the paid coins back from the account.
        AccountPageTest.minePage(activity).requireView().findViewById(R.id.refreshAccount).performClick();
        AppStartTest.idle();
    }

    /**
     * On the home page's engine spinner the user picks DeepSeek (a Pro user with coins) and agrees to its notice
     * (the remote setting deepseek_pop_notice_enable shows it).
     */
    public static void pickDeepSeek(CnMainActivity activity) throws InterruptedException {
        activity.viewPager.setCurrentItem(0);
        AppStartTest.idle();
        HomeFragment home = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        // This is the index of the DeepSeek row. The loop runs past the list's end if the engine
        // list has none.
        int deepseek = 0;
        while (home.translateModeViewer.translateModes.get(deepseek).type != builders.TranslateMode.DEEPSEEK.getNumber()) deepseek++;
        Spinner spinner = home.translateModeSpinner;
        // The listener is called directly, as the spinner does on a user's pick.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, deepseek, deepseek);
        // The DeepSeek notice: the user chooses to use it.
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.btn_primary).performClick();
        AppStartTest.idle();
    }

    @Test
    public void chosenLlmEngineIsStoredForTheNextWindow() throws Exception {
        // Spinner.setSelection of the selected item tells no listener, as on Android.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // This remote setting makes the notice open, and pickDeepSeek expects it to be the latest
        // dialog.
        System.setProperty("umeng.cconfig.deepseek_pop_notice_enable", "true");
        CnMainActivity activity = AppStartTest.startAccepted();
        EmailLoginTest.signUp(activity, "engine@example.com", "secret123");
        ServerOcrJobTest.redeemPro("ENGINE-PRO-0001");
        buyCoins(activity);
        pickDeepSeek(activity);

        // The pick is stored as 16 (the default of 1 would mean nothing was stored).
        assertEquals(16, MmkvHolder.mMMKV.getInt("translate_model", 1));
        // A newly built list, as the next window makes, starts on the stored 16.
        assertEquals(16, new TranslateModeList(12, activity, true).translateMode);
    }
}
