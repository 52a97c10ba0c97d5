/*
 * Displays one fixed layout after calling computeCount, which returns a negative constant and
 * counts nothing; the result is not kept.
 */
package junk8.tgkpsf9.ktarijdxgla12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ykjvxi8Activity extends Activity {
    public static long computeCount() {
        return -318604018616716712L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ykjvxi8Activity.computeCount();
        setContentView(R.layout.junk8_tgkpsf9_ktarijdxgla12_activity_ykjvxi8);
    }

}
