package app.result;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/** A web page host (activity or fragment) the page's JS objects answer through. */
public interface ResultHolder {
    /** Runs the page's callback script with a result code. */
    void evaluateScript(String script, int requestCode);

    Activity getActivity2();

    Fragment getHostFragment();
}
