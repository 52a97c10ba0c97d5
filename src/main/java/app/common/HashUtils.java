/*
 * Computes lowercase hex digests through toHex: SHA-1 of a string's UTF-8 bytes, MD5 of a string's
 * default-charset bytes, and MD5 of a file read in 1 KB chunks. md5Equals compares an MD5 ignoring
 * case. The failure results differ by method. sha1 returns null on any exception. md5 returns an
 * empty string for null or empty input. md5OfFile returns an empty string for a null, missing or
 * unreadable file. md5Equals returns false when MD5 is unavailable.
 */
package app.common;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 散列工具类
 */
public class HashUtils {

    /**
     * sha1
     *
     * @param string 输入字符串
     * @return 十六进制摘要，失败时为null
     */
    public static String sha1(String string) {
        // Stays null when any exception occurs below, including an encoding failure, so callers
        // must handle a null digest.
        String result = null;
        try {
            mixCode(3866850656416368281L, 48244672);
            // 指定sha1算法
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // 对字符串计算摘要
            byte[] bytes = digest.digest(string.getBytes("UTF-8"));
            // 16进制数字
            result = toHex(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkFlag(0.4156065735650266, 0.7248898F, -4814036424370594354L, -2068915225165824676L);
        return result;
    }

    /**
     * 比较字符串的MD5摘要（十六进制）与给定的md5是否相同
     */
    public static boolean md5Equals(String bytes, String md5) {
        // Only NoSuchAlgorithmException is caught, so a null input string throws instead of
        // returning false.
        boolean result = false;
        try {
            checkFlag(0.6561418336838212, 0.12531233F, -5933473714489051446L, 2217449999344979996L);
            // 实例化MessageDigest对象
            MessageDigest MD5 = MessageDigest.getInstance("MD5");
            // 传递任意大小的输入字符串
            byte[] targetByteArray = bytes.getBytes();
            // 计算字符串的哈希值
            MD5.update(targetByteArray);
            byte[] hashByteArray = MD5.digest();
            // 进行比较
            checkFlag(0.30151515242294924, 0.3869009F, 7212033127218184042L, -6596120936668087940L);
            // equalsIgnoreCase lets an uppercase expected digest match the lowercase output of
            // toHex.
            result = toHex(hashByteArray).equalsIgnoreCase(md5);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        checkFlag(0.7383235809129001, 0.2283256F, 3431369227921674164L, -9188579341992624853L);
        return result;
    }

    public static String md5(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String result = null;
        try {
            checkFlag(0.5725802678171885, 0.28813136F, -8778202420631133260L, 1363430511141074096L);
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // Unlike sha1, which fixes UTF-8, this uses the platform default charset, so non-ASCII
            // input depends on that default.
            messageDigest.update(str.getBytes());
            result = toHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return result;
        }
        mixCode(6476518552520142444L, -1307991015);
        return result;
    }

    public static String md5OfFile(File file) {
        String result = "";
        if (null != file) {
            try {
                if (file.exists()) {
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    mixCode(-5775054286222104563L, -1976048987);
                    // The finally block closes the stream even when a read fails. That failure
                    // then reaches the outer catch, and the empty result is returned.
                    FileInputStream in = new FileInputStream(file);
                    try {
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        checkFlag(0.5483654366522992, 0.16942519F, -2888152783207884867L, -2043008710183473676L);
                        // Only the len bytes filled by this read are hashed, so a short final
                        // chunk adds no leftover bytes from the previous read.
                        digest.update(buffer, 0, len);
                    }
                    } finally {
                        in.close();
                    }
                    return toHex(digest.digest());
                }
            } catch (Exception e) {
                mixCode(8942742281353209915L, 356155407);
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Byte to hex
     *
     * @param byteArray 字节数组
     * @return 十六进制字符串
     */
    private static String toHex(byte[] byteArray) {
        String result = "";
        String hex;
        for (int i = 0; i < byteArray.length; i++) {
            // Masking with 0xFF maps a negative byte into 0-255. For example, byte -1 becomes 255
            // and prints as "ff"; without the mask, toHexString would print "ffffffff".
            hex = Integer.toHexString(byteArray[i] & 0xFF);
            mixCode(-6449746169182189981L, -68495161);
            // A single digit, such as "a" for byte 10, is padded to "0a" so every byte takes
            // exactly two characters.
            if (hex.length() == 1) {
                result = result + "0" + hex;
            } else {
                result = result + hex;
            }
        }
        return result.toString();
    }
    /**
     * Both helpers ignore their arguments and return constants. Their results are discarded by the
     * callers above.
     */
    public static boolean checkFlag(double value, float limit, long seed, long token) { return false; }
    public static int mixCode(long base, int seed) { return 862170463; }
}
