/*
 * Maps an integer selector, fixed at construction, to one of many unrelated single-argument
 * actions run by invoke, which casts its Object argument to whatever type the chosen branch
 * expects. Database branches take a SqliteConnection, prepare one statement, map every row into
 * entity objects and close the statement in a finally block. Other branches read navigation
 * graphs, walk up views or contexts, build view models from CreationExtras, record a network time
 * in static NetworkReceiver fields, or sort RxJava errors. Selector 23 hands a new
 * DispatchFunction(24) to a background TaskDispatcher, so the two branches work together to set
 * the network time. An argument of the wrong type for the selector throws ClassCastException at
 * the cast.
 */
package app.ocr.callbacks;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.SavedStateHandleSupport;

import com.ixbebex.db.entity.OcrServerItem;
import com.ixbebex.db.entity.CalsaToItem;
import com.ixbebex.db.entity.RecognitionArea;
import com.ixbebex.db.entity.GalriMexItem;
import com.ixbebex.i18n.R;

import io.reactivex.exceptions.UndeliverableException;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

import app.task2.TaskDispatcher;
import app.task3.NavBackStackEntry;
import app.task3.NavController;
import app.task3.NavRouteEvent;
import app.task3.NavStateHolder;

import app.callback2.ResultHandler;

import app.activity.Logger;
import app.bubble.ColorExtractor;
import app.dispatch.DispatchHolder;
import app.database.dao.MmkvHolder;
import app.locale.NetworkReceiver;
import app.remoteconfig.OfflineTranslator;
import user.UserManager;

import app.strings.StringBuilders;

import androidx.lifecycle.viewmodel.CreationExtras;
import app.sqlite.CloseableResource;
import app.sqlite.SqliteConnection;
import model.ColorResult;
import kotlin.Unit;
import kotlin.NotImplementedError;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import functions.ResultCallback;

/**
 * One-argument callback whose behaviour is chosen by {@code selector}.
 */
public final class DispatchFunction implements ResultCallback {
    /**
     * Picks the branch of invoke: 0 to 28 each have their own case, and any other value, negative
     * or larger, runs the default trans_agent_item query.
     */
    public final int selector;

    /**
     * Stores n unchecked; for example 24 makes invoke record the passed long as the network time.
     */
    public DispatchFunction(int n) {
        this.selector = n;
    }

    /**
     * The handler argument is not kept; this form always yields selector 11, whose invoke throws
     * NotImplementedError.
     */
    public DispatchFunction(ResultHandler handler) {
        this.selector = 11;
    }

