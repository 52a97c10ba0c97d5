/*
 * Mutable holder of ad slot settings: code id, size, text, media URLs, playback and display flags,
 * retry count and a host ViewGroup. Each setter stores its value unchecked and returns this, so
 * calls can be chained. Some setters also call one of the static helpers at the bottom, which have
 * empty bodies or return fixed values that the setters discard. The constructor sets the non-zero
 * defaults, and markFallback rewrites several fields at once, so calling it after setTitle,
 * setSubtitle or setCloseOnFinish replaces those values.
 */
package ad.reward;

import android.view.ViewGroup;


/**
 * 用于创建广告位所需的基本素材（如：代码位、尺寸等）
 */
public class AdSlotConfig {

    /**
     * Settings with no constructor default keep Java defaults: null strings, zero sizes, false
     * flags.
     */
    private String codeId;
    private String label;


    private int width;
    private int height;


    private String title;
    private String subtitle;

    private String description;

    private String extra;

    private int sourceId;

    private String imageUrl;

    private String coverUrl;
    private String videoUrl;

    /**
     * Stays 0 unless setTimeout is called; no unit or range is enforced here.
     */
    private int timeout;

    /**
     * Starts at -1 from the constructor, not the Java default of 0.
     */
    private int orientation;

    /**
     * Written both by setImageMode and by setWideMode; whichever runs last decides the value.
     */
    private int imageMode;

    private int clickMode;

    private boolean skippable;

    private boolean enableSound;

    private boolean autoPlay;

    private boolean muted;

    private boolean showCloseButton;

    private boolean closeOnFinish;

    private boolean showProgress;

    private boolean showLogo;

    /**
     * Holds the caller's ViewGroup reference itself, so the view stays reachable as long as this
     * config is.
     */
    private ViewGroup container;

    /**
     * Defaults to 2; setMaxRetry stores any value, including zero or negatives.
     */
    private int maxRetry;

    private boolean fallback;

    /**
     * Defaults: sound, logo, skippable and close-on-finish on, fallback off, two retries,
     * orientation -1. The calcAlpha results are dropped and change no field.
     */
    public AdSlotConfig() {
        calcAlpha(false);
        enableSound = true;
        maxRetry = 2;
        showLogo = true;
        calcAlpha(false);
        skippable = true;
        closeOnFinish = true;
        fallback = false;
        orientation = -1;
    }


    /**
     * 获取代码位id
     *
     */
    public String getCodeId() {
        return codeId;
    }

    /**
     * 设置代码位id
     */
    public AdSlotConfig setCodeId(String codeId) {
        this.codeId = codeId;
        // logChange has an empty body, so setting the code id only stores it.
        logChange(1488282031266785472L, 6361851521405206656L, -252292112, true);
        return this;
    }

    public String getLabel() {
        return label;
    }

    public AdSlotConfig setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * 获取广告位宽
     */
    public int getWidth() {
        return width;
    }

    /**
     * 设置广告位宽
     */
    public AdSlotConfig setWidth(int w) {
        // No range check: zero or negative widths are stored as given, and the same holds for
        // height.
        this.width = w;
        return this;
    }

    /**
     * 获取广告位高
     */
    public int getHeight() {
        return height;
    }

    public AdSlotConfig setHeight(int h) {
        this.height = h;
        return this;
    }


    public String getTitle() {
        return title;
    }

    public AdSlotConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public AdSlotConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public AdSlotConfig setDescription(String description) {
        this.description = description;
        calcAlpha(false);
        return this;
    }

    public String getExtra() {
        return extra;
    }

    public AdSlotConfig setExtra(String extra) {
        this.extra = extra;
        calcAlpha(false);
        return this;
    }

    public int getSourceId() {
        return sourceId;
    }

    public AdSlotConfig setSourceId(int sourceId) {
        this.sourceId = sourceId;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public AdSlotConfig setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        calcAlpha(true);
        return this;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public AdSlotConfig setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        // calcDelay returns a fixed float that is discarded, so the assignment is the setter's
        // only effect.
        calcDelay(0.51021063f, -7743292468486828183L);
        return this;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public AdSlotConfig setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        calcDelay(0.23322296f, 8909731647230757014L);
        return this;
    }

    public int getTimeout() {
        return timeout;
    }

