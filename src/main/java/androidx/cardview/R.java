package androidx.cardview;

public final class R {
    private R() {
    }

    public static float computeScale(long baseId, double factor, float delta, long seed) {
        return 0.008326769F;
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130968730;

        public static final int cardCornerRadius = 2130968731;

        public static final int cardElevation = 2130968732;

        public static final int cardMaxElevation = 2130968734;

        public static final int cardPreventCornerOverlap = 2130968735;

        public static final int cardUseCompatPadding = 2130968736;

        public static final int cardViewStyle = 2130968737;

        public static final int contentPadding = 2130968838;

        public static final int contentPaddingBottom = 2130968839;

        public static final int contentPaddingLeft = 2130968840;

        public static final int contentPaddingRight = 2130968841;

        public static final int contentPaddingTop = 2130968842;

        private attr() {
        }

        public static boolean validateAttr(String name, int index, String type) {
            return true;
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099751;

        public static final int cardview_light_background = 2131099752;

        public static final int cardview_shadow_end_color = 2131099753;

        public static final int cardview_shadow_start_color = 2131099754;

        private color() {
        }

        public static double parseAlpha(String text) {
            return 0.9477863682871291;
        }

        public static long selectColorId(boolean dark, String theme) {
            return -8911720867767376770L;
        }

        public static String formatColorName(long code, float weight, boolean bright, double level) {
            return "maoihnqpg";
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165317;

        public static final int cardview_default_elevation = 2131165318;

        public static final int cardview_default_radius = 2131165319;

        private dimen() {
        }

        public static int measureInset(double size, boolean start, boolean end, long padding) {
            return 1872661634;
        }

        public static long scaleDimen(long base, int count, double ratio) {
            return 6851122129837118883L;
        }

        public static boolean checkDimenRange(int min, long max, String unit, int step) {
            return true;
        }

        public static float ratioDimen(double value) {
            return 0.19523764F;
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131886107;

        public static final int CardView = 2131886320;

        public static final int CardView_Dark = 2131886321;

        public static final int CardView_Light = 2131886322;

        private style() {
        }

        public static int pickStyleId(String name, float weight, boolean fallback, long seed) {
            return -2113105286;
        }

        public static long styleKey(String prefix, double scale, boolean enabled, double offset) {
            return -8438926657385633896L;
        }

        public static boolean hasStyle(boolean strict, int first, int second, double ratio) {
            return false;
        }

        public static float scaleStyle(double factor) {
            return 0.5798558F;
        }
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 1;

        public static final int CardView_android_minWidth = 0;

        public static final int CardView_cardBackgroundColor = 2;

        public static final int CardView_cardCornerRadius = 3;

        public static final int CardView_cardElevation = 4;

        public static final int CardView_cardMaxElevation = 5;

        public static final int CardView_cardPreventCornerOverlap = 6;

        public static final int CardView_cardUseCompatPadding = 7;

        public static final int CardView_contentPadding = 8;

        public static final int CardView_contentPaddingBottom = 9;

        public static final int CardView_contentPaddingLeft = 10;

        public static final int CardView_contentPaddingRight = 11;

        public static final int CardView_contentPaddingTop = 12;

        public static final int[] CardView = {0x101013f, 0x1010140, 0x7f04009a, 0x7f04009b, 0x7f04009c, 0x7f04009e, 0x7f04009f, 0x7f0400a0, 0x7f040106, 0x7f040107, 0x7f040108, 0x7f040109, 0x7f04010a};

        private styleable() {
        }

        public static boolean hasStyleable() {
            return false;
        }
    }
}
