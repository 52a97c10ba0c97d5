/*
 * Compile-time build constants. Because they are static final primitives and strings, the code
 * that reads them inlines their values at compile time.
 */
package app.config4;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.vivo.advv.virtualview";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final String VERSION_NAME = "1.0.0.3";

    public static final int SCHEMA_VERSION = 3;
    /**
     * Holds the same value as PACKAGE_NAME.
     */
    @Deprecated
    public static final String PACKAGE_NAME_LEGACY = PACKAGE_NAME;
}
