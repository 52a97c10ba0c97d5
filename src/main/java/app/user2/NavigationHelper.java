package app.user2;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;

import app.reward.core.model.TaskConfig;

/** The user center's page starts: the host activity, the page it starts for a result, and the task config those pages read. */
public class NavigationHelper {
    public final MutableLiveData<TaskConfig> permissionLiveData = new MutableLiveData<>();
    private WeakReference<Activity> activityRef;
    private Class<? extends Activity> resultClass;

    public void bind(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void bindClass(Class<? extends Activity> clazz) {
        resultClass = clazz;
    }

    public void unbind(Activity activity) {
        if (activityRef != null && activityRef.get() == activity) {
            activityRef = null;
        }
    }

    public void release() {
        activityRef = null;
        resultClass = null;
    }

    /** Starts the bound result page from the activity (or the bound one when null); nothing when either is missing. */
    public void startForResult(Activity activity, int requestCode) {
        Activity host = activity != null ? activity : activityRef == null ? null : activityRef.get();
        if (host != null && resultClass != null && !host.isFinishing()) {
            host.startActivityForResult(new Intent(host, resultClass), requestCode);
        }
    }

    public void launch(Class<? extends Activity> clazz) {
        Activity host = activityRef == null ? null : activityRef.get();
        if (host != null && clazz != null) {
            host.startActivity(new Intent(host, clazz));
        }
    }
}
