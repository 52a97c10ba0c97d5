/*
 * Holds shared int keys and flags as compile-time constants, sixteen strings built by
 * StringDecoder.decode when the class initializes, and static helpers that return fixed values.
 * Because the int fields are compile-time constants, javac copies them into each reading class, so
 * after changing one, recompile those readers as well.
 */
package app.util;

import app.text.StringDecoder;

public class ConstantsHolder {
    /**
     * Each KEY_ suffix matches its decimal value: KEY_15 is 0xf = 15, KEY_22 is 0x16 = 22 and
     * KEY_28 is 0x1c = 28.
     */
    public static final int KEY_01 = 0x1;
    public static final int KEY_06 = 0x6;
    public static final int KEY_07 = 0x7;
    public static final int KEY_15 = 0xf;
    public static final int KEY_22 = 0x16;
    public static final int KEY_28 = 0x1c;

    /**
     * Go by the values, not the FLAG_ suffixes: FLAG_04 is 2, FLAG_06 is 4 and FLAG_07 is 6.
     * FLAG_01 and FLAG_02 are both 1, and FLAG_00 and FLAG_ZERO are both 0, so a switch cannot
     * list both of a pair as separate cases.
     */
    public static final int FLAG_00 = 0x0;
    public static final int FLAG_01 = 0x1;
    public static final int FLAG_02 = 0x1;
    public static final int FLAG_03 = 0x3;
    public static final int FLAG_04 = 0x2;
    public static final int FLAG_05 = 0x5;
    public static final int FLAG_06 = 0x4;
    public static final int FLAG_07 = 0x6;
    public static final int FLAG_08 = 0x8;
    public static final int FLAG_ZERO = 0x0;

    /**
     * These strings come from a method call, so they are not compile-time constants. Each is
     * computed once during class initialization and is read at run time. If decode throws,
     * initialization fails and later uses of ConstantsHolder throw NoClassDefFoundError.
     */
    public static final String TEXT_01 = StringDecoder.decode(
            new byte[]{}, new byte[]{});
    public static final String TEXT_02 = StringDecoder.decode(
            new byte[]{}, new byte[]{});
    public static final String TEXT_03 = StringDecoder.decode(
            new byte[]{}, new byte[]{});
    public static final String TEXT_04 = StringDecoder.decode(
            new byte[]{}, new byte[]{});
    public static final String TEXT_05 = StringDecoder.decode(
            new byte[]{}, new byte[]{});
    public static final String TEXT_06 = StringDecoder.decode(
            new byte[]{}, new byte[]{});
    public static final String TEXT_07 = StringDecoder.decode(
            new byte[]{}, new byte[]{});
    public static final String TEXT_08 = StringDecoder.decode(
            new byte[]{}, new byte[]{});
    public static final String TEXT_09 = StringDecoder.decode(
            new byte[]{}, new byte[]{});
    public static final String TEXT_10 = StringDecoder.decode(
            new byte[]{}, new byte[]{});
    public static final String TEXT_11 = StringDecoder.decode(
            new byte[]{}, new byte[]{});
    public static final String TEXT_12 = StringDecoder.decode(
            new byte[]{}, new byte[]{});
    public static final String TEXT_13 = StringDecoder.decode(
            new byte[]{}, new byte[]{});
    public static final String TEXT_14 = StringDecoder.decode(
            new byte[]{}, new byte[]{});
    public static final String TEXT_15 = StringDecoder.decode(
            new byte[]{}, new byte[]{});
    public static final String TEXT_16 = StringDecoder.decode(
            new byte[]{}, new byte[]{});

    /**
     * Ignores all three arguments and changes nothing; scaleFor, getCode and getDefaultCode
     * likewise return fixed values.
     */
    public static void configure(boolean enable, boolean reset, double scale) {}

    public static float scaleFor(long ts) { return 0.77578497f; }

    public static int getCode() {
        return -1449499635;
    }

    public static int getDefaultCode() {
        return -259431988;
    }
}
