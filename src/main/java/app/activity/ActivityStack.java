/*
 * Records the app's activities from Application lifecycle callbacks and derives foreground and
 * background transitions from them. All state lives in static fields shared by the whole process,
 * and nothing is recorded until instance is passed to registerActivityLifecycleCallbacks. Created
 * activities are appended to activities and removed on destroy, while start and stop move
 * currentActivity. Every callback except save-instance-state is forwarded to each lifecycle
 * listener as a Lifecycle.Event. Foreground listeners hear true when currentActivity goes from
 * null to an activity, and false when the current one stops.
 */
package app.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import collections.ListUtils;
import collections.NumberListUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActivityStack implements Application.ActivityLifecycleCallbacks {
    /**
     * The single object that gets registered; the fields it updates are static, so readers go
     * through the class.
     */
    public static final ActivityStack instance = new ActivityStack();
    
    /**
     * Most recently started activity, or null while no started activity is current, which is what
     * "background" means here.
     */
    public static Activity currentActivity;
    /**
     * Activities in creation order, newest last; an entry stays until its onActivityDestroyed or
     * until finishActivitiesAbove pops it.
     */
    public static final ArrayList activities = new ArrayList();
    /**
     * Function1 listeners, invoked with true on entering the foreground and false on leaving it;
     * copy-on-write lets them be added or removed during dispatch.
     */
    public static final CopyOnWriteArrayList foregroundListeners = new CopyOnWriteArrayList();
    /**
     * Function2 listeners, invoked with the activity and the matching Lifecycle.Event.
     */
    public static final CopyOnWriteArrayList lifecycleListeners = new CopyOnWriteArrayList();

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The activity is recorded before listeners are dispatched, so it stays in the list even
        // when a listener throws.
        activities.add(activity);
        Iterator iterator = lifecycleListeners.iterator();
        while (iterator.hasNext()) {
            ((Function2) iterator.next()).invoke(activity, Lifecycle.Event.ON_CREATE);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        // Removal is by equality and does nothing if finishActivitiesAbove already popped this
        // entry.
        activities.remove(activity);
        Iterator iterator = lifecycleListeners.iterator();
        while (iterator.hasNext()) {
            ((Function2) iterator.next()).invoke(activity, Lifecycle.Event.ON_DESTROY);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        Iterator iterator = lifecycleListeners.iterator();
        while (iterator.hasNext()) {
            ((Function2) iterator.next()).invoke(activity, Lifecycle.Event.ON_PAUSE);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        Iterator iterator = lifecycleListeners.iterator();
        while (iterator.hasNext()) {
            ((Function2) iterator.next()).invoke(activity, Lifecycle.Event.ON_RESUME);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        // Android starts the incoming activity before stopping the outgoing one, so when A opens
        // B, onActivityStarted(B) finds A here and only replaces it. A start counts as entering
        // the foreground only while nothing is current.
        Activity value = currentActivity;
        if (value == null) {
            currentActivity = activity;
            Logger.info("ActivityStack", "App enter foreground");

            Iterator iterator = foregroundListeners.iterator();
            while (iterator.hasNext()) {
                ((Function1) iterator.next()).invoke(true);
            }
        } else {
            currentActivity = activity;
        }
        Iterator iterator2 = lifecycleListeners.iterator();
        while (iterator2.hasNext()) {
            ((Function2) iterator2.next()).invoke(activity, Lifecycle.Event.ON_START);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        // When A opens B, A's stop no longer matches currentActivity (B), so no background event
        // fires. Comparing against a null currentActivity is false, so background is not reported
        // twice.
        if (activity.equals(currentActivity)) {
            currentActivity = null;
            Logger.info("ActivityStack", "App enter background");
            Iterator iterator = foregroundListeners.iterator();
            while (iterator.hasNext()) {
                ((Function1) iterator.next()).invoke(false);
            }
        }
        Iterator iterator2 = lifecycleListeners.iterator();
        while (iterator2.hasNext()) {
            ((Function2) iterator2.next()).invoke(activity, Lifecycle.Event.ON_STOP);
        }
    }

    /**
     * Pops and finishes activities from the end until the newest one's class equals clazz exactly;
     * a subclass does not stop the loop. Example: [Main, List, Detail] with Main finishes Detail,
     * then List, and leaves [Main]. If nothing matches, every tracked activity is finished and the
     * list ends empty.
     */
    public static void finishActivitiesAbove(Class clazz) {
        while (true) {
            ArrayList list = activities;
            if (!list.isEmpty() && !((Activity) NumberListUtils.last(list)).getClass().equals(clazz)) {
                Activity activity = (Activity) NumberListUtils.last(list);
                activity.finish();
                list.remove(ListUtils.lastIndex(list));
            } else {
                return;
            }
        }
    }

    /**
     * Searches newest first and returns the first activity whose class is clazz or a subclass and
     * that is not already finishing. Returns null when nothing qualifies, including when the list
     * is empty.
     */
    public static Activity findActivity(Class clazz) {
        Iterator it = ((List) NumberListUtils.reversed(activities)).iterator();

        while (it.hasNext()) {
            Activity next = (Activity) it.next();
            if (clazz.isAssignableFrom(next.getClass()) && !next.isFinishing()) {
                return next;
            }
        }
        return null;
    }
}
