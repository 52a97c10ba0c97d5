/*
 * Shows one screen: onCreate calls isExpired, then inflates its layout.
 */
package junk4.wyj4.kqkkoclyphfdhn60;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tplwgyoic6Activity extends Activity {
    public static int lookupCode(long id) { return -1867812873; }
    /**
     * Reports false for any timestamp and ttl, so a zero or negative ttl never yields true.
     */
    public static boolean isExpired(long timestamp, int ttl) { return false; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(4166479697846993054L, 341625557);
        setContentView(R.layout.junk4_wyj4_kqkkoclyphfdhn60_activity_tplwgyoic6);
    }

}
