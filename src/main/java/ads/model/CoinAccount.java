/*
 * Holds an account id and coin balance as a serializable bean; each setter assigns its field, then
 * calls a static helper whose fixed result is discarded.
 */
package ads.model;

import java.io.Serializable;

public class CoinAccount implements Serializable {
    private String id;
    /**
     * Defaults to 0 for a new instance; setCoin accepts any int, negative included.
     */
    private int coin;

    public static float scoreId(String id) {
        return 0.3447221F;
    }

    public String getId() {
        return this.id;
    }

    public int getCoin() {
        return this.coin;
    }

    public void setId(String id) {
        this.id = id;
        computeIdHash(0.8539625F, 0.6190061998011269);
    }

    public void setCoin(int coin) {
        this.coin = coin;
        describeCoin(0.6591138217169643, 0.22701435214914334);
    }

    public static long computeIdHash(float seed, double factor) {
        return -6819160477682139934L;
    }

    public static String describeCoin(double first, double second) {
        return "xlj";
    }
}
