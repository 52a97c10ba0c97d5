/*
 * Inflates the layout and then calls refreshView, whose body is empty, so the screen shows only
 * what that layout defines.
 */
package junk7.sufrch4.jjpfvjwrfglum103;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lgkmyvp2Activity extends Activity {

    public static void refreshView() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_sufrch4_jjpfvjwrfglum103_activity_lgkmyvp2);
        refreshView();
    }
}
