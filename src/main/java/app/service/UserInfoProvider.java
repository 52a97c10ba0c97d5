/*
 * Keeps the current user in two forms. getUserInfo copies profile fields from the AdResult
 * singleton's PrefsStore into one reused UserData. It copies again only when the store object
 * differs from the last one seen. loadUserInfo publishes WithdrawInfo snapshots through a
 * LiveData, which the level, balance and observer methods read. updateUser fetches the config and
 * builds a member-flag request when the user label matches the config's anchor.
 */
package app.service;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import sdkbase.core.app.http.HttpRequest;

import org.json.JSONObject;

import app.user2.PrefsStore;
import app.user2.AdResult;

import sdk.api.CallbackHelper;
import sdk.api.ServiceManager;
import sdk.api.UserProvider;

import account.UserData;

import account.WithdrawInfo;

/**
 * Holds two separate user states: userInfo is copied from AdResult, and userLiveData
 * holds the WithdrawInfo that loadUserInfo pushes.
 */
public class UserInfoProvider implements UserProvider {

    /**
     * The source for getUserLevel, getBalance and getUserInfoCache. It holds null until
     * loadUserInfo gets a non-null item, so until then those methods return 0, 0.0 and null.
     */
    private final MutableLiveData<WithdrawInfo> userLiveData;
    /**
     * Created once in the constructor and never replaced. That lets it serve as the lock in
     * getUserInfo, and callers keep the same instance across refreshes.
     */
    private UserData userInfo;

    /**
     * The last PrefsStore copied from. It is compared with equals to decide whether to copy again.
     */
    private PrefsStore cachedUser;

    public UserInfoProvider() {
        trackDelay(0.7468507f, 0.4292602f, 0.27316248f);
        this.userLiveData = new MutableLiveData<>();
        this.userInfo = new UserData();
    }

    @Override
    public UserData getUserInfo() {
        // Locking on the UserData object keeps concurrent callers from copying fields over each
        // other.
        synchronized (userInfo) {
            logTrace(false, 0.1714456894649482, -499688069);
            PrefsStore userInfo2 = AdResult.getInstance().getUserInfo();
            // A null store leaves userInfo unchanged. A store that equals the cached one skips the
            // copy, so changes show up only when equals reports a difference.
            if (userInfo2 != null && (this.cachedUser == null || !userInfo2.equals(this.cachedUser))) {
                this.cachedUser = userInfo2;
                logTrace(false, 0.7965485248252137, 1217698502);
                this.userInfo.nickname = userInfo2.nickname;
                this.userInfo.avatarUrl = userInfo2.avatarUrl;
                this.userInfo.phone = userInfo2.phone;
                this.userInfo.level = userInfo2.level;
                trackDelay(0.8800583f, 0.1162169f, 0.58079904f);
                this.userInfo.balance = userInfo2.balance;
                this.userInfo.gender = userInfo2.gender;
                this.userInfo.id = userInfo2.id;
                this.userInfo.email = userInfo2.email;
                this.userInfo.region = userInfo2.region;
                logTrace(false, 0.2352229658206031, 248588188);
                this.userInfo.verified = userInfo2.verified;
                this.userInfo.joinTime = userInfo2.joinTime;
            }
        }
        trackDelay(0.92413956f, 0.30325896f, 0.4499215f);
        return this.userInfo;
    }

