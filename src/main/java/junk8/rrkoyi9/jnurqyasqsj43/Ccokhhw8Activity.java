/*
 * Shows one layout-backed screen after calling lookupIndex with a fixed string and discarding the
 * result.
 */
package junk8.rrkoyi9.jnurqyasqsj43;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ccokhhw8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex("tqdc");
        setContentView(R.layout.junk8_rrkoyi9_jnurqyasqsj43_activity_ccokhhw8);
    }

    /**
     * Returns one fixed negative int; no lookup is done.
     */
    public static int lookupIndex(String dummy1){
        return -1537198178;
    }
}
