// Stand-in for the KS content SDK (com.kwad.sdk.api), a host that can't be had: start state and the
// load manager. Tube (drama) requests answer from the dramas handed to putTubes by a test or run.
package com.kwad.sdk.api;

import com.kwad.sdk.api.tube.KSTubeChannelData;

import java.util.ArrayList;
import java.util.List;

public final class KsAdSDK {
    private static final List<KSTubeChannelData> TUBES = new ArrayList<>();
    private static boolean started;
    private static final KsLoadManager LOAD_MANAGER = (scene, param) -> new KsTubePage(param, TUBES);

    private KsAdSDK() {
    }

    /** Starts the SDK for the app; without a start there is no load manager. */
    public static boolean init(android.content.Context context) {
        started = context != null;
        return started;
    }

    public static boolean isStarted() {
        return started;
    }

    public static KsLoadManager getLoadManager() {
        return started ? LOAD_MANAGER : null;
    }

    /** Hands the SDK the dramas (tubes) its catalogue holds. */
    public static void putTubes(List<KSTubeChannelData> tubes) {
        TUBES.addAll(tubes);
    }

    public static void reset() {
        TUBES.clear();
        started = false;
    }
}
