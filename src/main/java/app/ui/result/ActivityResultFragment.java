/*
 * Routes activity results to per-request callbacks for a platform android.app.Fragment, using the
 * static ActivityLauncher.callbacks map. startActivityForResult stores the callback under its
 * request code before launching. onActivityResult then looks the callback up, invokes it and
 * removes it, so each stored callback runs at most once.
 */
package app.ui.result;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import app.launcher.ResultCallback;
import app.launcher.ActivityLauncher;

public class ActivityResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 请求码和回调对应
        SparseArray<ResultCallback> callbacks = ActivityLauncher.callbacks;
        // A result whose request code has no entry reaches only the superclass handling.
        ResultCallback resultCallback = callbacks.get(requestCode);
        if (null != resultCallback) {
            resultCallback.onResult(resultCode, data);
            // Removing the entry after the call makes it one-shot; if the callback throws, its
            // entry stays in the map.
            callbacks.remove(requestCode);
        }
    }

    /**
     * 启动目标Activity
     *
     * @param requestCode    请求码
     * @param intent         启动目标页面需要的 Intent
     * @param options        启动参数
     * @param resultCallback 回调
     */
    public void startActivityForResult(int requestCode, Intent intent,
                                       Bundle options, ResultCallback resultCallback) {
        // 存储回调
        ActivityLauncher.callbacks.put(requestCode, resultCallback);
        // The callback is stored before launching so the result can find it; storing under a code
        // that is still pending replaces the earlier callback.
        startActivityForResult(intent, requestCode, options);
    }

}
