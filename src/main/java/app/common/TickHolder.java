/*
 * consume accepts a long and does nothing with it.
 */
package app.common;

public final class TickHolder {

    public static void consume(long tick) {
    }
}
