/*
 * Collects many small result callbacks behind one class, with caseIndex choosing the body. They
 * log load, save and user failures and copy boolean results into AppState values. They return a
 * barcode's raw text or unwrap results, and update UserManager session fields after a token
 * refresh or a remaining-quota query. Cases 5, 7, 8, 24, 25 and 26 return a value of their own,
 * and the rest return Unit.INSTANCE. Each case casts its argument to one fixed type.
 */
package app.calsato;

import android.text.TextUtils;

import com.ixbebex.cn.CnApp;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.proto.BoolResultResponse;
import com.ixbebex.proto.QueryRemainingResponse;
import com.ixbebex.proto.RefreshTokenResponse;
import com.ixbebex.proto.UserBase;
import com.ixbebex.proto.UserContext;
import com.ixbebex.proto.UserExt;
import com.ixbebex.ui.camera_trans.CalsaToResultActivity;
import com.ixbebex.ui.link.QrCodeScanActivity;
import com.ixbebex.ui.settings.SettingsActivity;
import builders.MessageLiteBuilder;

import io.grpc.StatusException;

import java.util.Iterator;
import java.util.regex.Pattern;

import builders.LoginType;
import functions.ResultCallback;
import kotlin.Unit;
import app.auth.DialogUtils;
import app.overlay2.ResultHandler;
import app.home.PurchaseGuideCheck;
import app.ocr.callbacks.Callback;
import kotlin.Unit;
import checks.NullChecks;
import app.barcode.transform.TransformedBarcode;
import app.session.RemainingSaver;
import user.UserManager;
import app.rx.Schedulers;
import app.translate.AppState;
import app.translate.GipManager;
import app.translate.UserGlossaryManager;
import app.activity.Logger;

/**
 * Stateless apart from caseIndex, so a single instance per index can be reused.
 */
public final class UserModuleCallback implements ResultCallback {
    // selects which callback body runs
    public final int caseIndex;

