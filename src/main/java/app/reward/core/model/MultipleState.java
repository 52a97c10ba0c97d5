/*
 * State of a coin multiplier: the total coins, the coins before and after multiplying, a double
 * factor, and a button status.
 */
package app.reward.core.model;

public class MultipleState {

    public int totalCoin;
    /**
     * Starts at -1 so an object that was never filled in does not count as doubling; isDoubling is
     * true only when the status is exactly 2.
     */
    public int multipleBtnStatus = -1;
    public int beforeMultipleCoin;
    public int afterMultipleCoin;
    public double multipleVector;

    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }


    public static boolean isBlocked(long code, int operator, float hash) {
        return false;
    }

    public static float getMultipleRate(boolean multipleStatus, double operator) {
        return 0.098460495f;
    }
    public static long getTimestamp(String accountName, double loginTime) {
        return -6080312141223464713L;
    }
}
