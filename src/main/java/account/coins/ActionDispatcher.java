/*
 * Wraps one target object so it can be passed to subscribe, where accept receives each emitted
 * value, or used as an Action or a ResultCallback. The index fixed at construction decides how
 * accept casts target before calling its invoke. onResult and run ignore the index and each always
 * casts target to one fixed type. In this document, AccountCoinsFragment builds it with indexes 0
 * and 1 around a CoinsHistoryCallback and subscribes it to its observables.
 */
package account.coins;

import app.async.ResultCallback;
import consumers.CallbackAware;

import com.ixbebex.ui.language.LanguageListActivity;
import com.ixbebex.ui.link.QrCodeScanActivity;
import com.ixbebex.ui.login.QrcodeLoginConfirmActivity;

import app.dialog.DialogResultHandler;
import app.dialog.LoadingDialogFragment;

import app.dispatch.SwitchDispatcher;

import app.login.email.EmailLoginCallbacks;
import app.login.email.EmailResponseHandler;
import io.reactivex.functions.Action;
import app.login.email.EmailVerifyCallback;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import app.language.adapter.LanguageDataHandler;

import app.ocr.server.TaskRouter;

import app.overlay2.ResultHandler;

import app.calsato.UserModuleCallback;

import scan.ScanImageHandler;

import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements CallbackAware, ResultCallback, Action {
    /**
     * Chooses the accept branch; it must match the runtime type of target, or the cast throws
     * ClassCastException.
     */
    public final int index;
    /**
     * The object that every method casts and calls. For accept its expected type follows from
     * index; for onResult and run the type is fixed.
     */
    public final Object target;

    public ActionDispatcher(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    /**
     * Always treats target as a ScanImageHandler and passes the result to it, whatever index
     * holds.
     */
    @Override
    public void onResult(Object obj) {
        ScanImageHandler handler = (ScanImageHandler) this.target;
        int flag = QrCodeScanActivity.DEFAULT_FLAG;
        handler.invoke(obj);
    }

    @Override
    public void accept(Object obj) {
        Object obj2 = this.target;
        // Each branch returns right after calling invoke, and invoke's return value is dropped.
        // Index 0 or 1 casts to CoinsHistoryCallback. Indexes with no case of their own, such as 7
        // and 14, reach default and treat target as a Function1.
        switch (this.index) {
            case 0:
                ((CoinsHistoryCallback) obj2).invoke(obj);
                return;
            case 1:
                ((CoinsHistoryCallback) obj2).invoke(obj);
                return;
            case 2:
                ((TaskRouter) obj2).invoke(obj);
                return;
            case 3:
                ((TaskRouter) obj2).invoke(obj);
                return;
            case 4:
                Function1 handler = (Function1) obj2;
                int i = MineLoggedInFragment.FIRST_TAB_TYPE;
                handler.invoke(obj);
                return;
            case 5:
                Function1 handler2 = (Function1) obj2;
                int i2 = MineLoggedInFragment.FIRST_TAB_TYPE;
                handler2.invoke(obj);
                return;
            case 6:
                Function1 handler3 = (Function1) obj2;
                int i3 = MineLoggedInFragment.FIRST_TAB_TYPE;
                handler3.invoke(obj);
                return;
            case 8:
                ((DialogResultHandler) obj2).invoke(obj);
                return;
            case 9:
                ((UserModuleCallback) obj2).invoke(obj);
                return;
            case 10:
                ((RedemptionResponseHandler) obj2).invoke(obj);
                return;
            case 11:
                ((RedemptionResponseHandler) obj2).invoke(obj);
                return;
            case 12:
                ((ResultHandler) obj2).invoke(obj);
                return;
            case 13:
                ((ReferralCodeResultHandler) obj2).invoke(obj);
                return;
            case 15:
                LanguageDataHandler languageHandler = (LanguageDataHandler) obj2;
                int i4 = LanguageListActivity.DEFAULT_FLAG;
                languageHandler.invoke(obj);
                return;
            case 16:
                LanguageDataHandler languageHandler2 = (LanguageDataHandler) obj2;
                int i5 = LanguageListActivity.DEFAULT_FLAG;
                languageHandler2.invoke(obj);
                return;
            case 17:
                ((SwitchDispatcher) obj2).invoke(obj);
                return;
            case 18:
                ((EmailLoginCallbacks) obj2).invoke(obj);
                return;
            case 19:
                ((EmailVerifyCallback) obj2).invoke(obj);
                return;
            case 20:
                ((EmailResponseHandler) obj2).invoke(obj);
                return;
            case 21:
                ((EmailLoginCallbacks) obj2).invoke(obj);
                return;
            case 22:
                ((EmailResponseHandler) obj2).invoke(obj);
                return;
            case 23:
                ((EmailLoginCallbacks) obj2).invoke(obj);
                return;
            case 24:
                ((EmailLoginCallbacks) obj2).invoke(obj);
                return;
            case 25:
                ((EmailVerifyCallback) obj2).invoke(obj);
                return;
            case 26:
                ((EmailLoginCallbacks) obj2).invoke(obj);
                return;
            case 27:
                DialogResultHandler dialogHandler = (DialogResultHandler) obj2;
                int i6 = QrcodeLoginConfirmActivity.DEFAULT_FLAG;
                dialogHandler.invoke(obj);
                return;
            default:
                Function1 emailTypeHandler = (Function1) obj2;
                int i7 = QrcodeLoginConfirmActivity.DEFAULT_FLAG;
                emailTypeHandler.invoke(obj);
                return;
        }
    }

    /**
     * Dismisses the loading dialog on a QrcodeLoginConfirmActivity target. It does nothing if the
     * activity is destroyed or finishing, if no fragment is tagged CommonLoadingDialog, or if that
     * fragment is not a LoadingDialogFragment.
     */
    @Override
    public void run() {
        DialogFragment dialogFragmentBase;
        QrcodeLoginConfirmActivity activity = (QrcodeLoginConfirmActivity) this.target;
        int i = QrcodeLoginConfirmActivity.DEFAULT_FLAG;
        // The fragment manager is only touched while the activity is neither destroyed nor
        // finishing.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            Fragment fragment = fragmentManager.findFragmentByTag("CommonLoadingDialog");
            if (fragment instanceof LoadingDialogFragment) {
                dialogFragmentBase = (LoadingDialogFragment) fragment;
            } else {
                dialogFragmentBase = null;
            }
            // Null here means no matching dialog is showing; that case is simply skipped.
            if (dialogFragmentBase != null) {
                System.currentTimeMillis();
                dialogFragmentBase.dismiss();
            }
        }
    }
}
