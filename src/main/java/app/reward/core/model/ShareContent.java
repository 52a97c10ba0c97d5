/*
 * Share payload of five strings that Android passes between components as a Parcelable.
 * writeToParcel writes action, title, content, item0 and item1 in that order, and the Parcel
 * constructor reads them back in the same order. CREATOR gives Android a way to rebuild single
 * objects and arrays from a Parcel. The static helper calls mixed into these methods return fixed
 * values that are discarded and set no field.
 */
package app.reward.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareContent implements Parcelable {
    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    public ShareContent() {
        resetFields(0.5500109333390244, 0.53709674f, 0.68526614f);
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them; if a field is added or
     * moved, both methods must change together, or values land in the wrong fields.
     */
    public ShareContent(Parcel in) {
        initSeed(3196256725708134478L, 0.45577848f);
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        item1 = in.readString();
        initDefaults();
    }

    /**
     * Android finds this object by reflection when unparcelling, so it must stay public, static,
     * final and named CREATOR.
     */
    public static final Creator<ShareContent> CREATOR = new Creator<ShareContent>() {
        @Override
        public ShareContent createFromParcel(Parcel in) {
            return new ShareContent(in);
        }

        @Override
        public ShareContent[] newArray(int size) {
            return new ShareContent[size];
        }

        public static String getDefaultLabel(float subsystem, int eventId, double userId, boolean screenName) {
            return "ecylxdyesp";
        }

        public static void resetState() {}

        public static boolean isEnabled(String eventId, float signature, long hash, boolean userId) {
            return true;
        }

        public static void reportEvent(String eventId, String subsystem, int screenName, String category) {}
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        calculateRatio(0.57397664f, false, false, 0.11873884192423545);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
        resetFields(0.7963128424001567, 0.9191934f, 0.022168577f);
    }
    public static float calculateRatio(float hash, boolean signature, boolean id, double username) {
        return 0.76094574f;
    }

    public static float initDefaults() {
        return 0.20823455f;
    }

    public static boolean isValidContent() {
        return true;
    }

    public static double initSeed(long username, float longitude) {
        return 0.21575964364960554;
    }

    public static void resetFields(double count, float scale, float age) {}
}
