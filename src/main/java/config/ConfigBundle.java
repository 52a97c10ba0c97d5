package config;

/**
 * The content SDKs' settings read from the bundled content config file (JSON).
 */
public class ConfigBundle {
    public Init init;
    public Novel novel;

    public static class Init {
        public String app_id;
    }

    public static class Novel {
        public String pre_ad_code_id;
        public String mid_ad_code_id;
        public String exciting_ad_code_id;
        public String interstitial_code_id;
        public String banner_ad_code_id;
        public String end_ad_code_id;
    }
}
