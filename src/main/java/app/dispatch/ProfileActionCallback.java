/*
 * Carries out follow-up work for sign-up, profile, OCR server, translation agent, image-crop and
 * translation screens. The constructor stores kind and two arguments; invoke reads them once, acts
 * on views, timers, a main-thread handler or shared app state, and each branch that completes
 * returns Unit.INSTANCE.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.ixbebex.db.entity.OcrServerItem;
import com.ixbebex.db.entity.GalriMexItem;
import com.ixbebex.i18n.R;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.ui.common.PopSelectAndCropPictureActivity;
import com.ixbebex.ui.settings.UserProfileEditionActivity;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.Timer;

import app.activity.DensityUtils;
import app.activity.Logger;
import app.database.dao.MmkvHolder;
import app.login.email.CountdownTask;
import app.login.email.SignupVerifyCodeFragment;
import app.ocr.OcrPartnerNet;
import app.ocr.server2.OcrServerPresenter;
import app.task4.FlowDefaults;
import app.task4.TaskRunnable;
import app.draviren.DraviRenMainFragment;
import app.translate.AppState;
import app.ui.binding.ProgressBinding;
import ui.galrimex.GalriMexListDialog;

import builders.EmailCodeScene;


import kotlin.Unit;

import state.AutoTransStateBinding;

import kotlin.jvm.internal.Intrinsics;

import functions.Action;





import session.SessionTag;

/**
 * One callback serves several unrelated actions, and kind picks the branch. firstArg and secondArg
 * are cast to the types that branch expects, so a mismatched pair throws ClassCastException on
 * invoke. Kinds 0, 7, 8 and the default were decompiled library lambdas (AndroidX fragment
 * listeners, OkHttp's HTTP/2 connection) that nothing in the tree creates; they stand in
 * ProfileActionCallbackInternals.java, out of the build.
 */
