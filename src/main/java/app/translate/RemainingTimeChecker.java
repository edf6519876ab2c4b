/*
 * Decides whether a translation may start, and returns false at once when the floating window is
 * not running. It reads the current page index from FlowDefaults.pageIndexState. For pages 10
 * through 19 the answer comes from TranslateJobManager.canStartTranslate. Otherwise it comes from
 * a translate mode, the user's tier, and a remaining count held in UserManager.loginTypeState.
 * When that count is missing or zero, it logs a warning and, if showTip is set, asks CommonManager
 * to show a no-remaining tip.
 */
package app.translate;

import app.activity.Logger;
import app.helper.CommonUtils;
import app.ocr.job.TranslateJobManager;
import user.UserManager;
import state.CyreRelStateBinding;
import app.task4.FlowDefaults;
import builders.UserTier;
import com.ixbebex.a11y.FloatingWindowService;
import kotlin.jvm.internal.Intrinsics;

public final class RemainingTimeChecker {
    /**
     * isFromFloating is passed on to the job manager, the tip and the log text. showTip only
     * controls the tip and never changes the result.
     */
    public static boolean isRemainingEnough(boolean isFromFloating, boolean showTip) {
        FloatingWindowService floatingWindowService = FloatingWindowService.instance;
        if (!com.bumptech.glide.OooO0Oo_2.isFloatingWindowRunning()) {
            Logger.warn("RemainingTimeManager", "FloatingWindowService is dead.");
            return false;
        }
        CyreRelStateBinding cyreRelStateBinding = FlowDefaults.pageIndexState;
        Object value = cyreRelStateBinding.getValue();
        // The page index must be set before this runs, since a null value makes checkNotNull throw
        // instead of returning.
        Intrinsics.checkNotNull(value);
        int intValue = ((Number) value).intValue();
        // Pages 10 to 19 are decided by the translate job manager alone.
        if (intValue != 10 && intValue != 11 && intValue != 12 && intValue != 13 && intValue != 14 && intValue != 17 && intValue != 18 && intValue != 16 && intValue != 15 && intValue != 19) {
            FloatingWindowService floatingWindowService2 = FloatingWindowService.instance;
            TranslateJobManager translateJobManager;
            int mode;
            if (floatingWindowService2 != null && (translateJobManager = floatingWindowService2.translateJobManager) != null) {
                mode = translateJobManager.resolveTranslateMode(isFromFloating);
            } else {
                // With no service or job manager, mode 1 is assumed, which takes the stricter
                // pro-or-trial branch below.
                mode = 1;
            }
            // Mode 2 skips every check and reaches the final return true.
            if (mode != 2) {
                if (mode == 1) {
                    UserManager.INSTANCE.getClass();
                    if (!UserManager.hasProOrTrial()) {
                        CyreRelStateBinding remainingTimesState = UserManager.loginTypeState;
                        if (remainingTimesState.getValue() != null) {
                            Integer remaining = (Integer) remainingTimesState.getValue();
                            // Worked cases: a count of 5 returns true, while a count of 0 or a
                            // null count falls through to the tip and false.
                            if (remaining == null || remaining.intValue() != 0) {
                                return true;
                            }
                        }
                        if (showTip) {
                            CommonManager.INSTANCE.getClass();
                            CommonManager.showNoRemainingTip(isFromFloating);
                        }
                        Logger.warn("RemainingTimeManager", CommonUtils.appendBoolean("checkRemainingIsEnough false, isFromFloating:", isFromFloating));
                        return false;
                    }
                } else {
                    UserManager.INSTANCE.getClass();
                    // Any mode other than 1 or 2 also lets PREMIUM tier users through without a
                    // count check.
                    if (UserManager.vipLevelState.getValue() != UserTier.PREMIUM && !UserManager.hasProOrTrial()) {
                        CyreRelStateBinding remainingTimesState = UserManager.loginTypeState;
                        if (remainingTimesState.getValue() != null) {
                            Integer remaining = (Integer) remainingTimesState.getValue();
                            if (remaining == null || remaining.intValue() != 0) {
                                return true;
                            }
                        }
                        if (showTip) {
                            CommonManager.INSTANCE.getClass();
                            CommonManager.showNoRemainingTip(isFromFloating);
                        }
                        Logger.warn("RemainingTimeManager", CommonUtils.appendBoolean("checkRemainingIsEnough false, isFromFloating:", isFromFloating));
                        return false;
                    }
                }
            }
        } else {
            FloatingWindowService floatingWindowService3 = FloatingWindowService.instance;
            // Here the service must exist, since a null instance makes checkNotNull throw. A null
            // job manager just returns false, with no tip and no log.
            Intrinsics.checkNotNull(floatingWindowService3);
            TranslateJobManager translateJobManager = floatingWindowService3.translateJobManager;
            if (translateJobManager == null || !translateJobManager.canStartTranslate(isFromFloating)) {
                return false;
            }
        }
        return true;
    }
}
