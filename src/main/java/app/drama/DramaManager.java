/*
 * Central singleton for the short-drama features. scanPages reads the bottom tab pager's modules
 * to set the verify and home flags, record a KS content id and pass member-theater settings to
 * MemberManager. loadPage fetches a single episode's video URL and keeps it in memory per drama
 * and episode. History and unlock records come from greenDAO query builders filtered by source
 * type. Binge-watch changes go to the server first and are copied into the local history table
 * only on success, while playDrama and playEpisode check membership before routing to the detail
 * screen for the source type.
 */
package app.drama;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.core.home.widget.BottomTabPager;
import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONObject;

import app.client.module.drama.model.DramaSource;
import app.drama.video.business.ui.membership.MembershipPackageListActivity;
import app.drama.detail.DramaDetailActivity;
import app.drama.detail.CdpDramaDetailActivity;
import app.drama.detail.KsDramaDetailActivity;
import app.drama.dao2.DramaHistoryDao;
import app.drama.dao2.DramaUnlockRecordDao;
import app.drama.core.content.model.DramaItem;

import app.adconfig.AdListConfig;

import entity.DramaBlockInfo;
import entity.DramaUnlockRecord;

import app.migration.HistoryMigrator;

import app.ks.KsContentManager;

import sdk.api.ServiceManager;
import sdk.api.ApiProvider.ApiCallback;

import app.common.LazyValue;
import app.common.RequestBuilder;
import app.util.UrlConfig;

import model.DramaDetailResponse;
import model.EpisodeInfo;
import vch.qqf.common.module.IQfqModule;

/**
 * 短剧管理器 - 单例
 * 提供短剧页面扫描、视频 URL 缓存、播放入口、BingeWatch 控制
 */
public class DramaManager {

    /**
     * Holder for the one DramaManager; createValue builds the instance that getInstance returns
     * through get.
     */
    private static final LazyValue<DramaManager> INSTANCE = new LazyValue<DramaManager>() {
        @Override
        public DramaManager createValue() {
            return new DramaManager();
        }
    };

    public static DramaManager getInstance() {
        return INSTANCE.get();
    }

    /**
     * Result hook for the asynchronous calls in this class; null or false stands for a failed or
     * empty result.
     */
    public interface Callback<E> {
        void onResult(E data);
    }

    /**
     * Episode URL memo keyed as "compilationsId_episodeIndex", e.g. drama "A1" episode 2 gives
     * "A1_2"; only loadPage fills it, only with non-empty URLs, and nothing here removes entries.
     */
    private HashMap<String, String> cache = new HashMap<>();
    /**
     * One Random instance shared through getRandom.
     */
    private Random random = new Random();
    /**
     * scanPages only ever sets verifyFound and homeFound to true and never resets them, so once a
     * scan finds a module the flag stays set until a setter clears it.
     */
    private boolean verifyFound;
    private boolean homeFound;
    /**
     * Stored and returned only through its accessors in this class.
     */
    private boolean bingeWatch;

    private DramaManager() {
    }

    public Random getRandom() {
        return random;
    }

    public String getCachedUrl(String compilationsId, int episodeIndex) {
        return cache.get(compilationsId + "_" + episodeIndex);
    }

    public boolean getVerifyFound() {
        return verifyFound;
    }

    public void setVerifyFound(boolean verifyFound) {
        this.verifyFound = verifyFound;
    }

    public boolean getHomeFound() {
        return homeFound;
    }

    public void setHomeFound(boolean homeFound) {
        this.homeFound = homeFound;
    }

    public boolean getBingeWatch() {
        return bingeWatch;
    }

    public void setBingeWatch(boolean bingeWatch) {
        this.bingeWatch = bingeWatch;
    }

    /**
     * These three checks compare a raw source code with the enum's type code; openSource chooses a
     * detail screen with them.
     */
    public boolean isCsjType(int sourceType) {
        return DramaSource.SourceTypeEnum.DRAMA_CSJ.getType() == sourceType;
    }

    public boolean isKsType(int sourceType) {
        return DramaSource.SourceTypeEnum.DRAMA_KS.getType() == sourceType;
    }

    public boolean isCdpType(int sourceType) {
        return DramaSource.SourceTypeEnum.DRAMA_CDP.getType() == sourceType;
    }

