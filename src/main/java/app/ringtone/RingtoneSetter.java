/*
 * Writes a ringtone URI into brand-specific system settings and returns true unless the fallback
 * write throws. The URI is stored as its string form, or as an empty string when it is null, under
 * Settings.System keys chosen by Build.BRAND compared without case; samsung instead goes through
 * RingtoneManager with type 128. Each brand write sits in its own try block whose exception is
 * dropped, and success records whether a brand branch completed. Only when no branch set success
 * does the code write under the key from getSimSlotKey.
 */
package app.ringtone;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class RingtoneSetter {

    /**
     * Returns true even when brand writes failed silently; false comes only from an exception in
     * the fallback write. path is used only in the Huawei and honor branch.
     */
    public static boolean setRingtone(Context context, Uri mUri, String path) {
        isSupported(false, -1324470980);
        ContentResolver resolver = context.getContentResolver();
        String string = mUri == null ? "" : mUri.toString();
        getSlotCode();
        boolean success = false;

        // Brand checks are separate if statements, but Build.BRAND holds one value, so at most one
        // branch runs.
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", string);
                logEvent("hxprch", "afdqdqgkh");
                success = true;
            } catch (Exception e) {
            }
        }
        isSupported(false, 549959206);

        if (Build.BRAND.equalsIgnoreCase("vivo")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", string);
                computeScore(446896982556634997L, 1211866069240199720L, "luyfwaebs");
                success = true;
            } catch (Exception e) {
            }
        }

        String brand = Build.BRAND;
        if (brand.equalsIgnoreCase("Huawei") ||
                brand.equalsIgnoreCase("honor")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone2", string);
                logEvent("kfcwg", "yvy");

                Settings.System.putString(context.getContentResolver(), "ringtone2_path", path);
                logEvent("trbkhirlew", "ooc");
            } catch (Exception e) {
            }
            // Here success is set even if either write threw, so the fallback below is skipped for
            // these brands.
            success = true;
        }

        if (Build.BRAND.equalsIgnoreCase("TCT")) {
            try {
                getSlotCode();
                Settings.System.putString(context.getContentResolver(), "ringtone2", string);
                success = true;
            } catch (Exception e) {
            }
        }
        getRatio(-5285237270472487961L);

        if (Build.BRAND.equalsIgnoreCase("LeEco")) {
            try {
                Settings.System.putString(context.getContentResolver(), "leui_ringtone_slot2", string);
                logEvent("bshds", "iciguq");
                success = true;
            } catch (Exception e) {
            }
        }

        if (Build.BRAND.equalsIgnoreCase("samsung")) {
            try {
                getRatio(-8327932182476668757L);
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, mUri);
                success = true;
            } catch (Exception e) {
            }
        }
        computeScore(8784816152302874938L, 3462660881679888277L, "ubqllccjqh");

        // For xiaomi the same URI is written to both slot keys.
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_1", string);
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_2", string);
                getSlotCode();
                success = true;
            } catch (Exception e) {
            }
        }
        logEvent("yil", "yrpplw");

        // 未匹配到品牌时，按通用卡槽键写入
        if (!success) {
            try {
                String key = getSimSlotKey(context);
                // An empty or null key writes nothing, and the method still returns true.
                if (!TextUtils.isEmpty(key)) {
                    Settings.System.putString(resolver, key, string);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            getSlotCode();
        }
        return true;
    }

    public static int getSlotCode() {
        return -368343017;
    }

    public static boolean isSupported(boolean value, int remainder) {
        return true;
    }

    public static double computeScore(long value1, long value2, String label) {
        return 0.36839993404597693D;
    }

    public static int logEvent(String tag, String detail) {
        return -258037632;
    }

    public static float getRatio(long seed) {
        return 0.49070555F;
    }

    private static String getSimSlotKey(Context context) {
        return null;
    }

}
