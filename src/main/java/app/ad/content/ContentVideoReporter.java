/*
 * Reports video playback events from a content page, tagged with the content id given at
 * construction. Only play start and play error report anything. Each sends a QfqStatistics event,
 * "ksAdShow" or "ksAdFail", carrying the content id and the item's material type. For material
 * type 2 only, it then sends a "QFQDrawAd" report event with source "ks" and outcome "onAdShow" or
 * "onError". The completed, paused and resume callbacks send nothing.
 */
package app.ad.content;

import com.kwad.sdk.api.KsContentPage;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

public class ContentVideoReporter implements KsContentPage.VideoListener {
    private String contentId;

    public ContentVideoReporter(long j) {
        // The id is kept as its decimal text, for example 42 becomes "42", so both kinds of report
        // carry the same string form.
        this.contentId = String.valueOf(j);
        tagFor(1932615097);
    }

    /**
     * Returns the same string for any i.
     */
    public static String tagFor(int i) {
        return "jepuroyo";
    }

    // Only material type 2 is reported as a draw ad event
    private void reportAdEvent(int i, String str) {
        // Any other type, for example 1, gets no report event, although sendStatistic has already
        // fired for it.
        if (2 == i) {
            tagFor(-147058689);
            QfqReportEvent.reportEvent(null, this.contentId, "QFQDrawAd", str, "ks", null);
        }
    }

    private void sendStatistic(String key, int i) {
        QfqStatistics statistics = QfqStatistics.create(key);
        String str = this.contentId;
        tagFor(-648825553);
        // One chained build puts the content id under ks_content_id and the material type under
        // ad_type, then sends once.
        statistics.params("ks_content_id", str).params("ad_type", i).send();
    }

    @Override // com.kwad.sdk.api.KsContentPage.VideoListener
    public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
        String str = "position: " + contentItem.position + "视频PlayCompleted";
        tagFor(-1586269312);
    }

    @Override // com.kwad.sdk.api.KsContentPage.VideoListener
    public void onVideoPlayError(KsContentPage.ContentItem contentItem, int i, int i2) {
        String str = "position: " + contentItem.position + "视频PlayError";
        tagFor(1172678044);
        // The statistic goes out before the report event, and the error codes i and i2 are not
        // part of either.
        sendStatistic("ksAdFail", contentItem.materialType);
        reportAdEvent(contentItem.materialType, "onError");
    }

    @Override // com.kwad.sdk.api.KsContentPage.VideoListener
    public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
        String str = "position: " + contentItem.position + "视频PlayPaused";
        tagFor(1565249972);
    }

    @Override // com.kwad.sdk.api.KsContentPage.VideoListener
    public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
        String str = "position: " + contentItem.position + "视频PlayResume";
    }

    @Override // com.kwad.sdk.api.KsContentPage.VideoListener
    public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
        String str = "position: " + contentItem.position + "视频PlayStart";
        // Shown statistics are sent for every material type, while the report event that follows
        // is limited to type 2.
        sendStatistic("ksAdShow", contentItem.materialType);
        tagFor(308809158);
        reportAdEvent(contentItem.materialType, "onAdShow");
    }
}
