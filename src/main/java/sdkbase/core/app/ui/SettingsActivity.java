/*
 * Shows an about-style screen with a transparent status bar, the app version prefixed with "v",
 * the launcher icon when one is found, and a back arrow that finishes the activity. The activity
 * itself is registered as the listener of the switch checkbox.
 */
package sdkbase.core.app.ui;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.reward.ad.activity.base.OrientationActivity;

import java.util.Locale;

import com.zenvovia.hikando.R;

import app.util2.AppInfo2;
import app.util2.ResourceUtils;

import app.config3.SdkInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends OrientationActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkInfo.setStatusBar(this, false, "#00000000", true);
        setContentView(R.layout.activity_qfq_settings);
        TextView tv_version = findViewById(R.id.tv_version);
        tv_version.setText(String.format(Locale.getDefault(), "v%s", AppInfo2.getVersionName(this)));
        // A result of 0 is treated as no icon found and leaves the layout's own image in place.
        int iconResId = ResourceUtils.getMipmapResId(this, "ic_launcher");
        if (iconResId != 0) {
            ((ImageView) findViewById(R.id.iv_logo)).setImageResource(iconResId);
        }
        // The back arrow closes the screen through QfqFunctionUtil.setClickEvent.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);
        ((CheckBox) findViewById(R.id.cb_switch)).setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
