// Stand-in for a phone maker's reward SDK, under the renamed package the code imports: no network.
package reward.request;

public class RewardRequest {
    private String mediaId;
    private boolean flag;

    public String getMediaId() {
        return mediaId;
    }

    public boolean getFlag() {
        return flag;
    }

    public static class Builder {
        private final RewardRequest r = new RewardRequest();

        public Builder setMediaId(String mediaId) {
            r.mediaId = mediaId;
            return this;
        }

        public Builder setFlag(boolean flag) {
            r.flag = flag;
            return this;
        }

        public RewardRequest build() {
            return r;
        }
    }
}
