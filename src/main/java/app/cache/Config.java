/*
 * Holds compile-time constants that javac copies into any class reading them, plus two helpers
 * that ignore their arguments: computeKey returns one fixed int and setLevel does nothing.
 */
package app.cache;

public final class Config {

    public static final boolean ENABLED = false;
    public static final String EMPTY = "";
    public static final String BUILD_TYPE = "release";

    public static int computeKey(long offset, int retryCount) {
        return -1412782927;
    }

    public static void setLevel(int level) {
    }
}
