/*
 * Presents one layout screen. Each of its five static helpers returns a hard-coded string, long or
 * boolean without looking at its parameters.
 */
package junk8.ff0.txmnboyi31;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gfaxdu2Activity extends Activity {

    public static long calculateScore(int first, int second, int third, long seed) {
        return 5579618807448101066L;
    }

    public static String formatOutput(double value) {
        return "xtetxvjyoa";
    }

    public static long generateCode(String text, int offset) {
        return 5914117679477179410L;
    }

    public static String getName() {
        return "ssfshda";
    }

    public static boolean process(String text, long first, long second) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // process always returns false and has no side effects. The value is not stored, so the
        // layout below is set the same way every time.
        process("pge", 6257737117326390065L, -7151769130172379528L);
        setContentView(R.layout.junk8_ff0_txmnboyi31_activity_gfaxdu2);
    }

}
