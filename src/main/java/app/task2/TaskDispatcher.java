/*
 * Packs a numbered action and two untyped arguments into a Runnable, so it can be handed to an
 * Executor or a Handler and run later. run() casts the arguments to whatever types the chosen kind
 * expects. Kind 26 collects nodes for a screen point from the accessibility service's root node,
 * then posts kind 27 to the main looper with that list. Kind 27 reconciles the service's
 * pending-node list against it and starts or signals the floating window. Kind 25 routes a
 * subscription period to a page of the mine fragment, kind 28 forwards a two-part result to a
 * callback, kind 0 submits a Runnable to an Executor, and any other kind fetches a URL's server
 * date.
 */
package app.task2;

import app.nodetree.PointMatrixUtils;




import app.capture.permission.BaseApplication;
import app.capture.permission.BaseMainActivity;

import app.activity.Logger;
import user.UserManager;
import app.textmodel.EditTextNode;
import app.bubble.BubbleUtils;
import app.review.InstallPermissionCallback;
import app.task4.FloatingWindowController;

import functions.ResultCallback;
import core.ColorResult;

import builders.SubPeriod;
import builders.UserTier;

import account.coins.MineFragment;
import account.coins.MineLoggedInFragment;
import account.coins.PageSwitchTask;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.fragment.app.Fragment;

import com.ixbebex.a11y.CaptureAccessibilityService;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;

