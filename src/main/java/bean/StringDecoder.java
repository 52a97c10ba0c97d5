package bean;

import com.google.gson.Gson;

/**
 * An ad a web page places (AdWebActivity/AdWebFragment.showAd): its kind ("feed" or "banner"),
 * its ad unit, whether it is to be hidden, and the size it took. toString() is the JSON handed back
 * to the page.
 */
public class StringDecoder {
    public String type;
    public String adUnitId;
    public boolean hidden;
    public int width;
    public int height;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
