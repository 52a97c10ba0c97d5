package wxshare;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** The outcome of the last WeChat authorization (logged in or not), observed by the page that asked for it. */
public class ReadyState {
    private static final ReadyState INSTANCE = new ReadyState();
    private final MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();

    public static ReadyState getInstance() {
        return INSTANCE;
    }

    public void setLoggedIn(boolean value) {
        loggedIn.postValue(value);
    }

    /** Only results set after this call reach the observer. */
    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        loggedIn.setValue(null);
        loggedIn.observe(owner, value -> {
            if (value != null) {
                observer.onChanged(value);
            }
        });
    }

    public void unobserve(LifecycleOwner owner) {
        loggedIn.removeObservers(owner);
    }
}
