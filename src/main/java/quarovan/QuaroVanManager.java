/*
 * Coordinates a seven-day withdraw list. It fetches the list from a server endpoint, validates the
 * current day's entry, caches the model and launches DayWithdrawDialog with it as an extra.
 * openWithdrawList registers the caller's RewardCallback and notifies registered callbacks only on
 * failure, while refreshAndShow skips the day-status check and shows a toast when loading fails.
 * An ad rule is read once from an asset JSON file and cached. A LiveData<Boolean> lets lifecycle
 * owners observe a result value set from any thread.
 */
package quarovan;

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

import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import reward.RewardCallback;

import sdk.api.ApiProvider;
import sdk.api.ServiceManager;

import app.common.FileUtils2;
import app.common.LazyValue;
import app.common.RequestBuilder;
import app.common.ToastHelper;

import config.AlipayAdRule;

import vch.qqf.common.utils.QfqStringUtil;

public class QuaroVanManager {

    /**
     * Builds the shared manager on the first get(); the public constructor still allows other
     * instances to be created.
     */
    private static final LazyValue<QuaroVanManager> factory = new LazyValue<QuaroVanManager>() {
        @Override
        public QuaroVanManager createValue() {
            return new QuaroVanManager();
        }
    };

    /**
     * Rule parsed from the asset; stays null until getAlipayRule first runs.
     */
    private AlipayAdRule alipayRule;
    /**
     * Pending callbacks from openWithdrawList; notifyCallbacks calls each one once and then
     * removes it.
     */
    private final List<RewardCallback> callbacks = new ArrayList<>();
    /**
     * Last list that was loaded, passed to the dialog; reset to null on every load failure.
     */
    private DayWithdrawListModel listModel;
    private MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();


    public QuaroVanManager() {
    }

    public static QuaroVanManager getInstance() {
        return factory.get();
    }