    /**
     * The argument's type depends on selector: SqliteConnection for 25 to 28 and the default,
     * CloseableResource for 12 and 13, Long for 23 and 24, Boolean for 22, Throwable for 16 to 21,
     * CreationExtras for 0, 6 and 15, NavRouteEvent for 1 to 3, 7 and 8, View for 9 and 10,
     * Context for 4 and 5, ColorResult for 14.
     */
    @Override
    public final Object invoke(final Object resultFuture) {
        switch (this.selector) {
            default: {
                // Columns are read by position, so indexes 0 to 6 must follow the order of the
                // aliased SELECT list; changing that list without changing the reads shifts every
                // field.
                final CloseableResource statement = ((SqliteConnection)resultFuture).prepare("SELECT `trans_agent_item`.`id` AS `id`, `trans_agent_item`.`url` AS `url`, `trans_agent_item`.`securityKey` AS `securityKey`, `trans_agent_item`.`engineCode` AS `engineCode`, `trans_agent_item`.`engineName` AS `engineName`, `trans_agent_item`.`createTime` AS `createTime`, `trans_agent_item`.`lastEditTime` AS `lastEditTime` FROM trans_agent_item order by id asc");
                try {
                    final ArrayList<GalriMexItem> items = new ArrayList<>();
                    // Each step moves to the next row and returns false after the last one, so an
                    // empty table gives an empty list.
                    while (statement.step()) {
                        Long id;
                        if (statement.isNull(0)) {
                            id = null;
                        }
                        else {
                            id = statement.getLong(0);
                        }
                        String url;
                        if (statement.isNull(1)) {
                            url = null;
                        }
                        else {
                            url = statement.getText(1);
                        }
                        String securityKey;
                        if (statement.isNull(2)) {
                            securityKey = null;
                        }
                        else {
                            securityKey = statement.getText(2);
                        }
                        String engineCode;
                        if (statement.isNull(3)) {
                            engineCode = null;
                        }
                        else {
                            engineCode = statement.getText(3);
                        }
                        String engineName;
                        if (statement.isNull(4)) {
                            engineName = null;
                        }
                        else {
                            engineName = statement.getText(4);
                        }
                        // createTime and lastUsedTime, positions 5 and 6, are read as plain longs
                        // with no null check, unlike the five fields above.
                        items.add(new GalriMexItem(id, url, securityKey, engineCode, engineName, statement.getLong(5), statement.getLong(6)));
                    }
                    return items;
                }
                finally {
                    // Closing in finally releases the statement even when a row mapping or a cast
                    // throws.
                    statement.close();
                }
            }
            case 28: {
                // The one placeholder is the row count taken after offset 0.
                final CloseableResource statement = ((SqliteConnection)resultFuture).prepare("SELECT * FROM recognition_area order by `index` asc limit 0, ?");
                try {
                    // Binding 6 limits the result to the six rows with the lowest index values.
                    statement.bindLong(1, 6);
                    // Positions are looked up by name because SELECT * gives no fixed column
                    // order; a missing column throws instead of reading the wrong one.
                    final int idColumn = MmkvHolder.getColumnIndexOrThrow(statement, "id");
                    final int nameColumn = MmkvHolder.getColumnIndexOrThrow(statement, "name");
                    final int indexColumn = MmkvHolder.getColumnIndexOrThrow(statement, "index");
                    final int lastUsedTimeColumn = MmkvHolder.getColumnIndexOrThrow(statement, "lastUsedTime");
                    final int coordinateColumn = MmkvHolder.getColumnIndexOrThrow(statement, "coordinate");
                    final int createTimeColumn = MmkvHolder.getColumnIndexOrThrow(statement, "createTime");
                    final int screenOrientationColumn = MmkvHolder.getColumnIndexOrThrow(statement, "screenOrientation");
                    final ArrayList<RecognitionArea> areas = new ArrayList<>();
                    while (statement.step()) {
                        Long id;
                        if (statement.isNull(idColumn)) {
                            id = null;
                        }
                        else {
                            id = statement.getLong(idColumn);
                        }
                        String name;
                        if (statement.isNull(nameColumn)) {
                            name = null;
                        }
                        else {
                            name = statement.getText(nameColumn);
                        }
                        // index and screenOrientation are narrowed from long to int; coordinate
                        // stays null when its column is null.
                        areas.add(new RecognitionArea(id, name, (int)statement.getLong(indexColumn), statement.getLong(lastUsedTimeColumn), statement.isNull(coordinateColumn) ? null : statement.getText(coordinateColumn), statement.getLong(createTimeColumn), (int)statement.getLong(screenOrientationColumn)));
                    }
                    // The list keeps the ascending index order of the query.
                    return areas;
                }
                finally {
                    statement.close();
                }
            }
            case 27: {
                final CloseableResource statement = ((SqliteConnection)resultFuture).prepare("SELECT * FROM photo_trans_item order by lastUsedTime desc limit ? , ?");
                try {
                    // Offset 0 with count 500 returns at most the 500 most recently used rows,
                    // newest first.
                    statement.bindLong(1, 0);
                    statement.bindLong(2, 500);
                    final int idColumn = MmkvHolder.getColumnIndexOrThrow(statement, "id");
                    final int typeColumn = MmkvHolder.getColumnIndexOrThrow(statement, "type");
                    final int codeColumn = MmkvHolder.getColumnIndexOrThrow(statement, "code");
                    final int createTimeColumn = MmkvHolder.getColumnIndexOrThrow(statement, "createTime");
                    final int lastUsedTimeColumn = MmkvHolder.getColumnIndexOrThrow(statement, "lastUsedTime");
                    final int fileUrlColumn = MmkvHolder.getColumnIndexOrThrow(statement, "fileUrl");
                    final int fileSizeColumn = MmkvHolder.getColumnIndexOrThrow(statement, "fileSize");
                    final int previewFileUrlColumn = MmkvHolder.getColumnIndexOrThrow(statement, "previewFileUrl");
                    final int maskFileUrlColumn = MmkvHolder.getColumnIndexOrThrow(statement, "maskFileUrl");
                    final int widthColumn = MmkvHolder.getColumnIndexOrThrow(statement, "width");
                    final int heightColumn = MmkvHolder.getColumnIndexOrThrow(statement, "height");
                    final int srcLangColumn = MmkvHolder.getColumnIndexOrThrow(statement, "srcLang");
                    final int targetLangColumn = MmkvHolder.getColumnIndexOrThrow(statement, "targetLang");
                    final int originTextsFileUrlColumn = MmkvHolder.getColumnIndexOrThrow(statement, "originTextsFileUrl");
                    final int targetTextsFileUrlColumn = MmkvHolder.getColumnIndexOrThrow(statement, "targetTextsFileUrl");
                    final int originTextsLengthColumn = MmkvHolder.getColumnIndexOrThrow(statement, "originTextsLength");
                    final int targetTextsLengthColumn = MmkvHolder.getColumnIndexOrThrow(statement, "targetTextsLength");
                    final ArrayList<CalsaToItem> items = new ArrayList<>();
                    while (statement.step()) {
                        Long id;
                        if (statement.isNull(idColumn)) {
                            id = null;
                        }
                        else {
                            id = statement.getLong(idColumn);
                        }
                        // type is read without a null check and narrowed to int, while the
                        // nullable numeric columns below become Integer or null.
                        final int type = (int)statement.getLong(typeColumn);
                        String code;
                        if (statement.isNull(codeColumn)) {
                            code = null;
                        }
                        else {
                            code = statement.getText(codeColumn);
                        }
                        final long createTime = statement.getLong(createTimeColumn);
                        final long lastUsedTime = statement.getLong(lastUsedTimeColumn);
                        String fileUrl;
                        if (statement.isNull(fileUrlColumn)) {
                            fileUrl = null;
                        }
                        else {
                            fileUrl = statement.getText(fileUrlColumn);
                        }
                        Integer fileSize;
                        if (statement.isNull(fileSizeColumn)) {
                            fileSize = null;
                        }
                        else {
                            fileSize = (int)statement.getLong(fileSizeColumn);
                        }
                        String previewFileUrl;
                        if (statement.isNull(previewFileUrlColumn)) {
                            previewFileUrl = null;
                        }
                        else {
                            previewFileUrl = statement.getText(previewFileUrlColumn);
                        }
                        String maskFileUrl;
                        if (statement.isNull(maskFileUrlColumn)) {
                            maskFileUrl = null;
                        }
                        else {
                            maskFileUrl = statement.getText(maskFileUrlColumn);
                        }
                        Integer width;
                        if (statement.isNull(widthColumn)) {
                            width = null;
                        }
                        else {
                            width = (int)statement.getLong(widthColumn);
                        }
                        Integer height;
                        if (statement.isNull(heightColumn)) {
                            height = null;
                        }
                        else {
                            height = (int)statement.getLong(heightColumn);
                        }
                        String srcLang;
                        if (statement.isNull(srcLangColumn)) {
                            srcLang = null;
                        }
                        else {
                            srcLang = statement.getText(srcLangColumn);
                        }
                        String targetLang;
                        if (statement.isNull(targetLangColumn)) {
                            targetLang = null;
                        }
                        else {
                            targetLang = statement.getText(targetLangColumn);
                        }
                        String originTextsFileUrl;
                        if (statement.isNull(originTextsFileUrlColumn)) {
                            originTextsFileUrl = null;
                        }
                        else {
                            originTextsFileUrl = statement.getText(originTextsFileUrlColumn);
                        }
                        String targetTextsFileUrl;
                        if (statement.isNull(targetTextsFileUrlColumn)) {
                            targetTextsFileUrl = null;
                        }
                        else {
                            targetTextsFileUrl = statement.getText(targetTextsFileUrlColumn);
                        }
                        Integer originTextsLength;
                        if (statement.isNull(originTextsLengthColumn)) {
                            originTextsLength = null;
                        }
                        else {
                            originTextsLength = (int)statement.getLong(originTextsLengthColumn);
                        }
                        Integer targetTextsLength;
                        if (statement.isNull(targetTextsLengthColumn)) {
                            targetTextsLength = null;
                        }
                        else {
                            targetTextsLength = (int)statement.getLong(targetTextsLengthColumn);
                        }
                        // Arguments follow the column lookups above, seventeen values per row.
                        items.add(new CalsaToItem(id, type, code, createTime, lastUsedTime, fileUrl, fileSize, previewFileUrl, maskFileUrl, width, height, srcLang, targetLang, originTextsFileUrl, targetTextsFileUrl, originTextsLength, targetTextsLength));
                    }
                    return items;
                }
                finally {
                    statement.close();
                }
            }
            case 26: {
                // Deletes every photo_trans_item row; a single step runs the statement, and the
                // branch returns null rather than Unit.
                final CloseableResource statement = ((SqliteConnection)resultFuture).prepare("delete from photo_trans_item");
                try {
                    statement.step();
                    return null;
                }
                finally {
                    statement.close();
                }
            }
            case 25: {
                // Positional reads as in the default branch, here in the order id, url,
                // securityKey, createTime, type.
                final CloseableResource statement = ((SqliteConnection)resultFuture).prepare("SELECT `ocr_server_item`.`id` AS `id`, `ocr_server_item`.`url` AS `url`, `ocr_server_item`.`securityKey` AS `securityKey`, `ocr_server_item`.`createTime` AS `createTime`, `ocr_server_item`.`type` AS `type` FROM ocr_server_item order by id asc");
                try {
                    final ArrayList<OcrServerItem> items = new ArrayList<>();
                    while (statement.step()) {
                        Long id;
                        if (statement.isNull(0)) {
                            id = null;
                        }
                        else {
                            id = statement.getLong(0);
                        }
                        String url;
                        if (statement.isNull(1)) {
                            url = null;
                        }
                        else {
                            url = statement.getText(1);
                        }
                        String securityKey;
                        if (statement.isNull(2)) {
                            securityKey = null;
                        }
                        else {
                            securityKey = statement.getText(2);
                        }
                        // createTime is read as a long and type narrowed to int, both without a
                        // null check.
                        items.add(new OcrServerItem(id, url, securityKey, statement.getLong(3), (int)statement.getLong(4)));
                    }
                    return items;
                }
                finally {
                    statement.close();
                }
            }
            case 24: {
                // Stores the received time together with an elapsedRealtime reading taken now,
                // pairing the fetched time with a monotonic reference point.
                NetworkReceiver.lastRequestTime = (long)resultFuture;
                NetworkReceiver.lastFetchTime = SystemClock.elapsedRealtime();
                Logger.debug("NEWTU", StringBuilders.startWithLong(NetworkReceiver.lastRequestTime, "network_time:", ", ref:").append(NetworkReceiver.lastFetchTime).toString());
                return Unit.INSTANCE;
            }
            case 23: {
                // Zero means no time is known yet.
                final long longValue = (long)resultFuture;
                if (longValue == 0L) {
                    // no time known yet: fetch it in the background and store it through selector 24
                    new Thread(new TaskDispatcher(29, "https://www.bing.com/", new DispatchFunction(24))).start();
                    return Unit.INSTANCE;
                }
                // A non-zero value is stored at once, the same way as the branch it would
                // otherwise call back into.
                NetworkReceiver.lastRequestTime = longValue;
                NetworkReceiver.lastFetchTime = SystemClock.elapsedRealtime();
                Logger.debug("NEWTU", StringBuilders.startWithLong(NetworkReceiver.lastRequestTime, "network_time:", ", ref:").append(NetworkReceiver.lastFetchTime).toString());
                return Unit.INSTANCE;
            }
            case 22: {
                // Unboxing a null Boolean throws NullPointerException; only true starts the
                // refresh.
                if ((boolean)resultFuture) {
                    UserManager.refreshUserExt(null);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                final Throwable error = (Throwable)resultFuture;
                Intrinsics.checkNotNullParameter(error, "it");
                // The flag is set on failure as well, so both this branch and selector 20 leave it
                // true.
                OfflineTranslator.initialized = true;
                Logger.error("HuaweiOfflineTranslator", "getDownloadModels error:" + error, error);
                return Unit.INSTANCE;
            }
            case 20: {
                final List models = (List)resultFuture;
                Intrinsics.checkNotNullParameter(models, "it");
                // Success counterpart of selector 21: sets the same flag and logs the model list.
                OfflineTranslator.initialized = true;
                Logger.debug("HuaweiOfflineTranslator", "getDownloadModels:" + models);
                return Unit.INSTANCE;
            }
            case 19: {
                final Throwable error = (Throwable)resultFuture;
                return Unit.INSTANCE;
            }
            case 18: {
                final Throwable error = (Throwable)resultFuture;
                // A null localized message becomes the text "null" in the log line.
                Logger.error("RemainingNotEnoughDialog", "queryDeviceHasSignupAccount error: " + error.getLocalizedMessage(), error);
                return Unit.INSTANCE;
            }
            case 17: {
                // Only checks that the error is non-null, then returns.
                Intrinsics.checkNotNullParameter((Throwable)resultFuture, "it");
                return Unit.INSTANCE;
            }
            case 16: {
                // Sorts errors RxJava could not deliver: I/O and interruption errors are dropped,
                // NullPointerException, IllegalArgumentException and IllegalStateException go to
                // the thread's uncaught handler, and all other types are only logged.
                final Throwable thrown = (Throwable)resultFuture;
                Intrinsics.checkNotNullParameter(thrown, "e");
                Throwable error = thrown;
                // UndeliverableException wraps the real error, so the sorting uses its cause; a
                // null cause fails checkNotNull.
                if (thrown instanceof UndeliverableException) {
                    error = thrown.getCause();
                    Intrinsics.checkNotNull(error);
                }
                // IOException, which SocketException extends, and InterruptedException skip every
                // branch and reach the return with no action.
                if (!(error instanceof IOException) && !(error instanceof SocketException) && !(error instanceof InterruptedException)) {
                    if (!(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException)) {
                        if (error instanceof IllegalStateException) {
                            final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.currentThread().getUncaughtExceptionHandler();
                            // With no handler set on the current thread, the error is dropped
                            // without a log.
                            if (uncaughtExceptionHandler != null) {
                                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), error);
                            }
                        }
                        else {
                            // For example an ArithmeticException ends up here.
                            Logger.error("GamelyserApp", "Undeliverable exception received, not sure what to do", error);
                        }
                    }
                    else {
                        final Thread.UncaughtExceptionHandler uncaughtExceptionHandler2 = Thread.currentThread().getUncaughtExceptionHandler();
                        if (uncaughtExceptionHandler2 != null) {
                            uncaughtExceptionHandler2.uncaughtException(Thread.currentThread(), error);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Initializer for DispatchHolder.StateModel; the extras are only checked for null.
                Intrinsics.checkNotNullParameter((CreationExtras)resultFuture, "$this$initializer");
                return new DispatchHolder.StateModel();
            }
            case 14: {
                final ColorResult result = (ColorResult)resultFuture;
                Intrinsics.checkNotNullParameter(result, "it");
                // The cast throws ClassCastException if value holds anything other than a String;
                // a null value is returned as null.
                return (String)result.value;
            }
            case 13: {
                final CloseableResource statement = (CloseableResource)resultFuture;
                Intrinsics.checkNotNullParameter(statement, "statement");
                // Collects column 0 of each row as an int; duplicates collapse, so rows 3, 5, 3
                // give {3, 5}, and the built set is read-only.
                final Set ids = SetsKt.createSetBuilder();
                while (statement.step()) {
                    ids.add((int)statement.getLong(0));
                }
                return SetsKt.build(ids);
            }
            case 12: {
                final CloseableResource statement = (CloseableResource)resultFuture;
                Intrinsics.checkNotNullParameter(statement, "it");
                // Returns true when the statement produced a row and false when it is done; the
                // statement is not closed here, so the caller keeps ownership of it.
                return statement.step();
            }
            case 11: {
                Intrinsics.checkNotNullParameter(resultFuture, "config");
                throw new NotImplementedError();
            }
            case 10: {
                final View view = (View)resultFuture;
                Intrinsics.checkNotNullParameter(view, "it");
                // The tag may hold the controller directly or inside a WeakReference; a cleared
                // reference, a missing tag or any other type gives null.
                final Object tag = view.getTag(R.id.nav_controller_view_tag);
                if (tag instanceof WeakReference) {
                    return (NavController)((WeakReference)tag).get();
                }
                if (tag instanceof NavController) {
                    return tag;
                }
                return null;
            }
            case 9: {
                final View view = (View)resultFuture;
                Intrinsics.checkNotNullParameter(view, "it");
                final ViewParent parent = view.getParent();
                View parentView;
                // A root view's parent is a non-View ViewParent or null, and both give null.
                if (parent instanceof View) {
                    parentView = (View)parent;
                }
                else {
                    parentView = null;
                }
                return parentView;
            }
            case 8: {
                final NavRouteEvent destination = (NavRouteEvent)resultFuture;
                Intrinsics.checkNotNullParameter(destination, "it");
                NavRouteEvent startDestination = null;
                // Only a NavBackStackEntry carries a graph with a start destination; any other
                // destination gives null.
                if (destination instanceof NavBackStackEntry) {
                    final NavBackStackEntry graph = (NavBackStackEntry)destination;
                    startDestination = graph.findNode(graph.graphImpl.startDestinationId);
                }
                return startDestination;
            }
            case 7: {
                final NavRouteEvent destination = (NavRouteEvent)resultFuture;
                Intrinsics.checkNotNullParameter(destination, "it");
                // The parent can be null, as the checks in selectors 1 and 2 allow.
                return destination.parent;
            }
            case 6: {
                Intrinsics.checkNotNullParameter((CreationExtras)resultFuture, "$this$initializer");
                // Creates a new NavStateHolder each time the initializer runs.
                return new NavStateHolder();
            }
            case 5: {
                final Context context = (Context)resultFuture;
                Intrinsics.checkNotNullParameter(context, "it");
                Object baseContext;
                // Unwraps one ContextWrapper layer; a plain Context gives null, so calling again
                // on each result walks down to the innermost context.
                if (context instanceof ContextWrapper) {
                    baseContext = ((ContextWrapper)context).getBaseContext();
                }
                else {
                    baseContext = null;
                }
                return baseContext;
            }
            case 4: {
                final Context context = (Context)resultFuture;
                Intrinsics.checkNotNullParameter(context, "it");
                Object baseContext;
                // Same one-layer unwrap as selector 5.
                if (context instanceof ContextWrapper) {
                    baseContext = ((ContextWrapper)context).getBaseContext();
                }
                else {
                    baseContext = null;
                }
                return baseContext;
            }
            case 3: {
                final NavRouteEvent destination = (NavRouteEvent)resultFuture;
                Intrinsics.checkNotNullParameter(destination, "it");
                return destination.impl.id;
            }
            case 2: {
                final NavRouteEvent destination = (NavRouteEvent)resultFuture;
                Intrinsics.checkNotNullParameter(destination, "destination");
                // Returns the parent graph only when the destination is that graph's start
                // destination: with start id 5, a destination of id 5 gives the parent and one of
                // id 7 gives null.
                final NavBackStackEntry parent = destination.parent;
                if (parent == null) {
                    return null;
                }
                if (parent.graphImpl.startDestinationId != destination.impl.id) {
                    return null;
                }
                return parent;
            }
            case 1: {
                final NavRouteEvent destination = (NavRouteEvent)resultFuture;
                Intrinsics.checkNotNullParameter(destination, "destination");
                // Same start-destination test as selector 2, giving null at the root or for any
                // non-start child.
                final NavBackStackEntry parent = destination.parent;
                if (parent == null) {
                    return null;
                }
                if (parent.graphImpl.startDestinationId != destination.impl.id) {
                    return null;
                }
                return parent;
            }
            case 0: {
                final CreationExtras extras = (CreationExtras)resultFuture;
                Intrinsics.checkNotNullParameter(extras, "$this$initializer");
                // Builds a SavedStateHandle from the extras and hands it to a new
                // SavedStateViewModel.
                return new SavedStateViewModel(SavedStateHandleSupport.createSavedStateHandle(extras));
            }
        }
    }
}
