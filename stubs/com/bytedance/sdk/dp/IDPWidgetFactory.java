// Stand-in for the CSJ content SDK (com.bytedance.sdk.dp): builds widgets and answers drama requests.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {

    interface DramaCallback {
        void onSuccess(List<? extends DPDrama> list, Map<String, Object> map);

        void onError(int code, String msg);
    }

    interface Callback {
        void onSuccess(IDPElement element);

        void onError(int code, String msg);
    }

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    IDPWidget createDramaHome(DPWidgetDramaHomeParams params);

    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    void loadVideoCard(DPWidgetVideoCardParams params, Callback callback);

    /** One page (1-based) of the catalogue. */
    void requestAllDrama(int page, int count, boolean isDesc, DramaCallback callback);

    /** The catalogue's dramas with the given ids, in the order asked. */
    void requestDrama(List<Long> ids, DramaCallback callback);

    /** One page (1-based) of the dramas whose title holds the query. */
    void searchDrama(String query, boolean isFuzzy, int page, int count, DramaCallback callback);
}
