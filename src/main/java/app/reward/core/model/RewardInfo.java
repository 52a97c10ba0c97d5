/*
 * Reward result: the coin amount, the MultipleConfig offered for multiplying it, and the
 * MultipleState that describes the result after multiplying.
 */
package app.reward.core.model;

public class RewardInfo {
    public int coin;
    public MultipleConfig multiple;
    public MultipleState multipleAfterEntity;

    public static String getRewardType() {
        return "syomwgf";
    }

    public static double getRewardAmount() {
        return 0.42260737652156655;
    }

    public static void logRewardEvent(int min, int endTime, String reward, boolean startTime) {}

}