    public UserModuleCallback(int i1) {
        this.caseIndex = i1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Casts are unchecked against the index: an argument of the wrong type throws
        // ClassCastException, and a null Boolean throws when unboxed.
        switch (this.caseIndex) {
            case 0: {
                Object[] args = new Object[1];
                Throwable e = (Throwable) obj;
                String message = "loadCalsaToItems failure, offset=0, error:" + e;
                args[0] = e;
                Logger.errorWithArgs(message, args);
                break;
            }
            case 1: {
                Boolean saved = (Boolean) obj;
                int companionId = CalsaToResultActivity.COMPANION_ID;
                Logger.info("CalsaToResultActivity", "saveCalsaToToDb end");
                break;
            }
            case 2: {
                Throwable e = (Throwable) obj;
                int companionId = CalsaToResultActivity.COMPANION_ID;
                DialogUtils.logError("saveCalsaToToDb failure, e:", e, e, "CalsaToResultActivity", e);
                break;
            }
            case 3: {
                Boolean flag = (Boolean) obj;
                flag.booleanValue();
                // Cases 3 and 27 do the same thing, as do 15 and 18, and 16 and 17.
                AppState.comicGuideShown.setValue(flag);
                break;
            }
            case 4: {
                NullChecks.checkNotNullParameter((OcrEngineType) obj, "it");
                break;
            }
            case 5: {
                ((Integer) obj).getClass();
                // Returns TRUE for any Integer; a null argument throws at getClass.
                return Boolean.TRUE;
            }
            case 6: {
                Throwable e = (Throwable) obj;
                Logger.error("UseRedemptionCodeDialog", "verifyRedemptionCode error:" + e.getLocalizedMessage(), e);
                break;
            }
            case 7: {
                TransformedBarcode scanned = (TransformedBarcode) obj;
                int companionId = QrCodeScanActivity.COMPANION_ID;
                // String.valueOf turns a null raw value into the text "null", not into null; cases
                // 7 and 8 are identical.
                return String.valueOf(scanned.barcode.getRawValue());
            }
            case 8: {
                TransformedBarcode scanned = (TransformedBarcode) obj;
                int companionId = QrCodeScanActivity.COMPANION_ID;
                return String.valueOf(scanned.barcode.getRawValue());
            }
            case 9: {
                boolean refresh = (Boolean) obj;
                int companionId = SettingsActivity.defaultFlag;
                // Only true triggers a refresh of the user's extended data; false does nothing.
                if (refresh) {
                    UserManager.refreshUserExt(null);
                }
                break;
            }
            case 10: {
                UserBase base = (UserBase) obj;
                Pattern pattern = UserGlossaryManager.WORD_BOUNDARY_PATTERN;
                // Glossary data is cleared before the refresh, so no old entries remain if the
                // refresh brings fewer.
                UserGlossaryManager.clearData();
                UserGlossaryManager.refreshData();
                break;
            }
            case 11: {
                // Cases 11 and 13 only ever set their flag to true; false leaves it unchanged.
                if ((Boolean) obj) {
                    AppState.windowsGuideShown.setValue(Boolean.TRUE);
                }
                break;
            }
            case 12: {
                Boolean flag = (Boolean) obj;
                flag.booleanValue();
                AppState.offlineTransAllowedState.setValue(flag);
                break;
            }
            case 13: {
                if ((Boolean) obj) {
                    AppState.coinsTipShown.setValue(Boolean.TRUE);
                }
                break;
            }
            case 14: {
                Boolean flag = (Boolean) obj;
                flag.booleanValue();
                AppState.accurateLocalState.setValue(flag);
                break;
            }
            case 15: {
                Boolean flag = (Boolean) obj;
                flag.booleanValue();
                AppState.offlineActive.setValue(flag);
                break;
            }
            case 16: {
                Boolean flag = (Boolean) obj;
                flag.booleanValue();
                AppState.proofreadActive.setValue(flag);
                break;
            }
            case 17: {
                Boolean flag = (Boolean) obj;
                flag.booleanValue();
                AppState.proofreadActive.setValue(flag);
                break;
            }
            case 18: {
                Boolean flag = (Boolean) obj;
                flag.booleanValue();
                AppState.offlineActive.setValue(flag);
                break;
            }
            case 19: {
                Throwable e = (Throwable) obj;
                NullChecks.checkNotNull(e);
                Logger.error("UserModule", "updateUserInfo error", e);
                break;
            }
            case 20: {
                NullChecks.checkNotNullParameter((BoolResultResponse) obj, "it");
                return Unit.INSTANCE;
            }
            case 21: {
                RefreshTokenResponse response = (RefreshTokenResponse) obj;
                // Set to true by both the success case and the failure case 22.
                UserManager.refreshTokenPending = true;
                UserManager manager = UserManager.INSTANCE;
                Logger.info("UserModule",
                        com.google.android.gms.internal.mlkit_common.OooO00o_2.OooO("refreshToken success, uid:",
                        UserManager.getUserBase().getUid()));
                // The token, origin type and user state are all updated before the listeners run,
                // so each listener sees the new session.
                UserManager.token = response.getToken();
                MessageLiteBuilder builder = UserManager.userContextBuilder;
                LoginType originType = response.getUser().getBase().getOriginType();
                // ensureMutable must come before writing into builder.instance, so that the write
                // lands in a message the builder owns.
                builder.ensureMutable();
                UserContext.assignOriginType((UserContext) builder.instance, originType);
                UserExt user = response.getUser();
                NullChecks.checkNotNullExpressionValue(user, "getUser(...)");
                UserManager.updateUserState(response.getRemaining(), response.getCoinsRemaining(), user);
                if (UserManager.getUserBase().getUid() != 0L) {
                    TextUtils.isEmpty(UserManager.token);
                }
                // Every listener is cast to PurchaseGuideCheck; any other type in the list throws
                // when it is reached.
                Iterator iterator = UserManager.userListeners.iterator();
                NullChecks.checkNotNullExpressionValue(iterator, "iterator(...)");

                while (iterator.hasNext()) {
                    Object listener = iterator.next();
                    NullChecks.checkNotNullExpressionValue(listener, "next(...)");
                    ((PurchaseGuideCheck) listener).run();
                }
                break;
            }
            case 22: {
                Throwable e = (Throwable) obj;
                UserManager.refreshTokenPending = true;
                Logger.error("UserModule", "refreshToken error:" + e.getLocalizedMessage(), e);
                // Only a gRPC UNAUTHENTICATED status logs the user out; any other error is just
                // logged.
                if (e instanceof StatusException
                        && ((StatusException) e).getStatus().getCode() == io.grpc.Status.Code.UNAUTHENTICATED) {
                    UserManager.INSTANCE.logout();
                }
                break;
            }
            case 23: {
                Object[] args = new Object[1];
                QueryRemainingResponse response = (QueryRemainingResponse) obj;
                args[0] = "queryRemaining success, remaining:" + response.getRemaining() + ", coinsRemaining:"
                        + response.getCoinsRemaining();
                Logger.info("UserModule", args);
                int remaining = response.getRemaining();
                long coinsRemaining = response.getCoinsRemaining();
                // Both values are stored in UserManager at once, and then a RemainingSaver with
                // the same pair is posted to the main scheduler.
                UserManager.loginTypeState.set(remaining);
                UserManager.lastSyncState.set(coinsRemaining);
                Schedulers.main.post(new RemainingSaver(remaining, coinsRemaining));
                break;
            }
            case 24: {
                Iterable recordList = (Iterable) obj;
                NullChecks.checkNotNullParameter(recordList, "it");
                // Returns the list's iterator, not Unit.
                return recordList.iterator();
            }
            case 25: {
                ResultHandler handler = (ResultHandler) obj;
                NullChecks.checkNotNullParameter(handler, "it");
                return handler.value;
            }
            case 26:
                // Returns Boolean true only when the argument is null.
                return obj == null;
            case 27:
                Boolean flag = (Boolean) obj;
                flag.booleanValue();
                AppState.comicGuideShown.setValue(flag);
                break;
            case 28: {
                ((Boolean) obj).getClass();
                CnApp app = (CnApp) CnApp.instance;
                break;
            }
            default: {
                Boolean accepted = (Boolean) obj;
                int companionId = CnMainActivity.COMPANION_ID;
                if (accepted) {
                    // Updates the GipManager instance only when the result is true.
                    GipManager.instance.update(true, new Callback(9));
                }
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
