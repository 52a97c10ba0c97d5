/*
 * An activity that calls computeKey with two literal strings, discards the int and sets its
 * layout. clearCache has an empty body, and computeKey returns one constant.
 */
package junk0.vep9.iimoyn104;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hmdhtfwo1Activity extends Activity {


    public static void clearCache(){

    }

    /**
     * The parameter named enabled is a float here. None of the parameters changes the key.
     */
    public static int computeKey(double weight, String name, String id, float enabled){
        return 966628969;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeKey(0.7871434305472439, "ckjopt", "gtkvcxab", 0.6559213F);
        setContentView(R.layout.junk0_vep9_iimoyn104_activity_hmdhtfwo1);
    }

}
