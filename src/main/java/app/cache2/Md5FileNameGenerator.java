package app.cache2;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Cache file names generator which uses {@link MessageDigest MD5} hash for file name.
 * If sources URL contains file extension then this extension will be used in cache file name.
 */
public class Md5FileNameGenerator implements FileNameGenerator {

    private static final int MAX_EXTENSION_LENGTH = 4;

    @Override
    public String generate(String url) {
        String extension = "";

        int lastDotIndex = url.lastIndexOf('.');
        int lastSlashIndex = url.lastIndexOf('/');
        if (lastDotIndex != -1 && lastDotIndex > lastSlashIndex) {
            // Keeps extensions of at most 4 characters: "a/b.mp4" keeps "mp4". "x.mp4?a=1" keeps
            // none, and a trailing dot gives none.
            if (lastDotIndex + 2 + MAX_EXTENSION_LENGTH > url.length()) {
                extension = url.substring(lastDotIndex + 1, url.length());
            }
        }

        String name;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] md5 = digest.digest(url.getBytes());
            StringBuffer md5Builder = new StringBuffer();
            for (byte b : md5) {
                // Each byte becomes two lowercase hex digits, so the name is always 32 characters.
                md5Builder.append(String.format("%02x", b));
            }
            name = md5Builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }

        return !TextUtils.isEmpty(extension)
                ? name + '.' + extension
                : name;
    }
}
