/*
 * Reads a bidding result map from an AdSlot's mediation extras once, at construction. Each helper
 * then reports one ad's bidding outcome at most once. On a win it sends a notification built from
 * the expected cost and highest losing price in that map. On a loss it stores the bidding object
 * back into that map under ylh_bidding.
 */
package app.mediation.adapter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/**
 * 广点通Bidding辅助类
 */
public class YlhBiddingHelper {

    public static final String TAG = "Adapter_ylh";
    private final Map<String, Object> biddingResult;
    private boolean biddingReported = false;

    /**
     * 构造函数 - 从AdSlot获取Bidding结果
     */
    public YlhBiddingHelper(AdSlot adSlot) {
        Map<String, Object> result = null;
        try {
            // Any failure, such as a missing mediation slot or an entry that is not a Map, is
            // swallowed. It leaves biddingResult null, which makes reportBidding a no-op.
            result = adSlot.getMediationAdSlot().getExtraObject();
            if (result != null) {
                result = (Map<String, Object>) result.get("biddingResult");
            }
        } catch (Throwable ignored) {
            result = null;
        }
        biddingResult = result;
    }

    /**
     * 上报竞价结果：胜出时发送通知，否则保存到竞价结果中
     */
    public void reportBidding(IBidding biddingEcpm, boolean isWin) {
        if (biddingEcpm == null || biddingResult == null) {
            return;
        }
        if (biddingReported) {
            return;
        }
        // The flag is set before any work, so a later call, win or loss, returns early even if
        // sendWinNotification throws.
        biddingReported = true;

        Map<String, Object> highestLossPrice = new HashMap<>();
        if (isWin) {
            int expectCostPrice = 0;
            Object winBiddingPrice = biddingResult.get("winBidding");
            if (winBiddingPrice != null) {
                try {
                    // Prices may arrive as any object. Parsing the string form and truncating
                    // turns "12.9" into 12, while unparsable text leaves the value at 0.
                    expectCostPrice = (int) Double.parseDouble(winBiddingPrice.toString());
                } catch (Throwable ignored) {
                }
            }

            int lossPrice = 0;
            Object lossBiddingPrice = biddingResult.get("lossBidding");
            if (lossBiddingPrice != null) {
                try {
                    lossPrice = (int) Double.parseDouble(lossBiddingPrice.toString());
                } catch (Throwable ignored) {
                }
            }

            highestLossPrice.put("expectCostPrice", expectCostPrice);
            highestLossPrice.put("highestLossPrice", lossPrice);
            biddingEcpm.sendWinNotification(highestLossPrice);
        } else {
            // On a loss no notification is sent; the bidding object is put into the biddingResult
            // map taken from the slot's extras.
            biddingResult.put("ylh_bidding", biddingEcpm);
        }
    }
}
