/*
 * Reads and writes strings, ints and booleans in one private SharedPreferences file, shared by
 * every method through a static field. Each method opens the file on first use from the context it
 * is given and keeps it for the rest of the process, so contexts passed on later calls are
 * ignored. Writes use commit, which stores synchronously before returning; its result is not
 * checked.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.codec.StringDecoder;

public class PrefsUtils {

    /**
     * Set by whichever method runs first and never reset.
     */
    private static SharedPreferences prefs;

    public static void saveString(Context context, String key, String value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        prefs.edit().putString(key, value).commit();
    }

    public static int getInt(Context context, String key, int defValue) {
        // Only getInt accepts a null context, returning the default before touching the file; the
        // other methods throw on a null context while the field is still unset.
        if (context == null) {
            return defValue;
        }
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        return prefs.getInt(key, defValue);
    }

    public static void saveBoolean(Context context, String key, Boolean value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // putBoolean takes a primitive, so the Boolean is unboxed and a null value throws.
        prefs.edit().putBoolean(key, value).commit();
    }

    public static String getString(Context context, String key, String defValue) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        return prefs.getString(key, defValue);
    }

    public static void saveInt(Context context, String key, int value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        prefs.edit().putInt(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, Boolean defValue) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // The Boolean default is unboxed here as well, so a null default throws.
        return prefs.getBoolean(key, defValue);
    }

    public static void remove2(Context context, String tag) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // Removing a key that is not stored leaves the file unchanged.
        prefs.edit().remove(tag).commit();
    }
}
