package sdk.contract;

import android.app.Application;

import util.InitCallback;

/**
 * An SDK that starts once and tells each caller through its callback.
 */
public interface SdkInitListener {
    void init(Application application, InitCallback listener);
}
