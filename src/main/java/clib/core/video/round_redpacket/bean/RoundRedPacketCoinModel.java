package clib.core.video.round_redpacket.bean;

/**
 * Answer of video/zhuan-quan-red-packet-coin and video/zhuan-quan-red-packet-award: whether the
 * round red packet is on, the coins and yuanbao it gives, and the doubling offer.
 */
public class RoundRedPacketCoinModel {
    public boolean iszhuanquan;
    public int coin;
    public int yuanbao;
    public MultipleInfo multiple;

    public static class MultipleInfo {
        public int multiple;
        public String multiplecode;
    }
}
