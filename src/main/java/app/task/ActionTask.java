/*
 * Runs one of several deferred actions chosen by kind, reading its inputs from four untyped fields
 * that each branch casts to the types it expects. Kinds 0 to 7 cover closing a popup helper before
 * acting on a menu item, starting a non-blocking socket connect, reporting a timeout for a pending
 * connect, opening a local file as an emitter, forwarding stage events, and firing a registry
 * listener. Any other kind settles a load request. Callers must store objects that match the casts
 * of the chosen branch, or run throws ClassCastException.
 */
package app.task;

import app.async.BufferList;
import app.async.ConnectAttempt;
import app.async.EventLoop;
import app.async.FileEmitter;
import app.async.NetworkSocket;
import app.barcode.scan.ScanHelper;
import app.callback4.ErrorResultCallback;
import app.concurrent.CancelHandle;
import app.future.ResultFuture;
import app.grpc.CoinHelpLlmBinding;
import app.io.Streams;
import app.loader.ContextCheck;
import app.loader.LoadRequest;
import app.loader.LoadResult;
import app.loader.Loader;
import app.request.PhotoTaskItem;
import app.request.PhotoTaskTarget;
import app.request.SocketSetup;
import app.stage.FloatingPanel;
import app.stage.Listener;
import app.stage.ListenerRegistry;
import app.stage.PendingCount;
import app.stage.Relay;
import app.stage.StageEvent;
import app.stage.StageHandler;
import app.stage.data.StageRequest;
import app.stage.data.StageResult;
import app.ui.hover.HoverCallback;
import app.ui.popup.DispatchTask;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.concurrent.TimeoutException;

public final class ActionTask implements Runnable {
    /**
     * Selects the branch of run; any value outside 0 to 7 takes the default branch, which settles
     * a LoadRequest.
     */
    public final int kind;
    public final Object source;
    public final Object subject;
    public final Object value;
    public final Object extra;

    public ActionTask(Object s, Object v, Object v2, Object ex, int type) {
        this.kind = type; this.source = s; this.subject = v; this.value = v2; this.extra = ex;
    }

    /**
     * Kind 3: the item, loader, future and load request go into the slots that case 3 reads them
     * back from.
     */
    public ActionTask(PhotoTaskItem s, Loader v, ResultFuture v2, LoadRequest ex) {
        this.kind = 3; this.subject = s; this.value = v; this.extra = v2; this.source = ex;
    }

