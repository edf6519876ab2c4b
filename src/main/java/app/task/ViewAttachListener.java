/*
 * Reacts to a view being attached or detached according to kind, casting target to the object that
 * branch serves. On attach it requests insets once, registers a touch-exploration bridge, or adds
 * a layout watcher's global layout listener. On detach it removes what the matching kind
 * installed, and kinds 0 and 1 also unregister this listener. Kind 2 acts only on attach, while
 * kinds 0 and 1 act only on detach.
 */
package app.task;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import java.util.WeakHashMap;

import app.accessibility.TouchExplorationBridge;
import app.layout.LayoutWatcher;
import app.util.Checks;
import app.view.InsetsRequester;
import app.view.ViewHelpers;
import app.widget.AccessibleLayout;
import ui.galrimex.ActionDispatcher;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    /**
     * Chooses the branch in both callbacks; kinds above 3 use the layout watcher branch.
     */
    public final int kind;
    public final Object target;

    public ViewAttachListener(Object target, int kind) {
        this.kind = kind; this.target = target;
    }

    // Empty handlers that nothing calls.
    private final void ignoreAttach(View view) {}

    private final void ignoreSecondAttach(View view) {}

    private final void ignoreDetach(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
            case 1:
                return;
            case 2:
                ((View) this.target).removeOnAttachStateChangeListener(this);
                View view2 = (View) this.target;
                {
                    WeakHashMap weakHashMap = ViewHelpers.viewMap;
                    InsetsRequester.request(view2);
                    return;
                }
            case 3:
                AccessibleLayout layout = (AccessibleLayout) this.target;
                final AccessibilityManager accessibilityManager = layout.accessibilityManager;
                if (layout.dispatcher != null && accessibilityManager != null) {
                    WeakHashMap weakHashMap2 = ViewHelpers.viewMap;
                    // The bridge is added only when the layout reports being attached and both a
                    // dispatcher and an accessibility manager are present.
                    if (layout.isAttachedToWindow()) {
                        ActionDispatcher actionDispatcher = layout.dispatcher;
                        accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationBridge(actionDispatcher));
                    }
                    return;
                }
                return;
            default:
                Checks.checkNotNull(view, "view");
                view.getViewTreeObserver().addOnGlobalLayoutListener(((LayoutWatcher) this.target).layoutListener);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                final ActionRunnable actionRunnable = (ActionRunnable) this.target;
                final ViewTreeObserver viewTreeObserver = actionRunnable.treeObserver;
                if (viewTreeObserver != null) {
                    // A saved observer can stop being alive once the view changes windows, and
                    // Android rejects calls on an observer that is no longer alive. So the view's
                    // current observer is swapped in before the layout listener is removed.
                    if (!viewTreeObserver.isAlive()) {
                        actionRunnable.treeObserver = view.getViewTreeObserver();
                    }
                    actionRunnable.treeObserver.removeGlobalOnLayoutListener(actionRunnable.layoutListener);
                }
                // Unregistering here limits this listener to the first detach.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 1:
                final ClickListener clickListener = (ClickListener) this.target;
                final ViewTreeObserver treeObserver = clickListener.treeObserver;
                if (treeObserver != null) {
                    // Same swap of an observer that is no longer alive as in kind 0, here for the
                    // click listener's saved observer.
                    if (!treeObserver.isAlive()) {
                        clickListener.treeObserver = view.getViewTreeObserver();
                    }
                    clickListener.treeObserver.removeGlobalOnLayoutListener(clickListener.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                break;
            case 2: {
                break;
            }
            case 3: {
                final AccessibleLayout layout = (AccessibleLayout) this.target;
                final ActionDispatcher dispatcher = layout.dispatcher;
                if (dispatcher != null) {
                    final AccessibilityManager accessibilityManager = layout.accessibilityManager;
                    if (accessibilityManager == null) {
                        break;
                    }
                    // A new bridge around the same dispatcher is passed, so the manager can match
                    // the registered bridge only through TouchExplorationBridge equality.
                    final TouchExplorationBridge bridge = new TouchExplorationBridge(dispatcher);
                    accessibilityManager.removeTouchExplorationStateChangeListener(bridge);
                    break;
                }
                break;
            }
            default: {
                Checks.checkNotNull(view, "view");
                // Mirrors the default attach branch by taking the same layout listener off the
                // view's current observer.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(((LayoutWatcher) this.target).layoutListener);
            }
        }
    }
}
