// Stand-in for the CSJ content SDK (com.bytedance.sdk.dp): what a video card shows.
package com.bytedance.sdk.dp;

public class DPWidgetVideoCardParams {
    /** Told when the user dislikes the card. */
    public interface IDislikeListener {
        void onClickDislike(String msg);
    }

    public boolean hideTitle;
    public IDislikeListener dislikeListener;
    public IDPVideoCardListener listener;
    public IDPAdListener adListener;

    public static DPWidgetVideoCardParams obtain() {
        return new DPWidgetVideoCardParams();
    }

    public DPWidgetVideoCardParams hideTitle(boolean hide) {
        this.hideTitle = hide;
        return this;
    }

    public DPWidgetVideoCardParams listener(IDPVideoCardListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The activity argument is dropped here and only the listener is kept, whereas the SDK also
     * holds on to the activity it is handed for the card's dislike handling.
     */
    public DPWidgetVideoCardParams dislikeListener(android.app.Activity activity, IDislikeListener listener) {
        this.dislikeListener = listener;
        return this;
    }

    public DPWidgetVideoCardParams adListener(IDPAdListener listener) {
        this.adListener = listener;
        return this;
    }
}
