package app.sdk.newcomer.checkin.base;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvovia.hikando.R;

import app.base.BaseActivity2;

/**
 * Newcomer reward result (old style): the title, the amount the gift passed in ("money" and
 * "unit"), and a countdown before the button may close it.
 */
public abstract class BaseRewardActivity extends BaseActivity2 {
    /** Seconds before the page may be closed; below 0 once it may. */
    public int remainingSeconds = 3;

    public abstract String getTitleText();

    public abstract int getLayoutId();

    public abstract String getSubtitle();

    public void onInitialize(@Nullable Bundle bundle) {
    }

    public void onContentReady() {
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
        setTextById(R.id.tv_title, getTitleText());
        String money = getIntent().getStringExtra("money");
        String unit = getIntent().getStringExtra("unit");
        setTextById(R.id.tv_message, (money == null ? "" : money) + (unit == null ? "" : unit));
        onInitialize(savedInstanceState);
        tick();
    }

    private void tick() {
        TextView countdown = findViewById(R.id.tv_countdown);
        if (countdown != null) {
            countdown.setText(getSubtitle());
        }
        if (remainingSeconds-- > 0) {
            handler.postDelayed(this::tick, 1000);
        } else {
            onContentReady();
        }
    }
}
