// Stands in for the maker's common library (vch.qqf.common), which can't be had.
package vch.qqf.common.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class QfqFragmentUtil {

    /** Adds the fragment to the container of a FragmentActivity under the tag; other activities and a null fragment are skipped. */
    public static void add(Activity activity, int containerId, Fragment fragment, String tag) {
        if (!(activity instanceof FragmentActivity) || fragment == null || activity.isFinishing()) {
            return;
        }
        ((FragmentActivity) activity).getSupportFragmentManager()
                .beginTransaction()
                .add(containerId, fragment, tag)
                .commitAllowingStateLoss();
    }
}
