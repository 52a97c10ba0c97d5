/*
 * Hosts a settings fragment in R.id.container under the tag "userSettingFragment". initData asks
 * createFragment for the fragment and adds it only when the result is not null. The status bar is
 * set to light on each start.
 */
package ui.usersetting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.base.BaseActivity2;
import app.main.module.R;

/**
 * 我的页面
 */
public class UserSettingV1Activity extends BaseActivity2 {

    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 添加Fragment
        Fragment fragment = createFragment();
        // A subclass can return null from createFragment to leave the container empty.
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    @Override
    public boolean canApplyPadding() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reapplied on every onStart, so the light status bar returns after other screens change
        // it.
        setLightStatusBar(true);
    }

    /**
     * Override point; the default is the V1 settings list.
     */
    public Fragment createFragment() {
        return UserSettingV1Fragment.newInstance();
    }
}
