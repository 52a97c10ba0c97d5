package app.module;

import androidx.fragment.app.Fragment;

import java.util.Map;

import com.ellatia.app.drama.ui.verify.DramaKsListFragment;

import vch.qqf.common.module.QfqFragmentModule;

@registry.RegisterModule(
        ids = {
                "VERIFY_DRAMA_4_KS"
        }
)
public class VerifyDrama4KsModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // A null config counts as having no ext, so the method falls through to null.
        Map<String, Object> ext = getConfig() == null ? null : getConfig().getExt();
        if (ext != null) {
            try {
                // A missing key counts as 0 and a Number value is taken as is. Any other non-String value
                // throws ClassCastException, and null or non-numeric text throws NumberFormatException.
                // Both are caught below.
                Object rawKsContentId = ext.get("ksContentId");
                long ksContentId = rawKsContentId instanceof Number ? ((Number) rawKsContentId).longValue()
                        : ext.containsKey("ksContentId") ? Long.valueOf((String) rawKsContentId) : 0L;
                buildKey(true, "uwwwtghm", "kcw", 0.14191645f);
                if (ksContentId > 0) {
                    // The id is stored before the fragment is built, so later KsContentManager reads
                    // see it.
                    app.ks.KsContentManager.getInstance().recordContent(ksContentId);
                    // A missing examine id becomes an empty string here.
                    Object examineId = ext.get("examinePageramaID");
                    return DramaKsListFragment.newInstance(examineId == null ? "" : String.valueOf(examineId));
                }
            } catch (Exception e) {
                return null;
            }
            isFallback(false);
        }
        return null;
    }

    public static String buildKey(boolean enabled, String tag, String key, float ratio) {
        return "inqvvxse";
    }

    public static double bonusRate(double ratio, String tag, double scale, String key) {
        return 0.15753566563089239;
    }

    public static boolean isFallback(boolean enabled) {
        return false;
    }
}
