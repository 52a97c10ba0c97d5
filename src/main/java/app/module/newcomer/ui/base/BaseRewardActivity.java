/*
 * Fills a newcomer reward page once its base activity calls initData: the subclass gives the
 * layout, title and message, back navigation is refused and the theme color is 0.
 */
package app.module.newcomer.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenvovia.hikando.R;

import app.base.BaseActivity2;

/**
 * Newcomer reward result (v1 style): the title, the reward message for the coins passed in
 * ("count") and the confirm button.
 */
public abstract class BaseRewardActivity extends BaseActivity2 {
    public View confirmButton;
    public int rewardCount;

    public abstract String getPageTitle();

    public abstract int getLayoutId();

    public abstract String getRewardMessage();

    public void setupViews() {
        confirmButton = findViewById(R.id.btn_positive);
    }

    @Override
    public int getLayoutRes() {
        return getLayoutId();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read before the message is set, so getRewardMessage can use the coin count; a missing
        // extra gives 0.
        rewardCount = getIntent().getIntExtra("count", 0);
        setupViews();
        setTextById(R.id.tv_title, getPageTitle());
        setTextById(R.id.tv_message, getRewardMessage());
    }
}
