/*
 * An activity that sets its layout, then calls buildCaption and discards the result. All three
 * static helpers return constants whatever their input.
 */
package junk0.uggnxc6.eceupxptw99;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gocbcfxd0Activity extends Activity {


    public static String buildTitle(boolean flag, float ratio){
        return "sbflbywgh";
    }

    public static long computeDelay(){
        return 6814855067721424949L;
    }

    public static String buildCaption(int id){
        return "sgak";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uggnxc6_eceupxptw99_activity_gocbcfxd0);
        // This runs after setContentView. It only returns a fixed string, so its order relative to
        // the layout call makes no difference.
        buildCaption(1549255489);
    }

}
