/*
 * Holds the balance as LiveData plus a latest copy. A server fetch publishes what it gets,
 * addYuanBao builds the next value from latest, and clear publishes null. publish sets the value
 * on the main thread and posts it from other threads, so network callbacks may call it. A
 * withdrawal only forwards the server answer and leaves the held balance unchanged.
 */
package yuanbao.state;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import app.common.RequestBuilder;
import balance.BalanceInfo;
import callback.ReportManager;
import sdk.api.ApiProvider;
import sdk.api.ServiceManager;

/**
 * The user's yuanbao balance, shared by every screen that shows it: fetched from the server
 * (yuanbao/balance), raised by rewards as they are won, and withdrawn (yuanbao/withdraw).
 */
public class YuanBaoRepository {
    private static final YuanBaoRepository INSTANCE = new YuanBaoRepository();
    private final MutableLiveData<BalanceInfo> balance = new MutableLiveData<>();
    /**
     * Updated together with the LiveData in publish, so addYuanBao sees a new value at once, even
     * while a posted value has not yet reached observers.
     */
    private BalanceInfo latest;

    public static YuanBaoRepository getInstance() {
        return INSTANCE;
    }

    public void observe(LifecycleOwner owner, Observer<BalanceInfo> observer) {
        balance.observe(owner, observer);
    }

    public void removeObservers(LifecycleOwner owner) {
        balance.removeObservers(owner);
    }

    /**
     * Synchronized like addYuanBao, so latest and the published value change together.
     */
    private synchronized void publish(BalanceInfo info) {
        latest = info;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            balance.setValue(info);
        } else {
            balance.postValue(info);
        }
    }

    public void fetchYuanBao(ReportManager<BalanceInfo> callback) {
        RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "yuanbao/balance")
                .send(new ApiProvider.ApiCallback<BalanceInfo>() {
                    @Override
                    public Class<BalanceInfo> getClazz() {
                        return BalanceInfo.class;
                    }

                    @Override
                    public void onSuccess(BalanceInfo data) {
                        // A null body still reaches the caller as success but leaves the held
                        // balance as it was.
                        if (data != null) {
                            publish(data);
                        }
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject json) {
                        // Only the message is passed on; the code and body are dropped.
                        callback.onError(message);
                    }
                });
    }

    /** Withdraws the withdrawable yuanbao to WeChat (payType 1) or Alipay (2). */
    public void drawYuanBao(int payType, ReportManager<JSONObject> callback) {
        // Built with createSync, unlike the balance fetch, with the pay type sent as drawtype.
        RequestBuilder.createSync(ServiceManager.getShareService().getBaseUrl(), "yuanbao/withdraw")
                .putParam("drawtype", payType)
                .send(new ApiProvider.ApiCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject json) {
                        callback.onError(message);
                    }
                });
    }

    /** Adds yuanbao just won (a negative amount takes some away) to the shown balance. */
    public synchronized void addYuanBao(int amount) {
        BalanceInfo current = latest;
        BalanceInfo next = new BalanceInfo();
        // With latest yuanbao 100 and draw 20, adding 5 publishes 105 and 20; with no balance yet
        // it publishes 5 and 0.
        next.yuanbao = (current == null ? 0 : current.yuanbao) + amount;
        next.draw = current == null ? 0 : current.draw;
        publish(next);
    }

    /** Forgets the balance (the user signed out). */
    public void clear() {
        // latest becomes null too, so a later addYuanBao starts from zero.
        publish(null);
    }
}
