/*
 * Keeps one small record per ad position in the default MMKV store and reads it back for bidding.
 * saveCount turns the slot type into an id from 1 to 5 and the CPM text into an int, then stores
 * them with a save time in seconds as JSON under PREFIX plus the position. loadCounts hands back
 * the type and CPM as strings only if several checks pass: ad config is loaded, the template's brp
 * matches a fixed value, a record exists and it is less than a day old. If any check fails, it
 * returns an empty map.
 */
package ad.bidding;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import ads.model.AdConfigParser;
import ads.model.AppConfig;

import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder;

import app.ads.AdSdkManager;

import app.util.JsonUtils;

public class AdCountStore {
    /**
     * Each key is this prefix followed by the decimal position, so every position has exactly one
     * record and each save replaces the last one.
     */
    private static final String PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void saveCount(int position, String slotType, String cpm) {
        int type = toTypeId(slotType);
        int cpmVal = parseIntSafe(cpm);
        Map<String, Integer> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cpmVal);
        // The time is stored as whole seconds cast to int, which is the unit the age check in
        // loadCounts subtracts from.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));
        MMKV.defaultMMKV().putString(PREFIX + position, JsonUtils.toJson(map));
    }

    public static Map<String, String> loadCounts(int position) {
        Map<String, String> result = new HashMap<>();
        AdConfigParser.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig == null) {
            return result;
        }

        AppConfig template = adConfig.getTemplate();
        // The constant is on the left of equals, so a null brp counts as a mismatch and gives an
        // empty result instead of throwing.
        if (template == null || !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getBrp())) {
            return result;
        }

        String json = MMKV.defaultMMKV().getString(PREFIX + position, null);
        Map<String, Integer> map = (Map<String, Integer>) JsonUtils.fromJsonType(json, new TypeToken<Map<String, Integer>>() {
        }.getType());
        // If no map comes back for the stored text, for example because nothing was saved for this
        // position, the caller gets an empty map.
        if (map == null) {
            return result;
        }

        // Stored values expire after one day.
        Integer ts = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing timestamp also counts as expired. For example, a record saved at 1,000,000 and
        // read at 1,086,400 is exactly 86400 seconds old, so it is rejected.
        if (ts == null || (System.currentTimeMillis() / 1000 - ts.intValue()) >= 86400L) {
            return result;
        }

        Integer type = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Integer cpm = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Type and CPM are put in together or not at all, so callers never see one without the
        // other.
        if (type != null && cpm != null) {
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type.toString());
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cpm.toString());
        }
        return result;
    }

    /**
     * The value is parsed as a double and then cast, so decimals are truncated toward zero ("12.7"
     * gives 12, "-2.5" gives -2). Null or non-numeric text gives 0, and values too large for an
     * int are capped at Integer.MAX_VALUE.
     */
    private static int parseIntSafe(String s) {
        try {
            return (int) Double.parseDouble(s);
        } catch (Exception ignore) {
            return 0;
        }
    }

    /**
     * The four fixed strings are checked in order and the first match wins. Anything else,
     * including null, maps to 5.
     */
    private static int toTypeId(String type) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return 1;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return 2;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return 3;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return 4;
        }
        return 5;
    }

}