    /**
     * 扫描页面中的短剧模块
     * 检测 verify 和 home 模块
     */
    public void scanPages(BottomTabPager container) {
        // 检测追剧验证模块
        if (!sdk.api.ServiceManager.getUserService().isLoggedIn()) {
            // Verify modules are looked for only while no user is logged in; the first match sets
            // the flag and ends the search.
            String[] verifyModules = {"VERIFY_DRAMA_4_CDP", "VERIFY_DRAMA_4_CSJ", "VERIFY_DRAMA_4_KS"};
            for (String name : verifyModules) {
                if (container.getModuleByName(name) != null) {
                    getInstance().setVerifyFound(true);
                    break;
                }
            }
        }

        // 检测追剧首页模块
        String[] homeModules = {
                "CDP_DRAMA_HOME_V3", "CDP_DRAMA_HOME",
                "TT_DRAMA_HOME_V3", "TT_DRAMA_HOME",
                "KS_DRAMA_HOME_V3", "KS_DRAMA_HOME",
                "DRAMA_HOME_V4"
        };
        // Any one of these home module names present in the pager marks the home as found.
        for (String name : homeModules) {
            if (container.getModuleByName(name) != null) {
                getInstance().setHomeFound(true);
                break;
            }
        }

        // 扫描通用模块内容
        for (int i = 0; i < container.getPageSize(); i++) {
            // Visits every page in order; pages whose module name is null or empty are skipped.
            String moduleName = container.getModuleAt(i).getConfig().getName();
            if (TextUtils.isEmpty(moduleName)) {
                continue;
            }

            // 快手内容 ID 记录
            if (moduleName.startsWith("KS_DRAMA_HOME")) {
                // A prefix match, so both KS_DRAMA_HOME and KS_DRAMA_HOME_V3 qualify;
                // recordKsContent keeps only the first id it accepts.
                recordKsContent(container.getModuleAt(i).getConfig().getExt());
            }

            // 会员剧场来源
            if ("Member_Theater".equals(moduleName)) {
                // Needs an exact name match; the module's ext map goes to MemberManager as is.
                MemberManager.getInstance().parseSources(container.getModuleAt(i).getConfig().getExt());
            }
        }
    }

    /**
     * 查找短剧首页模块名，优先当前页，找不到返回 null
     */
    public String findDramaHomeName(BottomTabPager container) {
        // Starting from an empty string means a missing current module or name falls through to
        // the full scan below.
        String name = "";
        IQfqModule module = container.getModuleAt(container.getCurPageIndex());
        if (module != null && module.getConfig().getName() != null) {
            name = module.getConfig().getName();
        }
        // Substring test: a current page "TT_DRAMA_HOME" is returned at once; a current page
        // "Member_Theater" with a later page "KS_DRAMA_HOME_V3" returns the latter, the first
        // match in page order.
        if (!name.contains("DRAMA_HOME")) {
            for (int i = 0; i < container.getPageSize(); i++) {
                String moduleName = container.getModuleAt(i).getConfig().getName();
                if (moduleName != null && moduleName.contains("DRAMA_HOME")) {
                    name = moduleName;
                    break;
                }
            }
        }
        // Reached with a non-matching name only when no page matched, so callers must handle null.
        if (!name.contains("DRAMA_HOME")) {
            return null;
        }
        return name;
    }

    /**
     * 加载剧集视频 URL 并缓存
     */
    public void loadPage(final String compilationsId, final int episodeIndex, final Callback<String> callback) {
        // A cache hit answers synchronously, before any request, and sends nothing.
        final String key = compilationsId + "_" + episodeIndex;
        if (cache.containsKey(key)) {
            if (callback != null) {
                callback.onResult(cache.get(key));
            }
            return;
        }
        // pageNum is one-based with pageSize 1, so each page holds one episode: episodeIndex 0
        // asks for page 1, index 4 for page 5.
        RequestBuilder.createAsync(UrlConfig.route("https://cdp.novel.example/cdp/serverapi/"), "dramas")
                .putParam("appId", "YOUR_APP_ID")
                .putParam("compilationsId", compilationsId)
                .putParam("pageNum", episodeIndex + 1)
                .putParam("pageSize", 1)
                .send(new ApiCallback<DramaDetailResponse>() {
                    @Override
                    public Class<DramaDetailResponse> getClazz() {
                        return DramaDetailResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaDetailResponse response) {
                        String url = null;
                        // Only the first returned episode is used; a missing or empty URL is not
                        // cached, so a later call for the same key asks the server again, and the
                        // callback gets null.
                        if (response != null && CollectionUtils.isNotEmpty(response.episodes)) {
                            EpisodeInfo episode = response.episodes.get(0);
                            if (!TextUtils.isEmpty(episode.url)) {
                                url = episode.url;
                                cache.put(key, url);
                                String.valueOf("put key:" + key);
                            }
                        }
                        if (callback != null) {
                            callback.onResult(url);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject data) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }

                    @Override
                    public String getCodeKey() {
                        // Names of the response fields holding the status code and the payload.
                        return "code";
                    }

                    @Override
                    public String getDataKey() {
                        return "data";
                    }
                });
    }

