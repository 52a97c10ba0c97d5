/*
 * Serializable holder for update data that UpdateResponse fills from a JSON object. It keeps two
 * integer flags, a version string, content text and an apk string, each with a plain getter and
 * setter.
 */
package app.update.model;

import java.io.Serializable;

public class UpdateModel implements Serializable {
    /**
     * must and ignore are read with optInt, so a missing key leaves 0.
     */
    private int must;
    private String version;
    private String content;
    /**
     * UpdateResponse keeps a model only when this apk string is non-empty.
     */
    private String apk;
    private int ignore;

    public String getApk() {
        return this.apk;
    }

    public String getContent() {
        return this.content;
    }

    public int getIgnore() {
        return this.ignore;
    }

    public int getMust() {
        return this.must;
    }

    public String getVersion() {
        return this.version;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
    }

    public void setMust(int must) {
        this.must = must;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
