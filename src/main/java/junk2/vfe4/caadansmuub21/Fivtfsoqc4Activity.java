/*
 * An activity whose onCreate calls a static contact-score helper and then loads its layout. The
 * contact helpers return fixed IDs, names and scores, and the dial helper has no body.
 */
package junk2.vfe4.caadansmuub21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fivtfsoqc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        contactScore(true);
        setContentView(R.layout.junk2_vfe4_caadansmuub21_activity_fivtfsoqc4);
    }

    public static long contactId() {
        return -7363426502488255152l;
    }

    public static void dialContact() {
    }

    public static double contactScore(boolean favorite) {
        return 0.9805410628225015d;
    }

    public static String contactName(int index, double weight) {
        return "tytkhnf";
    }

    /**
     * Rank, weight, ID and name do not change the result, and a null name is accepted.
     */
    public static double rankContact(float weight, long contactId, String name, int rank) {
        return 0.6311044335973589d;
    }
}
