/*
 * Android screen whose onCreate calls composeLine and then inflates its layout. showNotice is
 * empty and the other four helpers return literals, with no state shared among them.
 */
package junk9.dfy7.qprhefumbtxq11;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fkjfylil4Activity extends Activity {

    /**
     * Returns a new literal rather than the label argument, so the caller's label never appears in
     * the result.
     */
    public static String headerText(String label, boolean verbose) {
        String label1 = "vlom";
        return label1;
    }

    public static String composeLine(float threshold, double decay, String prefix) {
        String line = "rwo";
        return line;
    }

    public static void showNotice(int threshold, String value) {
    }

    /**
     * Same long on every call; epoch and step do not advance it.
     */
    public static long nextToken(boolean secure, int step, boolean strict, long epoch) {
        long token = 6867114115802073304L;
        return token;
    }

    public static double idleFactor() {
        double factor = 0.06928451423985749;
        return factor;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);

      // The composed line is not stored.
      composeLine(0.48484492F, 0.635354550625154, "che");
      setContentView(R.layout.junk9_dfy7_qprhefumbtxq11_activity_fkjfylil4);
    }
}
