/*
 * Fills a request JSON object with locale, app, time, device and network-state fields, folds some
 * fields into Base64 values, and signs the result by hashing the concatenated field values plus a
 * media app key. The three public builders follow the same path: normalize the input to a
 * JSONObject, add fields, call compactFields, drop one key, concatenate values from
 * JsonMaps.toSortedMap, append the media app key, then store the hex digest from md5Hex as one
 * more field. compactFields runs before signing, so the signature covers the encoded values rather
 * than the raw ones. Field names come from StringDecoder.decode, and values are read from
 * AdSdkManager, ServerClock and DeviceHelper on each call.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ad.bidding.ServerClock;
import app.ads.AdSdkManager;
import strings.StringDecoder;

public class SignedParams {
    /**
     * 补全公共字段并附加签名。
     *
     * @param requestData JSONObject 或 JSON 字符串形式的请求参数
     * @return 签名后的 JSON 字符串；对象未能创建时为空串
     */
    public static String buildSignedParams(Object requestData) {
        JSONObject params = null;
        try {
            if (requestData instanceof JSONObject) {
                // A JSONObject argument is used by reference, so the caller's own object gains
                // every added field, including the signature.
                params = (JSONObject) requestData;
            } else if (requestData instanceof String) {
                // A malformed string throws JSONException here and leaves params null, so the
                // method returns the empty string.
                params = new JSONObject((String)requestData);
            } else {
                // Any other argument, including null, starts from an empty object, so only
                // generated fields are signed.
                params = new JSONObject();
            }

            // Country and language are filled only when absent, so values the caller supplies win
            // and are the ones signed.
            if (!params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }

            if (!params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }

            // The puts from here on overwrite whatever the caller sent. Blank manager values
            // become empty strings, so each key stays present and adds nothing to the signed text.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppKey());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ServerClock.getServerTime() + "");
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getAppSecret()) ? "" : AdSdkManager.getInstance().getAppSecret());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(DeviceHelper.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : DeviceHelper.getVersionName(AdSdkManager.getInstance().getContext()));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());

            // optString gives an empty string for a missing key. The device tag is written unless
            // the existing value equals the decoded constant, so a caller can keep it out by
            // presetting that value.
            String tagValue = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tagValue)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceTag()) ? "" : AdSdkManager.getInstance().getDeviceTag());
            }

            // 追加 VPN 和代理状态标记
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isVpnActive() ? 1 : 0);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isProxyConfigured() ? 1 : 0);

            // This runs after all fields are set and before hashing, so the signature covers the
            // Base64 forms and not the raw values they replace.
            compactFields(params);

            // This key is removed before values are collected, so it never enters the signed text,
            // even when the caller supplied it.
            if (params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Values are joined without separators in the returned map's iteration order. For
            // values a, bc and d the text is abcd followed by the media app key, so a change in
            // any value or in key order changes the digest.
            Map<String, String> sorted = JsonMaps.toSortedMap(params);
            StringBuilder inner = new StringBuilder();
            for (Map.Entry<String, String> e : sorted.entrySet()) {
                inner.append(e.getValue());
            }
            String tdw = inner.append(AdSdkManager.getInstance().getMediaAppKey()).toString();
            String md5Hex = md5Hex(tdw);
            // The digest is added after hashing, so it is not part of its own input.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}
            ), md5Hex);
        } catch (Exception e) {
            // A failure after parsing is only logged. The object is still returned with whatever
            // fields were set by then, possibly without the signature.
            e.printStackTrace();
        }

        if (params != null) {
            return params.toString();
        } else {
            return "";
        }
    }

    /**
     * Reads two JVM system properties, and an absent port falls back to a decoded default before
     * parsing. A non-numeric port makes parseInt throw NumberFormatException, which ends in the
     * builder's catch. A non-empty host with port 8888 gives true, and an empty or missing host
     * gives false whatever the port.
     */
    private static boolean isProxyConfigured() {
        String proxyHost = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String proxyPortStr = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final int proxyPort = Integer.parseInt(proxyPortStr == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : proxyPortStr);
        return !TextUtils.isEmpty(proxyHost) && proxyPort != -1;
    }

    private static boolean hasVpnInterface() {
        try {
            // getNetworkInterfaces can return null when the device has no interfaces. The
            // resulting exception is swallowed below and the method returns false.
            final Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                final NetworkInterface networkInterface = interfaces.nextElement();
                // Only interfaces that are up and hold at least one address are compared against
                // the two decoded names.
                if (networkInterface.isUp() && networkInterface.getInterfaceAddresses().size() != 0) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkInterface.getName()) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkInterface.getName())) {
                        return true;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * 判断是否 VPN 激活：网络接口枚举与 ConnectivityManager 两项检测都会执行，任一命中即为 true。
     */
    private static boolean isVpnActive() {
        boolean vpnInterface = hasVpnInterface();
        // A null context makes hasVpnTransport throw internally, which it turns into false,
        // leaving the interface check as the only signal.
        Context ctx = AdSdkManager.getInstance().getContext();
        boolean vpnTransport = hasVpnTransport(ctx);
        return vpnInterface || vpnTransport;
    }

    /**
     * Checks every network ConnectivityManager reports for the VPN transport. Any throw, such as a
     * null capabilities object for a network that vanished, ends the scan early with false.
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager)
                    context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Network[] networks = cm.getAllNetworks();
            for (Network network : networks) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Rewrites params in place in two steps: one field is Base64-encoded and its source key
     * removed, then up to three fields are gathered into a map, serialized by JsonUtils.toJson,
     * and stored Base64-encoded under one key while three keys are removed.
     */
    private static void compactFields(JSONObject params) {
        if (params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String longitude = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // Base64.DEFAULT adds a trailing newline and wraps long output, and trim strips
                // only the outer whitespace. If encoding or put throws, the source key is left as
                // it was.
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(longitude.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
        }
        // Only keys that are present are copied, so the map holds zero to three entries.
        Map<String, String> locationMap = new HashMap<>();
        if (params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))
        )
            locationMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))
            );
        if (params.has(StringDecoder.decode(new byte[]{}, new byte[]{}
        )))
            locationMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))
            );
        if (params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            locationMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))
            );
        }
        // When none of the keys is present, or serialization yields nothing, params is left
        // unchanged.
        if (locationMap.isEmpty()) return;
        String locationJson = JsonUtils.toJson(locationMap);
        if (TextUtils.isEmpty(locationJson)) return;

        try {
            // The removals come after the put, so a put that throws skips them and the original
            // fields remain.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(locationJson.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
            params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ignored) {
        }
    }

    /**
     * Follows the same steps and failure handling as buildSignedParams, but the puts for the app
     * id string and the channel take the places of the app key and app secret puts there.
     */
    public static String buildSignedParamsSafe(Object requestData) {
        JSONObject params = null;
        try {
            if (requestData instanceof JSONObject) {
                params = (JSONObject) requestData;
            } else if (requestData instanceof String) {
                params = new JSONObject((String)requestData);
            } else {
                params = new JSONObject();
            }

            if (!params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Locale.getDefault().getCountry());
            }

            if (!params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Locale.getDefault().getLanguage());
            }

            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppIdString());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ServerClock.getServerTime() + "");
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(DeviceHelper.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : DeviceHelper.getVersionName(AdSdkManager.getInstance().getContext()));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());

            String tagValue = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tagValue)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceTag()) ? "" : AdSdkManager.getInstance().getDeviceTag());
            }

            // 追加 VPN 和代理状态标记
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isVpnActive() ? 1 : 0);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isProxyConfigured() ? 1 : 0);

            compactFields(params);

            if (params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            final Map<String, String> sorted = JsonMaps.toSortedMap(params);
            final StringBuilder sb =new StringBuilder();
            for (String v : sorted.values()) sb.append(v);
            String tdw = sb.append(AdSdkManager.getInstance().getMediaAppKey()).toString();
            String md5Hex = md5Hex(tdw);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}
            ), md5Hex);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        // As above, a failed parse returns the empty string, and a later failure returns the
        // partly filled object.
        return params != null ? params.toString() : "";
    }

    /**
     * Builds a smaller signed set: locale, app key and server time, then compactFields, with no
     * version, token, device tag or VPN and proxy flags.
     */
    public static String buildLegacyParams(Object params) {
        try {
            JSONObject json;
            if (params instanceof JSONObject) {
                json = (JSONObject) params;
            } else if (params instanceof String)  {
                json = new JSONObject((String)params);
            } else {
                json = new JSONObject();
            }

            if (!json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }

            if (!json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppKey());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ServerClock.getServerTime() + "");

            compactFields(json);

            if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            Map<String, String> inOrderedMap = JsonMaps.toSortedMap(json);

            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, String> entry : inOrderedMap.entrySet()) {
                builder.append(entry.getValue());
            }

            String tdw = builder.append(AdSdkManager.getInstance().getMediaAppKey()).toString();

            String md5Hex = md5Hex(tdw);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}
            ), md5Hex);
            return json.toString();
        } catch (final JSONException e) {
            // Only JSONException is caught, and it gives null rather than the empty string. Other
            // runtime exceptions reach the caller.
            return null;
        }
    }


    /**
     * Hashes the text with the digest algorithm named by the decoded string and renders each byte
     * as hex. Empty or null input returns null.
     */
    public static String md5Hex(final String plaintext) {
        if (TextUtils.isEmpty(plaintext)) {
            return null;
        }
        try {
            final MessageDigest digest =
                    MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}
                    ));
            // getBytes() uses the platform default charset, unlike the explicit UTF-8 in
            // compactFields, so non-ASCII values hash as that charset encodes them.
            digest.update(plaintext.getBytes());
            final byte[] array = digest.digest();
            final StringBuilder builder = new StringBuilder();
            for (final byte element : array) {
                // Java bytes are signed, so negative values are shifted into 0 to 255. Byte -1
                // becomes 255 and renders as ff, while byte 10 stays 10 and gets the decoded
                // prefix before its single digit a.
                int val = element;
                if (val < 0) {
                    val += 256;
                }
                if (val < 16) {
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}
                    ));
                }
                builder.append(Integer.toHexString(val));
            }
            return builder.toString();
        } catch (final Throwable e) {
            e.printStackTrace();
            // A digest failure returns the empty string, distinct from the null returned for empty
            // input.
            return "";
        }
    }
}