import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several small deferred actions, selected by {@code kind},
 * on the two objects it was created with. Kinds 1 to 24 were decompiled CameraX lambdas that nothing
 * in the tree creates; they stand in TaskDispatcherInternals.java, out of the build.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch in run(). Any value without its own case, including 1 to 24, goes to the
     * default date fetch, where the String cast sits outside the try, so a mismatched argument
     * throws ClassCastException out of run().
     */
    public final int kind;
    /**
     * The meaning and required class of these arguments depend entirely on kind, for example
     * Executor and Runnable for kind 0, or service and Point for kind 26.
     */
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked here; wrong argument types only surface as ClassCastException when run()
     * executes.
     */
    public TaskDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // Reads the server date of the given URL; reports 0 when it cannot be fetched
                final String url = (String) this.first;
                final ResultCallback callback = (ResultCallback) this.second;
                try {
                    final URLConnection urlConnection = new URL(url).openConnection();
                    // Only the connect phase is bounded, to 2000 ms. Failures such as a timeout,
                    // an unknown host or, on Android, running on the main thread are caught below
                    // and reported as 0.
                    urlConnection.setConnectTimeout(2000);
                    urlConnection.connect();
                    // getDate() returns the Date response header in milliseconds since the epoch,
                    // or 0 when the header is absent, so a missing header reads the same as a
                    // failed request.
                    callback.invoke(urlConnection.getDate());
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.invoke(0L);
                }
                return;
            }
            case 28: {
                final InstallPermissionCallback callback = (InstallPermissionCallback) this.first;
                final ColorResult colorResult = (ColorResult) this.second;
                // Unpacks both parts of the result and passes them straight to the callback on the
                // calling thread.
                callback.invoke(colorResult.first, colorResult.second);
                return;
            }
            case 27: {
                // When posted by kind 26, this runs on the main thread with the list collected
                // there.
                final CaptureAccessibilityService captureAccessibilityService = (CaptureAccessibilityService) this.first;
                final ArrayList list = (ArrayList) this.second;
                final List mEditTextNodes = captureAccessibilityService.getPendingNodes();
                // The pending list's monitor is held across both the removal pass and the
                // add/update pass.
                synchronized (mEditTextNodes) {
                    // Collect the tracked nodes that are missing from the fresh result
                    final ArrayList<EditTextNode> staleNodes = new ArrayList<>();
                    // Nodes match on package name plus nodeHashCode, with null-safe equality.
                    // Example: tracked [A(p,1), B(p,2)] and fresh [B'(p,2), C(p,3)] mark A as
                    // stale. After the later passes the list is [B, C], and B carries the bounds,
                    // text and flags copied from B'.
                    outer:
                    for (final EditTextNode editTextNode : (List<EditTextNode>) captureAccessibilityService.getPendingNodes()) {
                        // An empty fresh list matches nothing, so every tracked node is marked
                        // stale and the list ends up empty.
                        if (!list.isEmpty()) {
                            final int size = list.size();
                            int i = 0;
                            while (i < size) {
                                final Object item = list.get(i);
                                i++;
                                final EditTextNode freshNode = (EditTextNode) item;
                                if (Intrinsics.areEqual(freshNode.packageName, editTextNode.packageName) && freshNode.nodeHashCode == editTextNode.nodeHashCode) {
                                    continue outer;
                                }
                            }
                        }
                        Intrinsics.checkNotNull(editTextNode);
                        staleNodes.add(editTextNode);
                    }
                    // Removal runs after the scan, from a separate list, because removing while
                    // iterating getPendingNodes() would throw ConcurrentModificationException.
                    final int staleCount = staleNodes.size();
                    int i = 0;
                    while (i < staleCount) {
                        final EditTextNode staleNode = staleNodes.get(i);
                        i++;
                        captureAccessibilityService.getPendingNodes().remove(staleNode);
                    }
                    // Add new nodes and refresh the ones already tracked
                    final int freshCount = list.size();
                    int j = 0;
                    while (j < freshCount) {
                        final Object item = list.get(j);
                        j++;
                        final EditTextNode freshNode = (EditTextNode) item;
                        EditTextNode existingNode = null;
                        // The first tracked node with the same package and hash wins. A fresh node
                        // with no match is appended at the end.
                        for (final Object candidate : captureAccessibilityService.getPendingNodes()) {
                            final EditTextNode trackedNode = (EditTextNode) candidate;
                            if (Intrinsics.areEqual(trackedNode.packageName, freshNode.packageName) && trackedNode.nodeHashCode == freshNode.nodeHashCode) {
                                existingNode = trackedNode;
                                break;
                            }
                        }
                        if (existingNode == null) {
                            captureAccessibilityService.getPendingNodes().add(freshNode);
                        } else {
                            // Updating in place keeps the tracked object's identity, so anything
                            // holding that object sees the new bounds, text and flags.
                            final Rect outBounds = freshNode.outBounds;
                            existingNode.outBounds = outBounds;
                            existingNode.originalText = freshNode.originalText;
                            existingNode.needShowTransEntrance = freshNode.needShowTransEntrance;
                            existingNode.focused = freshNode.focused;
                        }
                    }
                }
                // Start the floating window service if it is not running yet
                ensureService:
                {
                    try {
                        if (FloatingWindowService.instance != null) {
                            break ensureService;
                        }
                    } catch (NullPointerException ex) {
                    }
                    final ContextWrapper currentApp = BaseApplication.currentApp;
                    // A null currentApp makes checkNotNull throw, which ends run() without
                    // signalling the window.
                    Intrinsics.checkNotNull(currentApp);
                    final Context baseContext = currentApp.getBaseContext();
                    try {
                        if (FloatingWindowService.instance != null) {
                            break ensureService;
                        }
                    } catch (NullPointerException ex) {
                    }
                    try {
                        // A failed startService, for example one refused for a background start,
                        // is only logged, and the method still goes on to check for an instance.
                        baseContext.startService(new Intent(baseContext, FloatingWindowService.class));
                    } catch (Exception ex) {
                        Logger.e("FloatingWindowService", "startService error", ex);
                    }
                }
                // The static instance is read again. Message 40 is sent only if an instance exists
                // at this point, and its controller must then be non-null or checkNotNull throws.
                final FloatingWindowService floatingWindowService = FloatingWindowService.instance;
                if (floatingWindowService != null) {
                    final FloatingWindowController controller = floatingWindowService.controller;
                    Intrinsics.checkNotNull(controller);
                    controller.handler.sendEmptyMessage(40);
                }
                return;
            }
            case 26: {
                final CaptureAccessibilityService captureAccessibilityService = (CaptureAccessibilityService) this.first;
                final Point point = (Point) this.second;
                final CaptureAccessibilityService currentService = CaptureAccessibilityService.instance;
                final ArrayList list = new ArrayList();
                final String currentPackage = captureAccessibilityService.getCurrentPackage();
                final AccessibilityNodeInfo rootNode = captureAccessibilityService.rootNode;
                Intrinsics.checkNotNull(rootNode);
                // A null rootNode throws before anything is collected. The boolean argument is
                // true only when the current package is listed in getContentDescPackages().
                PointMatrixUtils.collectInto(rootNode, point, captureAccessibilityService.getContentDescPackages().contains(currentPackage), list, null, null, 0);
                // Hands the collected list to kind 27 on the main looper, so the reconciliation
                // and the window signal run on the main thread rather than on the thread running
                // this task.
                new Handler(Looper.getMainLooper()).post(new TaskDispatcher(27, captureAccessibilityService, list));
                return;
            }
            case 25: {
                final BaseMainActivity baseMainActivity = (BaseMainActivity) this.first;
                final SubPeriod subPeriod = (SubPeriod) this.second;
                // A fragment that has not been added does nothing, and a null one only logs a
                // warning.
                final Fragment mineFragment = (MineFragment) baseMainActivity.getMainFragmentAdapter().mineFragment;
                if (mineFragment != null) {
                    if (mineFragment.isAdded()) {
                        if (!UserManager.isLoggedIn()) {
                            final String message = mineFragment.getString(R.string.tips_no_login);
                            BubbleUtils.showLongToast(message, false);
                        } else if (UserManager.isLoggedIn() && UserManager.getUserBase().getAccountLevel() != UserTier.FREE) {
                            final Fragment childFragment = mineFragment.getChildFragmentManager().findFragmentByTag("vip");
                            if (childFragment != null) {
                                final MineLoggedInFragment loggedInFragment = (MineLoggedInFragment) childFragment;
                                // The 200 ms delay defers the page switch to a later main-looper
                                // message. A missing child fragment skips it silently.
                                new Handler(Looper.getMainLooper()).postDelayed(new PageSwitchTask(loggedInFragment, subPeriod), 200L);
                            }
                        } else {
                            final Fragment childFragment = mineFragment.getChildFragmentManager().findFragmentByTag("notvip");
                            if (childFragment != null) {
                                final MineLoggedInFragment loggedInFragment = (MineLoggedInFragment) childFragment;
                                new Handler(Looper.getMainLooper()).postDelayed(new PageSwitchTask(loggedInFragment, subPeriod), 200L);
                            }
                        }
                    }
                } else {
                    Logger.w("MainActivity", "mineFragment is null");
                }
                return;
            }
            case 0: {
                ((Executor) this.first).execute((Runnable) this.second);
                return;
            }
        }
    }
}
