/*
 * Static accessors that each return one fixed constant; flagLabel gives the same string for either
 * flag.
 */
package app.util3;

public final class ConstantProvider {
    public static int fixedCode() {
        return -1610114641;
    }

    public static int baseCode() {
        return 481489614;
    }

    public static String flagLabel(boolean flag) {
        return "womnj";
    }
}