    public AdSlotConfig setTimeout(int timeout) {
        this.timeout = timeout;
        calcDelay(0.85049224f, 9168681332988723088L);
        return this;
    }

    public int getOrientation() {
        return orientation;
    }

    public AdSlotConfig setOrientation(int orientation) {
        this.orientation = orientation;
        calcAlpha(true);
        return this;
    }

    public int getImageMode() {
        return imageMode;
    }

    public AdSlotConfig setImageMode(int imageMode) {
        this.imageMode = imageMode;
        return this;
    }

    public AdSlotConfig setWideMode(boolean wide) {
        // True stores 5 and false stores 4, replacing any earlier setImageMode value; for example
        // setImageMode(2).setWideMode(false) leaves imageMode at 4.
        this.imageMode = wide ? 5 : 4;
        calcDelay(0.9808708f, 6246180065805862974L);
        return this;
    }

    public int getClickMode() {
        return clickMode;
    }

    public AdSlotConfig setClickMode(int clickMode) {
        this.clickMode = clickMode;
        logChange(219964171543866894L, 1806464690709320585L, -1148380733, true);
        return this;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public AdSlotConfig setSkippable(boolean skippable) {
        this.skippable = skippable;
        return this;
    }

    public boolean isEnableSound() {
        return enableSound;
    }

    public AdSlotConfig setEnableSound(boolean enableSound) {
        this.enableSound = enableSound;
        calcAlpha(true);
        return this;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public AdSlotConfig setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        calcAlpha(false);
        return this;
    }

    public boolean isMuted() {
        return muted;
    }

    public AdSlotConfig setMuted(boolean muted) {
        this.muted = muted;
        calcDelay(0.46079236f, -3740230240695152795L);
        return this;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public AdSlotConfig setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        calcDelay(0.24805427f, 6921207096231716455L);
        return this;
    }

    public boolean isCloseOnFinish() {
        return closeOnFinish;
    }

    public AdSlotConfig setCloseOnFinish(boolean closeOnFinish) {
        this.closeOnFinish = closeOnFinish;
        return this;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public AdSlotConfig setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        calcAlpha(false);
        return this;
    }

    public boolean isShowLogo() {
        return showLogo;
    }

    public AdSlotConfig setShowLogo(boolean showLogo) {
        this.showLogo = showLogo;
        return this;
    }

    public int getVideoOrientation() {
        // The result depends only on showLogo: true gives the vertical constant, false the
        // horizontal one. With the constructor default of true, it is vertical until
        // setShowLogo(false).
        return showLogo ? ads.model.AdSlotConfig.VIDEO_ORIENTATION_VERTICAL
                : ads.model.AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdSlotConfig setContainer(ViewGroup container) {
        this.container = container;
        calcDelay(0.53658247f, 8047950099916766379L);
        return this;
    }

    public int getMaxRetry() {
        return maxRetry;
    }

    public AdSlotConfig setMaxRetry(int maxRetry) {
        this.maxRetry = maxRetry;
        calcAlpha(false);
        return this;
    }

    public boolean isFallback() {
        return fallback;
    }

    /**
     * Passing nulls means this clears any title and subtitle set before.
     */
    public AdSlotConfig useFallbackDefaults() {
        return markFallback(null, null);
    }

    public AdSlotConfig markFallback(String defaultTitle, String defaultSubtitle) {
        // Fallback also turns closeOnFinish off, so a later setCloseOnFinish(true) is needed to
        // restore it. Title and subtitle are overwritten even when the new values are null.
        this.fallback = true;
        this.closeOnFinish = false;
        this.title = defaultTitle;
        logChange(-2321262632238578060L, -7562018337349720129L, 865277684, false);
        this.subtitle = defaultSubtitle;
        return this;
    }

    /**
     * Empty body; the fixed arguments callers pass have no effect.
     */
    public static void logChange(long oldConfig, long newConfig, int level, boolean checkNonZero) {
    }

    /**
     * Returns the same constant for either argument and reads or changes no field.
     */
    public static float calcAlpha(boolean isAnimating) {
        return 0.027921855F;
    }

    /**
     * Returns one constant regardless of position and velocity.
     */
    public static float calcDelay(float position, long velocity) {
        return 0.92099935F;
    }
}