    /**
     * 查询短剧历史记录
     */
    public QueryBuilder<DramaBlockInfo> queryBySource(DramaSource.SourceTypeEnum sourceType) {
        // The profile DAO holds the DramaBlockInfo history rows; when the enum has no type list,
        // no source filter is added and all rows match.
        QueryBuilder<DramaBlockInfo> builder = HistoryMigrator.getInstance()
                .getDaoSession().getProfileDao().queryBuilder();
        List<Integer> types = sourceType.getTypeArray();
        if (types != null) {
            builder.where(DramaHistoryDao.Properties.sourceTypeColumn.in(types));
        }
        // The builder is returned unexecuted so callers can add conditions, as findDrama does with
        // the drama id.
        return builder;
    }

    /**
     * 查询解锁记录
     */
    public QueryBuilder<DramaUnlockRecord> queryEllatiaBySource(DramaSource.SourceTypeEnum sourceType) {
        // Same source filtering as queryBySource, applied to the unlock records in the extra DAO.
        QueryBuilder<DramaUnlockRecord> builder = HistoryMigrator.getInstance()
                .getDaoSession().getExtraDao().queryBuilder();
        List<Integer> types = sourceType.getTypeArray();
        if (types != null) {
            builder.where(DramaUnlockRecordDao.Properties.sourceTypeColumn.in(types));
        }
        return builder;
    }

    /**
     * 按 compilationsId + sourceType 查找
     */
    public DramaBlockInfo findDrama(String compilationsId, int sourceType) {
        // greenDAO's unique() returns null when no row matches and throws when more than one does.
        return queryBySource(DramaSource.fromType(sourceType))
                .where(DramaHistoryDao.Properties.dramaIdColumn.eq(compilationsId))
                .unique();
    }

    /**
     * 按 compilationsId + 来源枚举查找
     */
    public DramaBlockInfo findDramaByType(String compilationsId, DramaSource.SourceTypeEnum sourceType) {
        return findDrama(compilationsId, sourceType.getType());
    }

    /**
     * 更新 BingeWatch 状态
     * 调用服务端 API，成功后更新本地库
     */
    public void updateBingeWatch(final DramaItem item, final boolean isBingeWatch, final Callback<Boolean> callback) {
        // The server call comes first; the item and local table change only when it reports
        // success.
        requestFocus(item.compilationsId, isBingeWatch, success -> {
            if (success) {
                item.isBingeWatch = isBingeWatch;
                // Reuses the stored history row, or builds a minimal one from the item with zero
                // plays and an empty description.
                DramaBlockInfo bean = DramaManager.getInstance().findDrama(item.compilationsId, item.source);
                if (bean == null) {
                    bean = new DramaBlockInfo();
                    bean.setCompilationsId(item.compilationsId);
                    bean.setTotalOfEpisodes(item.totalOfEpisodes);
                    bean.setPlayCount(0);
                    bean.setTitle(item.title);
                    bean.setDescription("");
                    bean.setCoverImgUrl(item.coverImgUrl);
                    bean.setClassifyId(item.classifyId);
                    bean.setSource(item.source);
                }
                // Writes only when the stored flag differs: stored 1 with isBingeWatch true causes
                // no write and leaves updateTime unchanged.
                if ((item.isBingeWatch ? 1 : 0) != bean.getBingeWatch()) {
                    bean.setBingeWatch(item.isBingeWatch ? 1 : 0);
                    bean.setUpdateTime(System.currentTimeMillis());
                    HistoryMigrator.getInstance().getDaoSession().getProfileDao().insertOrReplace(bean);
                }
            }
            // The caller gets the server result whether or not a local write happened.
            if (callback != null) {
                callback.onResult(success);
            }
        });
    }

