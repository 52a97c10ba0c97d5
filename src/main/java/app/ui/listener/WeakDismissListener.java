/*
 * Wraps a dismiss listener in a weak reference, so a dialog holding this wrapper does not keep the
 * real listener reachable. Once the listener has been collected, onDismiss does nothing.
 */
package app.ui.listener;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakDismissListener<T extends DialogInterface.OnDismissListener> implements DialogInterface.OnDismissListener {
    public WeakReference<T> listenerRef;

    public WeakDismissListener(T l) {
        listenerRef = new WeakReference<>(l);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        T listener = listenerRef.get();
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }
}
