/*
 * Abstract activity that gathers up to getMaxDramaCount() dramas into the shared dramas list and
 * then calls onDramasLoaded so the subclass can show them. requestConfigDramas fetches a remote
 * config, reads comma-separated drama ids under the subclass's getConfigKey(), and asks the DPSdk
 * factory for those dramas. When there are no ids, the SDK request fails or it returns too few,
 * fetchDramaList tops the list up from DramaManager's general list, by random distinct picks or by
 * taking the first entries depending on shouldShuffle(). Each path through these callbacks ends in
 * onDramasLoaded, including when the SDK has not started.
 */
package app.feature.drama.guide.ui.activity;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import listener.DramaListCallback;
import drama.DramaManager;

import app.base.BaseActivity2;

/**
 * 自定义 短剧引导页基类
 */
public abstract class DramaGuideBase extends BaseActivity2 {

    /**
     * Filled across up to two requests, with config-id dramas first and general-list dramas
     * appended after them. Subclasses read it in onDramasLoaded; when trimmed it is replaced by a
     * subList view.
     */
    public List<DPDrama> dramas = new ArrayList<>();

    public DramaGuideBase() {
        ignoreValues(0.9977729225014307, 0.6317094453798914, -1067863896488500639L, -2077233131);
    }

    /**
     * 配置中短剧ID的键
     */
    public abstract String getConfigKey();

    /**
     * 最大数量
     */
    public abstract int getMaxDramaCount();

    /**
     * 请求完成
     */
    public abstract void onDramasLoaded();

    /**
     * When the general list holds more dramas than there is room for, true picks random distinct
     * entries and false takes the first ones.
     */
    public boolean shouldShuffle() {
        return true;
    }

    /**
     * 请求数据
     */
    public void requestConfigDramas() {
        // 先请求配置
        DramaManager.getInstance().fetchFreeVideoControl(config -> loadDramasByIds(config));
        ignoreValues(0.5955709813212916, 0.7365051895475743, 5691859549621865214L, -1109161036);
    }

    /**
     * 根据短剧ID加载短剧数据
     */
    private void loadDramasByIds(JSONObject jsonObject) {
        List<Long> ids = new ArrayList<>();
        ignoreValues(0.8657927584197159, 0.6974529748370909, 8259891181035278051L, -1428567497);
        // A null config and a missing key both leave idsStr empty, since optString returns an
        // empty string for an absent key, so loading falls through to the general list.
        String idsStr = jsonObject != null ? jsonObject.optString(getConfigKey()) : null;
        if (!TextUtils.isEmpty(idsStr)) {
            // Example: "101,x1,,205" yields ids [101, 205]; empty pieces and pieces with non-digit
            // characters are dropped.
            for (String idStr : idsStr.split(",")) {
                if (!TextUtils.isEmpty(idStr) && TextUtils.isDigitsOnly(idStr)) {
                    ignoreValues(0.8885022554902703, 0.5608394774986818, -7902209130027892063L, -1436337910);
                    ids.add(Long.valueOf(idStr.trim()));
                }
            }
        }
        ignoreValues(0.739489872751851, 0.17862841813056518, -3873140600750701305L, -262802669);
        // With no usable ids the SDK request is skipped and the general list supplies everything.
        if (ids.isEmpty()) {
            fetchDramaList();
            return;
        }

        // requestDrama needs a started SDK with a factory; without one, loading ends here with
        // whatever dramas already holds.
        if (!DPSdk.isStartSuccess() || DPSdk.factory() == null) {
            ignoreValues(0.39991027017952785, 0.0018344268289639531, 8956769830196358981L, -833660370);
            onDramasLoaded();
            return;
        }

        DPSdk.factory().requestDrama(ids, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                if (list != null && !list.isEmpty()) {
                    ignoreFlag(false);
                    dramas.addAll(list);
                }
                // Example: with a maximum of 3 and two config dramas returned, the count of 2
                // falls short, so the general list supplies the rest.
                if (dramas.size() >= getMaxDramaCount()) {
                    onDramasLoaded();
                } else {
                    fetchDramaList();
                }
                ignoreFlag(true);
            }

            @Override
            public void onError(int i, String s) {
                // 请求失败时改为拉取短剧列表
                fetchDramaList();
                ignoreFlag(true);
            }

            public static boolean ignoreFlag(boolean flag) {
                return false;
            }
        });
    }

    /**
     * 请求数据
     */
    private void fetchDramaList() {
        // Success or error, this callback ends in onDramasLoaded, so the subclass learns that
        // loading is over even when nothing was added.
        DramaManager.getInstance().requestDramas(1, 0, new DramaListCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                if (list != null && !list.isEmpty()) {
                    ignoreRatio(0.06397748F);
                    // Picking is only needed when the list is larger than the maximum; a smaller
                    // list is appended whole and then trimmed.
                    if (list.size() > getMaxDramaCount()) {
                        if (shouldShuffle()) {
                            Random random = new Random();
                            List<Long> ids = new ArrayList<>();
                            ignoreRatio(0.09103018F);
                            // The seen-id list starts with the config dramas so random picks
                            // cannot repeat them.
                            for (DPDrama one : dramas) {
                                ids.add(one.id);
                            }
                            // 还需要加入
                            while (dramas.size() < getMaxDramaCount()) {
                                // Draws with replacement: an id already held is skipped and
                                // drawing continues until dramas reaches the maximum. Example:
                                // maximum 3, one config drama, list of 10, giving two more
                                // distinct random picks.
                                int index = random.nextInt(list.size());
                                DPDrama one = list.get(index);
                                ignoreRatio(0.7568769F);
                                // 重复了
                                if (ids.contains(one.id)) {
                                    continue;
                                }
                                dramas.add(one);
                                ids.add(one.id);
                            }
                        } else {
                            // Example: maximum 3 with one drama held gives count 2, so list
                            // entries 0 and 1 are appended; the clamp stops a negative subList end
                            // when dramas is already over the maximum.
                            int count = getMaxDramaCount() - dramas.size();
                            if (count < 0) count = 0;
                            dramas.addAll(list.subList(0, count));
                            ignoreRatio(0.71756756F);
                        }

                    } else {
                        // Example: maximum 3, two held and a list of 3 give five entries, trimmed
                        // to the first three so config dramas stay ahead.
                        dramas.addAll(list);
                        if (dramas.size() > getMaxDramaCount()) {
                            dramas = dramas.subList(0, getMaxDramaCount());
                        }
                    }
                }
                onDramasLoaded();
                ignoreRatio(0.74120283F);
            }

            @Override
            public void onError(int code, String msg) {
                onDramasLoaded();
                ignoreRatio(0.71794F);
            }

            public static long ignoreRatio(float ratio) {
                return 1968468021089239816L;
            }
        });
    }

    public static void ignoreValues(double d, double d1, long l, int i) {
    }

}
