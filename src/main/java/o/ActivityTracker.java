/*
 * Keeps an ordered record of the app's live activities by subscribing to the application's
 * activity lifecycle callbacks: an activity is pushed when created unless already finishing, and
 * dropped when destroyed or when stopped while finishing. The nested stack keeps a list in push
 * order, with the top as the last element, and a map from class to the latest pushed instance of
 * that class. One shared tracker is made lazily through track or register, which also adds the
 * caller if its creation was missed. Callers can test for a class, read the top activity, or
 * finish all activities above one class's instance.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared instance. It is only created and read inside the synchronized track, so concurrent
     * first calls still make a single tracker.
     */
    private static ActivityTracker shared;

    private final Application application;
    private final ActivityStack stack;

    /**
     * The process-wide tracker, made on first use from the activity's application, with the
     * activity on its stack (an activity created before the tracker is added here).
     */
    public static synchronized ActivityTracker track(Activity activity) {
        Intrinsics.checkNotNull(activity, "");
        if (shared == null) {
            shared = new ActivityTracker(activity.getApplication());
        }
        // Finishing activities are skipped. The contains check keeps an activity already pushed by
        // onActivityCreated from appearing twice in the list.
        if (!activity.isFinishing() && !ActivityStack.getActivities(shared.stack).contains(activity)) {
            shared.stack.push(activity);
        }
        return shared;
    }

    public static ActivityTracker register(Activity activity) {
        return track(activity);
    }

    /**
     * Lifecycle events reach this tracker only from registration on. track covers the calling
     * activity, which was created before that.
     */
    public ActivityTracker(Application application) {
        Intrinsics.checkNotNull(application, "");
        this.application = application;
        this.stack = new ActivityStack();
        application.registerActivityLifecycleCallbacks(this);
    }

    public final boolean isTracked(Class<? extends Activity> cls) {
        Intrinsics.checkNotNull(cls, "");
        return this.stack.containsClass(cls);
    }

    /**
     * Finishes and unlinks every activity pushed after the current instance of cls, then returns
     * that instance wrapped. It returns null when cls is not on the stack, and nothing is finished
     * then. Example: with the list [A, B, C, D] and cls as B's class, size is 4 and indexOf is 1,
     * so the loop runs 4 - 1 - 1 = 2 times. It removes and finishes D and then C, leaving [A, B].
     */
    public final <T extends Activity> ValueHolder<T> finishAboveAndGet(Class<T> cls) {
        Intrinsics.checkNotNull(cls, "");
        Activity activity = ActivityStack.getActivitiesByClass(this.stack).get(cls);
        if (activity != null) {
            int size = ActivityStack.getActivities(this.stack).size();
            int indexOf = ActivityStack.getActivities(this.stack).indexOf(activity);
            // The bound uses size and indexOf captured before the loop, so shrinking the list does
            // not change the count. Each pass takes whatever element is currently last.
            for (int i = 0; i < (size - 1) - indexOf; i++) {
                Activity remove = ActivityStack.getActivities(this.stack)
                        .remove(ListUtils.lastIndex(ActivityStack.getActivities(this.stack)));
                // The stack's own remove is bypassed here, so the map entry is dropped by class
                // key to keep the map in step with the list.
                ActivityStack.getActivitiesByClass(this.stack).remove(remove.getClass());
                // The activity is unlinked before finish, so its later destroy callback finds
                // nothing left to remove.
                remove.finish();
            }
        }
        // Read from the map again after the loop. Every activity the loop removed sat above this
        // one.
        Activity byClass = this.stack.getByClass(cls);
        if (byClass != null) {
            return (ValueHolder) ValueHolders.of(byClass);
        }
        return null;
    }

    public final void removeActivity(Activity activity) {
        Intrinsics.checkNotNull(activity, "");
        this.stack.remove(activity);
    }

    /**
     * The last pushed activity still on the stack, or null when the stack is empty.
     */
    public final ValueHolder<Context> currentActivity() {
        Activity top = this.stack.top();
        if (top != null) {
            return ValueHolders.of(top);
        }
        return null;
    }

    public final Context getApplication() {
        return this.application;
    }

    /**
     * Started, resumed, paused and save-state events only check their arguments. The stack changes
     * only on create, stop and destroy.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNull(activity, "");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNull(activity, "");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNull(activity, "");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNull(activity, "");
        Intrinsics.checkNotNull(bundle, "");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNull(activity, "");
        // An activity already finishing at creation is never pushed, so it cannot become the top.
        if (!activity.isFinishing()) {
            this.stack.push(activity);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNull(activity, "");
        this.stack.remove(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNull(activity, "");
        // A finishing activity leaves the stack at stop, ahead of its destroy callback, so
        // currentActivity stops returning it sooner. The later remove then has nothing to do.
        if (activity.isFinishing()) {
            this.stack.remove(activity);
        }
    }

    /**
     * Holds two views of the same activities: a list in push order and a class-keyed map with the
     * latest instance per class. push and remove update both, and any other code that mutates them
     * must do the same.
     */
    public static final class ActivityStack {
        private final List<Activity> activities = new ArrayList();
        private final HashMap<Class<?>, Activity> activitiesByClass = new HashMap<>();

        /**
         * These accessors expose the live internal collections, which finishAboveAndGet edits in
         * place.
         */
        public static final List<Activity> getActivities(ActivityStack stack) {
            return stack.activities;
        }

        public static final HashMap<Class<?>, Activity> getActivitiesByClass(ActivityStack stack) {
            return stack.activitiesByClass;
        }

        public final void push(Activity activity) {
            Intrinsics.checkNotNull(activity, "");
            this.activities.add(activity);
            // put replaces any earlier instance of the same class, so the map holds the newest one
            // while the list keeps them all.
            this.activitiesByClass.put(activity.getClass(), activity);
        }

        public final void remove(Activity activity) {
            Intrinsics.checkNotNull(activity, "");
            // Removes the first list entry equal to activity. An absent activity leaves the list
            // unchanged.
            if (this.activities.contains(activity)) {
                this.activities.remove(activity);
            }
            // Map entries are dropped by value, so a class key goes only when it maps to this very
            // activity. A newer instance of the same class keeps its entry.
            Collection collection = this.activitiesByClass.entrySet();
            Function1 function = (Function1<Map.Entry, Boolean>) entry -> matchesActivity(activity,
                    entry);
            collection.removeIf(obj -> invokePredicate(function, obj));
        }

        private static final boolean matchesActivity(Activity activity, Map.Entry<Class<?>, Activity> entry) {
            Intrinsics.checkNotNull(activity, "");
            Intrinsics.checkNotNull(entry, "");
            return Intrinsics.areEqual(entry.getValue(), activity);
        }

        private static final boolean invokePredicate(Function1 function, Object obj) {
            Intrinsics.checkNotNull(function, "");
            return ((Boolean) function.invoke(obj)).booleanValue();
        }

        /**
         * The last list element, or null on an empty list.
         */
        public final Activity top() {
            return (Activity) ListUtils.lastOrNull(this.activities);
        }

        public final boolean containsClass(Class<? extends Activity> cls) {
            Intrinsics.checkNotNull(cls, "");
            return this.activitiesByClass.containsKey(cls);
        }

        public final Activity getByClass(Class<? extends Activity> cls) {
            Intrinsics.checkNotNull(cls, "");
            return this.activitiesByClass.get(cls);
        }
    }
}
