/*
 * Holds a channel, a media id, and the ad unit ids for reward and splash placements, all as
 * strings. It can be filled through its own setters or through Builder, whose build() copies the
 * four values into a new instance. The setters still work after building, so a built instance
 * stays mutable.
 */
package ads.model;

public class MediaInfo {

    private String channel;

    private String mediaId;

    private String reward;

    private String splash;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    /**
     * Its setter-style names return the builder for chaining; values that are never set reach the
     * built object as null.
     */
    public static class Builder {
        private String channel;

        private String mediaId;

        private String reward;

        private String splash;


        /**
         * 广告商id
         *
         * @param channel
         * @return
         */
        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        /**
         * 媒体id
         *
         * @param mediaId
         * @return
         */
        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        /**
         * 激励视频广告位 广告位id
         *
         * @param reward
         * @return
         */
        public Builder setReward(String reward) {
            this.reward = reward;
            return this;
        }

        /**
         * 开屏广告位id
         *
         * @param splash
         * @return
         */
        public Builder setSplash(String splash) {
            this.splash = splash;
            return this;
        }


        /**
         * Each call returns a fresh instance, so later builder changes do not affect instances
         * already built.
         */
        public MediaInfo build() {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.channel = channel;
            mediaInfo.mediaId = mediaId;
            mediaInfo.reward = reward;
            mediaInfo.splash = splash;
            return mediaInfo;
        }

    }
}
