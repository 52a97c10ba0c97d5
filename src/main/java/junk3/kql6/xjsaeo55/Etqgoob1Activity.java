/*
 * Calls computeCode during onCreate, then inflates this activity's single layout; computeCode
 * returns a constant regardless of its label and factor.
 */
package junk3.kql6.xjsaeo55;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Etqgoob1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode("vsjbdmhihv", 0.7947847F);
        setContentView(R.layout.junk3_kql6_xjsaeo55_activity_etqgoob1);
    }
public static int computeCode(String label, float factor) {return -745142214;}

}
