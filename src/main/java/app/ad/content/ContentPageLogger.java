/*
 * Listens to the lifecycle of a KsContentPage page: enter, leave, pause and resume each build a
 * label from the item's position and call one of the static helpers below. Each helper returns one
 * fixed constant whatever its arguments.
 */
package app.ad.content;

import com.kwad.sdk.api.KsContentPage;

public class ContentPageLogger implements KsContentPage.PageListener {
    /**
     * Returns the same string for both values of z.
     */
    public static String labelFor(boolean z) {
        return "awrotdto";
    }

    @Override
    public void onPageEnter(KsContentPage.ContentItem contentItem) {
        String str = "position: " + contentItem.position + "页面Enter";
        scaleFactor(0.43049572291696403d);
    }

    @Override
    public void onPageLeave(KsContentPage.ContentItem contentItem) {
        String str = "position: " + contentItem.position + "页面Leave";
        weightValue(1106659637, "nnqpccqyt");
    }

    @Override
    public void onPagePause(KsContentPage.ContentItem contentItem) {
        String str = "position: " + contentItem.position + "页面Pause";
        sampleCount();
    }

    @Override
    public void onPageResume(KsContentPage.ContentItem contentItem) {
        String str = "position: " + contentItem.position + "页面Resume";
        scaleFactor(0.14450872652997826d);
    }

    /**
     * Always returns the same negative constant.
     */
    public static int sampleCount() {
        return -1987442133;
    }

    /**
     * The result is the same constant for any factor.
     */
    public static double scaleFactor(double factor) {
        return 0.5430550115036996d;
    }

    /**
     * Returns one fixed float whatever i and s are.
     */
    public static float weightValue(int i, String s) {
        return 0.07451832f;
    }
}
