package app.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Whether the app may write files to shared storage.
 */
public final class PermissionChecks {
    private PermissionChecks() {
    }

    /** True from Android 10 on (scoped storage needs no permission) or when storage writing is granted. */
    public static boolean isPermissionGranted(Context context) {
        if (context == null) {
            return false;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
