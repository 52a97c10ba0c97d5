package callback;

import config.ConfigBundle;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Told once when the app's SDK settings (the QFQ info and the content config) are ready, or why not.
 */
public interface SdkCallback {
    void onSuccess(QfqSdkInfo sdkInfo, ConfigBundle configBundle);

    void onError(int code, String msg);
}