public final class ProfileActionCallback implements Action {
    /**
     * Kinds 1 to 6 are handled; any other value makes invoke do nothing but return Unit.INSTANCE.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;


    @Override
    public final Object invoke() {
        switch (kind) {
            case 1: {
                // Runs the fragment's identifyAndTranslate before adjusting the view; a null view
                // throws from checkNotNull after identifyAndTranslate has already run.
                DraviRenMainFragment fragment = (DraviRenMainFragment) firstArg;
                View heightView = (View) secondArg;

                List defaultStyles = DraviRenMainFragment.translateStyles;
                fragment.identifyAndTranslate();

                int scale = DensityUtils.density;
                Intrinsics.checkNotNull(heightView);
                DensityUtils.adjustForDensity(heightView);
                break;
            }
            case 2: {
                PopSelectAndCropPictureActivity activity = (PopSelectAndCropPictureActivity) firstArg;
                String imageUrl = (String) secondArg;

                int requestCode = PopSelectAndCropPictureActivity.requestCode;
                // Posting through a Handler on the main looper runs the TaskRunnable on the UI
                // thread about 1000 ms later, whatever thread invoke is called from.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                Runnable scheduledRunnable = new TaskRunnable(28, activity, imageUrl);
                mainHandler.postDelayed(scheduledRunnable, 1000L);
                break;
            }
            case 3: {
                SignupVerifyCodeFragment fragment = (SignupVerifyCodeFragment) firstArg;
                String email = (String) secondArg;

                fragment.email = email;

                // Each binding read is checked separately; a null mBinding throws before any later
                // view is touched, though email and earlier views may already be set.
                ProgressBinding progressBinding = fragment.mBinding;
                if (progressBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                progressBinding.titleView.setText(fragment.getString(R.string.email_signup_send_success, email));

                ProgressBinding progressBinding2 = fragment.mBinding;
                if (progressBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Shows "60" in the footer as the starting count and, below, disables the action
                // button while the countdown runs.
                progressBinding2.footerView.setText("60");

                ProgressBinding progressBinding3 = fragment.mBinding;
                if (progressBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                progressBinding3.footerView.setVisibility(0);

                ProgressBinding progressBinding4 = fragment.mBinding;
                if (progressBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((Button) progressBinding4.actionView).setEnabled(false);

                // Cancelling any earlier timer before creating a new one keeps a repeat call from
                // running two countdowns at once; the new task first fires after 1000 ms and then
                // every 1000 ms.
                Timer timer = fragment.timer;
                if (timer != null) {
                    timer.cancel();
                }
                Timer timer2 = new Timer();
                fragment.timer = timer2;
                timer2.schedule(new CountdownTask(fragment, 1), 1000L, 1000L);
                break;
            }
            case 4: {
                UserProfileEditionActivity activity = (UserProfileEditionActivity) firstArg;
                String email = (String) secondArg;

                int i = UserProfileEditionActivity.NO_REQUEST;
                EmailCodeScene scene = EmailCodeScene.ACCOUNT_CHANGE_PASSWORD;

                // A null email throws here instead of opening the verification dialog, which
                // always uses the change-password scene.
                Intrinsics.checkNotNull(email);
                activity.showInputVerifyDialog(scene, email);
                break;
            }
            case 5: {
                OcrServerPresenter presenter = (OcrServerPresenter) firstArg;
                OcrServerItem removedServer = (OcrServerItem) secondArg;

                // The list is reloaded first, whether or not the removed server was the active
                // one.
                presenter.loadItems();

                AppState appState = AppState.ocrEngine;
                // The fallback check runs only while the engine is IxbebexWindowsEdition.
                if (appState.get() == OcrEngineType.IxbebexWindowsEdition) {
                    OcrServerItem currentServer = (OcrServerItem) FlowDefaults.ocrServerState.getValue();
                    Object currentId = currentServer != null ? currentServer.getId() : null;

                    // Compared with Intrinsics.areEqual, so a missing current server gives a null
                    // id without throwing; matching ids close the connection and set the engine to
                    // FastLocal, e.g. current id 7 and removed id 7 switch engines, while 7 and 8
                    // leave it unchanged.
                    if (Intrinsics.areEqual(currentId, removedServer.getId())) {
                        SessionTag ocrProdChannelBuilder = OcrPartnerNet.sessionTag;
                        OcrPartnerNet.disconnect();
                        appState.set(OcrEngineType.FastLocal);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                GalriMexListDialog dialog = (GalriMexListDialog) firstArg;
                GalriMexItem deletedAgent = (GalriMexItem) secondArg;

                dialog.loadTransAgents();

                AutoTransStateBinding pageIndexState = FlowDefaults.pageIndexState;
                Integer pageIndex = (Integer) pageIndexState.getValue();

                // The reset applies only while the page index is 100; a null index skips it.
                if (pageIndex != null && pageIndex == 100) {
                    AppState appState2 = AppState.galriMexItemId;
                    long translateGalriMexId = ((Number) appState2.get()).longValue();
                    Long deletedAgentId = deletedAgent.getId();

                    // A null agent id skips the reset; otherwise the stored long is compared by
                    // value, e.g. stored 42 and deleted 42 reset, 42 and 43 do not.
                    if (deletedAgentId != null && translateGalriMexId == deletedAgentId) {
                        MMKV mMMKV = MmkvHolder.mMMKV;
                        if (mMMKV == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                            throw null;
                        }
                        // The reset writes translate_model 1 to MMKV, clears the stored agent id
                        // to 0, sets the agent state to EMPTY and moves the page index to 1,
                        // matching the logged mode; a null MMKV throws before any of these
                        // changes.
                        mMMKV.putInt("translate_model", 1);

                        appState2.set(0L);

                        AutoTransStateBinding galriMexState = FlowDefaults.galriMexState;
                        GalriMexItem.Companion companion = GalriMexItem.Companion;
                        companion.getClass();
                        galriMexState.setValue(GalriMexItem.EMPTY);

                        pageIndexState.setValue(1);

                        Logger.info("ConfigPersistence", "resetTranslateMode, translateMode:1");
                    }
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
    public ProfileActionCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

}
