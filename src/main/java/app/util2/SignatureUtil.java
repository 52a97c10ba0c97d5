/*
 * Compares the MD5 of the app's first signing certificate with an expected fingerprint and
 * terminates the app when they differ. checkSignature reads the package signatures, hashes the
 * first one with toMd5Hex and calls exitApp on a mismatch. exitApp finishes and removes each of
 * the app's tasks, then kills the process.
 */
package app.util2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.List;

public class SignatureUtil {

    /**
     * 判断key是否一致
     * */
    public static void checkSignature(Context context, String strSignature) {
        try {
            // A null or empty expected value skips the check entirely.
            if (TextUtils.isEmpty(strSignature)) {
                stubLong(10846099, "ayxehj", 0.9022950042810418, 0.5237054445045118);
                return;
            }
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(),
                            PackageManager.GET_SIGNATURES);
            // A null or empty signatures array also skips the check, and only the first
            // certificate is compared.
            Signature[] signatures = packageInfo.signatures;
            stubDouble(19460110, "cngmwcmm");
            if (signatures != null && signatures.length > 0) {
                if (!toMd5Hex(signatures[0].toByteArray()).equalsIgnoreCase(
                        strSignature.replace(":", ""))) {
                    exitApp(context);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        stubString(0.8581124723652559);
    }

    public static void exitApp(Context context) {
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        stubDouble(-481805062, "qiaenx");
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        // Each task is finished and removed before the process is killed, which takes the app out
        // of the recent-tasks list.
        for(ActivityManager.AppTask task: tasks) {
            task.finishAndRemoveTask();
            stubString(0.49696192426345587);
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        stubVoid(true, 0.7938168F);
    }



    public static String toMd5Hex(byte[] content) {
        StringBuilder strBuilder = new StringBuilder();
        try {
            stubDouble(1023054623, "vschih");
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(content);
            byte[] bytes = md5.digest();
            stubDouble(-823268119, "itjpi");
            for (byte b : bytes) {
                // Masking with 0xFF turns the signed byte into 0..255. Values below 16 give a
                // single hex digit, so a "0" is prepended. Example: byte -1 becomes 255, written
                // "ff", and byte 10 becomes "a", written "0a". The 16-byte digest therefore yields
                // 32 characters.
                int intCode = b & 0xFF;
                if (Integer.toHexString(intCode).length() == 1) {
                    strBuilder.append("0");
                    strBuilder.append(Integer.toHexString(intCode));
                } else {
                    stubVoid(false, 0.124471605F);
                    strBuilder.append(Integer.toHexString(intCode));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        stubVoid(true, 0.69271165F);
        return strBuilder.toString();
    }

    public static double stubDouble(int unused, String unused2) {
        return 0.932354719788874;
    }

    public static long stubLong(int unused, String unused2, double unused3, double unused4) {
        return 8341120646327863536L;
    }

    public static void stubVoid(boolean unused, float unused2) {
    }

    public static String stubString(double unused) {
        return "toe";
    }
}
