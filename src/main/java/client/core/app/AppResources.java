package client.core.app;

import com.zenvovia.hikando.R;

/**
 * The app's resources under the name this package's code reads them by: the same ids as R.
 */
public final class AppResources {
    private AppResources() {
    }

    public static final class drawable {
        public static final int qfq_web_404 = R.drawable.qfq_web_404;
        public static final int qfq_web_error = R.drawable.qfq_web_error;
    }

    public static final class styleable {
        public static final int[] animtext = R.styleable.animtext;
        public static final int animtext_animTextColor = R.styleable.animtext_animTextColor;
        public static final int animtext_animTextSize = R.styleable.animtext_animTextSize;
        public static final int animtext_normalTextSize = R.styleable.animtext_normalTextSize;
    }
}
