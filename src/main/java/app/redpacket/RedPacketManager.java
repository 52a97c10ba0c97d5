/*
 * Asks a remote endpoint whether a coin reward is available, stores the coin amount, and then
 * either opens a dialog activity that shows the amount or reports the failure to queued callbacks.
 * claimReward queues the caller's callback and starts fetchReward. On success, showRedPacketDialog
 * reads the stored coinCount; on failure, notifyCallbacks calls and empties the queue. The network
 * callbacks write coinCount and the dialog launcher reads it, so the dialog shows a positive
 * amount only after a successful fetch. A separate LiveData flag, written by setAvailable from any
 * thread, lets lifecycle owners observe availability.
 */
package app.redpacket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import plib.core.red_packet.ali.ui.RedPacketDialog;

import sdk.api.ApiProvider;
import sdk.api.ResultHelper;
import sdk.api.ServiceManager;

import app.common.LazyValue;
import app.common.RequestBuilder;

import reward.RewardCallback;

public class RedPacketManager {

    /**
     * Builds the shared instance on the first getInstance call, through LazyValue's createValue.
     */
    private static final LazyValue<RedPacketManager> factory = new LazyValue<RedPacketManager>() {
        @Override
        public RedPacketManager createValue() {
            return new RedPacketManager();
        }
    };

    public static RedPacketManager getInstance() {
        return factory.get();
    }

    /**
     * Callbacks waiting for a claim result. addCallback keeps them distinct, and notifyCallbacks
     * removes each one after calling it.
     */
    private final List<RewardCallback> callbacks = new ArrayList<>();
    /**
     * Availability flag for lifecycle observers; only setAvailable writes a value to it.
     */
    private MutableLiveData<Boolean> coinLiveData;

    /**
     * Coin amount from the last fetch. Every failure path in fetchReward resets it to 0, so a
     * failed fetch never leaves a stale amount for the dialog.
     */
    private int coinCount;


    public RedPacketManager() {
        this.coinLiveData = new MutableLiveData<>();
    }


    /**
     * Sends a request to "ali/ali-np" on the share service's base URL. The result is success only
     * when the response has ishave true and a positive coin value. Otherwise the result is
     * failure, with code -3 for a request error or null data, and -4 in all other cases. A null
     * callback returns before any request is sent.
     */
    public void fetchReward(RewardCallback callback) {

        if (callback == null) {
            return;
        }

        RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "ali/ali-np")
                .send(new ApiProvider.ApiCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String err) {
                        coinCount = 0;
                        callback.onResult(false, -3, "\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38");
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response == null) {
                            coinCount = 0;
                            callback.onResult(false, -3, "\u6570\u636e\u5f02\u5e38");
                            return;
                        }

                        // optInt yields 0 when "coin" is missing or not numeric, so that case
                        // fails the positive check below.
                        coinCount = response.optInt("coin");

                        boolean isHave = response.optBoolean("ishave");
                        // For example, ishave true with coin 5 succeeds and keeps coinCount at 5;
                        // ishave true with coin 0, or ishave false with coin 5, resets coinCount
                        // to 0 and reports -4.
                        if (isHave && coinCount > 0) {
                            callback.onResult(true, 0, null);
                        } else {
                            coinCount = 0;
                            callback.onResult(false, -4, "\u975e\u76ee\u6807\u7528\u6237");
                        }
                    }

                    // Remaining callbacks use the default behaviour from ResultHelper
                    @Override
                    public void onError(int code, String message) {
                        ResultHelper.onError(this, code, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        ResultHelper.onExtResponse(this, response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        ResultHelper.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        ResultHelper.onResponse(this, response);
                    }

                    @Override
                    public void onComplete(int code, String message, JSONObject data) {
                        ResultHelper.onComplete(this, code, message, data);
                    }

                    @Override
                    public String getTag() {
                        return ResultHelper.getTag(this);
                    }

                    @Override
                    public String getKey() {
                        return ResultHelper.getKey(this);
                    }
                });
    }

    public void observeCoins(LifecycleOwner owner, Observer<Boolean> observer) {
        coinLiveData.observe(owner, observer);
    }

    public void removeCoinObserver(LifecycleOwner owner) {
        coinLiveData.removeObservers(owner);
    }

    /**
     * Opens the dialog activity and passes the current coinCount as the "coin" extra. Calling it
     * before a successful fetch therefore passes 0.
     */
    public void showRedPacketDialog(Context context) {
        Intent intent = new Intent(context, RedPacketDialog.class);
        intent.putExtra("coin", coinCount);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);

    }


    /**
     * The fetch result goes to onRewardResult and not to the caller directly. The queued callback
     * is therefore called only on failure, and a success opens the dialog instead.
     */
    public void claimReward(Context context, RewardCallback callback) {

        if (callback != null) {
            addCallback(callback);
        }

        fetchReward((success, code, message) -> onRewardResult(context, success, code, message));
    }

    private void onRewardResult(Context context, boolean success, int code, String message) {
        if (success) {
            showRedPacketDialog(context);
        } else {
            notifyCallbacks(code, message);
        }
    }

    /**
     * Calls each queued callback once and removes it through the iterator, which avoids
     * ConcurrentModificationException. The success flag is true only for code 1, so the -3 and -4
     * codes from fetchReward arrive as failures.
     */
    public void notifyCallbacks(int code, String msg) {
        for (Iterator<RewardCallback> it = callbacks.iterator(); it.hasNext(); ) {
            RewardCallback callback = it.next();
            callback.onResult(code == 1, code, msg);
            it.remove();
        }
    }

    public void addCallback(RewardCallback callback) {

        if (callback == null) {
            return;
        }

        // A callback already present by equals is not added a second time.
        if (callbacks.contains(callback)) {
            return;
        }

        callbacks.add(callback);
    }


    public void setAvailable(boolean available) {
        // LiveData allows setValue only on the main thread. Other threads must use postValue,
        // which delivers the value later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            coinLiveData.setValue(available);
        } else {
            coinLiveData.postValue(available);
        }
    }
}
