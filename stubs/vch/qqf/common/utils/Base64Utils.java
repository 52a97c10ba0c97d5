// Stands in for the maker's common library (vch.qqf.common), which can't be had.
package vch.qqf.common.utils;

import android.util.Base64;

/** Base64 over android.util.Base64, without line breaks. */
public class Base64Utils {

    public static String encode(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return text == null ? new byte[0] : Base64.decode(text, Base64.NO_WRAP);
    }
}
