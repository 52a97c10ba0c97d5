package ad;

/**
 * Answer of AdProvider.loadAd: the result text of the ad pop-up ("" when nothing was shown).
 */
public interface LoadCallback {
    void onResult(String result);
}
