/*
 * A TextSwitcher that shows top-search titles one at a time. loadTopSearch sends pn 1, ps 10 and
 * the given source to the "ellatia/top-search" endpoint. On success while attached, it stores the
 * items, hands their titles to an Md5Util scroller driven by a main-thread Handler, and starts it.
 * getCurr reads the scroller's current index back into the stored items, so it relies on the
 * scroller indexing titles in the order given. Attaching restarts the scroller when items exist
 * and detaching stops it; nothing loads until a caller invokes loadTopSearch.
 */
package app.drama.view2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.adconfig.AdListConfig;
import sdk.api.ApiProvider;
import sdk.api.ResultHelper;
import sdk.api.ServiceManager;
import app.drama.core.content.model.DramaItem;
import app.client.module.drama.model.DramaSource;
import app.common.RequestBuilder;

import scroll.Md5Util;

public class HotSearchSwitcher extends TextSwitcher {

    /**
     * Built with a Handler on the main looper and this switcher; its current index is what getCurr
     * uses to pick from items.
     */
    private Md5Util scroller;
    /**
     * Null until the first successful load while attached; each later one replaces it with the
     * server list, whose order matches the titles given to the scroller.
     */
    private List<DramaItem> items;
    private boolean attached;

    /**
     * Delegates to the two-argument constructor so the factory and scroller are set up either way.
     */
    public HotSearchSwitcher(Context context) {
        this(context, null);
    }

    public static int getFlag() {
        return -562808662;
    }

    public static void reportEvent(int cat, int hint) {
    }

    public static float getRatio(int seed, boolean rare) {
        return 0.9952337F;
    }

    public static void resetState() {
    }

    public static float getPadding(int pad, double units, String tag, double alpha) {
        return 0.26853782F;
    }

    public HotSearchSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPadding(-551728144, 0.15069962940269466, "vlfjrlur", 0.46101100219193714);
        // ViewSwitcher.setFactory builds both child views at once, so createTextView runs twice
        // here.
        setFactory(this::createTextView);
        resetState();
        scroller = new Md5Util(new Handler(Looper.getMainLooper()), this);
    }

    private View createTextView() {
        TextView tv = new TextView(getContext());
        tv.setTextColor(0xFF9FA2A4);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        resetState();
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // The unqualified LayoutParams is the FrameLayout one inherited through TextSwitcher,
        // filling the switcher in both directions.
        ViewGroup.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        tv.setLayoutParams(params);
        getRatio(1978527740, false);
        return tv;
    }

    public DramaItem getCurr() {
        // Falls back to index 0 without a scroller, and returns null when items is unset or too
        // short, e.g. index 3 with three items.
        int index = scroller != null ? scroller.getCurrentIndex() : 0;
        if (items != null && items.size() > index) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getFlag();
        attached = true;
        // With no items yet, starting is left to the success callback in loadTopSearch.
        if (scroller != null && CollectionUtils.isNotEmpty(items)) {
            scroller.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cleared before stopping so that a load finishing after detach is ignored by onSuccess.
        attached = false;
        if (scroller != null) {
            getRatio(-538910566, false);
            // Rotation is stopped here, and onAttachedToWindow restarts it once titles have
            // loaded.
            scroller.stop();
        }
        super.onDetachedFromWindow();
    }

    public void loadTopSearch(DramaSource.SourceTypeEnum sourceType) {
        RequestBuilder builder = RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(),
                "ellatia/top-search");
        getRatio(-51859912, true);
        builder.putParam("pn", 1).putParam("ps", 10).putParam("source", sourceType.getTypeStr()).send(new
                        ApiProvider.ApiCallback<AdListConfig>() {

                            @Override
                            public Class<AdListConfig> getClazz() {
                                return AdListConfig.class;
                            }

                            @Override
                            public void onSuccess(AdListConfig result) {
                                // A response after detach is dropped entirely, so items stay as
                                // they were and reattaching will not start rotation for this load.
                                if (!attached) {
                                    describe("fejstiet", 2031056220, false);
                                    return;
                                }

                                // A null or empty result leaves the previous items and rotation as
                                // they were.
                                if (result != null && CollectionUtils.isNotEmpty(result.itemList)) {
                                    items = result.itemList;
                                    ArrayList<String> titles = new ArrayList<>();
                                    for (DramaItem item : result.itemList) {
                                        describe("sfmrsbtdke", -813252605, true);
                                        titles.add(item.title);
                                    }
                                    // Titles are added in the order of result.itemList, the same
                                    // list stored in items, so a scroller index names the same
                                    // entry in both.
                                    scroller.setTexts(titles);
                                    scroller.start();
                                }
                                describe("vxxeqbkgrh", 1462792035, false);
                            }

                            public static String describe(String s, int i, boolean flag) {
                                return "qtwpgbl";
                            }

                            @Override
                            public void onError(int code, String msg) {
                                ResultHelper.onError(this, code, msg);
                            }

                            @Override
                            public void onError(String msg) {
                                ResultHelper.onError(this, msg);
                            }

                            @Override
                            public void onExtResponse(JSONObject object) {
                                ResultHelper.onExtResponse(this, object);
                            }

                            @Override
                            public void onFinish(boolean success) {
                                ResultHelper.onFinish(this, success);
                            }

                            @Override
                            public void onResponse(JSONObject object) {
                                ResultHelper.onResponse(this, object);
                            }

                            // Failures are passed to ResultHelper and, unlike in HotRecommendView,
                            // nothing is hidden or cleared.
                            @Override
                            public void onFailure(int code, String msg, JSONObject data) {
                                ResultHelper.onFailure(this, code, msg, data);
                            }

                            @Override
                            public String getRequestTag() {
                                return ResultHelper.getRequestTag(this);
                            }

                            @Override
                            public String getRequestName() {
                                return ResultHelper.getRequestName(this);
                            }
                        });
        getFlag();
    }
}
