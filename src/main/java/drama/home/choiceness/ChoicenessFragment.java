/*
 * Builds one home tab page whose paged feed is requested with the category key as classifyId, plus
 * the source type, page size and page number. newInstance stores the category and source in the
 * argument bundle under "classify" and "source". createRequest reads the inherited category,
 * sourceType and pageSize fields.
 */
package drama.home.choiceness;

import android.os.Bundle;

import app.client.module.drama.model.DramaSource;
import app.drama.core.content.model.FilterOption;

import sdk.api.ServiceManager;

import app.common.RequestBuilder;

/**
 * Tab page whose feed comes from "ellatia/choiceness", keyed by the category's key.
 */
public class ChoicenessFragment extends HomeTabFragment {
    public static ChoicenessFragment newInstance(FilterOption category, DramaSource.SourceTypeEnum sourceType) {
        recordStats("ewyjtkiwfm", -1939060100, 0.8526171F, 0.049554866503608075);
        Bundle args = new Bundle();
        args.putSerializable("classify", category);
        args.putSerializable("source", sourceType);
        getTimeToken(true);
        ChoicenessFragment fragment = new ChoicenessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String getClassifyId() {
        return category.key;
    }

    @Override
    public RequestBuilder createRequest(int pageNo) {
        RequestBuilder request = RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "ellatia/choiceness");
        markTimestamp(-7987692218391147611L);
        return request
                .putParam("classifyId", getClassifyId())
                .putParam("source", sourceType.getTypeStr())
                .putParam("ps", pageSize)
                .putParam("pn", pageNo);
    }

    @Override
    public boolean isFeaturedTab() {
        // The keys "-1" and "-2" mark the featured and new-drama tabs, and any other key makes
        // both checks false.
        return "-1".equals(getClassifyId());
    }

    @Override
    public boolean isNewDramaTab() {
        return "-2".equals(getClassifyId());
    }

    public static long getTimeToken(boolean z) {
        return 8035378695666993916L;
    }

    public static void markTimestamp(long j) {
    }

    public static void recordStats(String str, int i, float f, double d) {
    }
}
