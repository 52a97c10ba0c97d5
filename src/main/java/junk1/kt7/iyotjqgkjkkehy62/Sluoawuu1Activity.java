/*
 * An Android screen that makes one range check on creation and then shows its layout. The check
 * ignores both arguments and always reports true.
 */
package junk1.kt7.iyotjqgkjkkehy62;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Sluoawuu1Activity extends Activity {
    public static boolean isWithinRange(long value, long limit) { return true; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any value and limit give true here, so the result is dropped with no effect.
        isWithinRange(-6068653660787486244L, 2468424876574550895L);
        setContentView(R.layout.junk1_kt7_iyotjqgkjkkehy62_activity_sluoawuu1);
    }
}
