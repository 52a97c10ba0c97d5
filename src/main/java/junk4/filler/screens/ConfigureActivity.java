package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class ConfigureActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure("joga", "ysnubve", 0.9824896535736157, 0.6534589925244718);
        setContentView(R.layout.junk4_lic9_ambjnppmiwdfte57_activity_amkewsed2);
    }

    /**
     * Returns the same string literal for every combination of the three flags.
     */
    public static String getTag(boolean value, boolean flag, boolean state){
        return "lhfaj";
    }
    /**
     * Empty body: none of the four arguments is read or stored.
     */
    public static void configure(String text, String message, double position, double dy){

    }
}
