package ad;

/**
 * A feed ad: setting the listener loads it and hands the loaded ad to onAdShow for binding.
 */
public interface FeedAdLoader extends AdInteraction {
    void setListener(FeedListener listener);

    void destroy();

    interface FeedListener {
        <T> void onAdShow(T ad);

        void onAdClicked();

        void onError(int code, String message);
    }
}
