/*
 * Shows the base settings list and makes the logo show the app's launcher icon. The logo also
 * works as a hidden seven-tap shortcut to the exchange page. Everything is wired in onCreateView,
 * and the list uses the base class defaults unchanged.
 */
package ui.usersetting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import client.rewards.core.navigation.ExchangeNavigator;

import app.main.module.R;

import vch.qqf.common.utils.QfqResourceUtil;

public class UserSettingV1Fragment extends BaseUserSettingFragment {

    /**
     * The arguments bundle is empty; it is set so that getArguments is not null.
     */
    public static UserSettingV1Fragment newInstance() {
        UserSettingV1Fragment fragment = new UserSettingV1Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupRecyclerView();

        ImageView ivLogo = findViewById(R.id.iv_logo);
        // Looks up the mipmap "ic_launcher" by name at runtime rather than through a resource
        // constant.
        ivLogo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        // Seven taps, each within 800 ms of the previous one, open the exchange page. The empty
        // onBeforeTriggerClick makes the earlier taps do nothing.
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View view) {
                ExchangeNavigator.openExchange(getActivity());
            }

            @Override
            public void onBeforeTriggerClick(View view, int clickCount) {
            }
        });
    }
}
