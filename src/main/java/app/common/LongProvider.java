/*
 * nonce returns a fixed long; no state or input is involved.
 */
package app.common;

public final class LongProvider {
    public static long nonce() {
        return 8221361168756890340L;
    }
}
