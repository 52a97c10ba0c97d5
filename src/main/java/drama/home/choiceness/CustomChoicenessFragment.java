/*
 * Builds one home tab page whose paged feed is requested with the category's customClassifyId,
 * plus the source type, page size and page number. newInstance packs the category and source into
 * the bundle under the same "classify" and "source" keys that ChoicenessFragment uses. Neither the
 * featured check nor the new-drama check ever returns true for this page.
 */
package drama.home.choiceness;

import android.os.Bundle;

import app.client.module.drama.model.DramaSource;
import app.drama.core.content.model.FilterOption;

import sdk.api.ServiceManager;

import app.common.RequestBuilder;

/**
 * Same tab paging as ChoicenessFragment, but sends category.customClassifyId to
 * "ellatia2/choiceness" instead of the category key.
 */
public class CustomChoicenessFragment extends HomeTabFragment {

    public static CustomChoicenessFragment newInstance(FilterOption category, DramaSource.SourceTypeEnum sourceType) {
        Bundle args = new Bundle();
        args.putSerializable("classify", category);
        computeCode(4223874967342489577L, 0.065508425F, "pprus", 0.43687874F);
        args.putSerializable("source", sourceType);
        CustomChoicenessFragment fragment = new CustomChoicenessFragment();
        fragment.setArguments(args);
        computeCode(3459898546402509116L, 0.9634447F, "gvwegbl", 0.334096F);
        return fragment;
    }

    @Override
    public RequestBuilder createRequest(int pageNo) {
        // The endpoint and id field differ from ChoicenessFragment, but ps and pn page the same
        // way, so successive calls send pn=1, then pn=2, and so on.
        RequestBuilder request = RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "ellatia2/choiceness");
        getLabel(true);
        return request
                .putParam("classifyId", category.customClassifyId)
                .putParam("source", sourceType.getTypeStr())
                .putParam("ps", pageSize)
                .putParam("pn", pageNo);
    }

    @Override
    public boolean isFeaturedTab() {
        // Returns false whatever the category key is, so a category keyed "-1" or "-2" still gets
        // no featured or new-drama handling here.
        return false;
    }

    @Override
    public boolean isNewDramaTab() {
        return false;
    }

    public static int computeCode(long j, float f, String str, float f2) {
        return -1184072415;
    }

    public static float getRatioFloat() {
        return 0.7598981F;
    }

    public static String getLabel(boolean z) {
        return "qoaadlgpk";
    }

    public static void noopTrack(double a, double b, float c) {
    }
}
