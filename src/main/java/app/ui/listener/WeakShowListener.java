/*
 * Wraps a show listener in a weak reference, so a dialog holding this wrapper does not keep the
 * real listener reachable. Once the listener has been collected, onShow does nothing.
 */
package app.ui.listener;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakShowListener<T extends DialogInterface.OnShowListener> implements DialogInterface.OnShowListener {

    public WeakReference<T> listenerRef;

    public WeakShowListener(T l) {
        listenerRef = new WeakReference<>(l);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        T listener = listenerRef.get();
        if (listener != null) {
            listener.onShow(dialog);
        }
    }
}
