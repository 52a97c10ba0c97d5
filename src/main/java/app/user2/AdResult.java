/*
 * Keeps one shared holder for a profile or withdraw screen: a withdraw response, whose model and
 * ext parts are filled by separate requests; a keyed list of menu items; and a loading flag, all
 * as LiveData that observers watch. Menu edits read the current list, change it in place and
 * re-publish it through postItems, which picks setValue or postValue by thread. Activity binding
 * and launching go straight to a NavigationHelper. A member flag request is cached in MMKV, so a
 * flag that once succeeded is answered locally afterwards.
 */
package app.user2;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.reward.core.model.TaskConfig;
import app.reward.core.model.WithdrawData;
import app.reward.core.model.UserInfo;
import app.reward.core.model.ApiResponse;
import com.zenvovia.hikando.R;
import sdkbase.core.app.http.HttpRequest;

import org.json.JSONObject;

import ad.AdLoader;

import app.sdk.config.ResultListener;

import app.util2.AppInfo2;
import app.util2.ConfigFacade;

import app.config3.SdkInfo;

import vch.qqf.common.utils.QfqStringUtil;

public class AdResult {
    public static final String MEMBER_FLAG_PREFIX_KEY = "KEY_MEMBER_FLAG_PREFIX_";
    private final MutableLiveData<ApiResponse<WithdrawData>> resultLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<MenuItem2>> itemsLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private final NavigationHelper navigator = new NavigationHelper();
    private ItemClickListener itemClickListener;
    private PrefsStore userInfo;
    /**
     * Eagerly created single instance; every caller shares the same LiveData, listener and user
     * prefs.
     */
    private static final AdResult INSTANCE = new AdResult();

    private AdResult() {
    }

    public static AdResult getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the raw mutable LiveData without its type argument, so callers can call setValue on
     * it.
     */
    public static MutableLiveData liveDataOf(AdResult adResult) {
        return adResult.resultLiveData;
    }

    // An empty key counts as already present, so such an item is never inserted.
    private boolean containsItemKey(String key) {
        if (TextUtils.isEmpty(key)) return true;
        List<MenuItem2> list = itemsLiveData.getValue();
        if (list == null || list.isEmpty()) return false;
        for (MenuItem2 it : list) {
            if (key.equals(it.key)) return true;
        }
        return false;
    }

    public void bindActivity(Activity activity) {
        navigator.bind(activity);
    }

