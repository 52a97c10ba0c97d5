/*
 * Carries a URL, a package name, a callback name, a JSON option string, a progress int and an
 * auto-install flag between Android components as a Parcelable. writeToParcel writes the six
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. Parcel values are read by position, so both sides must list the fields
 * identically. The five-argument constructor sets disAutoInstall to 0, and the six-argument one
 * takes it from the caller. getLayoutHint and traceValue change no fields.
 */
package ad.popup.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PackageInfo implements Parcelable {
    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    public int disAutoInstall;

    public static int getLayoutHint(String hint, float width, String caller) {
        return 1424702382;
    }

    public static void traceValue(long line, double value, String method) {
    }

    /**
     * The read order must match writeToParcel exactly; moving or adding a field on one side shifts
     * every later value, and an int could then be read where a string was written.
     */
    public PackageInfo(Parcel in) {
        getLayoutHint("", 0.5603387F, "");
        pkUrl = in.readString();
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        getLayoutHint("", 0.82333505F, "");
        progress = in.readInt();
        disAutoInstall = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to size typed arrays;
     * both must stay public and static for unparcelling to work.
     */
    public static final Creator<PackageInfo> CREATOR = new Creator<PackageInfo>() {
        @Override
        public PackageInfo createFromParcel(Parcel in) {
            return new PackageInfo(in);
        }

        @Override
        public PackageInfo[] newArray(int size) {
            return new PackageInfo[size];
        }

        public static void applyFlag(boolean isFlagSet) {
        }
    };

    /**
     * Leaves disAutoInstall at 0, so objects built here carry the flag as off.
     */
    public PackageInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        this.pkUrl = pkUrl;
        getLayoutHint("", 0.618196F, "");
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        traceValue(-6103442761833304934L, 0.002417520990743438, "");
        disAutoInstall = 0;
    }

    public PackageInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        this.pkUrl = pkUrl;
        traceValue(-4498000333545374402L, 0.8858789224773482, "");
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        traceValue(-2977898429076332829L, 0.9832554491605086, "");
        this.disAutoInstall = disAutoInstall;
    }

    @Override
    public int describeContents() {
        // 0 tells Parcel that no file descriptors are written among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: pkUrl, pkName, pgCallback, jsonOpt, progress, disAutoInstall, which mirrors
        // the Parcel constructor.
        dest.writeString(pkUrl);
        getLayoutHint("", 0.79206157F, "");
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        getLayoutHint("", 0.9872333F, "");
        dest.writeInt(disAutoInstall);
    }

}
