package app.pay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The payment platforms the app can pay through, each with the channel name the order server takes.
 */
public final class PayChannels {
    private static final PayChannels INSTANCE = new PayChannels();

    public static PayChannels INSTANCE() {
        return INSTANCE;
    }

    public static class ChannelInfo {
        private final String platform;
        private final String channel;

        public ChannelInfo(String platform, String channel) {
            this.platform = platform;
            this.channel = channel;
        }

        public String getPlatform() {
            return platform;
        }

        public String getChannel() {
            return channel;
        }
    }

    private final List<ChannelInfo> channels = new ArrayList<>(Arrays.asList(
            new ChannelInfo(PayConstants.Channel.WECHAT, "wxpay"),
            new ChannelInfo(PayConstants.Channel.ALIPAY, "alipay")));

    public List<ChannelInfo> getChannels() {
        return channels;
    }

    /** The order server's channel for a platform; null when the app can't pay through it. */
    public String findChannel(String platform) {
        for (ChannelInfo info : channels) {
            if (info.getPlatform().equals(platform)) {
                return info.getChannel();
            }
        }
        return null;
    }
}
