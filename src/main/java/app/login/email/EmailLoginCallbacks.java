/*
 * Serves as a single callback type whose fixed caseId picks one of several behaviours for an
 * EmailLoginDialog. Ids 0 and 2 receive an email string, log it and start a reset-password or
 * signup request. Each gives its request an EmailOtpSendAction that, when invoked, opens the
 * code-entry dialog for the matching scene. Id 2 also saves the email in MMKV before sending.
 * Every other id receives a Throwable and only closes the shared loading dialog, and only while
 * the fragment is still attached.
 */
package app.login.email;

import com.tencent.mmkv.MMKV;

import app.activity.Logger;
import app.database.dao.MmkvHolder;
import app.dialog.LoadingDialogFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import functions.ResultCallback;

public final class EmailLoginCallbacks implements ResultCallback {
    /**
     * Branch selector fixed at construction. Ids 0 and 2 cast the argument to String and all
     * others cast it to Throwable, so passing the wrong argument type for an id fails with
     * ClassCastException at the cast.
     */
    public final int caseId;
    /**
     * Dialog fragment that issues the requests and whose fragment manager is searched for the
     * loading dialog. It is used both as an EmailLoginDialog and as a plain Fragment.
     */
    public final EmailLoginDialog presenter;

    public EmailLoginCallbacks(EmailLoginDialog presenter, int caseId) {
        this.caseId = caseId;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (caseId) {
            case 0: {
                String input = (String) arg;
                // A null email throws here, before anything is logged or sent.
                Intrinsics.checkNotNullParameter(input, "email");
                Object[] args = new Object[1];
                args[0] = "doResetPassRequest input email:".concat(input);
                Logger.log("EmailLoginDialog", args);
                EmailLoginDialog presenter = this.presenter;
                // Follow-up action id 0 makes EmailOtpSendAction open the code dialog with the
                // RESET_PASSWORD scene for this same email.
                presenter.requestSignInResetPassword(input, new EmailOtpSendAction(presenter, input, 0));
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable error = (Throwable) arg;
                Fragment fragment = presenter;
                // Touching the fragment manager of a fragment that is being removed, detached or
                // not yet added would act on the wrong host or on no host. In any of these three
                // states the dismissal is skipped silently.
                if (!fragment.isRemoving() && !fragment.isDetached()) {
                    if (fragment.isAdded()) {
                        FragmentManager fm = fragment.getFragmentManager();
                        // getFragmentManager can return null once the fragment has lost its host,
                        // and then there is nothing to dismiss.
                        if (fm != null) {
                            Fragment existing = fm.findFragmentByTag("CommonLoadingDialog");
                            LoadingDialogFragment dialog = null;
                            // The instanceof test also covers a missing tag: findFragmentByTag
                            // returns null, the test fails and dialog stays null.
                            if (existing instanceof LoadingDialogFragment) {
                                dialog = (LoadingDialogFragment) existing;
                            }
                            if (dialog != null) {
                                System.currentTimeMillis();
                                // The error can arrive after the host has saved its state.
                                // dismissAllowingStateLoss avoids the IllegalStateException that a
                                // plain dismiss would raise at that point.
                                dialog.dismissAllowingStateLoss();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String input = (String) arg;
                Intrinsics.checkNotNullParameter(input, "email");
                Object[] args = new Object[1];
                args[0] = "doSignUpRequest input email:".concat(input);
                Logger.log("EmailLoginDialog", args);
                // The email is written to storage before the signup request, so it is kept even if
                // the request later fails.
                MMKV mmkv = MmkvHolder.mMMKV;
                if (mmkv == null) {
                    // An unset holder raises Kotlin's uninitialized-property error. The throw null
                    // is never reached, and no request is sent.
                    Intrinsics.throwUninitializedProperty("mMMKV");
                    throw null;
                }
                mmkv.putString("email_login", input);
                EmailLoginDialog presenter = this.presenter;
                // Follow-up id 1 reaches EmailOtpSendAction's default branch, which opens the code
                // dialog with the SIGNUP scene.
                presenter.requestEmailSignup(input, new EmailOtpSendAction(presenter, input, 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable error = (Throwable) arg;
                Fragment fragment = presenter;
                // Same dismissal as id 1, with an explicit null check on the fragment first.
                // VerifyCodeSubmitAction uses id 5 as the error handler for the signup code
                // submit.
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                if (!fragment.isRemoving() && !fragment.isDetached()) {
                    if (fragment.isAdded()) {
                        FragmentManager fm = fragment.getFragmentManager();
                        if (fm != null) {
                            Fragment existing = fm.findFragmentByTag("CommonLoadingDialog");
                            LoadingDialogFragment dialog = null;
                            if (existing instanceof LoadingDialogFragment) {
                                dialog = (LoadingDialogFragment) existing;
                            }
                            if (dialog != null) {
                                System.currentTimeMillis();
                                dialog.dismissAllowingStateLoss();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable error = (Throwable) arg;
                Fragment fragment = presenter;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                if (!fragment.isRemoving() && !fragment.isDetached()) {
                    if (fragment.isAdded()) {
                        FragmentManager fm = fragment.getFragmentManager();
                        if (fm != null) {
                            Fragment existing = fm.findFragmentByTag("CommonLoadingDialog");
                            LoadingDialogFragment dialog = null;
                            if (existing instanceof LoadingDialogFragment) {
                                dialog = (LoadingDialogFragment) existing;
                            }
                            if (dialog != null) {
                                System.currentTimeMillis();
                                dialog.dismissAllowingStateLoss();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Throwable error = (Throwable) arg;
                Fragment fragment = presenter;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                if (!fragment.isRemoving() && !fragment.isDetached()) {
                    if (fragment.isAdded()) {
                        FragmentManager fm = fragment.getFragmentManager();
                        if (fm != null) {
                            Fragment existing = fm.findFragmentByTag("CommonLoadingDialog");
                            LoadingDialogFragment dialog = null;
                            if (existing instanceof LoadingDialogFragment) {
                                dialog = (LoadingDialogFragment) existing;
                            }
                            if (dialog != null) {
                                System.currentTimeMillis();
                                dialog.dismissAllowingStateLoss();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any other id hides the loading dialog on error
                Throwable error = (Throwable) arg;
                // VerifyCodeSubmitAction passes id 6 for reset-password submit errors, and that id
                // lands here because no case matches 6.
                Unit unit = Unit.INSTANCE;
                Fragment fragment = presenter;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                if (!fragment.isRemoving() && !fragment.isDetached()) {
                    if (fragment.isAdded()) {
                        FragmentManager fm = fragment.getFragmentManager();
                        if (fm != null) {
                            Fragment existing = fm.findFragmentByTag("CommonLoadingDialog");
                            LoadingDialogFragment dialog = null;
                            if (existing instanceof LoadingDialogFragment) {
                                dialog = (LoadingDialogFragment) existing;
                            }
                            if (dialog != null) {
                                System.currentTimeMillis();
                                dialog.dismissAllowingStateLoss();
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }
}
