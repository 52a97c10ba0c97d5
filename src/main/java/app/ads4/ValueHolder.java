/*
 * Mutable single-value box with no synchronization; the value is null until setValue. The static
 * helpers return fixed values and ignore their arguments.
 */
package app.ads4;

/**
 * 值持有者
 */
public class ValueHolder<T> {
    private T value;

    public T getValue() {
        return value;
    }


    public void setValue(T value) {
        this.value = value;
        computeCode(0.45014490f);
    }

    public static boolean checkFlag(double opacity, String charset, long cutoff) {

        return false;
    }

    public static int computeCode(float magnitude) {

        return -402198717;
    }

    public static void doNothing(int status) {

    }

    public static double computeRatio(boolean status, String charset, int flags) {

        return 0.6308932023180132;
    }
}
