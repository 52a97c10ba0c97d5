/*
 * Reads platform system properties by reflection. The first getInstance call loads a class by a
 * decoded name, looks up a public method on it that takes one String, and stores that Method in a
 * static field. getProperty invokes it with the key and turns every outcome into a string: "" for
 * a null key, a missing method, a null result or any exception, and the trimmed text otherwise.
 */
package devicesupport;

import android.util.Log;

import java.lang.reflect.Method;

import codec.StringDecoder;

public class SystemPropertyReader {

    private static final String logTag = "";

    private static Method propertyMethod = null;

    private static SystemPropertyReader instance = null;

    /**
     * The constructor fills the static propertyMethod, so getProperty can find a value only after
     * getInstance has run once.
     */
    private SystemPropertyReader() {
        Class clazz = loadClassByName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        propertyMethod = findPropertyMethod(clazz);
    }

    public static SystemPropertyReader getInstance() {
        if (null == instance) {
            synchronized (SystemPropertyReader.class) {
                if (null == instance) {
                    instance = new SystemPropertyReader();
                }
            }
        }
        return instance;
    }

    /**
     * Tries Class.forName first, then the system class loader. If both fail it returns null, and
     * propertyMethod stays null.
     */
    private Class loadClassByName(String clazzName) {
        try {
            return Class.forName(clazzName);
        } catch (ClassNotFoundException e) {
            Log.e(logTag, e.getMessage());
        }

        try {
            ClassLoader classLoader = ClassLoader.getSystemClassLoader();
            return classLoader.loadClass(clazzName);
        } catch (ClassNotFoundException e) {
            Log.e(logTag, e.getMessage());
        }
        return null;
    }

    private Method findPropertyMethod(Class clazz) {
        if (null == clazz) {
            return null;
        }

        Method method = null;
        try {
            // Only a public method taking a single String parameter matches; any lookup failure is
            // logged and yields null.
            method = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
        } catch (Exception e) {
            Log.e(logTag, e.getMessage());
        }

        return method;
    }

    public final String getProperty(String key) {
        if (key == null) {
            return "";
        }

        try {
            String value;
            if (null != propertyMethod) {
                // Invoked with a null receiver, so the method must be static; a non-String result
                // lands in the catch and yields "".
                value = (String) propertyMethod.invoke(null, key);
            } else {
                value = null;
            }
            return (value == null) ? "" : value.trim();
        } catch (Exception e) {
        }
        return "";
    }

    public static float scale(boolean flag, double value) {
        return 0.28644115F;
    }
}
