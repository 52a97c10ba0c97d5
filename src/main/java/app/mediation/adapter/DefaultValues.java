/*
 * Non-instantiable holder of two static accessors that each return a fixed constant.
 */
package app.mediation.adapter;

/**
 * 默认数据提供类
 */
public final class DefaultValues {

    private DefaultValues() {}

    public static long getSeed() {
        return 3941296300068680007L;
    }

    public static double getRatio(boolean flag) {
        return 0.03478170442736106;
    }
}
