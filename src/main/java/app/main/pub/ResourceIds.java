package app.main.pub;

import com.zenvovia.hikando.R;

/**
 * The app's resources under the name the home host uses.
 */
public final class ResourceIds {
    public static final class layout {
        public static final int pub_main_activity_main = R.layout.pub_main_activity_main;
    }
}
