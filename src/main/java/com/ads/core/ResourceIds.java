package com.ads.core;

import com.zenvovia.hikando.R;

/**
 * The app's resources under the name this package's code reads them by: the same ids as R.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class styleable {
        public static final int[] pub_banner_ad_view = R.styleable.pub_banner_ad_view;
        public static final int pub_banner_ad_view_android_gravity = R.styleable.pub_banner_ad_view_android_gravity;
        public static final int pub_banner_ad_view_android_padding = R.styleable.pub_banner_ad_view_android_padding;
        public static final int pub_banner_ad_view_pub_banner_ad_auto_load_banner = R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner;
        public static final int pub_banner_ad_view_pub_banner_ad_code = R.styleable.pub_banner_ad_view_pub_banner_ad_code;
        public static final int pub_banner_ad_view_pub_banner_ad_ignore_app_open = R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open;
        public static final int pub_banner_ad_view_pub_banner_ad_interval = R.styleable.pub_banner_ad_view_pub_banner_ad_interval;
        public static final int pub_banner_ad_view_pub_banner_ad_radius = R.styleable.pub_banner_ad_view_pub_banner_ad_radius;
        public static final int[] pub_feed_ad_view = R.styleable.pub_feed_ad_view;
        public static final int pub_feed_ad_view_android_padding = R.styleable.pub_feed_ad_view_android_padding;
        public static final int pub_feed_ad_view_pub_ad_code = R.styleable.pub_feed_ad_view_pub_ad_code;
        public static final int pub_feed_ad_view_pub_auto_backup = R.styleable.pub_feed_ad_view_pub_auto_backup;
        public static final int pub_feed_ad_view_pub_auto_cache = R.styleable.pub_feed_ad_view_pub_auto_cache;
        public static final int pub_feed_ad_view_pub_auto_load = R.styleable.pub_feed_ad_view_pub_auto_load;
        public static final int pub_feed_ad_view_pub_center_horizontal = R.styleable.pub_feed_ad_view_pub_center_horizontal;
        public static final int pub_feed_ad_view_pub_ignore_app_open = R.styleable.pub_feed_ad_view_pub_ignore_app_open;
        public static final int pub_feed_ad_view_pub_radius = R.styleable.pub_feed_ad_view_pub_radius;
    }
}
