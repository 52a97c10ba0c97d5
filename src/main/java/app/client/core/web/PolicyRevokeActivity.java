/*
 * Shows a policy web page with a red button fixed below it, which starts the privacy-disagree
 * flow. onCreate inserts the button into the LinearLayout that holds the page's swipe-refresh
 * container, and makes that container take the remaining height. When a result for request code 70
 * comes back cancelled, the privacy-shown state is cleared and the app exits.
 */
package app.client.core.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.ads.splash.PrivacyActivity;

import app.util2.SignatureUtil;

import app.util.ScreenUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PolicyRevokeActivity extends BaseWebActivity {
    public static String getPolicyKey() {
        return "dodjvsbine";
    }

    public static boolean checkState(boolean first, int code, boolean second, int extra) {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPolicyKey();

        // Without a swipe-refresh container there is nothing to attach the button to, so the page
        // keeps the base layout. Its parent must be a LinearLayout, or the cast below throws.
        ViewGroup ctrl = getSwipeRefresh();
        if (ctrl == null) {
            return;
        }

        getPolicyKey();
        LinearLayout parent = (LinearLayout) ctrl.getParent();
        parent.setBackgroundColor(Color.WHITE);

        // The button is 180 by 45 dp, centered at the bottom with 15 dp of margin above and below.
        LinearLayout.LayoutParams frame = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(this, 180),
                ScreenUtils.dpToPx(this, 45));
        checkState(true, -1690332, true, -739433386);
        frame.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        frame.topMargin = ScreenUtils.dpToPx(this, 15);
        frame.bottomMargin = ScreenUtils.dpToPx(this, 15);

        TextView btn = new TextView(this);
        getPolicyKey();
        btn.setText("删除同意政策");
        btn.setTextSize(18);
        btn.setTextColor(Color.WHITE);
        btn.setBackgroundColor(Color.parseColor("#ee4235"));
        checkState(false, -595616229, true, -208932366);
        btn.setGravity(Gravity.CENTER);
        parent.addView(btn, frame);

        QfqFunctionUtil.setClickEvent(btn, () -> onDeleteClicked());
        checkState(true, -362735868, true, 329658921);

        // Weight 1 with height 0 lets the container fill whatever height the button leaves, which
        // keeps the button on screen at the bottom.
        LinearLayout.LayoutParams lay = (LinearLayout.LayoutParams) getSwipeRefresh().getLayoutParams();
        lay.weight = 1;
        lay.height = 0;
    }

    /**
     * 点击删除（不同意）
     */
    private void onDeleteClicked() {
        PrivacyActivity.showDisagree(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        checkState(true, 2046068416, true, 1933653540);

        int PRIVACY_REQUEST_CODE = 70;
        // 用户未同意时清除隐私状态并退出应用
        if (requestCode == PRIVACY_REQUEST_CODE && resultCode == RESULT_CANCELED) {
            PrivacyActivity.clearPrivacyShown(this);
            getPolicyKey();
            SignatureUtil.exitApp(this);
            finish();
        }
        getPolicyKey();
    }
}
