/*
 * Build constants for this library: version, package name, build type and number, and a disabled
 * debug flag.
 */
package sdk.buildinfo;

public final class LibraryInfo  {

    public static final String VERSION = "1.0";
    public static final String PACKAGE_NAME = "com.zui.opendeviceidlibrary";
    public static final String SUFFIX = "";
    public static final String BUILD_TYPE = "release";
    public static final int BUILD_NUMBER = 1;
    public static final boolean DEBUG = false;
}
