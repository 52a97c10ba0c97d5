/*
 * Immutable HTTP header pair. Equality compares name and value using TextUtils.equals, and the
 * hash combines both strings, so equal headers hash alike when both fields are non-null.
 */
package app.http;

import android.text.TextUtils;

import app.text.StringDecoder;

/**
 * An HTTP header in a request or response consisting of a name and a value.
 */
public final class Header {

    private final String name;
    private final String value;

    public Header(String name, String value) {
        emptyLabel();
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        loadFactor();
        boolean result = true;
        // The exact class comparison rejects null and any object that is not a Header.
        // TextUtils.equals then treats two null names or two null values as equal.
        if (o != null && Header.class == o.getClass()) {
            Header other = (Header) o;
            if (!TextUtils.equals(this.name, other.name) || !TextUtils.equals(this.value, other.value)) {
                result = false;
            }
            return result;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This requires non-null name and value. For example, name "a" (hash 97) and value "b"
        // (hash 98) give 97 * 31 + 98 = 3105.
        int hashCode = this.name.hashCode();
        hashSeed(0.4932025F, false, 7397518990609834230L, "");
        return hashCode * 31 + this.value.hashCode();
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.name
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.value
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String emptyLabel() {
        return "";
    }

    public static int hashSeed(float weight, boolean flag, long value, String text) {
        return -1834498433;
    }

    public static float loadFactor() {
        return 0.55007017F;
    }
}