    /**
     * Kind 2: the socket setup, target, item and scan helper are stored in the slots that case 2
     * casts them from.
     */
    public ActionTask(CoinHelpLlmBinding s, SocketSetup v, PhotoTaskTarget v2, PhotoTaskItem ex, ScanHelper w) {
        this.kind = 2; this.subject = v; this.value = v2; this.extra = ex; this.source = w;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ActionRunnable actionRunnable = (ActionRunnable) ((HoverCallback) this.source).popup;
                BaseActivity2 menuItem = (BaseActivity2) this.value;
                Binding binding = (Binding) this.subject;
                // closeImmediately is held true only while the helper closes and is then reset, so
                // the flag affects just this close.
                if (binding != null) {
                    actionRunnable.closeImmediately = true;
                    KnownSignature menu = binding.helper;
                    menu.close(false);
                    actionRunnable.closeImmediately = false;
                }
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((KnownSignature) this.extra).performItemAction(menuItem, null, 4);
                }
                return;
            case 1:
                ConnectAttempt popupReceiver = (ConnectAttempt) this.subject;
                EventLoop handler = (EventLoop) this.source;
                // A cancelled attempt returns before any channel is opened, so there is nothing to
                // clean up.
                if (popupReceiver.isCancelled()) return;
                popupReceiver.callback = (ErrorResultCallback) this.value;
                SelectionKey key = null;
                SocketChannel channel = null;
                try {
                    channel = SocketChannel.open();
                    popupReceiver.channel = channel;
                    channel.configureBlocking(false);
                    // 8 is the connect interest set
                    key = channel.register((Selector) handler.selectorHolder.selector, 8);
                    // The attempt becomes the key's attachment, so code that handles the key's
                    // readiness can get back to it.
                    key.attach(popupReceiver);
                    channel.connect((InetSocketAddress) this.extra);
                    return;
                }
                catch (Throwable failure) {
                    // key is still null if open, configure or register failed, so only a
                    // registered key is cancelled. The channel is closed either way, and the
                    // attempt fails with the cause wrapped in a RuntimeException.
                    if (key != null) {
                        key.cancel();
                    }
                    Streams.closeQuietly(channel);
                    popupReceiver.complete(new RuntimeException(failure), null, null);
                    return;
                }
            case 2:
                ScanHelper scanService = (ScanHelper) this.source;
                SocketSetup scanTask = (SocketSetup) this.subject;
                PhotoTaskItem picture = (PhotoTaskItem) this.extra;
                PhotoTaskTarget listener = (PhotoTaskTarget) this.value;
                CancelHandle future = scanTask.pendingConnect;
                // The socket is closed only when a connect is still pending; in every case the
                // target is then told that the connect timed out.
                if (future != null) {
                    future.cancel();
                    NetworkSocket dataSource = scanTask.socket;
                    if (dataSource != null) {
                        dataSource.close();
                    }
                }
                CoinHelpLlmBinding.reportConnected(listener, new TimeoutException(), null, picture, scanService);
                return;
            case 3:
                LoadRequest loadRequest = (LoadRequest) this.source;
                PhotoTaskItem item = (PhotoTaskItem) this.subject;
                URI uri = URI.create(item.uri.toString());
                File file = new File(uri);
                EventLoop eventLoop = (EventLoop) ((Loader) this.value).host.eventLoop;
                FileEmitter emitter = new FileEmitter();
                emitter.buffers = new BufferList();
                emitter.resumeTask = new DispatchTask(emitter, 28);
                emitter.eventLoop = eventLoop;
                emitter.file = file;
                boolean onLoopThread = eventLoop.thread == Thread.currentThread();
                // Off the loop thread the emitter starts paused, and this branch posts no resume
                // task.
                emitter.paused = !onLoopThread;
                if (onLoopThread) {
                    // Start emitting at once when already on the loop's thread
                    emitter.eventLoop.post(emitter.resumeTask);
                }
                ((ResultFuture) this.extra).complete(null, emitter, null);
                loadRequest.deliver(null, new LoadResult(emitter, (long) ((int) file.length()), 2, null, item));
                return;
            case 4:
                ((StageHandler) this.source).handle((StageRequest) this.subject, (StageEvent) this.value, (StageResult) this.extra);
                return;
            case 5:
                ((Relay) this.source).target.dispatch((StageRequest) this.subject, (StageEvent) this.value, (StageResult) this.extra);
                return;
            case 6:
                ((FloatingPanel) this.source).dispatched = true;
                ((FloatingPanel) this.source).delegate.dispatch((StageRequest) this.subject, (StageEvent) this.value, (StageResult) this.extra);
                return;
            case 7:
                // The registry lock is held across the count check, the callback and the cleanup.
                synchronized ((ListenerRegistry) this.source) {
                    // A nonzero pending count skips delivery and leaves the listener registered.
                    if (((PendingCount) this.subject).count != 0) return;
                    try {
                        ((Listener) this.value).onEvent(this.extra);
                        return;
                    }
                    finally {
                        ((ListenerRegistry) this.source).listeners.remove(this.value);
                        if (((ListenerRegistry) this.source).listeners.isEmpty()) {
                            ((ListenerRegistry) this.source).executor.shutdown();
                            ((ListenerRegistry) this.source).executor = null;
                        }
                    }
                }
            default:
                LoadRequest request = (LoadRequest) this.subject;
                String reason = ((ContextCheck) this.source).context.deathReason();
                // A dead context takes priority over any error or value: the request is cancelled
                // and a warning is logged instead of completing it.
                if (reason != null) {
                    String message = "context has died: ".concat(reason);
                    request.logger.warn(message);
                    request.cancel(true);
                    return;
                }
                Exception error = (Exception) this.value;
                // Otherwise a non-null error fails the request, and a null one completes it with
                // extra as the result.
                if (error != null) {
                    request.complete(error, null, null);
                    return;
                }
                request.complete(null, this.extra, null);
        }
    }
}
