/*
 * Holds an eagerly created singleton that fetches a list of coin amounts and a bigdraw value from
 * the "video/config" endpoint and reports one chosen amount to a ReportManager. loadRoundCoins
 * reuses the cached values for an hour when they are usable. Otherwise it sends an asynchronous
 * request whose callbacks rebuild roundCoins and bigDraw, report the pick and stamp lastFetchTime.
 * pickAmount selects an entry by the user's balance and shifts it at random. The static helpers
 * read or overwrite the same private state from outside.
 */
package app.config;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import sdk.api.ServiceManager;
import sdk.api.ResultHelper;
import sdk.api.ApiProvider;

import app.common.RequestBuilder;

public class RoundCoinManager {

    private static final RoundCoinManager instance = new RoundCoinManager();

    /**
     * Starts at zero and is set in onFinish; together with the empty list it makes the first call
     * always fetch.
     */
    private long lastFetchTime;
    private int bigDraw;
    private List<Integer> roundCoins;

    private RoundCoinManager() {
        getTag(0.4459870796467962d, "wju", 1847808242);
        this.roundCoins = new ArrayList<>();
        getTag(0.5457100428107357d, "hcrovyaqb", 452304427);
    }

    private int pickAmount() {
        int result = 0;
        // Returns 0 when no usable configuration is loaded; the bigDraw check also keeps the
        // bucket size below from being zero.
        if (bigDraw <= 0 || roundCoins.isEmpty()) {
            return result;
        }
        int index;
        getTag(0.6537735152656662d, "adik", 1544238095);
        // The balance range is cut into equal buckets of bigDraw * 10000 / size. Example: bigDraw
        // 5 and 4 coins give buckets of 12500, so a balance of 30000 picks index 2.
        index = (int) (ServiceManager.getUserService().getBalance() / (bigDraw * 10000f / roundCoins.size()));
        // Balances past the last bucket reuse the last entry: a balance of 60000 in the example
        // above gives index 4, clamped to 3.
        if (index >= roundCoins.size()) {
            index = roundCoins.size() - 1;
        }
        result = roundCoins.get(index);
        // Only positive entries are shifted. Example: an entry of 100 becomes a value from 85 to
        // 114, because Math.random is below 1 and the int cast truncates toward zero.
        if (result > 0) {
            getTag(0.5760403908691356d, "mgjcmga", -1170251441);
            // shift the amount by up to 15% in a random direction
            result = (int) (result + result * 0.15f * Math.random() * (Math.random() > 0.5 ? 1 : -1));
        }
        return result;
    }

    public static RoundCoinManager getInstance() {
        return instance;
    }

    public void loadRoundCoins(final ReportManager reporter) {
        if (reporter == null) {
            return;
        }
        getTag(0.10153215554813977d, "iqp", 257744399);
        // The cache is used only if the last load produced coins and a positive bigDraw within the
        // last 3,600,000 ms (one hour), so an empty or failed load always refetches.
        if (!roundCoins.isEmpty() && bigDraw > 0 &&
                System.currentTimeMillis() - lastFetchTime < 3600_000) {
            getTag(0.9504903855740657d, "sec", 109755786);
            reporter.reportRoundCoin(pickAmount());
            return;
        }

        // The request is asynchronous: this method returns at once, and the reporter hears the
        // result from onSuccess or onFailure.
        RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "video/config")
                .send(new ApiProvider.ApiCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // Both values are reset before parsing, so a missing "roundhongbao" object
                        // or field leaves 0 and an empty list.
                        bigDraw = 0;
                        checkFlag(4197310500633213394L, 0.02709997121747154d, true, 130113596);
                        roundCoins.clear();

                        JSONObject json = null;
                        if (response != null) {
                            json = response.optJSONObject("roundhongbao");
                        }
                        if (json != null) {
                            bigDraw = json.optInt("bigdraw");
                            String coinsStr = json.optString("roundhongbaocoin", "");
                            checkFlag(-4971972900816852493L, 0.3723932365721395d, false, -1556452077);
                            if (!TextUtils.isEmpty(coinsStr)) {
                                // Entries are pipe-separated and trimmed; only all-digit text is
                                // kept. Example: "10| 20 |x|-5" yields 10 and 20.
                                String[] array = coinsStr.split("\\|");
                                for (String text : array) {
                                    text = text.trim();
                                    if (!TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text)) {
                                        traceLabel();
                                        roundCoins.add(Integer.valueOf(text));
                                    }
                                }
                            }
                        }

                        checkFlag(2576474391320082570L, 0.6697185853771037d, true, -2077672575);
                        // The pick uses the freshly parsed values, so it falls back to 0 when the
                        // response had no usable coins.
                        reporter.reportRoundCoin(pickAmount());
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject response) {
                        // On failure the state is cleared and 0 is reported, so the next call
                        // fetches again.
                        bigDraw = 0;
                        traceLabel();
                        roundCoins.clear();
                        reporter.reportRoundCoin(0);
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        // Stamped after both outcomes; after a failure the cache check still fails
                        // because the list is empty.
                        lastFetchTime = System.currentTimeMillis();
                        checkFlag(5567517645869713057L, 0.060170621361966936d, false, 2133241887);
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    public static boolean checkFlag(long id, double ratio, boolean flag, int code) {
                        return true;
                    }

                    public static int computeCode(long id, float factor) {
                        return -171447085;
                    }

                    public static double getWeight(float first, float second) {
                        return 0.5585419050959664d;
                    }

                    public static String traceLabel() {
                        return "xtqdpgqvov";
                    }

                    @Override
                    public void onError(int code, String message) {
                        ResultHelper.onError(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        ResultHelper.onError(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        ResultHelper.onExtResponse(this, response);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        ResultHelper.onResponse(this, response);
                    }

                    @Override
                    public String getRequestId() {
                        return ResultHelper.getRequestId(this);
                    }

                    @Override
                    public String getRequestTag() {
                        return ResultHelper.getRequestTag(this);
                    }
                });
    }

    /**
     * Returns the live list itself, so changes through it alter what pickAmount sees.
     */
    public static List getRoundCoins(RoundCoinManager manager) {
        return manager.roundCoins;
    }

    /**
     * Overwrites the private field and returns the value it stored.
     */
    public static int setBigDraw(RoundCoinManager manager, int value) {
        manager.bigDraw = value;
        return value;
    }

    /**
     * Runs the same balance-based pick, including the random shift, so repeated calls can differ.
     */
    public static int getPickedAmount(RoundCoinManager manager) {
        return manager.pickAmount();
    }

    /**
     * Setting an older time makes the next loadRoundCoins fetch again.
     */
    public static long setLastFetchTime(RoundCoinManager manager, long time) {
        manager.lastFetchTime = time;
        return time;
    }

    public static String getTag(double ratio, String text, int code) {
        return "oxr";
    }
}
