package app.config;

/**
 * Receives the coin amount that RoundCoinManager picked for a round red packet.
 */
public interface ReportManager {
    void reportRoundCoin(int coin);
}
