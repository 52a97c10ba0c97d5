/*
 * Passes one activity's create, start and resume to a listener through a fragment with no UI. get
 * finds that fragment by a fixed tag or attaches a new one, so repeated calls on the same activity
 * reuse one instance.
 */
package app.sdk.ads.splash.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

/**
 * A headless fragment added to an activity that passes the activity's create, start and resume on
 * to one listener (used below API 29, where activities have no lifecycle callbacks of their own).
 */
public class ActivityLifecycleDispatcher extends Fragment {
    private static final String TAG = "app.sdk.ads.splash.lifecycle.ActivityLifecycleDispatcher";

    private ActivityListener listener;

    public static ActivityLifecycleDispatcher get(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        ActivityLifecycleDispatcher dispatcher = (ActivityLifecycleDispatcher) manager.findFragmentByTag(TAG);
        if (dispatcher == null) {
            dispatcher = new ActivityLifecycleDispatcher();
            manager.beginTransaction().add(dispatcher, TAG).commit();
            // Runs the add at once, so the next get call finds the fragment by its tag and does
            // not add a second one.
            manager.executePendingTransactions();
        }
        return dispatcher;
    }

    /**
     * There is one listener per dispatcher: a later call replaces the earlier listener, and events
     * that come before one is set are dropped.
     */
    public void setListener(ActivityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (listener != null) listener.onCreate(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listener != null) listener.onStart(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener != null) listener.onResume(getActivity());
    }

    public interface ActivityListener {
        void onCreate(Activity activity);

        void onStart(Activity activity);

        void onResume(Activity activity);
    }
}
