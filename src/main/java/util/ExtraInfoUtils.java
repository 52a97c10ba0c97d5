package util;

import android.content.Context;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.TimeZone;

/**
 * Adds the device facts sent with the device payload that the other helpers do not: screen and time zone.
 */
public final class ExtraInfoUtils {
    private ExtraInfoUtils() {
    }

    public static void putExtraInfo(Context context, JSONObject json) {
        try {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            json.put("screenWidth", metrics.widthPixels);
            json.put("screenHeight", metrics.heightPixels);
            json.put("density", metrics.density);
            json.put("timeZone", TimeZone.getDefault().getID());
        } catch (JSONException ignored) {
        }
    }
}
