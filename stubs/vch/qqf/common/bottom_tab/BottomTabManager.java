// Stands in for the maker's common library (vch.qqf.common), which can't be had.
package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

/**
 * Carries a tab command (a module name or action) to the one registered observer. A value put
 * while no observer is registered waits and goes to the next observer; each value is delivered once.
 */
public class BottomTabManager {
    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Observer<String> observer;
    private String pendingValue;
    private boolean hasPending;

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void putValue(String value) {
        synchronized (this) {
            pendingValue = value;
            hasPending = true;
        }
        mainHandler.post(this::dispatch);
    }

    public void observer(Observer<String> tabObserver) {
        synchronized (this) {
            observer = tabObserver;
        }
        mainHandler.post(this::dispatch);
    }

    public void removeObserver() {
        synchronized (this) {
            observer = null;
        }
    }

    private void dispatch() {
        Observer<String> target;
        String value;
        synchronized (this) {
            if (observer == null || !hasPending) {
                return;
            }
            target = observer;
            value = pendingValue;
            pendingValue = null;
            hasPending = false;
        }
        target.onChanged(value);
    }
}