    /**
     * Inserts after the first item whose key equals afterKey, or at the end when no key matches or
     * afterKey is null. For keys [a, b, c] and afterKey "b", index becomes 2 and the result is [a,
     * b, new, c].
     */
    public void insertItemAfter(String afterKey, MenuItem2 newItem) {
        if (containsItemKey(newItem.key)) return;
        // The list held by the LiveData is changed in place, so current observers' list reference
        // sees the insert before the re-post.
        List<MenuItem2> list = itemsLiveData.getValue();
        if (list == null) list = new ArrayList<>();
        int index = list.size();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).key.equals(afterKey)) {
                index = i + 1;
                break;
            }
        }
        list.add(index, newItem);
        postItems(list);
    }

    public void fetchWithdrawList() {
        HttpRequest.getOf(PermissionChecker.getCdnUrl(), "v2/Withdraw/WithdrawList")
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject json) {
                        super.onResponse(json);
                        if (json == null) return;
                        String jsonStr = json.toString();
                        ApiResponse<WithdrawData> response = QfqStringUtil.fromJson(jsonStr, new TypeToken<ApiResponse<WithdrawData>>() {
                        }.getType());
                        // Only the model is replaced; the ext part that setExtInfo stored earlier
                        // stays on the same response object.
                        if (response == null || response.model == null) return;
                        ApiResponse<WithdrawData> baseResult = getResultOrEmpty();
                        baseResult.model = response.model;
                        // Setting the value again, even with the same object, is what notifies
                        // observers.
                        liveDataOf(AdResult.this).setValue(baseResult);
                    }
                });
    }

    /**
     * A null or empty list is ignored, so this cannot clear the menu. LiveData.setValue must run
     * on the main thread, so other threads go through postValue.
     */
    public void postItems(List<MenuItem2> items) {
        if (items == null || items.isEmpty()) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            itemsLiveData.setValue(items);
        } else {
            itemsLiveData.postValue(items);
        }
    }

    /**
     * Same as insertItemAfter but uses the matching index itself. For [a, b, c] and beforeKey "b"
     * the result is [a, new, b, c]; with no match the item is appended.
     */
    public void insertItemBefore(String beforeKey, MenuItem2 newItem) {
        if (containsItemKey(newItem.key)) return;
        List<MenuItem2> list = itemsLiveData.getValue();
        if (list == null) list = new ArrayList<>();
        int index = list.size();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).key.equals(beforeKey)) {
                index = i;
                break;
            }
        }
        list.add(index, newItem);
        postItems(list);
    }

    public void observeResult(LifecycleOwner owner, Observer<? super ApiResponse<WithdrawData>> observer) {
        resultLiveData.observe(owner, observer);
    }

    public void bindActivityClass(Class<? extends Activity> clazz) {
        navigator.bindClass(clazz);
    }

    public void addItem(MenuItem2 item) {
        // A null key matches nothing in insertItemAfter, so this always appends unless the new
        // item's key is already present.
        insertItemAfter(null, item);
    }

    public void addItemFirst(MenuItem2 item) {
        if (containsItemKey(item.key)) return;
        List<MenuItem2> list = itemsLiveData.getValue();
        if (list == null) list = new ArrayList<>();
        list.add(0, item);
        postItems(list);
    }

    public boolean isLoading() {
        // A loading flag that was never set reads as null and counts as not loading.
        return loadingLiveData.getValue() != null && loadingLiveData.getValue();
    }

    public void setUserInfo(PrefsStore userInfo2) {
        this.userInfo = userInfo2;
    }

    public void fetchExtInfo() {
        HttpRequest.getOf(null, "blank").execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject json) {
                super.onResponse(json);
                if (json == null) return;
                // Only a response with an "ext" JSON object updates the user info; anything else
                // leaves the current state as it is.
                if (!json.has("ext")) return;
                JSONObject jsonObject = json.optJSONObject("ext");
                if (jsonObject == null) return;
                UserInfo userInfo = QfqStringUtil.fromJson(jsonObject.toString(), UserInfo.class);
                setExtInfo(userInfo);
            }
        });
    }

    public void release() {
        navigator.release();
    }

    public LiveData<List<MenuItem2>> getItemsLiveData() {
        return itemsLiveData;
    }

    public LiveData<ApiResponse<WithdrawData>> getResultLiveData() {
        return resultLiveData;
    }

    public PrefsStore getUserInfo() {
        return userInfo;
    }

    public void unbindActivity(Activity activity) {
        navigator.unbind(activity);
    }

    /**
     * Keeps the existing model and only swaps ext, then also copies coin and cash into AdLoader,
     * so both places show the same balance.
     */
    public void setExtInfo(UserInfo extInfo) {
        if (extInfo == null) return;
        ApiResponse<WithdrawData> result = getResultOrEmpty();
        result.ext = extInfo;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            resultLiveData.setValue(result);
        } else {
            resultLiveData.postValue(result);
        }
        AdLoader.getInstance().setCoin(extInfo.getCoin());
        AdLoader.getInstance().setCash(extInfo.getCash());

    }

    public String getAccessToken() {
        return SdkInfo.getToken();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Rebuilds the whole menu from scratch. The person and withdraw items appear only when logged
     * in, and the feedback item gets its subtitle text only then. The last item shows "V" followed
     * by the app's version name.
     */
    public void loadUserMenu(Context context) {
        List<MenuItem2> list = new ArrayList<>();
        MenuItem2 item1 = new MenuItem2(
                "联系客服",
                "feedback",
                R.drawable.user_coin_feedback,
                "", ConfigFacade.isUserLoggedIn() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : "");
        list.add(item1);
        if (ConfigFacade.isUserLoggedIn()) {
            MenuItem2 item2 = new MenuItem2(
                    "个人资料",
                    "person",
                    R.drawable.user_coin_person,
                    "");
            list.add(item2);

            MenuItem2 item3 = new MenuItem2(
                    "提现明细",
                    "withdraw",
                    R.drawable.user_coin_withdraw,
                    "");
            list.add(item3);
        }

        MenuItem2 item31 = new MenuItem2(
                "隐私权限管理",
                "permission",
                R.drawable.user_permission,
                "");
        list.add(item31);

        MenuItem2 item4 = new MenuItem2(
                "隐私政策",
                "privacy",
                R.drawable.user_coin_privacy,
                "");
        list.add(item4);

        MenuItem2 item5 = new MenuItem2(
                "用户协议",
                "agreement",
                R.drawable.user_coin_agreement,
                "");
        list.add(item5);

        MenuItem2 item6 = new MenuItem2(
                "当前版本",
                "version",
                R.drawable.user_coin_version,
                "V" + AppInfo2.getVersionName(context.getApplicationContext()));
        list.add(item6);
        postItems(list);
    }

    /**
     * Returns 0 when no response or no ext has arrived yet.
     */
    public int getCoinCount() {
        ApiResponse<WithdrawData> result = getResultOrEmpty();
        if (result.ext != null) {
            return result.ext.getCoin();
        }
        return 0;
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public LiveData<TaskConfig> getPermissionLiveData() {
        return navigator.permissionLiveData;
    }

    /**
     * When nothing has been set, returns a new empty response that is not stored. Changing it has
     * no effect until it is set on the LiveData, as fetchWithdrawList and setExtInfo do.
     */
    public ApiResponse<WithdrawData> getResultOrEmpty() {
        ApiResponse<WithdrawData> result = resultLiveData.getValue();
        return result == null ? new ApiResponse<>() : result;
    }

    public double getCashBalance() {
        ApiResponse<WithdrawData> result = getResultOrEmpty();
        if (result.ext != null) {
            return result.ext.getCash();
        }
        return 0;
    }

    /**
     * The cache key is built from value alone, not from the type key. With value "vip" the MMKV
     * entry is KEY_MEMBER_FLAG_PREFIX_vip.
     */
    public void requestMemberFlag(int key, String value, ResultListener listener) {
        // A flag already stored locally is not sent again.
        boolean isMember = MMKV.defaultMMKV().decodeBool(MEMBER_FLAG_PREFIX_KEY + value, false);
        if (isMember) {
            if (listener != null) listener.onResult(true);
            return;
        }
        HttpRequest.postOf(PermissionChecker.getV2ApiUrl(), "Home/SetMemberFlag")
                .addParam("type", key)
                .addParam("value", value)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        if (success) {
                            // Stored only when the request succeeds, so a failed attempt is sent
                            // again on the next call.
                            MMKV.defaultMMKV().encode(MEMBER_FLAG_PREFIX_KEY + value, true);
                        }
                        if (listener != null) listener.onResult(success);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        // The listener is told false here as well as through onFinish; whether it
                        // can get both calls depends on HttpRequest.
                        if (listener != null) listener.onResult(false);
                    }
                });
    }

    public void startActivityForResult(Activity activity, int resId) {
        navigator.startForResult(activity, resId);
    }

    public void launchActivity(Class<? extends Activity> clazz) {
        navigator.launch(clazz);
    }

    public interface ItemClickListener {
        boolean onItemClick(int position, MenuItem2 item);
    }
}
