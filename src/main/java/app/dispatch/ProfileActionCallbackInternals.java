package app.dispatch;

import java.io.IOException;
import java.util.Objects;
import app.task3.ActionHandler;
import app.task3.Listener;
import fragment.Fragment;
import kotlin.Unit;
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

/**
 * Kinds 0, 7, 8 and the default of ProfileActionCallback.invoke, as they stood there: decompiled
 * lambdas of AndroidX's fragment attach listeners and OkHttp's HTTP/2 connection (stream handling,
 * peer settings) that the decompiler merged into that class. Nothing in the tree creates a
 * ProfileActionCallback with these kinds, and they need the libraries' internal classes, so this
 * file is kept out of the build (build-excludes.txt, README).
 */
final class ProfileActionCallbackInternals implements Action {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;


    @Override
    public final Object invoke() {
        // Any kind other than 0, 7 and 8 takes the default branch, which expects a connection in
        // firstArg and a FlowHolder in secondArg.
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

                // holder carries the merged settings out of the locked block, both to the queued
                // task and to the writer.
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
                        // The peer's frame is merged last, on top of a copy of the stored
                        // settings; the stored object itself is not modified.
                        newPeerSettings.merge(peerSettings);
                        holder.value = newPeerSettings;

                        // The subtraction is done in long so it cannot overflow int. For example,
                        // a window going from 65535 to 1048576 gives a delta of 983041, which is
                        // added to each open stream.
                        delta = (long) newPeerSettings.getInitialWindowSize() - oldPeerSettings.getInitialWindowSize();
                        if (delta != 0 && !connection2.streams.isEmpty()) {
                            // toArray copies the streams, so the loop below runs over a fixed
                            // snapshot while other threads change the map.
                            streamsToNotify = (ConfirmDialogs[]) connection2.streams.values().toArray(new ConfirmDialogs[0]);
                            streamsToNotify3 = streamsToNotify;
                        }
                        PeerSettings peerSettings2 = (PeerSettings) holder.value;
                        Intrinsics.checkNotNullParameter(peerSettings2, "<set-?>");
                        // The merged settings are stored before the task is queued and before the
                        // writer applies them.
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
                    // streamsToNotify is set together with streamsToNotify3, so it is non-null
                    // here.
                    int i9 = streamsToNotify.length;
                    for (int i = 0; i < i9; i++) {
                        ConfirmDialogs stream = streamsToNotify[i];
                        // notifyAll needs this monitor held, or it throws
                        // IllegalMonitorStateException. Only one stream lock is held at a time.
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
                // Reached through the kind 9 task queued by kind 8, with the merged settings in
                // holder2.value.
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
    public ProfileActionCallbackInternals(Listener listener, ActionHandler navigatorBackStackCoordinator, ActionRunnable connectionObserver, Fragment fragment) {
        // Kind 0 reads firstArg as the host and secondArg as the child fragment.
        this.kind = 0;
        this.firstArg = navigatorBackStackCoordinator;
        this.secondArg = fragment;
    }

    /**
     * kind must match the argument types. Each branch casts firstArg and secondArg, and a mismatch
     * throws ClassCastException when invoked, not here.
     */
    public ProfileActionCallbackInternals(int i, Object obj, Object obj2) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

}
