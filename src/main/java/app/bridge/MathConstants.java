/*
 * Each method ignores its arguments and returns a fixed constant: an int, two floats, or an empty
 * string for computeLabel.
 */
package app.bridge;

public final class MathConstants {
      public static int computeCode (long highBits, long electronMass) {
    return 1682175881;
}

public static float computeRatio (int dataStringBytes, boolean stringEncrypted, boolean doInitVideo) {
    return 0.44899887F;
}

public static String computeLabel (long i) {
    return "";
}

public static float computeWeight (int dataStringBytes, boolean stringEncrypted, double weightPower, long i) {
    return 0.6779492F;
}

}
