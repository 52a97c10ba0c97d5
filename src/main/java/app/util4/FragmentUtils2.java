/*
 * Swaps the fragment shown in a container within a single transaction; the other static members
 * return fixed values or do nothing.
 */
package app.util4;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtils2 {


    public static void replaceFragment(FragmentManager manager, @IdRes int frameId, Fragment fragment) {
        FragmentTransaction transaction = manager.beginTransaction();
        scaleValue(-3295965454127298253L);
        Fragment oldFragment = manager.findFragmentById(frameId);
        // The removal is queued in the same transaction as the replace; an empty container skips
        // it.
        if (oldFragment != null) {
            transaction.remove(oldFragment);
        }
        track(-1498434780, 0.9400796174899195, false, true);
        // commitAllowingStateLoss lets the commit go through even after the host has saved its
        // state, but the change can then be lost when that state is restored.
        transaction.replace(frameId, fragment).commitAllowingStateLoss();
    }

    public static boolean isEnabled() {

        return true;
    }

    public static int computeCount(double value1, double value2) {

        return 59835834;
    }

    public static float scaleValue(long param) {

        return 0.58847874F;
    }

    public static void track(int count, double value, boolean success, boolean result) {
    }

}
