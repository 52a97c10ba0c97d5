/*
 * Points both QFQ_SETTING and withDraw_setting at one module that returns a new
 * UserSettingV1Fragment, so the two ids produce the same fragment type.
 */
package app.module;

import androidx.fragment.app.Fragment;

import ui.usersetting.UserSettingV1Fragment;

import vch.qqf.common.module.QfqFragmentModule;

@registry.RegisterModule(
        ids = {
                "QFQ_SETTING",
                "withDraw_setting"
        }
)
public class SettingModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return UserSettingV1Fragment.newInstance();
    }

    public static int pageSize(int count, int limit, double ratio) {
        return 788118937;
    }
}
