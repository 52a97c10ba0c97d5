/*
 * Holds two mode constants and a source-only annotation that javac discards, plus helpers that
 * ignore their arguments: describe returns a fixed string and apply does nothing.
 */
package app.cache;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Flags {
    public static final int MODE_BASIC = 1;
    public static final int MODE_DEFAULT = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnly {
    }

    public static String describe(float coeff, boolean status) {
        return "";
    }

    public static void apply(long l, double v) {
    }
}
