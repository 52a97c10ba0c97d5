/*
 * Base for ad wrappers that keep an SDK ad together with the code id and slot index it was loaded
 * for. The bidding calls loss, setPrice and win go unchanged to the wrapped ad, so subclasses only
 * add the methods of their own ad type.
 */
package ads;

import com.bytedance.sdk.openadsdk.TTClientBidding;

import annotations.NonNull2;

public abstract class BiddingAdWrapper<T extends TTClientBidding> implements TTClientBidding {
    public T ad;
    public String codeId;
    public int slotIndex;

    public BiddingAdWrapper(@NonNull2 T ad, String codeId, int slotIndex) {
        this.ad = ad;
        this.codeId = codeId;
        this.slotIndex = slotIndex;
    }

    @Override
    public void loss(Double ecpm, String lossWinnerRequestId, String lossReason) {
        ad.loss(ecpm, lossWinnerRequestId, lossReason);
    }

    @Override
    public void setPrice(Double ecpm) {
        ad.setPrice(ecpm);
    }

    @Override
    public void win(Double secondPrice) {
        ad.win(secondPrice);
    }
}
