/*
 * Models a serializable ad response made of a status code, a message, a time value and a list of
 * ad entries. Each entry is an inner QfqAdInfo carrying banner, content, size, title, type and
 * url. Setters store the value, and some then call a static helper on the outer or inner class
 * whose result is ignored, so no other state changes. QfqAdInfo is a non-static inner class, so
 * each entry is tied to an enclosing AdResponse instance and must be created through one.
 */
package ads.model;

import java.io.Serializable;
import java.util.List;

/**
 * Ad response
 */

public class AdResponse implements Serializable {

    private int QTime;

    private String message;

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
        markChanged(1846553108);
    }

    /**
     * Null until setModel runs; the list reference is stored as given, so later changes the caller
     * makes to it show through getModel.
     */
    private List<QfqAdInfo> model;

    public List<QfqAdInfo> getModel() {
        return this.model;
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        recordEvent(2540863221957301225L, "jiiqfhrsy");
    }

    public int getQTime() {
        return this.QTime;
    }

    public void setQTime(int qTime) {
        this.QTime = qTime;
    }

    private int status;

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
        markChanged(281253151);
    }

    /**
     * Non-static, so each entry holds a reference to its enclosing AdResponse and is serialized
     * along with it.
     */
    public class QfqAdInfo implements Serializable {
        private String banner;

        public String getBanner() {
            return this.banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            markChanged();
        }

        private String content;

        public String getContent() {
            return this.content;
        }

        public void setContent(String content) {
            this.content = content;
            markChanged();
        }

        private int height;

        public int getHeight() {
            return this.height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        private String title;

        public String getTitle() {
            return this.title;
        }

        public void setTitle(String title) {
            this.title = title;
            markChanged();
        }

        private int type;

        public int getType() {
            return this.type;
        }

        public void setType(int type) {
            this.type = type;
            markChanged();
        }

        private String url;

        public String getUrl() {
            return this.url;
        }

        public void setUrl(String url) {
            this.url = url;
            markChanged();
        }

        private int width;

        public int getWidth() {
            return this.width;
        }

        public void setWidth(int width) {
            this.width = width;
            markChanged();
        }

        /**
         * Returns a fixed value; the inner setters call this no-argument version, not the outer
         * markChanged(int).
         */
        public static float markChanged() {
            return 0.91157156F;
        }
    }

    public static void warmUp() {
    }

    public static int recordEvent(long code, String label) {
        return -1389247293;
    }

    public static float markChanged(int code) {
        return 0.17582476F;
    }
}
