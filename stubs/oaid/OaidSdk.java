// Stand-in for the OAID SDK (MSA device identifier service, not served by a registry): no identifier service is present, so it reports no support and answers every request with an error.
package oaid;

import android.content.Context;

public final class OaidSdk {
    private OaidSdk() {
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public static void getOaid(Context context, OaidListener listener) {
        if (listener != null) {
            listener.onOAIDGetError(new UnsupportedOperationException("no OAID service on this device"));
        }
    }
}
