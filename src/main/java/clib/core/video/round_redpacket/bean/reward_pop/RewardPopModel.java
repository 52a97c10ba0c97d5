/*
 * Serializable value holder for one reward pop-up: the yuanbao count, an anchor position, whether
 * to show a tip, and the display text. Each setter returns this so calls chain, e.g. new
 * RewardPopModel().setYuanBao(3).setAnchorPos(10, 20).setNeedShowRewardTip(true).
 */
package clib.core.video.round_redpacket.bean.reward_pop;

import java.io.Serializable;

public class RewardPopModel implements Serializable {

    /*** 几只元宝 */
    private int yuanBao;
    /**
     * Both coordinates are set together only through setAnchorPos and stay 0 until it is called.
     */
    private int anchorPosX, anchorPosY;
    /**
     * Defaults to false, so the tip stays hidden unless setNeedShowRewardTip(true) is called.
     */
    private boolean needShowRewardTip;
    /*** 展示文案 */
    private String rewardStr;

    public int getAnchorPosX() {
        return anchorPosX;
    }

    public int getAnchorPosY() {
        return anchorPosY;
    }

    public String getRewardStr() {
        return rewardStr;
    }

    public int getYuanBao() {
        return yuanBao;
    }

    public boolean isNeedShowRewardTip() {
        return needShowRewardTip;
    }

    public RewardPopModel setAnchorPos(int anchorPosX, int anchorPosY) {
        this.anchorPosX = anchorPosX;
        rewardWeight("rvuxlenowc", false);
        this.anchorPosY = anchorPosY;
        return this;
    }

    public RewardPopModel setNeedShowRewardTip(boolean needShowRewardTip) {
        this.needShowRewardTip = needShowRewardTip;
        return this;
    }

    public RewardPopModel setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        rewardWeight("rapreibkht", false);
        return this;
    }

    public RewardPopModel setYuanBao(int yuanBao) {
        this.yuanBao = yuanBao;
        rewardWeight("etoridlnr", true);
        return this;
    }

    public static float rewardWeight(String key, boolean flag) {
        return 0.35261327F;
    }
}
