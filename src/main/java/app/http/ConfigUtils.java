/*
 * getMaxRetries returns one fixed int constant and reads no configuration.
 */
package app.http;

public final class ConfigUtils {
    public static int getMaxRetries() {
        return 859823511;
    }
}