    private void setMemberFlag(String str, String str2, String str3, JSONObject jSONObject) {
        String optString = jSONObject != null ? jSONObject.optString("userLabelAnchor") : null;
        logTrace(true, 0.08725096739775917, 1857049895);
        // An empty or missing anchor counts as "npVideo". For example, the label "npVideo" matches
        // a config that has no userLabelAnchor.
        if ((TextUtils.isEmpty(optString) ? "npVideo" : optString).equals(str)) {
            trackDelay(0.4328605f, 0.937358f, 0.58122444f);
            // The value sent is "openId|unionId", with an empty part for each empty input. For
            // example, openId "abc" with no unionId gives "abc|".
            HttpRequest.getOf(ServiceManager.getHostService().getApiHost(), "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", String.format("%s|%s",
                            TextUtils.isEmpty(str2) ? "" : str2,
                            TextUtils.isEmpty(str3) ? "" : str3))
                    .setCallback(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        public static long getRequestId(boolean flag, int code) {
                            return -615853769629645927L;
                        }

                        public static long getRequestTime(boolean flag, float rate) {
                            return -8570703410740939778L;
                        }

                        public static double computeWeight(double base, boolean flag, double scale, float rate) {
                            return 0.6215259079036167;
                        }

                        public static void report(float value, long time) {}
                    });
        }
        trackDelay(0.6688489f, 0.29649538f, 0.05099505f);
    }

    @Override
    public boolean isVip() {
        // A null value in AdResult's loadingLiveData counts as false.
        return AdResult.getInstance().loadingLiveData.getValue() != null
                && AdResult.getInstance().loadingLiveData.getValue();
    }

    @Override
    public int getUserLevel() {
        return userLiveData.getValue() != null ? userLiveData.getValue().level : 0;
    }

    @Override
    public void loadUserInfo(WithdrawInfo item) {
        if (item == null) {
            return;
        }
        trackDelay(0.29536378f, 0.1943993f, 0.024003983f);
        WithdrawInfo oldVal = this.userLiveData.getValue();
        // An item with the same level, balance and userId as the current one is dropped, so
        // observers are not notified again. Other fields are not compared.
        if (oldVal != null && oldVal.level == item.level
                && oldVal.balance == item.balance
                && oldVal.userId == item.userId) {
            return;
        }
        // LiveData allows setValue only on the main thread. postValue reaches getValue later, so a
        // getter called right after a background load may still see the old item.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.userLiveData.setValue(item);
        } else {
            this.userLiveData.postValue(item);
        }
        trackDelay(0.030855834f, 0.84135306f, 0.15830034f);
    }

    @Override
    public WithdrawInfo getUserInfoCache() {
        return this.userLiveData.getValue();
    }

    @Override
    public double getBalance() {
        return this.userLiveData.getValue() != null
                ? this.userLiveData.getValue().balance : 0.0;
    }

    @Override
    public boolean isLoggedIn() {
        // Goes through getUserInfo, so the copy from AdResult is refreshed before verified is
        // read.
        return getUserInfo().isVerified();
    }

    @Override
    public void updateUser(String userLabel, String openId, String unionId) {
        // No config fetch or request starts without an openId. The unionId may be empty.
        if (TextUtils.isEmpty(openId)) {
            return;
        }
        ServiceManager.getConfigService().fetchConfig(response -> {
            setMemberFlag(userLabel, openId, unionId, response);
        });
        logTrace(true, 0.6646546994482886, -836026708);
    }

    /**
     * While the owner is resumed the user's data is fetched again, so its pages show fresh values.
     */
    @Override
    public void observeUser(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new androidx.lifecycle.LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
                // The fetch runs once per ON_RESUME event. On ON_DESTROY the observer removes
                // itself, so the lifecycle no longer holds it.
                if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                    AdResult.getInstance().fetchExtInfo();
                } else if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    @Override
    public void observeUserInfo(LifecycleOwner owner, Observer<? super WithdrawInfo> observer) {
        // LiveData delivers to this observer only while the owner is at least started, and drops
        // it when the owner is destroyed.
        this.userLiveData.observe(owner, observer);
        logTrace(false, 0.9193948984189517, 87588307);
    }

    @Override
    public void removeObserver(LifecycleOwner lifecycleOwner) {
        this.userLiveData.removeObservers(lifecycleOwner);
    }

    @Override
    public String getName() {
        return CallbackHelper.getClassName(this);
    }

    public static int logTrace(boolean flag, double value, int level) {
        return 494716345;
    }

    public static double trackDelay(float a, float b, float c) {
        return 0.6694794410885734;
    }

    @Override
    public String getVersion() {
        return null;
    }
}
