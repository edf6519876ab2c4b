/*
 * A clickable text span whose action is chosen by an integer kind fixed at construction, with
 * target cast at click time to the type that kind expects. Depending on kind, a click opens
 * customer service (only when logged in), shows a redemption or referral code dialog at most once
 * per child fragment manager, opens a community invite or help page in a browser, or shows the
 * bundled pro-member protocol page. A target of the wrong type for its kind throws
 * ClassCastException only when the span is tapped.
 */
package app.account.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.bubble.BubbleUtils;
import app.ocr.callbacks.DispatchFunction;
import app.overlay2.HelpWindow;
import user.UserManager;
import app.task4.FloatingWindowController;
import app.raltatia.SharedWebHelper;
import app.update.ReferralCallback;

import account.coins.AccountFreeIntroFragment;
import account.coins.UseReferralCodeDialog;
import account.coins.UseRedemptionCodeDialog;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.customer_service.CustomerServiceActivity;
import com.ixbebex.ui.settings.FeedbackActivity;
import com.ixbebex.web.FullScreenWebActivity;

import app.payment.ActivityHolder;

public final class ClickableLinkSpan extends ClickableSpan {

    /**
     * Values 0 to 5 each pick their own action; 6 and any other value, negatives included, fall to
     * the protocol-page branch.
     */
    public final int kind;

    /**
     * Must match kind: AccountProIntroFragment for 0 and 1, HelpWindow for 2, a Context for 3,
     * AccountFreeIntroFragment for 4, FeedbackActivity for 5, and otherwise an ActivityHolder
     * whose host is a FragmentActivity.
     */
    public final Object target;

    // kind selects the link action; target is the object that action works on
    public ClickableLinkSpan(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View widget) {
        switch(kind) {
            case 0 -> {
                AccountProIntroFragment fragment = (AccountProIntroFragment) target;
                // A logged-out user only gets a long toast with the localized login tip, and no
                // activity is started.
                if (!UserManager.isLoggedIn()) {
                    String tipsLoginFirst = fragment.getString(R.string.tips_no_login);
                    BubbleUtils.showLongToast(tipsLoginFirst, false);
                    return;
                }
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the link is tapped.
                Context requireContext = fragment.requireContext();
                int flag = CustomerServiceActivity.DEFAULT_FLAG;
                Intent intent = new Intent(requireContext, CustomerServiceActivity.class);
                requireContext.startActivity(intent);
            }
            case 1 -> {
                AccountProIntroFragment fragment = (AccountProIntroFragment) target;
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                DispatchFunction callback = new DispatchFunction(22);
                // The tag lookup stops a second dialog from stacking on a repeated tap; the
                // callback built above is then simply dropped.
                if (childFragmentManager.findFragmentByTag("UseRedemptionCodeDialog") == null) {
                    UseRedemptionCodeDialog dialog = new UseRedemptionCodeDialog();
                    dialog.callback = callback;
                    dialog.show(childFragmentManager, "UseRedemptionCodeDialog");
                }
            }
            case 2 -> {
                HelpWindow helpWindow = (HelpWindow) target;
                int flag = FullScreenWebActivity.FLAG;
                FloatingWindowService service = helpWindow.hostService;
                Uri uri = Uri.parse("https://discord.gg/exampleinvite");
                // The page opens in a new task from the floating-window service, because the
                // service is the only context available here.
                SharedWebHelper.openInNewTaskBrowser(service, uri);
                FloatingWindowController controller = service.controller;
                // The controller is read from the service again before each call, so pause always
                // runs before start.
                controller.sendPause();
                controller = service.controller;
                controller.sendStart();
            }
            case 3 -> {
                Context targetContext = (Context) target;
                int flag = FullScreenWebActivity.FLAG;
                // The localized title is resolved first and then shown with the purchase help
                // page.
                String title = targetContext.getString(R.string.label_buy_zhcn_tips);
                SharedWebHelper.openWebPageWithTitle(targetContext, "https://static.translator.example/app/html/help/purchase_zh_cn.html", title);
            }
            case 4 -> {
                AccountFreeIntroFragment fragment = (AccountFreeIntroFragment) target;
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                ReferralCallback callback = new ReferralCallback(fragment, 18);
                if (childFragmentManager.findFragmentByTag("UseReferralCodeDialog") == null) {
                    UseReferralCodeDialog dialog = new UseReferralCodeDialog();
                    dialog.callback = callback;
                    dialog.show(childFragmentManager, "UseReferralCodeDialog");
                }
            }
            case 5 -> {
                int flag = FullScreenWebActivity.FLAG;
                FeedbackActivity fbActivity = (FeedbackActivity) target;

                Uri uri = Uri.parse("https://discord.gg/exampleinvite");
                // Unlike kind 2, this opens the invite link from the feedback activity itself.
                SharedWebHelper.openInExternalBrowser(fbActivity, uri);
            }
            case 6 -> {
                ActivityHolder activityHolder = (ActivityHolder) target;
                FragmentActivity fragmentActivity = (FragmentActivity) activityHolder.host;
                // When the host activity is finishing or destroyed, the click does nothing, so no
                // page is launched from an activity that is going away.
                if (fragmentActivity.isDestroyed() || fragmentActivity.isFinishing()) {
                } else {
                    int flag = FullScreenWebActivity.FLAG;
                    String title = fragmentActivity.getString(R.string.label_pro_member_protocol);
                    SharedWebHelper.openWebPageWithTitle(fragmentActivity, "file:android_asset/html/pro_protocol.html", title);
                }
            } default -> {
                ActivityHolder activityHolder = (ActivityHolder) target;
                FragmentActivity fragmentActivity = (FragmentActivity) activityHolder.host;
                if (fragmentActivity.isDestroyed() || fragmentActivity.isFinishing()) {
                } else {
                    int flag = FullScreenWebActivity.FLAG;
                    String title = fragmentActivity.getString(R.string.label_pro_member_protocol);
                    SharedWebHelper.openWebPageWithTitle(fragmentActivity, "file:android_asset/html/pro_protocol.html", title);
                }
            }
        }
    }
}
