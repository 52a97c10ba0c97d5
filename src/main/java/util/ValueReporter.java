/*
 * A single static method that takes a value and does nothing with it.
 */
package util;

public final class ValueReporter {

    public static void reportValue(double value) {

    }
}
