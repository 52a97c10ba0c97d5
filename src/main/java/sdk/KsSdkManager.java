package sdk;

import com.blankj.utilcode.util.Utils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

import app.ks.KsContentManager;

/**
 * Starts the KS content SDK on first use and loads its drama (tube) pages.
 */
public class KsSdkManager {
    private static final KsSdkManager INSTANCE = new KsSdkManager();

    public static KsSdkManager getInstance() {
        return INSTANCE;
    }

    /** The KS content id the pages load (the scene's placement). */
    public long getContext() {
        return KsContentManager.getInstance().getContentId();
    }

    /** Null when the SDK can't start. */
    public KsTubePage loadTubePage(KsScene scene, KSTubeParam param) {
        if (!KsAdSDK.isStarted()) {
            KsAdSDK.init(Utils.getApp());
        }
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        return loadManager == null ? null : loadManager.loadTubePage(scene, param);
    }
}
