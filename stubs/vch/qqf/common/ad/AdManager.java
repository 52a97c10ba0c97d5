// Stands in for the maker's common library (vch.qqf.common), which can't be had.
package vch.qqf.common.ad;

import java.util.HashSet;
import java.util.Set;

/** Keeps the ad codes that are not to be shown (e.g. for members). */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private final Set<String> ignoredAdCodes = new HashSet<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isIgnoreAd(String adCode) {
        return adCode != null && ignoredAdCodes.contains(adCode);
    }

    public synchronized void addIgnoreAdCode(String adCode) {
        if (adCode != null) {
            ignoredAdCodes.add(adCode);
        }
    }

    public synchronized void resetIgnoreAdList() {
        ignoredAdCodes.clear();
    }
}
