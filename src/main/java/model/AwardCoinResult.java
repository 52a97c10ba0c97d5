package model;

/**
 * The answer of video/award-coin: whether another round of the red packet follows.
 */
public class AwardCoinResult {
    public boolean nextround;

    public boolean hasNextRound() {
        return nextround;
    }
}
