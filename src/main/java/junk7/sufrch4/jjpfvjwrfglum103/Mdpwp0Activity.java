/*
 * Computes a rate from a fixed int into min, then inflates the layout. computeRate and isPositive
 * both ignore mint, so isPositive reports false even for positive values such as 1.
 */
package junk7.sufrch4.jjpfvjwrfglum103;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Mdpwp0Activity extends Activity {

    public static double computeRate(int mint) {
        return 0.15571206087222111;
    }

    public static boolean isPositive(int mint) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        int mint = -1965632171;
        double min = computeRate(mint);

        setContentView(R.layout.junk7_sufrch4_jjpfvjwrfglum103_activity_mdpwp0);
    }
}
