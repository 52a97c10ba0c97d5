/*
 * Computes an uppercase hex digest of this app's first signing signature, using a digest algorithm
 * chosen by the caller. null is the result for every failure.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

import strings.StringDecoder;

public class SignatureUtils {
    /**
     * Uses the legacy GET_SIGNATURES flag and returns null if the package lookup throws.
     */
    private static Signature[] getSignatures(Context context) {

        Signature[] sigs = null;
        try {
            int signatureFlag = PackageManager.GET_SIGNATURES;
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), signatureFlag);
            sigs = info.signatures;
        } catch (Exception e) {
            logValue("", 0.2232335814496571, 3342988636981245849L, 1722250055543691535L);
        }
        return sigs;
    }

    /**
     * An algorithm name MessageDigest does not know, an empty signature array, or any other
     * exception all give null. For example, an empty array makes sigs[0] throw, which is caught
     * here.
     */
    public static String getSignatureHash(Context context, String algorithm) {

        try {
            Signature[] sigs = getSignatures(context);
            if (sigs == null) {
                logFlag("", false);
                return null;
            }
            byte[] sig = sigs[0].toByteArray();
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] hash = digest.digest(sig);
            logFlag("", true);
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : hash) {
                // Masking maps a signed byte to 0..255; for example, byte -1 becomes 255 and then
                // "FF".
                int val = b & 0xff;
                String hex = Integer.toHexString(val).toUpperCase(Locale.US);
                logFlag("", true);
                // Values below 16 give one hex digit. For example, byte 10 gives "A", so
                // StringDecoder's output is appended before it.
                if (hex.length() == 1) {
                    stringBuilder.append(StringDecoder.decode(new byte[]{6}, new byte[]{}));
                }
                stringBuilder.append(hex);
            }
            logFlag("", true);
            return stringBuilder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static float logValue(String tag, double value, long first, long second) {
        return 0.1033383F;
    }

    public static long logFlag(String param, boolean flag) {
        return 2320766517929771094L;
    }
}
