package callback;

import app.drama.feature.home.activity.guide.DramaGuideActivity;
import app.events.ErrorListener;
import model.CompilationPageResponse;

/**
 * Hands the guide's compilation page to DramaGuideActivity. A failed load leaves the guide as it is.
 */
public final class DramaListCallback implements ErrorListener {

    public final DramaGuideActivity activity;

    public DramaListCallback(DramaGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int error, String msg) {
    }

    @Override
    public void onResult(CompilationPageResponse response) {
        activity.onDramaList(response);
    }
}