    /**
     * 调用服务端 BingeWatch 接口
     */
    public void requestFocus(String compilationsId, boolean isfocus, final Callback<Boolean> callback) {
        // The boolean is sent as 1 or 0 in the isfocus parameter.
        RequestBuilder.createSync(ServiceManager.getShareService().getBaseUrl(), "ellatia/binge-watch")
                .putParam("compilationsId", compilationsId)
                .putParam("isfocus", isfocus ? 1 : 0)
                .send(new ApiCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // Only a message of exactly "success" reports true. Any other message on a
                        // successful response reports false.
                        if (callback != null) {
                            callback.onResult("success".equals(response.optString("message")));
                        }
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject data) {
                        // A request failure reaches the caller as false, the same as a non-success
                        // message.
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }
                });
    }

    /**
     * 播放短剧（带会员校验）
     */
    public void playDrama(DramaBlockInfo block, String fromType) {
        // Sources that MemberManager lists need a valid membership cache; without one, the
        // membership package list opens instead of playback.
        DramaSource.SourceTypeEnum source = DramaSource.fromType(block.getSource());
        if (MemberManager.getInstance().hasSourceType(source)) {
            if (MemberManager.getInstance().isCacheValid()) {
                openSource(block.getSource(), block.getCompilationsId(), fromType);
            } else {
                ActivityUtils.startActivity(MembershipPackageListActivity.class);
            }
        } else {
            openSource(block.getSource(), block.getCompilationsId(), fromType);
        }
    }

    /**
     * 播放短剧条目（带会员校验）
     */
    public void playEpisode(DramaItem item, String fromType) {
        // Same membership check as playDrama, but the item itself says whether its source is VIP.
        if (item.isVipSource()) {
            if (MemberManager.getInstance().isCacheValid()) {
                openSource(item.source, item.compilationsId, fromType);
            } else {
                ActivityUtils.startActivity(MembershipPackageListActivity.class);
            }
        } else {
            openSource(item.source, item.compilationsId, fromType);
        }
    }

    /**
     * CSJ and KS codes have their own screens; every other code, CDP or unrecognized, opens the
     * CDP screen.
     */
    private void openSource(int sourceType, String compilationsId, String fromType) {
        if (isCsjType(sourceType)) {
            DramaDetailActivity.startDramaFrom(compilationsId, fromType);
        } else if (isKsType(sourceType)) {
            KsDramaDetailActivity.start(compilationsId, fromType);
        } else {
            CdpDramaDetailActivity.start(compilationsId, fromType);
        }
    }

    /**
     * 上报播放次数
     */
    public void reportPlayCount(String compilationsId) {
        // Fire-and-forget count report: the success body is ignored and no failure handler is
        // supplied here.
        RequestBuilder.createSync(sdk.api.ServiceManager.getShareService().getBaseUrl(), "ellatia/number-of-plays-acc")
                .putParam("compilationsId", compilationsId)
                .send(new ApiCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                    }
                });
    }

    /**
     * 查询剧集信息（通过 compilationsId 列表）
     */
    public void fetchPlaylets(String compilationsIds, final Callback<List<DramaItem>> callback) {
        // An empty or null id string answers null synchronously and sends no request.
        if (TextUtils.isEmpty(compilationsIds)) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "ellatia/ellatia-query")
                .putParam("compilationsIds", compilationsIds)
                .send(new ApiCallback<AdListConfig>() {
                    @Override
                    public Class<AdListConfig> getClazz() {
                        return AdListConfig.class;
                    }

                    @Override
                    public void onSuccess(AdListConfig config) {
                        if (callback != null) {
                            // The item list is read from the itemList field of the parsed
                            // AdListConfig; a null config gives null.
                            callback.onResult(config == null ? null : config.itemList);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject data) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                });
    }

    /**
     * 记录快手内容 ID
     */
    public void recordKsContent(Map<String, Object> ext) {
        // Once KsContentManager holds a nonzero id, later calls do nothing, so the first accepted
        // id stays.
        if (KsContentManager.getInstance().getContentId() != 0) {
            return;
        }
        // A Number ksContentId is taken as is; non-numeric text or any other type is swallowed and
        // records nothing. A value of zero or below is also ignored.
        try {
            // E.g. "987" is recorded as 987; a null value under the key reaches
            // Long.valueOf(null), whose NumberFormatException is caught, so nothing is recorded.
            long contentId = 0L;
            if (ext != null && ext.containsKey("ksContentId")) {
                Object raw = ext.get("ksContentId");
                contentId = raw instanceof Number ? ((Number) raw).longValue() : Long.valueOf((String) raw);
            }
            if (contentId > 0) {
                KsContentManager.getInstance().recordContent(contentId);
            }
        } catch (Exception ignored) {
        }
    }
}
