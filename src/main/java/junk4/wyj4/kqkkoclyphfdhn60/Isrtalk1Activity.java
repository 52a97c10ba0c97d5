/*
 * Shows one screen: onCreate calls setOpacity before inflating its layout. The helpers either have
 * empty bodies or return constants, and none of them touches the window or its views.
 */
package junk4.wyj4.kqkkoclyphfdhn60;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Isrtalk1Activity extends Activity {
    public static int scoreRisk(double exposure, boolean weighted, double limit) { return -1270412536; }
    public static void sendAlert(String title, String body) { }
    public static void toggleMode(boolean enabled, boolean persist) { }
    /**
     * The body is empty, so the window's opacity stays as it is whatever value is passed.
     */
    public static void setOpacity(float opacity) { }
    public static long parseTimestamp(String text, boolean utc) { return -2258165897454003863L; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOpacity(0.8608424f);
        setContentView(R.layout.junk4_wyj4_kqkkoclyphfdhn60_activity_isrtalk1);
    }

}
