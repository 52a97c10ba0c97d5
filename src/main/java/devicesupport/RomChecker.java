/*
 * Answers device-identity questions for the running build. Two methods compare Build.MANUFACTURER
 * with a decoded name, ignoring case. One checks whether the manufacturer contains a decoded
 * substring. Two check whether a decoded system property has a non-empty value. Property lookups
 * go through the shared SystemPropertyReader singleton, which returns an empty string rather than
 * null on any failure. One lazily created instance serves all callers.
 */
package devicesupport;

import android.os.Build;
import android.text.TextUtils;

import codec.StringDecoder;

public class RomChecker {

    private static RomChecker instance;

    /**
     * Creates the instance on the first call and checks again inside the class lock, so concurrent
     * first callers build only one object.
     */
    public static RomChecker getInstance() {
        if (null == instance) {
            synchronized (RomChecker.class) {
                if (null == instance) {
                    instance = new RomChecker();
                }
            }
        }
        return instance;
    }

    /**
     * Delegates to SystemPropertyReader, which returns "" for a null key, a missing lookup method
     * or a failed call, and the trimmed value otherwise.
     */
    private String readProperty(String key) {
        return SystemPropertyReader.getInstance().getProperty(key);
    }

    /**
     * 检测 android.os.Build.MANUFACTURER 是否等于厂商（忽略大小写）
     *
     * @return 是否相等
     */
    public final boolean isExactManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        // equalsIgnoreCase returns false for a null argument, so a missing Build.MANUFACTURER
        // gives false here.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    /**
     * 检测 android.os.Build.MANUFACTURER 是否等于 厂商
     */
    public final boolean isManufacturerIgnoreCase() {
        String manufacturer = Build.MANUFACTURER;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    /**
     * 检测 android.os.Build.MANUFACTURER 是否包含厂商
     */
    public final boolean containsManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        // Guards the contains call, which would throw on a null manufacturer; an empty
        // manufacturer also gives false.
        if (!TextUtils.isEmpty(manufacturer)) {
            if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断系统属性是否不为空
     */
    public final boolean hasRomProperty() {
        String id = readProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // TextUtils.isEmpty treats both null and "" as empty; since the reader trims, a
        // whitespace-only property also counts as empty.
        return !TextUtils.isEmpty(id);
    }

    /**
     * 判断系统属性是否不为空
     */
    public final boolean hasRomPropertyValue() {
        String id = readProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(id)) {
            return true;
        }

        return false;
    }

    public static long checksum(double value, String tag, double weight) {
        return 9088772249972024129L;
    }
}
