// Stand-in for the vivo unified ad SDK, under the renamed package the code imports: no network, ads answer through its listeners.
package adrequest;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdRequest {
    private final String posId;
    private int timeout;
    private int count = 1;
    private BackUrlInfo backUrlInfo;

    private AdRequest(String posId) {
        this.posId = posId;
    }

    public String getPosId() {
        return posId;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getCount() {
        return count;
    }

    public BackUrlInfo getBackUrlInfo() {
        return backUrlInfo;
    }

    /** The error of a request without a position id, else null. */
    public AdError2 check() {
        return posId == null || posId.isEmpty() ? new AdError2(402114, "position id missing") : null;
    }

    public static class AdRequestBuilder {
        private final AdRequest r;

        public AdRequestBuilder(String posId) {
            r = new AdRequest(posId);
        }

        public AdRequestBuilder setTimeout(int timeout) {
            r.timeout = timeout;
            return this;
        }

        public AdRequestBuilder setCount(int count) {
            r.count = count;
            return this;
        }

        public AdRequestBuilder setBackUrlInfo(BackUrlInfo info) {
            r.backUrlInfo = info;
            return this;
        }

        public AdRequestBuilder backUrl(BackUrlInfo info) {
            return setBackUrlInfo(info);
        }

        public AdRequest build() {
            return r;
        }
    }
}
