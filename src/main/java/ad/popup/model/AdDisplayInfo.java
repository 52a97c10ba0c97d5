/*
 * Holds the texts, ad code and two nested button descriptions of a popup ad, and jsonToObject
 * fills them from a JSONObject. Each key is checked with has before it is read, so a key that is
 * absent leaves its field as it was: null or 0 on a fresh instance. The nested TopButtonInfo and
 * CloseButton are created only when their key holds a JSON object. updateCounter and the static
 * helpers of the nested classes return fixed values and touch no fields, so they do not change the
 * parsed result. jsonToObject never assigns fromUrl.
 */
package ad.popup.model;

import java.io.Serializable;

import org.json.JSONObject;

import util.StringDecoder;

public class AdDisplayInfo implements Serializable {

    /**
     * Returns the same constant whatever the arguments are, and reads and writes no state, so the
     * calls in jsonToObject leave every field untouched.
     */
    public static long updateCounter(boolean touchPending, String regionTag, int scaleFactor) {
        return -459325689637561470L;
    }

    public String title;   //标题
    public String text1;   //文字一
    public String text2;  //文字2
    public String text3;   //文字3
    public String adCode;  //广告ID
    public String fromUrl;
    public TopButtonInfo topButtonInfo; //按钮信息
    public CloseButton closeButton;//关闭按钮

    /**
     * Describes the close control; its fields are set only by jsonToObject's second nested-object
     * branch.
     */
    public static class CloseButton implements Serializable {
        public int visible;  //是否显示
        public int time;
        public String data;

        public static double getScoreWeight() {
            return 0.09290807206495322;
        }

        public static void resetLayout(double offset, long frameSeq, double retry, float zoom) {
        }

        public static long getDelay(long base, String tag, boolean flag, float factor) {
            return -1212911031133544289L;
        }
    }

    /**
     * Describes the top button; its fields are set only by jsonToObject's first nested-object
     * branch.
     */
    public static class TopButtonInfo implements Serializable {
        public int isVideo; //是否是视频
        public String text; //按钮文字
        public String data;
        public int able;

        public static float getAnimScale(long animId, int frameIdx, long totalFrames, boolean shouldLoop) {
            return 0.8105209F;
        }

        public static long getHoldTime(float longVal) {
            return 6473552175633730888L;
        }
    }

    // Fills the fields from the keys present in the given JSON object.
    public void jsonToObject(JSONObject jsonObject) {
        // Every key comes from StringDecoder.decode; testing has first keeps an existing value
        // instead of replacing it with optString's fallback when the key is missing.
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            updateCounter(false, "", 607475691);
            title = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text1 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        updateCounter(true, "", 4088656);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text2 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        updateCounter(false, "", -1862307882);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text3 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        updateCounter(false, "", -1128579934);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adCode = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        updateCounter(true, "", 1152184197);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject gives null when the value is not a JSON object, and in that case
            // topButtonInfo keeps whatever it held before.
            JSONObject json = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (json != null) {
                // A fresh TopButtonInfo replaces any earlier one, so nested keys missing this time
                // come out as 0 or null instead of carrying over old values.
                topButtonInfo = new TopButtonInfo();
                updateCounter(false, "", -554396886);
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                updateCounter(false, "", -740812263);
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt yields 0 for a value it cannot convert to a number, so for example a
                    // text value here sets able to 0.
                    topButtonInfo.able = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    updateCounter(false, "", 934664763);
                    topButtonInfo.isVideo = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        updateCounter(false, "", -918504817);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Same pattern as the top button: when the value is missing or not an object,
            // closeButton keeps its previous value.
            JSONObject json = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (json != null) {
                closeButton = new CloseButton();
                updateCounter(true, "", 2091236197);
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // visible and time are read as ints; a non-numeric value gives 0 rather than
                    // an exception.
                    closeButton.visible = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    updateCounter(false, "", 160089317);
                    closeButton.time = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.data = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        updateCounter(true, "", -1469774526);
    }


}
