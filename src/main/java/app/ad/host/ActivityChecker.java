/*
 * Contract for checking an Activity, giving both a numeric code and a validity flag.
 */
package app.ad.host;

import android.app.Activity;

public interface ActivityChecker {
    int checkActivityCode(Activity activity);

    boolean isActivityValid(Activity activity);
}
