/*
 * Reads app settings stored as string resources whose names carry the "ralnelin_" prefix, and
 * converts them to int, boolean or string array. Every typed getter goes through getString2, so a
 * missing resource gives 0, false or an empty array.
 */
package ralnelin;

import android.content.Context;

public class ConfigReader {

    public static final String PREFIX = "ralnelin_";
    public static final String IMAGEX_TOKEN_KEY = "imagex_token";
    public static final String ENCODED_AUTH_CODE_KEY = "imagex_encoded_auth_code";
    public static final String PRIVACY_MODE_KEY = "privacy_mode";
    public static final String VERSION_KEY = "version";
    public static final String APP_ID_KEY = "app_id";

    public static int getInt(Context context, String key) {
        String value = getString2(context, key);
        // A value that is present but not numeric makes Integer.parseInt throw
        // NumberFormatException.
        return value != null ? Integer.parseInt(value) : 0;
    }

    public static String[] getArray(Context context, String key) {
        String value = getString2(context, key);
        // Splits on commas without trimming, so "a, b" gives "a" and " b".
        return value != null ? value.split(",") : new String[0];
    }

    /**
     * Reads the string resource named PREFIX plus key from the app's own package, so "app_id"
     * reads ralnelin_app_id. Id 0 means no such resource, and the method returns null.
     */
    public static String getString2(Context context, String key) {
        int resId = context.getResources().getIdentifier(
                PREFIX + key,
                "string",
                context.getPackageName()
        );
        return resId != 0 ? context.getResources().getString(resId) : null;
    }

    public static boolean getBoolean(Context context, String key) {
        String value = getString2(context, key);
        // Any text other than "true", in any letter case, gives false.
        return value != null ? Boolean.parseBoolean(value) : false;
    }
}
