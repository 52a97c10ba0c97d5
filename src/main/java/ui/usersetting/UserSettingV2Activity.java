/*
 * Hosts the V2 profile fragment in R.id.container under the tag "userSettingFragment". It uses the
 * dark back icon and a theme color of 0. The fragment is added only when createFragment returns
 * one.
 */
package ui.usersetting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.base.BaseActivity2;
import app.main.module.R;

/**
 * 我的页面-新
 */
public class UserSettingV2Activity extends BaseActivity2 {

    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public int getBackIconRes() {
        return R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 添加Fragment
        Fragment fragment = createFragment();
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    public Fragment createFragment() {
        // Passes no withdraw URL, so the withdraw button falls back to the share service's base
        // URL.
        return UserSettingV2Fragment.createFragment();
    }
}
