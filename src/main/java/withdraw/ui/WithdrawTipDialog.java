/*
 * Shows a confirmation dialog for a withdrawal by a chosen method and reports the outcome through
 * a caller-supplied Callback. start keeps the callback in a static map under a key taken from its
 * hash code and passes that key in the intent; initData looks it up again and styles the dialog
 * for the method. Confirming maps the method to a numeric type, calls the login service's
 * requestWithdraw and finishes at once; the result reaches the callback later through
 * onWithdrawResult. A finishing onDestroy removes the map entry. An optional privacy checkbox must
 * be ticked before confirming.
 */
package withdraw.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.base.BaseActivity2;
import app.common.ChannelReader;
import app.util2.PageNavigator;
import app.util2.ToastUtil;
import sdk.api.ServiceManager;

import java.util.HashMap;
import java.util.Map;

import com.sample.app.login.WxLoginManager;

import annotation.NullableAnnotation;

import app.lib.main.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawTipDialog extends BaseActivity2 {

    /**
     * Entries live from start() until the dialog that reads them finishes; a dialog recreated
     * after a configuration change reads its entry again.
     */
    private static final Map<String, Callback> callbacks = new HashMap<>();

    /**
     * Stays null when start got no callback; both cancel2 and onWithdrawResult check for null
     * before calling it.
     */
    private Callback callback;

    /**
     * Null when no callback was passed; HashMap accepts a null key, so the lookups in initData and
     * onDestroy simply find nothing.
     */
    private String listenKey;

    public static void start(Activity activity, String withdrawType, Callback callback) {
        Intent intent = new Intent(activity, WithdrawTipDialog.class);
        intent.putExtra("withdrawType", withdrawType);
        if (callback != null) {
            // The key is the callback's hash code as a decimal string; two callbacks with the same
            // hash share a key, and the first one registered stays in the map.
            String listenKey = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", listenKey);
            registerCallback(listenKey, callback);
        }
        activity.startActivity(intent);
    }

    //提现方式
    private String withdrawType;

    private CheckBox privacyCheckBox;

    public static void registerCallback(String listenKey, Callback callback) {
        // An existing entry is kept, not replaced, when the key is already registered.
        if (!callbacks.containsKey(listenKey)) {
            callbacks.put(listenKey, callback);
        }
    }

    /**
     * Reports false with a cancel message to the caller before closing.
     */
    private void cancel2() {
        if (callback != null) {
            callback.onResult(false, "用户取消");
        }
        finish();
    }

    private void confirm() {
        // This repeats the condition from initData that shows the privacy row; when it is false
        // privacyCheckBox stays null and the check is skipped.
        if (ChannelReader.isDefaultChannel(getApplicationContext()) || WxLoginManager.getInstance().getConfig().isPrivacyEnabled()) {
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtil.showShort(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        int type;
        // initData has already replaced an empty type with "wechat". "alipay" maps to 2 and "xcx"
        // to 10; any other value, e.g. "bank", maps to 1 and shows the WeChat toast.
        switch (withdrawType) {
            case "alipay": {
                type = 2;
                break;
            }
            case "xcx": {
                type = 10;
                ToastUtil.showShort(getApplicationContext(), "打开微信小程序中");
                break;
            }
            case "wechat":
            default: {
                type = 1;
                ToastUtil.showShort(getApplicationContext(), "打开微信中");
                break;
            }
        }
        // The lambda captures this instance, so a result that arrives after finish() still reaches
        // the callback held in the field.
        ServiceManager.getLoginService().requestWithdraw(activityRef.get(), type, (isOk, msg) -> {
            onWithdrawResult(isOk, msg);
        });
        // The dialog closes without waiting for the withdrawal result.
        finish();
    }

    private void onWithdrawResult(boolean success, String msg) {
        if (callback != null) {
            callback.onResult(success, msg);
        }
    }

    @Override
    public void onDestroy() {
        // Only a real finish removes the entry; a recreated instance relies on it still being
        // there in initData.
        if (isFinishing() && callbacks.containsKey(listenKey)) {
            callbacks.remove(listenKey);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallowing the back key makes the buttons the only way out, and each button path either
        // reports a result or starts the request.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public boolean isTransitionAnimationDisabled() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        //屏蔽返回键
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle bundle) {
        if (getIntent() != null) {
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            if (callbacks.containsKey(listenKey)) {
                callback = callbacks.get(listenKey);
            }
        }

        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }

        LinearLayout confirmBtnWrapper = findViewById(R.id.btn_positive);
        // Only "alipay" gets its own look; "xcx" and every other value fall through to the WeChat
        // text, background and icon.
        switch (withdrawType) {
            case "alipay": {
                setTextById(R.id.tv_message, "支付宝提现立马到账");
                setTextById(R.id.tv_btn, "支付宝提现");
                confirmBtnWrapper.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ImageView img = findViewById(R.id.iv_positive);
                img.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
            }
            case "wechat":
            default: {
                setTextById(R.id.tv_message, "微信提现立马到账");
                setTextById(R.id.tv_btn, "微信提现");
                confirmBtnWrapper.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ImageView img = findViewById(R.id.iv_positive);
                img.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
            }
        }
        QfqFunctionUtil.setClickEvent(confirmBtnWrapper, () -> confirm());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> cancel2());
        View privacyLayout = findViewById(R.id.ll_privacy);
        // The privacy row is made visible only on the default channel or when the login config
        // enables privacy, matching the check in confirm.
        if (ChannelReader.isDefaultChannel(getApplicationContext()) || WxLoginManager.getInstance().getConfig().isPrivacyEnabled()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            boolean isAlipay = "alipay".equals(withdrawType);
            // The checkbox drawable follows the method: the alipay selector for "alipay", the
            // other selector for everything else.
            privacyCheckBox.setButtonDrawable(isAlipay ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> openPrivacy());
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> openProtocol());
            privacyLayout.setVisibility(View.VISIBLE);
        }
    }

    private void openPrivacy() {
        PageNavigator.openPrivacyProtocol(activityRef.get());
    }

    private void openProtocol() {
        PageNavigator.openUserProtocol(activityRef.get());
    }

    public interface Callback {
        void onResult(boolean success, String msg);
    }
}
