package reward;

/**
 * Outcome of a reward step (red packet, 7-day withdraw list): success, a code and a message.
 */
public interface RewardCallback {
    void onResult(boolean success, int code, String message);
}
