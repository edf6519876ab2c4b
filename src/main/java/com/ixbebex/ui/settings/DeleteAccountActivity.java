/*
 * Drives a three-step screen titled with R.string.title_delete_account. createBinding inflates the
 * layout, checks that every required view is present and wraps them in a DetailItemBinding, which
 * getBinding later returns from the inherited binding field. onCreate closes the screen with a
 * toast when no user is logged in, then attaches click listeners to the binding's views. The
 * current step is kept in approveAppState: updateState switches which of three rows is visible.
 * onBackPressed treats step 2 specially, finishing the activities above BaseMainActivity instead
 * of going back normally.
 */
package com.ixbebex.ui.settings;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.i18n.R;

import app.activity.ActivityStack;
import app.account.DeleteAccountClickListener;
import app.adapter.DialogDismissListener;
import app.binding.DetailItemBinding;
import app.capture.permission.BaseMainActivity;
import app.dialog.BindingActivity;
import app.grpc.CoinHelpLlmBinding;
import app.helper.CommonUtils;
import app.ocr.util.OcrUtils;
import user.UserManager;
import androidx.viewbinding.ViewBinding;
import o0OOO0O.OooO_2;

public final class DeleteAccountActivity extends BindingActivity {

    public static final int DEFAULT_STATE = 0;
    public static final int initMarker = 0;
    public final String tag = "DeleteAccountActivity";
    /**
     * Current step of the flow, 0 until first changed; only updateState writes it, and
     * onBackPressed reads it to detect step 2.
     */
    public int approveAppState;

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and without attaching, so the root stays detached until
        // setContentView below installs it.
        final View view = getLayoutInflater().inflate(R.layout.activity_delete_account, null, false);
        // i always holds the id of the view about to be looked up, so when a lookup returns null
        // the exception at the end can name exactly that id; each nested if stops at the first
        // missing view.
        int i = R.id.btnConfirmAgree;
        TextView btnConfirmAgree = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.btnConfirmAgree);
        if (btnConfirmAgree != null) {
            i = R.id.btnConfirmCancel;
            TextView btnConfirmCancel = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.btnConfirmCancel);
            if (btnConfirmCancel != null) {
                i = R.id.btnConfirmCheckBox;
                ImageView btnConfirmCheckBox = (ImageView) OcrUtils.findViewByIdRecursive(view, R.id.btnConfirmCheckBox);
                if (btnConfirmCheckBox != null) {
                    i = R.id.btnConfirmContinue;
                    TextView btnConfirmContinue = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.btnConfirmContinue);
                    if (btnConfirmContinue != null) {
                        i = R.id.btnNoticeAgree;
                        TextView btnNoticeAgree = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.btnNoticeAgree);
                        if (btnNoticeAgree != null) {
                            i = R.id.btnNoticeCancel;
                            TextView btnNoticeCancel = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.btnNoticeCancel);
                            if (btnNoticeCancel != null) {
                                i = R.id.btnNoticeCheckBox;
                                ImageView btnNoticeCheckBox = (ImageView) OcrUtils.findViewByIdRecursive(view, R.id.btnNoticeCheckBox);
                                if (btnNoticeCheckBox != null) {
                                    i = R.id.btnNoticeContinue;
                                    TextView btnNoticeContinue = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.btnNoticeContinue);
                                    if (btnNoticeContinue != null) {
                                        i = R.id.btnResultDone;
                                        TextView btnResultDone = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.btnResultDone);
                                        if (btnResultDone != null) {
                                            i = R.id.confirmContainer;
                                            LinearLayout confirmContainer = (LinearLayout) OcrUtils.findViewByIdRecursive(view, R.id.confirmContainer);
                                            if (confirmContainer != null) {
                                                i = R.id.noticeContainer;
                                                LinearLayout noticeContainer = (LinearLayout) OcrUtils.findViewByIdRecursive(view, R.id.noticeContainer);
                                                if (noticeContainer != null) {
                                                    i = R.id.resultContainer;
                                                    LinearLayout resultContainer = (LinearLayout) OcrUtils.findViewByIdRecursive(view, R.id.resultContainer);
                                                    if (resultContainer != null) {
                                                        i = R.id.toolbar;
                                                        View toolbar = OcrUtils.findViewByIdRecursive(view, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            // The toolbar is wrapped in its own binding, which
                                                            // is handed to DetailItemBinding as the last
                                                            // constructor argument.
                                                            CoinHelpLlmBinding bind = CoinHelpLlmBinding.bind(toolbar);
                                                            DetailItemBinding viewBinding = new DetailItemBinding(
                                                                    (LinearLayout) view,
                                                                    btnConfirmAgree,
                                                                    btnConfirmCancel,
                                                                    btnConfirmCheckBox,
                                                                    btnConfirmContinue,
                                                                    btnNoticeAgree,
                                                                    btnNoticeCancel,
                                                                    btnNoticeCheckBox,
                                                                    btnNoticeContinue,
                                                                    btnResultDone,
                                                                    confirmContainer,
                                                                    noticeContainer,
                                                                    resultContainer,
                                                                    bind
                                                            );
                                                            // Content is set only after every view was found, so
                                                            // a layout missing any required view fails before
                                                            // anything is shown.
                                                            setContentView(view);
                                                            return viewBinding;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; for example, if btnNoticeCancel is absent,
        // i equals R.id.btnNoticeCancel and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(i)));
    }

    /**
     * Returns the inherited binding field cast to DetailItemBinding after passing it to
     * OooO_2.OooO0O0; the cast matches the type createBinding builds, and every listener and
     * visibility change in this class goes through here.
     */
    public final DetailItemBinding getBinding() {
        ViewBinding viewBinding = this.binding;
        OooO_2.OooO0O0(viewBinding);
        return (DetailItemBinding) viewBinding;
    }

    // Shows the container for the given step; step 2 also hides the toolbar back button.
    public final void updateState(int i) {
        // Repeating the current step does nothing, and because approveAppState starts at 0, a
        // first call with 0 leaves the layout's own visibilities unchanged.
        if (this.approveAppState != i) {
            this.approveAppState = i;
            // Values other than 0, 1 and 2 are still stored but change no visibility; 0 is
            // View.VISIBLE and 4 is View.INVISIBLE, so hidden rows keep their space in the layout.
            if (i != 0) {
                if (i == 1) {
                    getBinding().rowB.setVisibility(4);
                    getBinding().rowA.setVisibility(0);
                    getBinding().rowC.setVisibility(4);
                    return;
                } else if (i == 2) {
                    // The back icon (with its word, in the icon's frame) is never made visible again by
                    // this method, so returning to step 0 or 1 from step 2 leaves it hidden.
                    ((View) findViewById(R.id.backButton).getParent()).setVisibility(4);
                    // Moving from step 1 to step 2, for example, stores 2, hides rowA and rowB and
                    // shows only rowC.
                    getBinding().rowB.setVisibility(4);
                    getBinding().rowA.setVisibility(4);
                    getBinding().rowC.setVisibility(0);
                    return;
                } else {
                    return;
                }
            }
            // Step 0 falls through to here: rowB shown, rowA and rowC hidden.
            getBinding().rowB.setVisibility(0);
            getBinding().rowA.setVisibility(4);
            getBinding().rowC.setVisibility(4);
        }
    }

    @Override
    public final void onBackPressed() {
        // On step 2 the back key does not return to an earlier step; instead
        // ActivityStack.finishActivitiesAbove is called with BaseMainActivity and the default
        // handling is skipped.
        if (this.approveAppState == 2) {
            ActivityStack activityStack = ActivityStack.instance;
            ActivityStack.finishActivitiesAbove(BaseMainActivity.class);
            return;
        }
        // Steps 0 and 1, and any other stored value, use the default back behaviour.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        UserManager userManager = UserManager.INSTANCE;
        // Without a logged-in user, a toast inflated from layout_toast with the tips_no_login
        // message is shown centered, with zero offsets and short duration, and the activity is
        // finished.
        if (!UserManager.isLoggedIn()) {
            Toast toast = new Toast(this);
            final int i2 = R.layout.layout_toast;
            toast.setView(LayoutInflater.from(this).inflate(i2, null));
            final View view = toast.getView();
            OooO_2.OooO0O0(view);
            TextView textView = view.findViewById(R.id.txt_message);

            final int i = R.string.tips_no_login;
            textView.setText(i);
            final int i3 = Gravity.CENTER;
            final int i4 = Toast.LENGTH_SHORT;
            CommonUtils.showToast(toast, i3, 0, 0, i4);
            // finish() does not end this method, so the title and listeners below are still set on
            // a screen that is already closing.
            finish();
        }

        ((TextView) getBinding().innerBinding.title).setText(R.string.title_delete_account);
        ((ImageView) getBinding().innerBinding.backButton).setOnClickListener(new DeleteAccountClickListener(this, 0));
        // Three views get a DialogDismissListener with 25, 26 or 27 and no activity reference,
        // while seven get a DeleteAccountClickListener with this activity and a distinct value
        // from 0 to 6, the toolbar back button above taking 0.
        getBinding().arrowIcon.setOnClickListener(new DialogDismissListener(25));
        getBinding().counterCoins.setOnClickListener(new DeleteAccountClickListener(this, 1));
        getBinding().counterView.setOnClickListener(new DeleteAccountClickListener(this, 2));
        getBinding().nameView.setOnClickListener(new DeleteAccountClickListener(this, 3));
        getBinding().viewIcon.setOnClickListener(new DialogDismissListener(26));
        getBinding().titleView.setOnClickListener(new DeleteAccountClickListener(this, 4));
        getBinding().subtitleView.setOnClickListener(new DeleteAccountClickListener(this, 5));
        getBinding().tvPrice.setOnClickListener(new DeleteAccountClickListener(this, 6));
        getBinding().descView.setOnClickListener(new DialogDismissListener(27));
    }
}
