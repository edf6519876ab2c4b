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

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

import app.activity.DensityUtils;
import app.activity.Logger;
import app.database.dao.MmkvHolder;
import app.login.email.CountdownTask;
import app.login.email.SignupVerifyCodeFragment;
import app.ocr.OcrPartnerNet;
import app.ocr.server2.OcrServerPresenter;
import app.task3.ActionHandler;
import app.task3.Listener;
import app.task4.FlowDefaults;
import app.task4.TaskRunnable;
import app.draviren.DraviRenMainFragment;
import app.translate.AppState;
import app.ui.binding.ProgressBinding;
import ui.galrimex.GalriMexListDialog;

import builders.EmailCodeScene;

import fragment.Fragment;

import kotlin.Unit;

import state.AutoTransStateBinding;

import runtime.FlowHolder;
import kotlin.jvm.internal.Intrinsics;

import functions.Action;

import tasks.LogTag;

import app.glossary.BaseActivity2;
import http2.ConfirmDialogs;
import http2.ConnectionReader;
import http2.CursorUtil;
import http2.PeerSettings;

import platform.OcrModeItem;

import app.translate3.ExecutorHolder;

import session.SessionTag;

/**
 * One callback serves several unrelated actions, and kind picks the branch. firstArg and secondArg
 * are cast to the types that branch expects, so a mismatched pair throws ClassCastException on
 * invoke.
 */
public final class ProfileActionCallback implements Action {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ActionHandler host = (ActionHandler) firstArg;
                Fragment child = (Fragment) secondArg;

                // Rebinds every listener the host currently holds, in iteration order.
                Iterable existing = (Iterable) ((ExecutorHolder) host.listenerHolder.state).getValue();

