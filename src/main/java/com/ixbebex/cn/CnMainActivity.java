/*
 * Main screen that gates startup on the boolean "main_privacy_accept" in the MMKV store held by
 * MmkvHolder. While the flag is unset, setupContent (run on every resume) and
 * ensurePrivacyAccepted show a single privacy dialog under the tag "MainPrivacyDialog", and
 * onPause dismisses it again. Accepting turns notifications on, stores the flag, posts a review
 * prompt and may launch GuideActivity. Once the flag is set, onCreate also fetches a new-version
 * message on a background executor and schedules a delayed review prompt. onCreate also subscribes
 * to the logged-in state and then either sends the user to PurchaseGuideActivity or registers a
 * user listener that onDestroy removes. onActivityResult installs apkFile after install permission
 * comes back, and passes every result to the Tencent SDK.
 */
package com.ixbebex.cn;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OooOoOO;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ixbebex.cn.ui.PurchaseGuideActivity;
import com.ixbebex.ui.guide.GuideActivity;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

import app.ocr.callbacks.Callback;

import app.capture.permission.BaseMainActivity;

import app.update.AppNewVersionMsg;
import app.update.AppUpdateManager;

import app.adapter.PrivacyDialogFragment;
import app.adapter.UpdateDialogFragment;

import app.database.dao.MmkvHolder;

import app.task4.SettingsDefaults;

import app.calsato.UserModuleCallback;

import app.barcode.scan.ScanHelper;

import kotlin.jvm.internal.Intrinsics;

import app.home.PurchaseGuideCheck;

import app.review.ActivityAction;
import app.review.InstallPermissionCallback;
import app.review.ReviewRedemptionCallback;
import app.review.ReviewRedemptionPrompt;

import app.auth.AuthListener;

import app.dispatch.ActivityObserver;

import app.ipc.AppUtils;

import app.provider.OverlayTextUtil;

import user.UserManager;


import app.rx.Schedulers;
import app.subscribe.ObservableWrapper;
import app.scope.Consumer2;
import state.AutoTransStateBinding;
import app.home.ActionDispatcher;

public final class CnMainActivity extends BaseMainActivity {
    public final String logTag2 = "CnMainActivity";
    /**
     * Stays null when onCreate returns early for the purchase guide, which is why onDestroy checks
     * it before removing.
     */
    public PurchaseGuideCheck activityCallback;
    /**
     * Must be set before the install-permission screen returns with code 500; if it is null, that
     * result installs nothing.
     */
    public File apkFile;
    /**
     * Request code that onActivityResult matches to carry on with an install.
     */
    public final int installRequestCode = 500;
    /** Opens the first-run guide; registered in onCreate. */
    public ActivityResultLauncher<Intent> permissionLauncher;

    // Stores the acceptance, then runs the base class's privacy step.
    public static void onPrivacyAccepted(CnMainActivity activity) {
        // Stores the flag first, so consent is saved before the base step runs.
        activity.acceptPrivacyAndContinue();
        // Goes straight to the base implementation; the override would only reread the flag that
        // was just set to true.
        activity.superEnsurePrivacyAccepted();
    }

