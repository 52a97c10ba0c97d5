/*
 * Keeps one shared copy of the user's membership state: fetchMemberInfo asks the server and hands
 * the result to postMemberInfo, which stores it in a LiveData with its arrival time and validity
 * window, and refreshIfNeeded uses that window and a force flag to decide on a refetch.
 * Separately, parseSources turns a comma-separated source field into the list behind hasSourceType
 * and the text returned by getDramaSources.
 */
package app.drama;

import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.client.module.drama.model.DramaSource;

import app.user.VipInfo;

import app.common.LazyValue;
import app.common.RequestBuilder;

import sdk.api.ApiProvider;
import sdk.api.ServiceManager;

/**
 * 会员管理器（单例）
 */
public class MemberManager {

    // ==================== 单例与字段 ====================
    private static final LazyValue<MemberManager> FACTORY = new LazyValue<MemberManager>() {
        // Built on the first getInstance call; instances made through the public constructor share
        // none of this state.
        @Override
        public MemberManager createValue() {
            return new MemberManager();
        }
    };

    /**
     * Null until postMemberInfo receives a non-null response.
     */
    private MutableLiveData<VipInfo> memberLiveData = new MutableLiveData<>();

    // 缓存相关
    private long lastUpdateTime;
    /**
     * Both timing fields are elapsedRealtime milliseconds; while both are still zero, isCacheValid
     * is false.
     */
    private long cacheDuration;
    /**
     * While true, every refreshIfNeeded call fetches; only setForceRefresh writes it.
     */
    private boolean needRefresh;

    // 权限缓存
    private List<String> dramaSources;
    private String resolvedDramaSources = "";

    public MemberManager() {
    }

    public static MemberManager getInstance() {
        return FACTORY.get();
    }

    // ==================== 对外查询方法 ====================

    /**
     * 判断是否有指定漫剧来源权限
     */
    public boolean hasSourceType(DramaSource.SourceTypeEnum sourceType) {
        // 查找是否存在ALL或与其匹配的来源
        String result = CollectionUtils.find(dramaSources, k -> DramaSource.SourceTypeEnum.ALL.getCode().equals(k) || k.equals(sourceType.getCode()));
        // An ALL entry grants every type, and a match counts only if the found entry is non-empty.
        return !TextUtils.isEmpty(result);
    }

    /**
     * 获取 漫剧来源权限 显示文案
     */
    public String getDramaSources() {
        return resolvedDramaSources;
    }

    /**
     * 获取会员信息
     */
    public VipInfo getMemberInfo() {
        return memberLiveData.getValue();
    }

    /**
     * 判断缓存是否有效
     */
    public boolean isCacheValid() {
        return SystemClock.elapsedRealtime() - lastUpdateTime < cacheDuration;
    }

    // ==================== 对外更新方法 ====================

    /**
     * 解析漫剧来源权限
     */
    public void parseSources(Map<String, Object> homeData) {
        String dramasSource;
        if (homeData != null && homeData.containsKey("dramasSource")) {
            dramasSource = String.valueOf(homeData.get("dramasSource"));
        } else {
            dramasSource = null;
        }
        // A missing map, key or empty value leaves the previous list and text untouched.
        if (TextUtils.isEmpty(dramasSource)) {
            return;
        }

        dramaSources = CollectionUtils.newArrayList(dramasSource.split(","));
        resolvedDramaSources = "";
        // ALL and MIX both append MIX's type string, and unrecognised codes append nothing;
        // example: codes a,b with a parsing to ALL and b unparsed give a comma plus MIX's string,
        // trimmed to MIX's string below.
        CollectionUtils.forAllDo(dramaSources, (index, k) -> {
            DramaSource.SourceTypeEnum aet = DramaSource.parseType(k);
            if (aet != null) {
                switch (aet) {
                    case ALL:
                    case MIX:
                        // ALL 与 MIX 都记为 MIX
                        resolvedDramaSources += "," + DramaSource.SourceTypeEnum.MIX.getTypeStr();
                        break;
                    default:
                        resolvedDramaSources += "," + aet.getTypeStr();
                }
            }
        });

        // Strips the leading comma; with nothing recognised the text becomes UNDEFINE's type
        // string.
        if (!TextUtils.isEmpty(resolvedDramaSources)) {
            resolvedDramaSources = resolvedDramaSources.substring(1);
        } else {
            resolvedDramaSources = DramaSource.SourceTypeEnum.UNDEFINE.getTypeStr();
        }
    }

    /**
     * 拉取会员信息（/ellatia/member-info）
     */
    public void fetchMemberInfo(DramaManager.Callback<VipInfo> onResult) {
        RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "ellatia/member-info")
                .send(new ApiProvider.ApiCallback<VipInfo>() {

                    @Override
                    public void onSuccess(VipInfo response) {
                        postMemberInfo(response);
                        if (onResult != null) {
                            onResult.onResult(response);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject response) {
                        if (onResult != null) {
                            // Failure reports null and leaves stored info and timing unchanged.
                            onResult.onResult(null);
                        }
                    }

                    @Override
                    public Class<VipInfo> getClazz() {
                        return VipInfo.class;
                    }
                });
    }

    /**
     * 更新会员信息
     */
    public void postMemberInfo(VipInfo response) {
        // surplus is read as seconds: a VIP with surplus 3600 stays valid for 3,600,000 ms, while
        // a non-VIP gets zero, so isCacheValid is false for it.
        if (response == null) {
            return;
        }
        // 更新缓存时间
        lastUpdateTime = SystemClock.elapsedRealtime();

        // 更新缓存时长
        cacheDuration = response.isVip ? response.surplus * 1000L : 0L;

        // 判断主线程/非主线程
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // From a background thread postValue delivers later on the main thread, so
            // getMemberInfo may briefly return the older value.
            memberLiveData.setValue(response);
        } else {
            memberLiveData.postValue(response);
        }
    }

    // ==================== 生命周期观察 ====================

    /**
     * 注册观察者
     */
    public void observeMemberInfo(LifecycleOwner owner, Observer<VipInfo> observer) {
        memberLiveData.observe(owner, observer);
    }

    /**
     * 移除观察者
     */
    public void removeObserver(LifecycleOwner owner) {
        memberLiveData.removeObservers(owner);
    }

    // ==================== 统一管理 ====================

    /**
     * 刷新判断（仅在需要时拉取）
     */
    public void refreshIfNeeded() {
        VipInfo memberInfo = memberLiveData.getValue();

        // With no stored info or a non-VIP member, only the force flag causes a fetch.
        boolean shouldRefresh = needRefresh || (memberInfo != null && memberInfo.isVip && !isCacheValid());
        // 需要刷新时重新拉取
        if (shouldRefresh) {
            // No callback is passed; the result arrives only through the LiveData.
            fetchMemberInfo(null);
        }
    }

    /**
     * 强制刷新（手动触发）
     */
    public void setForceRefresh(boolean force) {
        needRefresh = force;
    }
}