    /**
     * 显示弹框
     *
     * @param context
     */
    private void openDialog(Context context) {
        // Feed preloading needs an Activity. A non-Activity context skips it and instead needs
        // FLAG_ACTIVITY_NEW_TASK to start the dialog.
        boolean isActivity = (context instanceof Activity);
        if (isActivity) {
            // Reads the rule through the singleton, not through this instance's own field.
            if (!QuaroVanManager.getInstance().getAlipayRule().ignoreQuaroVanNewFeed) {
                ServiceManager.getVideoService().preloadFeed(((Activity) context), "quarovan_newfeed");
            }
        }
        Intent intent = new Intent(context, DayWithdrawDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Sends the model cached by the load that triggered this call.
        intent.putExtra("quaroVan", listModel);
        if (!isActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    /**
     * 加载7日提现列表
     *
     * @param needTip  false:校验当天的提现状态  true:不校验
     * @param callback 回调
     */
    public void loadWithdrawList(boolean needTip, RewardCallback callback) {
        // A null callback ends the call before any request is sent.
        if (callback == null) return;

        final RequestBuilder builder = RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "ali/ali7-days-registration-withdraw-list");
        ApiProvider.ApiCallback<DayWithdrawListModel> netCallback = new ApiProvider.ApiCallback<DayWithdrawListModel>() {
            @Override
            public Class<DayWithdrawListModel> getClazz() {
                return DayWithdrawListModel.class;
            }

            @Override
            public void onSuccess(DayWithdrawListModel data) {
                // Caches the response first, then clears the cache again in each invalid case
                // below.
                setListModel((data));
                if (data != null) {
                    List<DayWithdrawItemModel> list = data.list;
                    // currentDay is 1-based and must lie between 1 and list.size(), e.g.
                    // currentDay 3 selects list.get(2). An empty list or an out-of-range day fails
                    // with code -4.
                    if (list == null || list.isEmpty() || data.currentDay < 1 || data.currentDay > list.size()) {
                        setListModel(null);
                        callback.onResult(false, -4, "没有获取到有效的列表");
                        return;
                    }
                    int alipayEveryQuaroVanEnum = list.get(data.currentDay - 1).alipayEveryQuaroVanEnum;
                    // With needTip true, any valid list succeeds. Otherwise only a status of 3
                    // succeeds, and any other status fails with code -5 and the status as text,
                    // e.g. "1".
                    if (needTip || alipayEveryQuaroVanEnum == 3) {
                        callback.onResult(true, 0, null);
                    } else {
                        callback.onResult(false, -5, alipayEveryQuaroVanEnum + "");
                    }
                    return;
                }
                setListModel(null);
                callback.onResult(false, -4, "没有获取到有效的列表");
            }

            @Override
            public void onError(String msg) {
                // Network errors clear the cache and fail with code -3 and an empty message.
                setListModel(null);
                callback.onResult(false, -3, "");
            }
        };
        builder.send(netCallback);
    }

    /**
     * 显示七天提现列表
     */
    public void openWithdrawList(Context context, RewardCallback callback) {
        if (callback != null) {
            addCallback(callback);
        }
        // On success only the dialog opens, and registered callbacks are not called here. On
        // failure every registered callback, including this one, gets the code and message and is
        // then cleared.
        loadWithdrawList(false, (success, code, msg) -> {
            if (success) {
                openDialog(context);
            } else {
                notifyCallbacks(code, msg);
            }
        });
    }

    public void addCallback(RewardCallback callback) {
        if (callback == null) return;
        // Duplicates by equals are ignored, so a callback is notified at most once per notify
        // round.
        if (callbacks.contains(callback)) {
            return;
        }
        callbacks.add(callback);
    }

    public void notifyCallbacks(int code, String msg) {
        Iterator<RewardCallback> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            RewardCallback callback = iterator.next();
            // Only code 1 counts as success, so the failure codes from loadWithdrawList (-3, -4
            // and -5) all report false.
            boolean success = code == 1;
            callback.onResult(success, code, msg);
            iterator.remove();
        }
    }


    /**
     * 获取支付宝的广告规则
     */
    public AlipayAdRule getAlipayRule() {
        if (alipayRule == null) {
            // Reads the asset through the application held by ServiceManager. A null parse result
            // falls back to a default AlipayAdRule, so this method never returns null.
            String raw = FileUtils2.readAssetText(ServiceManager.getInstance().getApplication(), "day_withdraw_alipay_ad_rule.json");
            alipayRule = QfqStringUtil.fromJson(raw, AlipayAdRule.class);
            if (alipayRule == null) {
                alipayRule = new AlipayAdRule();
            }
        }
        return alipayRule;
    }

    /**
     * 设置7日提现列表的缓存
     *
     * @param listModel
     */
    private void setListModel(DayWithdrawListModel listModel) {
        this.listModel = listModel;
    }

    public void observeResult(LifecycleOwner owner, Observer<Boolean> observer) {
        resultLiveData.observe(owner, observer);
    }

    public void unobserveResult(LifecycleOwner owner) {
        resultLiveData.removeObservers(owner);
    }

    public void setResultValue(boolean value) {
        // setValue may only be called on the main thread, so other threads use postValue.
        // postValue delivers later on the main thread and keeps only the last value if several are
        // posted before delivery.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            resultLiveData.setValue(value);
        } else {
            resultLiveData.postValue(value);
        }
    }

    public void refreshAndShow(Context context) {
        // needTip true skips the day-status check. A failed load shows its message as a toast, and
        // that message is empty for network errors.
        loadWithdrawList(true, (success, code, message) -> {
            if (success) {
                openDialog(context);
            } else {
                ToastHelper.showToast(message);
            }
        });
    }

    /**
     * This and the following static helpers ignore their arguments and either return a fixed value
     * or do nothing.
     */
    public static void trace(float value, boolean flag, int code) {
    }

    public static double ratio(float value, long seed) {
        return 0.2530595385556599;
    }

    public static double weight(String text) {
        return 0.9393774167189508;
    }

}
