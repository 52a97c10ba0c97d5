package session;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.util2.ConfigFacade;

/**
 * The login state as a live value: pages observe it and refresh when the user signs in or out.
 */
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    private final MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        loginState.observe(owner, observer);
    }

    public void unregister(LifecycleOwner owner) {
        loginState.removeObservers(owner);
    }

    public boolean isLoggedIn() {
        Boolean state = loginState.getValue();
        return state != null ? state : ConfigFacade.isUserLoggedIn();
    }

    public void setLoggedIn(boolean loggedIn) {
        loginState.postValue(loggedIn);
    }
}
