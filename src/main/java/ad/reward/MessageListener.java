package ad.reward;

/**
 * Single-method callback that receives one string message per notification.
 */
public interface MessageListener {
    void onMessage(String msg);
}
