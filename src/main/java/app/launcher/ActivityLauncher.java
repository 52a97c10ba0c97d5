package app.launcher;

import android.util.SparseArray;

/**
 * The result callbacks waiting for an answer, by request code.
 */
public class ActivityLauncher {
    public static final SparseArray<ResultCallback> callbacks = new SparseArray<>();
}
