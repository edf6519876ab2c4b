/*
 * Quick Settings tile that toggles a recognition session. A click on an active tile (state 2)
 * marks it inactive and stops the session. Any other click stops the current session and posts a
 * delayed start task. Subclasses choose the mode, and the mode picks the OCR or chat analytics
 * events. While listening, the tile subscribes to the mic-enabled stream and keeps one
 * subscription in listener, which is replaced on each start and dropped on stop.
 */
package app.tile;

import android.os.Handler;
import android.os.Looper;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.util.Log;

import analytics.AnalyticsEvents;

import app.layout.CyreRelMode;

import app.ocr.server.TaskRouter;

import app.ocr.server2.TaskRunnable;

import app.task4.FlowDefaults;

import app.translate.CommonManager;

import io.reactivex.Observable;

import io.reactivex.functions.Action;

import io.reactivex.functions.Consumer;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import observers.CompositeObserver;

import ui.galrimex.ActionDispatcher;

public abstract class GameTileService extends TileService {
    /**
     * The current subscription, or null when not listening. It is disposed before each
     * resubscribe, so repeated onStartListening calls don't stack observers.
     */
    public CompositeObserver listener;
    public final String logTag = "BFTS";

    public abstract CyreRelMode getMode();

    @Override // android.service.quicksettings.TileService
    public final void onClick() {
        super.onClick();
        Tile tile = getQsTile();
        String str = this.logTag;
        if (tile == null) {
            Log.w(str, "tile == null");
            return;
        }
        // Tile.STATE_ACTIVE is 2 and STATE_INACTIVE is 1, so this branch turns an active tile off
        // before anything else runs.
        if (tile.getState() == 2) {
            tile.setState(1);
            tile.updateTile();
            if (getMode() == CyreRelMode.OCR) {
                AnalyticsEvents.tile_game_stop_click.send();
            } else {
                AnalyticsEvents.tile_chat_stop_click.send();
            }
            Log.i(str, "onClick, state:" + tile.getState() + ", stopGamelyser");
            CommonManager commonManager = CommonManager.INSTANCE;
            CommonManager.stopGamelyser();
            return;
        }
        if (getMode() == CyreRelMode.OCR) {
            AnalyticsEvents.tile_game_start_click.send();
        } else {
            AnalyticsEvents.tile_chat_start_click.send();
        }
        CommonManager commonManager2 = CommonManager.INSTANCE;
        // Stops any current session before the start task is queued.
        CommonManager.stopGamelyser();
        // The start runs 500 ms later on the main thread via TaskRunnable, which gets the tile and
        // this service. The tile state is not changed here, so the log below still prints the old
        // state.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(2, tile, this), 500L);
        Log.i(str, "onClick, state:" + tile.getState() + ", startActivityAndCollapse, recognitionMode:" + getMode().value);
    }

    @Override // android.service.quicksettings.TileService
    public final void onStartListening() {
        super.onStartListening();
        CompositeObserver compositeObserver = this.listener;
        if (compositeObserver != null) {
            DisposableHelper.dispose(compositeObserver);
        }
        Observable observable = FlowDefaults.micEnabledState;
        TaskRouter taskRouter = new TaskRouter(this, 15);
        ActionDispatcher actionDispatcher = new ActionDispatcher(taskRouter, 16);
        Consumer defaultHandler = Functions.ON_ERROR_MISSING;
        Action defaultAction = Functions.EMPTY_ACTION;
        observable.getClass();
        CompositeObserver compositeObserver2 = new CompositeObserver(actionDispatcher, defaultHandler, defaultAction);
        observable.subscribe(compositeObserver2);
        this.listener = compositeObserver2;
    }

    @Override // android.service.quicksettings.TileService
    public final void onStopListening() {
        CompositeObserver compositeObserver = this.listener;
        // Skips disposing an observer that is already disposed, then clears the field and forces
        // the tile inactive so it shows as off after listening stops.
        if (compositeObserver != null && !compositeObserver.isDisposed()) {
            DisposableHelper.dispose(compositeObserver);
        }
        this.listener = null;
        Tile tile = getQsTile();
        if (tile != null) {
            tile.setState(1);
            tile.updateTile();
        }
        super.onStopListening();
    }
}
