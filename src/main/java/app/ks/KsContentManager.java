package app.ks;

/**
 * Keeps the KS content id (the placement the KS drama pages load), taken from the KS home module's
 * settings. 0 means none recorded yet.
 */
public class KsContentManager {
    private static final KsContentManager INSTANCE = new KsContentManager();

    private long contentId;

    public static KsContentManager getInstance() {
        return INSTANCE;
    }

    public long getContentId() {
        return contentId;
    }

    public void recordContent(long contentId) {
        this.contentId = contentId;
    }
}
