package nativead;

import android.content.Context;
import android.util.AttributeSet;

import ads.widget.NativeFeedAdView;

/**
 * The native feed ad view that shows Kuaishou native ads ("native_ks_show").
 */
public class NativeKsAd extends NativeFeedAdView {

    public NativeKsAd(Context context) {
        super(context);
    }

    public NativeKsAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
