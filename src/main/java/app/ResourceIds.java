package app;

import com.zenvovia.hikando.R;

/**
 * The app's resources under the name the base pages use.
 */
public final class ResourceIds {
    public static final class id {
        public static final int ll_toolbar = R.id.ll_toolbar;
        public static final int swipeLayout = R.id.swipeLayout;
        public static final int view_toolbar = R.id.view_toolbar;
    }
}
