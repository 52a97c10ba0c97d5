/*
 * Static helpers that each return a fixed constant and ignore any arguments they are given.
 */
package network.util;

public final class ValueProvider {
    public static double getScale() {
        return 0.3056520132502344;
    }

    public static double getDelay(float input, double bias) {
        return 0.8604050424054005;
    }

    public static int getRetryCount() {
        return 1388382431;
    }

    public static double getWeight(boolean flag, long bytes) {
        return 0.7655898948544156;
    }
}
