/*
 * Maps the lowercase id drama_mission_list to a module whose createFragment returns a new
 * MissionListFragment on each call, with no config lookup.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.mission.list.adapter.MissionListFragment;

import vch.qqf.common.module.QfqFragmentModule;

@registry.RegisterModule(
        ids = {
                "drama_mission_list"
        }
)
public class DramaMissionListModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return MissionListFragment.newInstance();
    }

    public static String labelText(String key, double ratio, String tag, long id) {
        return "klr";
    }

    public static int badgeColor(float scale) {
        return -609272128;
    }
}
