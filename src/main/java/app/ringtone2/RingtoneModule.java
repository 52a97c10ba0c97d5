package app.ringtone2;

import androidx.fragment.app.Fragment;

import ringtone.ui.RingtoneListFragment;
import vch.qqf.common.module.QfqFragmentModule;

/** The "RINGTONE" bottom tab: the ringtone list page. */
public class RingtoneModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return RingtoneListFragment.newInstance();
    }
}
