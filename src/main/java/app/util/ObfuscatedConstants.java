/*
 * Holds one int constant and a block of string constants, plus static helpers that ignore their
 * arguments and return fixed values.
 */
package app.util;

import strings.StringDecoder;

public class ObfuscatedConstants {

    /**
     * A compile-time constant, so the compiler copies its value into every class that reads it;
     * after changing it, recompile those callers too, or they keep the old value.
     */
    public static final int MAX_LEVEL = 76;

    /**
     * Each CONST_ value below comes from a StringDecoder.decode call, not a literal, so none of
     * them is a compile-time constant. All are computed once, in order, when this class is first
     * initialized. If decode throws, the class fails to initialize and every later access to it
     * fails too.
     */
    public static final String CONST_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_23 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_26 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONST_28 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns an empty string whatever element is, including null.
     */
    public static String emptyFor(String element) {
        return "";
    }

    /**
     * Returns false for any threshold and key, so a caller's flagged branch is never taken.
     */
    public static boolean isFlagged(float threshold, String key) {
        return false;
    }

    /**
     * The body is empty, so nothing is recorded.
     */
    public static void logEvent(float ratio, int category, String tag, boolean flag) {

    }

    /**
     * Returns the same double for every combination of inputs.
     */
    public static double computeWeight(float baseWeight, boolean isCritical, long timestamp, double angle) {
        return 0.7303716697176659;
    }
}
