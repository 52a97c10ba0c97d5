/*
 * Shows one layout-backed screen; onCreate sets the content view first, then calls getDiscount and
 * discards the double it returns.
 */
package junk8.rrkoyi9.jnurqyasqsj43;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kobqse0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rrkoyi9_jnurqyasqsj43_activity_kobqse0);
        getDiscount();
    }

    /**
     * Returns one fixed int; none of its three arguments affect the result.
     */
    public static int computeQuantity(long dummy1,double dummy2,String dummy3){
        return 2059778805;
    }

    public static double calculateTotal(String dummy1,float dummy2){
        return 0.2799830767872117d;
    }

    public static double getDiscount(){
        return 0.8970475880106343d;
    }
}
