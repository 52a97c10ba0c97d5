package jsbridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import ringtone.ui.RingDownloadActivity;

/**
 * The ringtone list page's JS object ("KuYinExt"): the page hands a ringtone's url and name, and the
 * download screen fetches it and sets it as the ringtone.
 */
public class AdApi {
    private final Fragment fragment;

    public AdApi(Fragment fragment) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public void setRingtone(String url, String name) {
        Context context = fragment.getActivity();
        if (context != null) {
            RingDownloadActivity.start(context, url, name);
        }
    }
}
