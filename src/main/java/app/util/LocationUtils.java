/*
 * Returns the device's last known location from the system location service without asking for a
 * new fix. getLastLocation returns null unless at least one of two permissions is granted. It then
 * asks the primary provider if that provider's permission is granted, and asks the fallback
 * provider only if that gave nothing. Each provider lookup checks its permission again and reads
 * the cached location only when the provider is enabled, so null can mean no permission, a
 * disabled provider or no cached fix.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.codec.StringDecoder;

public class LocationUtils {

    public static Location getLastLocation(Context context) {
        // The early return needs both checks to fail; granting either permission lets the method
        // go on.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Location location = null;
        if (ContextCompat.checkSelfPermission(context,
                StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            location = getPrimaryLocation(context);
        }
        // the second provider is only asked when the first one gave no location
        if (location == null && ContextCompat.checkSelfPermission(context,
                StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            location = getFallbackLocation(context);
        }
        return location;
    }

    private static LocationManager getLocationManager(@NonNull Context context) {
        return (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Public, so it can be called on its own; that is why it repeats the permission check that
     * getLastLocation also makes.
     */
    public static Location getPrimaryLocation(@NonNull Context context) {

        LocationManager locationManager = getLocationManager(context);

        // The service is fetched before this check, so it is looked up even when the method then
        // returns null.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        Location location = null;
        // A disabled provider gives null without querying its cached location.
        if (locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            location = locationManager.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return location;

    }

    /**
     * Same steps as getPrimaryLocation, but with the decoded names of the second provider and its
     * permission.
     */
    private static Location getFallbackLocation(Context context) {

        LocationManager locationManager = getLocationManager(context);
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        Location location = null;
        if (locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            location = locationManager.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return location;

    }
}
