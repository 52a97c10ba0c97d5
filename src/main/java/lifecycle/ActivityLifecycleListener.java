/*
 * Passes each activity lifecycle event to the listeners in its list, in the order they were added.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity lifecycle callbacks that pass every event on to the listeners added with addCallback.
 */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    /**
     * Kept in insertion order; addCallback ignores null, and because contains uses equals, an
     * equal listener is added only once.
     */
    private final List<ActivityLifecycleListener> callbacks = new ArrayList<>();

    public void addCallback(ActivityLifecycleListener listener) {
        if (listener != null && !callbacks.contains(listener)) {
            callbacks.add(listener);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Each event is sent over a copy of the list, so a listener that calls addCallback during
        // an event does not break the loop. The new listener hears the next event, not this one.
        for (ActivityLifecycleListener l : new ArrayList<>(callbacks)) l.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (ActivityLifecycleListener l : new ArrayList<>(callbacks)) l.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (ActivityLifecycleListener l : new ArrayList<>(callbacks)) l.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityLifecycleListener l : new ArrayList<>(callbacks)) l.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (ActivityLifecycleListener l : new ArrayList<>(callbacks)) l.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (ActivityLifecycleListener l : new ArrayList<>(callbacks)) l.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (ActivityLifecycleListener l : new ArrayList<>(callbacks)) l.onActivityDestroyed(activity);
    }
}
