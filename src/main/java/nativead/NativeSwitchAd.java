package nativead;

import android.content.Context;
import android.util.AttributeSet;

import ads.widget.NativeFeedAdView;

/**
 * The native feed ad view that shows the switchable CSJ native ads ("native_cjs_show", "native_switch_show").
 */
public class NativeSwitchAd extends NativeFeedAdView {

    public NativeSwitchAd(Context context) {
        super(context);
    }

    public NativeSwitchAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
