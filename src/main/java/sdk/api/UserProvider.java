package sdk.api;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import account.UserData;
import account.WithdrawInfo;
import api.ApiCallbacks;
import app.common.RequestBuilder;

public interface UserProvider extends SdkModule {

    @Override
    String getName();

    /* ======= 观察者相关 ======= */

    /**
     * 观察用户状态
     *
     * @param owner 通常传入 Fragment / Activity
     */
    void observeUser(LifecycleOwner owner);

    /* ======= 数据获取 ======= */

    /**
     * 是否已登录
     */
    boolean isLoggedIn();

    /**
     * 当前用户信息
     */
    UserData getUserInfo();

    /**
     * 是否 VIP 用户
     */
    boolean isVip();

    /**
     * Balance is a double, so compare it with a tolerance rather than exact equality.
     */
    double getBalance();

    /** The coin balance as a whole number, as the reward texts show it. */
    default int getCoins() {
        return (int) getBalance();
    }

    /**
     * 缓存用户信息
     */
    WithdrawInfo getUserInfoCache();

    /**
     * 加载用户信息
     */
    void loadUserInfo(WithdrawInfo cache);

    /**
     * Observes the WithdrawInfo type used by getUserInfoCache and loadUserInfo, not UserInfo from
     * getUserInfo.
     */
    void observeUserInfo(LifecycleOwner fragment, Observer<? super WithdrawInfo> observer);

    /** Stops every observer that observeUserInfo registered for this owner. */
    void removeObserver(LifecycleOwner owner);

    /** The drama widgets' names for observeUserInfo and removeObserver. */
    default void registerListener(LifecycleOwner owner, Observer<? super WithdrawInfo> observer) {
        observeUserInfo(owner, observer);
    }

    default void queryWithdrawInfo(LifecycleOwner owner, Observer<? super WithdrawInfo> observer) {
        observeUserInfo(owner, observer);
    }

    default void unregisterListener(LifecycleOwner owner) {
        removeObserver(owner);
    }

    default void unregister(LifecycleOwner owner) {
        removeObserver(owner);
    }


    int getUserLevel();

    /** The reward rate shown beside the level (CheckinResultActivity): the level's rate, 1 with no level. */
    default int getUserRate() {
        return Math.max(1, getUserLevel());
    }

    /** Reports a claim to the server path (NewcomerRewardActivity); the callback may be null. */
    default void requestPost(String path, String reason, ApiCallbacks.ResultCallback<JSONObject> callback) {
        RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), path).putParam("reason", reason)
                .send(callback != null ? callback : new ApiCallbacks.ResultCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                    }
                });
    }

    /**
     * 更新用户信息（头像、昵称等）
     *
     * @param nickname 新的昵称
     * @param avatar   新的头像URL
     * @param realname 新的真实姓名
     */
    void updateUser(String nickname, String avatar, String realname);
}
