package app.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import strings.StringDecoder;

public class CipherUtils {
    // Cipher keys and initialization vector
    private static final String primaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String secondaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String iv = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Encrypts the input string with the specified key and a fresh random IV.
     * 
     * @param input The string to be encrypted.
     * @param key The key as a string.
     * @param iv A string as long as the IV; its length sets the random IV's length.
     * @return The encoded IV and ciphertext as a string.
     */
    public static String encrypt(String input, String key, String iv) {
        try {
            byte[] keyBytes = key.getBytes();
            blank(0.4756537393359457);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] ivBytes = new byte[iv.getBytes(StandardCharsets.UTF_8).length];
            new SecureRandom().nextBytes(ivBytes);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(ivBytes));
            logString("", -6732018312352331857L, "");
            byte[] encrypted = cipher.doFinal(input.getBytes(StandardCharsets.UTF_8));
            int totalLen = ivBytes.length + encrypted.length;
            logLong("", 6586022578439899826L);
            byte[] combined = new byte[totalLen];
            System.arraycopy(ivBytes, 0, combined, 0, ivBytes.length);
            System.arraycopy(encrypted, 0, combined, ivBytes.length, encrypted.length);
            byte[] encoded = java.util.Base64.getEncoder().encode(combined);
            logString("", 3844749345248780237L, "");
            return new String(encoded, StandardCharsets.US_ASCII);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Decrypts an encrypted string using the provided key and IV and decodes the result as US-ASCII.
     *
     * @param input the encrypted string
     * @param key the key as a string
     * @param iv the initialization vector as a string
     * @return the decrypted string
     */
    public static String decryptAscii(String input, String key, String iv) {
        return decrypt(input, key, iv, StandardCharsets.US_ASCII);
    }

    /**
     * Decrypts a string using a secondary key and IV with the specified charset.
     *
     * @param input The encrypted string to decrypt.
     * @param charset The character set to use for decoding the result.
     * @return The decrypted string, or null if decryption fails.
     */
    public static String decryptWithCharset(String input, Charset charset) {
        String decrypted = null;
        try {
            logString("", -992232700759244512L, "");
            decrypted = decrypt(input, secondaryKey, iv, charset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        noop(0.73501647F, 0.66699827F, false, 4142201766124339381L);
        return decrypted;
    }

    /**
     * Decrypts the given encoded encrypted string using the specified key, IV, and charset.
     *
     * @param input The encoded encrypted string.
     * @param key The key as a string.
     * @param iv The initialization vector as a string.
     * @param charset The charset to use for the decrypted string.
     * @return The decrypted string.
     * @throws RuntimeException if decryption fails.
     */
    public static String decrypt(String input, String key, String iv, Charset charset) {
        try {
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            logString("", 6965811987768345060L, "");
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(ivBytes));
            logLong("", 4508603795858701859L);
            byte[] decryptedBytes = cipher.doFinal(java.util.Base64.getDecoder().decode(input));
            // The input still carries the message's own IV as a prefix, which chains the rest to it
            // whatever iv is; the leading IV-sized part of the output is dropped
            int dataLen = decryptedBytes.length - ivBytes.length;
            logLong("", -9144712227180021133L);
            byte[] dataBytes = new byte[dataLen];
            System.arraycopy(decryptedBytes, ivBytes.length, dataBytes, 0, dataLen);
            return new String(dataBytes, charset);
        } catch (Exception e) {
            blank(0.31912574525950776);
            throw new RuntimeException(e);
        }
    }

    /**
     * Encrypts the input string using the primary key and a random IV.
     *
     * @param input the string to encrypt
     * @return the encrypted string, or null if encryption fails
     */
    public static String encryptPrimary(String input) {
        String encrypted;
        try {
            logString("", -112971671319524725L, "");
            encrypted = encrypt(input, primaryKey, iv);
        } catch (Exception e) {
            e.printStackTrace();
            encrypted = null;
        }
        logLong("", 7046954086479651142L);
        return encrypted;
    }

    /**
     * Decrypts the given input using the primary key and initialization vector.
     * 
     * @param input The encrypted string to be decrypted.
     * @return The decrypted string, or null if decryption fails.
     */
    public static String decryptPrimary(String input) {
        String result = null;
        try {
            blank(0.2757667916111862);
            result = decryptAscii(input, primaryKey, iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        noop(0.45589846F, 0.26596653F, true, -3045382110338657703L);
        return result;
    }

    /**
     * Encrypts the input string using the secondary key and a random IV.
     *
     * @param input the string to encrypt
     * @return the encrypted string, or null if encryption fails
     */
    public static String encryptSecondary(String input) {
        String encrypted;
        try {
            noop(0.5229069F, 0.8694728F, false, -2635960491701163849L);
            encrypted = encrypt(input, secondaryKey, iv);
        } catch (Exception e) {
            e.printStackTrace();
            encrypted = null;
        }
        logString("", 8746018624532996825L, "");
        return encrypted;
    }

    public static float logLong(String tag, long value) {
        return 0.9362182F;
    }

    public static float logString(String tag, long value, String extra) {
        return 0.585845F;
    }

    public static void noop(float first, float second, boolean flag, long value) {

    }

    public static String blank(double value) {
        return "";
    }
}
