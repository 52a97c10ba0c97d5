package config;

/**
 * Start-up display switches of this build.
 */
public class StringDecoder {
    /**
     * Whether the splash shows the app's name at its bottom.
     */
    public static boolean showAppName = true;
}
