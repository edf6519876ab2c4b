/*
 * Runs one of two jobs chosen by kind. Kind 1 rebuilds GipManager's shared gip list while holding
 * GipManager.updateLock. It gathers addresses through updateGipsFromDns, skipped when the API
 * network type is CHINA_PRC, and then through updateGips. It replaces the list only when something
 * was found, sets the wifiOnly and notifyEnabledState flags from whether the list is empty, and
 * stamps lastUpdateTime. Every other kind just invokes the stored action. After kind 1, a non-null
 * action is posted to the main looper as a kind 2 task.
 */
package app.overlay2;

import android.os.Handler;
import android.os.Looper;

import app.activity.Logger;
import app.capture.permission.BaseApplication;
import functions.Action;
import kotlin.jvm.internal.Intrinsics;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import app.translate.AppState;
import app.translate.GipManager;
import com.ixbebex.model.ApiNetTypeEnum;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class GipUpdateTask implements Runnable {
    /**
     * Selects the branch in run(): 1 updates the gip list, and any other value invokes action
     * directly.
     */
    public final int kind;
    /**
     * May be null only for kind 1, where null skips the main-thread post; every other kind calls
     * it without a check.
     */
    public final Action action;

    public GipUpdateTask(int i, Action action) {
        this.kind = i;
        this.action = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return;
            case 1:
                CopyOnWriteArrayList gipList = GipManager.gipList;
                GipManager gipManager = GipManager.instance;
                ReentrantLock updateLock = GipManager.updateLock;
                // skip when another update is already running
                if (updateLock.tryLock()) {
                    try {
                        Logger.info("GIpManager", "gips update begin");
                        // Addresses are collected into a fresh local list first, so the shared
                        // gipList is touched only after both sources have run.
                        ArrayList arrayList = new ArrayList();
                        // NotSpecified is passed as the fallback value, and anything but CHINA_PRC
                        // takes the DNS path below.
                        ApiNetTypeEnum apiNetType = (ApiNetTypeEnum) AppState.apiNetType.get(ApiNetTypeEnum.NotSpecified);
                        BaseApplication currentApp = BaseApplication.currentApp;
                        // Throws when no application instance is set, before any network lookup
                        // starts.
                        Intrinsics.checkNotNull(currentApp);
                        currentApp.getDelegate();
                        if (apiNetType != ApiNetTypeEnum.CHINA_PRC) {
                            GipManager.updateGipsFromDns(arrayList);
                        }
                        GipManager.updateGips(arrayList);
                        // An empty result leaves the previous gipList in place, so a run that
                        // finds nothing does not wipe earlier addresses; being copy-on-write, the
                        // list can be iterated by other threads during clear and addAll without
                        // ConcurrentModificationException.
                        if (!arrayList.isEmpty()) {
                            gipList.clear();
                            gipList.addAll(arrayList);
                        }
                        // Tested after the merge, so a non-empty list kept from an earlier run
                        // still takes the TRUE branch even if this run found nothing.
                        if (!gipList.isEmpty()) {
                            SettingsDefaults.wifiOnly.OooOO0O(Boolean.TRUE);
                            GipManager.refreshGtransUsage(null);
                        } else {
                            SettingsDefaults.wifiOnly.OooOO0O(Boolean.FALSE);
                            Logger.info("GIpManager", "begin unuse gtrans");
                            FlowDefaults.notifyEnabledState.setValue(Boolean.FALSE);
                        }
                        // Stamped whether or not anything was found, so it records the last
                        // attempt rather than the last success.
                        GipManager.lastUpdateTime = System.currentTimeMillis();
                        if (this.action != null) {
                            // The kind 2 task queues the action to run on the main thread instead
                            // of this worker thread.
                            new Handler(Looper.getMainLooper()).post(new GipUpdateTask(2, this.action));
                        }
                    } finally {
                        // Released in finally, so an exception from either lookup cannot leave the
                        // lock held and make every later tryLock skip the update.
                        updateLock.unlock();
                    }
                }
                return;
            // Kind 2 lands here, as does any unknown kind.
            default:
                this.action.invoke();
                return;
        }
    }
}
