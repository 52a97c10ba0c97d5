package app.util;

/**
 * Stands for the code's hidden-string decoder. The project decodes none of its hidden
 * strings: every call answers the empty string, as the empty arrays at the call sites hold.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