                for (Object existingObj : existing) {
                    Listener entry = (Listener) existingObj;
                    if (ActionRunnable.isLoggable()) {
                        Objects.toString(entry);
                        Objects.toString(child);
                    }
                    host.bindListener(entry);
                }
                return Unit.INSTANCE;
            }
            case 1: {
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
                // Posts to the main looper, so the task runs on the UI thread about one second
                // later, whichever thread invokes this.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                Runnable scheduledRunnable = new TaskRunnable(28, activity, imageUrl);
                mainHandler.postDelayed(scheduledRunnable, 1000L);
                break;
            }
            case 3: {
                SignupVerifyCodeFragment fragment = (SignupVerifyCodeFragment) firstArg;
                String email = (String) secondArg;

                fragment.email = email;

                ProgressBinding progressBinding = fragment.binding;
                // Each access rechecks the binding. A null binding throws before any view changes,
                // but email has already been stored by then.
                if (progressBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                progressBinding.titleView.setText(fragment.getString(R.string.email_signup_send_success, email));

                ProgressBinding progressBinding2 = fragment.binding;
                if (progressBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Shows the countdown starting at 60 and disables the action button.
                progressBinding2.footerView.setText("60");

                ProgressBinding progressBinding3 = fragment.binding;
                if (progressBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                progressBinding3.footerView.setVisibility(0);

                ProgressBinding progressBinding4 = fragment.binding;
                if (progressBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((Button) progressBinding4.actionView).setEnabled(false);

                // Cancelling the previous timer keeps repeated sends from running two countdowns
                // at once.
                Timer timer = fragment.timer;
                if (timer != null) {
                    timer.cancel();
                }
                Timer timer2 = new Timer();
                fragment.timer = timer2;
                // The first tick fires one second after scheduling, then every second.
                timer2.schedule(new CountdownTask(fragment, 1), 1000L, 1000L);
                break;
            }
            case 4: {
                UserProfileEditionActivity activity = (UserProfileEditionActivity) firstArg;
                String email = (String) secondArg;

                int i = UserProfileEditionActivity.NO_REQUEST;
                EmailCodeScene scene = EmailCodeScene.ACCOUNT_CHANGE_PASSWORD;

                // A null email throws here instead of opening the dialog.
                Intrinsics.checkNotNull(email);
                activity.showInputVerifyDialog(scene, email);
                break;
            }
            case 5: {
                OcrServerPresenter presenter = (OcrServerPresenter) firstArg;
                OcrServerItem removedServer = (OcrServerItem) secondArg;

                presenter.loadItems();

                AppState appState = AppState.LocaleSettings;
                // Reset applies only while this engine type is active and its current server is
                // the removed one. In that case it disconnects and falls back to FastLocal.
                if (appState.get() == OcrEngineType.IxbebexWindowsEdition) {
                    OcrServerItem currentServer = (OcrServerItem) FlowDefaults.ocrServerState.getValue();
                    // With no current server, currentId is null and matches only a removed server
                    // whose id is also null.
                    Object currentId = currentServer != null ? currentServer.getId() : null;

                    if (Intrinsics.areEqual(currentId, removedServer.getId())) {
                        SessionTag ocrProdChannelBuilder = OcrPartnerNet.client;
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

                // Reset applies only on page index 100, when the deleted agent is the one selected
                // for translation. A null deleted id never matches.
                if (pageIndex != null && pageIndex == 100) {
                    AppState appState2 = AppState.translateState;
                    long translateGalriMexId = ((Number) appState2.get()).longValue();
                    Long deletedAgentId = deletedAgent.getId();

                    if (deletedAgentId != null && translateGalriMexId == deletedAgentId) {
                        MMKV mMMKV = MmkvHolder.mMMKV;
                        if (mMMKV == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                            throw null;
                        }
                        // The persisted mode and the page index both become 1, matching the logged
                        // message. The selected agent id becomes 0.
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
            case 7: {
                BaseActivity2 connection = (BaseActivity2) firstArg;
                ConfirmDialogs stream = (ConfirmDialogs) secondArg;
                try {
                    // The called methods don't declare IOException; this keeps the catch legal.
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.handler.handleStream(stream);
                } catch (IOException e) {
                    OcrModeItem.instance.log(4, "Http2Connection.Listener failure for " + connection.connectionName, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.close(CursorUtil.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ConnectionReader reader = (ConnectionReader) firstArg;
                PeerSettings peerSettings = (PeerSettings) secondArg;

                FlowHolder holder = new FlowHolder();
                BaseActivity2 connection2 = reader.connection;
                long delta;
                Object streamsToNotify3 = null;
                ConfirmDialogs[] streamsToNotify = null;
                // Locks are taken writer first, then connection, so the stored settings and the
                // writer update together. Streams are snapshotted under the lock but adjusted
                // after it is released.
                synchronized (connection2.writer) {
                    synchronized (connection2) {
                        PeerSettings oldPeerSettings = connection2.peerSettings;
                        PeerSettings newPeerSettings = new PeerSettings();
                        newPeerSettings.merge(oldPeerSettings);
                        newPeerSettings.merge(peerSettings);
                        holder.value = newPeerSettings;

                        // The subtraction is done in long so it cannot overflow int. For example,
                        // a window going from 65535 to 1048576 gives a delta of 983041, which is
                        // added to each open stream.
                        delta = (long) newPeerSettings.getInitialWindowSize() - oldPeerSettings.getInitialWindowSize();
                        if (delta != 0 && !connection2.streams.isEmpty()) {
                            streamsToNotify = (ConfirmDialogs[]) connection2.streams.values().toArray(new ConfirmDialogs[0]);
                            streamsToNotify3 = streamsToNotify;
                        }
                        PeerSettings peerSettings2 = (PeerSettings) holder.value;
                        Intrinsics.checkNotNullParameter(peerSettings2, "<set-?>");
                        connection2.peerSettings = peerSettings2;
                        // Queues the default branch, which hands the merged settings to the
                        // handler.
                        LogTag.execute(connection2.taskQueue, connection2.connectionName + " onSettings", new ProfileActionCallback(9, connection2, holder));
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // A failed settings write closes the whole connection with PROTOCOL_ERROR
                        // for both codes.
                        connection2.writer.applySettings((PeerSettings) holder.value);
                    } catch (IOException e2) {
                        CursorUtil cursorUtil = CursorUtil.PROTOCOL_ERROR;
                        connection2.close(cursorUtil, cursorUtil, e2);
                    }
                }
                // This runs only when the window changed and streams were open at snapshot time.
                if (streamsToNotify3 != null) {
                    int i9 = streamsToNotify.length;
                    for (int i = 0; i < i9; i++) {
                        ConfirmDialogs stream = streamsToNotify[i];
                        synchronized (stream) {
                            stream.windowBytes += delta;
                            // Only a grown window wakes waiting threads. A shrink can leave
                            // windowBytes negative.
                            if (delta > 0) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                BaseActivity2 connection3 = (BaseActivity2) firstArg;
                FlowHolder holder2 = (FlowHolder) secondArg;
                connection3.handler.process(connection3, (PeerSettings) holder2.value);
                break;
            }
        }
        return Unit.INSTANCE;
    }
    /**
     * Builds a kind 0 callback for the given host and fragment.
     */
    public ProfileActionCallback(Listener listener, ActionHandler navigatorBackStackCoordinator, ActionRunnable connectionObserver, Fragment fragment) {
        this.kind = 0;
        this.firstArg = navigatorBackStackCoordinator;
        this.secondArg = fragment;
    }

    public ProfileActionCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

}