    /**
     * Until consent is stored, this shows the privacy dialog and returns without the base step;
     * with consent it runs only the base implementation.
     */
    @Override
    public final void ensurePrivacyAccepted() {
        MMKV mMMKV = MmkvHolder.mMMKV;
        if (mMMKV == null) {
            // The holder must be set before this activity runs; the call throws
            // UninitializedPropertyAccessException, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        // The default false means a missing key counts as not accepted, so a fresh install always
        // gets the dialog.
        if (!mMMKV.getBoolean("main_privacy_accept", false)) {
            // 显示隐私政策对话框
            ActivityAction acceptCallback = new ActivityAction(this, 1);
            Callback declineCallback = new Callback(10);
            // The static visible flag stops a second dialog while one is pending; in that case
            // nothing, not even the base step, runs.
            if (PrivacyDialogFragment.visible) {
                return;
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            // A fragment already attached under the tag is reused, with fresh callbacks bound to
            // this activity instead of a duplicate dialog; visible is left as it was.
            Fragment findFragmentByTag = fragmentManager.findFragmentByTag("MainPrivacyDialog");
            if (findFragmentByTag != null) {
                PrivacyDialogFragment privacyDialog = (PrivacyDialogFragment) findFragmentByTag;
                privacyDialog.confirmCallback = acceptCallback;
                privacyDialog.dismissCallback = declineCallback;
                privacyDialog.show(fragmentManager, "MainPrivacyDialog");
                return;
            }
            // Set before show, so later calls stop at the guard above while this dialog exists.
            PrivacyDialogFragment.visible = true;
            PrivacyDialogFragment privacyDialog = new PrivacyDialogFragment();
            privacyDialog.confirmCallback = acceptCallback;
            privacyDialog.dismissCallback = declineCallback;
            privacyDialog.show(fragmentManager, "MainPrivacyDialog");
            return;
        }
        super.ensurePrivacyAccepted();
    }

    /**
     * Same dialog logic as ensurePrivacyAccepted but with its own callbacks and no base call, so
     * with consent stored it does nothing; onResume calls it every time, so a dialog dismissed in
     * onPause appears again.
     */
    @Override
    public final void setupContent() {
        MMKV mMMKV = MmkvHolder.mMMKV;
        if (mMMKV == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        if (!mMMKV.getBoolean("main_privacy_accept", false)) {
            // 显示隐私政策对话框
            ActivityAction acceptCallback = new ActivityAction(this, 0);
            Callback declineCallback = new Callback(9);
            if (!PrivacyDialogFragment.visible) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                Fragment findFragmentByTag = fragmentManager.findFragmentByTag("MainPrivacyDialog");
                if (findFragmentByTag != null) {
                    PrivacyDialogFragment privacyDialog = (PrivacyDialogFragment) findFragmentByTag;
                    privacyDialog.confirmCallback = acceptCallback;
                    privacyDialog.dismissCallback = declineCallback;
                    privacyDialog.show(fragmentManager, "MainPrivacyDialog");
                    return;
                }
                PrivacyDialogFragment.visible = true;
                PrivacyDialogFragment privacyDialog = new PrivacyDialogFragment();
                privacyDialog.confirmCallback = acceptCallback;
                privacyDialog.dismissCallback = declineCallback;
                privacyDialog.show(fragmentManager, "MainPrivacyDialog");
            }
        }
    }

    /**
     * Shared accept step: performAction calls it directly and onPrivacyAccepted calls it before
     * the base privacy step.
     */
    public final void acceptPrivacyAndContinue() {
        SettingsDefaults.INSTANCE.getClass();
        SettingsDefaults.notificationEnabled.setValue(true);
        // 保存隐私政策已接受状态
        MMKV mMMKV = MmkvHolder.mMMKV;
        if (mMMKV == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        // Every later check of "main_privacy_accept" in this class reads this value, so from now
        // on the dialogs stop and onCreate's version fetch runs.
        mMMKV.putBoolean("main_privacy_accept", true);
        
        // Posted to the main looper rather than run inline, so the prompt runs after the current
        // callback has returned.
        new Handler(getMainLooper()).post(new ReviewRedemptionPrompt(this,0));
        MMKV mMMKV2 = MmkvHolder.mMMKV;
        if (mMMKV2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        // A missing "guide" key reads as false, so the guide opens until that key is set to true.
        if (!mMMKV2.getBoolean("guide", false)) {
            Intent intent = new Intent(this, GuideActivity.class);
            ActivityResultLauncher<Intent> navigation = this.permissionLauncher;
            // The launcher is null before onCreate registers it; an accept before then skips the
            // guide.
            if (navigation != null) {
                navigation.launch(intent);
            }
        }
    }

    /**
     * Shows the dialog only when hasUpdate is true, update is non-null, update.remind is set and
     * no dialog with the tag is attached; for example, hasUpdate true with remind false shows
     * nothing.
     */
    public final void showUpdateDialog(boolean hasUpdate, AppNewVersionMsg update) {
        // Any exception while building or showing the dialog is caught and dropped, so a failure
        // leaves no dialog and reaches no caller.
        try {
            if (hasUpdate && update != null && update.remind) {
                InstallPermissionCallback performInstall = new InstallPermissionCallback(this, 0);
                FragmentManager fragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                // The tag lookup keeps repeated calls from stacking a second update dialog.
                if (fragmentManager.findFragmentByTag("AppVersionUpdateDialog") == null) {
                    UpdateDialogFragment updateDialog = new UpdateDialogFragment();
                    updateDialog.updateInfo = update;
                    updateDialog.resultCallback = performInstall;
                    updateDialog.show(fragmentManager, "AppVersionUpdateDialog");
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Permission is checked again because a result with code 500 does not mean the user
        // granted it; for example, code 500 with permission granted but apkFile null installs
        // nothing.
        if (i == installRequestCode && getPackageManager().canRequestPackageInstalls()) {
            File file = this.apkFile;
            if (file != null) {
                AppUpdateManager.installApk(this, file);
            }
        }
        // Every result, including code 500, is also offered to the Tencent SDK with the pending
        // listener; once the SDK reports it handled, overlayConfig is cleared so the listener
        // serves one result only.
        AuthListener authListener = OverlayTextUtil.overlayConfig;
        if (authListener != null && Tencent.onActivityResultData(i, i2, intent, authListener)) {
            OverlayTextUtil.overlayConfig = null;
        }
    }

    @Override
    public final void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Registered here because the Activity Result API needs registration before the activity
        // is started; the returned result is ignored.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        UserManager.INSTANCE.getClass();
        state.CyreRelStateBinding loggedInState = UserManager.loggedInState;
        app.autoscope.LifecycleScopeHolder flow = app.scope.LifecycleScopes.activityLifecycleFlow(this, this, Lifecycle.Event.ON_DESTROY);
        loggedInState.getClass();
        UserModuleCallback emptyCallback = new UserModuleCallback(29);
        ActionDispatcher dispatcher = new ActionDispatcher(emptyCallback, 8);
        // Subscribes the dispatcher to the logged-in state, with the scope built from this
        // activity for Lifecycle.Event.ON_DESTROY.
        new ObservableWrapper(0, loggedInState, (Consumer2) flow.payload).subscribe(dispatcher);

        AppNewVersionMsg.CREATOR.getClass();
        ReviewRedemptionCallback callback = new ReviewRedemptionCallback(this, 1);
        ActivityObserver updateVersionObserver = new ActivityObserver(callback, 3);
        OooOoOO companion = AppNewVersionMsg.companion;
        companion.OooO0o0(this, updateVersionObserver);
        MMKV mMMKV = MmkvHolder.mMMKV;
        if (mMMKV == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        // Runs only once consent is stored; on the first launch the accept step posts its own
        // prompt instead.
        if (mMMKV.getBoolean("main_privacy_accept", false)) {
            ReentrantLock reentrantLock = AppUpdateManager.installLock;
            InstallPermissionCallback innerObserver = new InstallPermissionCallback(this, 1);
            // fetchNewVersion runs on the background executor, and its key and value are posted
            // back so innerObserver runs on the main thread.
            Schedulers.background.execute(() -> {
                model.ColorResult result = AppUpdateManager.fetchNewVersion();
                new Handler(Looper.getMainLooper()).post(() -> innerObserver.invoke(result.key, result.value));
            });
            // The second review prompt variant waits 5000 ms, five seconds, after creation.
            new Handler(Looper.getMainLooper()).postDelayed(new ReviewRedemptionPrompt(this,1), 5000L);
        }
        // A logged-in user without premium or trial is sent to the purchase guide, and the early
        // return skips registering activityCallback.
        if (UserManager.isLoggedIn() && !UserManager.hasPremiumOrTrial() && shouldShowPurchaseGuide()) {
            startActivity(new Intent(this, PurchaseGuideActivity.class));
            return;
        }
        activityCallback = new PurchaseGuideCheck(this, 1);
        // userListeners is static on UserManager, so onDestroy removes this entry to stop the list
        // from holding a destroyed activity.
        UserManager.userListeners.add(activityCallback);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (activityCallback != null) {
            UserManager.userListeners.remove(activityCallback);
        }
    }

    /**
     * Without consent, an attached privacy dialog is dismissed on pause; the setupContent call in
     * onResume shows it again.
     */
    @Override
    public final void onPause() {
        super.onPause();
        MMKV mMMKV = MmkvHolder.mMMKV;
        if (mMMKV == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        if (!mMMKV.getBoolean("main_privacy_accept", false)) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            Fragment findFragmentByTag = fragmentManager.findFragmentByTag("MainPrivacyDialog");
            if (findFragmentByTag != null) {
                ((PrivacyDialogFragment) findFragmentByTag).dismissDialog();
            }
        }
    }

    /**
     * Calls setupContent on every resume, so the privacy dialog returns until consent is stored.
     */
    @Override
    public final void onResume() {
        super.onResume();
        setupContent();
        MMKV mMMKV = MmkvHolder.mMMKV;
        if (mMMKV == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        boolean privacyAccepted = mMMKV.getBoolean("main_privacy_accept", false);
    }

    /**
     * Lets the static onPrivacyAccepted reach the base implementation, since super cannot be used
     * from a static method.
     */
    private void superEnsurePrivacyAccepted() {
        super.ensurePrivacyAccepted();
    }

    public static final int DEFAULT_FLAG = 0;
    public static final int COMPANION_ID = DEFAULT_FLAG;
    /**
     * A mutable static shared by all instances, starting at DEFAULT_FLAG, which is 0.
     */
    public static int state = DEFAULT_FLAG;

    /** The privacy dialog's accept action of setupContent: store the acceptance and go on. */
    public final void performAction() {
        // Runs only the accept step, without the base privacy step that onPrivacyAccepted adds.
        acceptPrivacyAndContinue();
    }

    /** The privacy dialog's accept action of ensurePrivacyAccepted. */
    public static void performAlternateAction(CnMainActivity activity) {
        // Delegates to onPrivacyAccepted, so the flag is stored and then the base
        // ensurePrivacyAccepted runs.
        onPrivacyAccepted(activity);
    }
}
