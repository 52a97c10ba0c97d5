/*
 * Callbacks that an authorization page reports to, covering login clicks, result codes,
 * cancellation, messages, dismissal and loading state.
 */
package app.ui;

import android.app.Activity;

public interface AuthUiListener {
    /**
     * 点击登录
     *
     * @param isChecked 协议checkBox是否选中
     */
    void onFinish(boolean isChecked, String protocol);

    /**
     * 结果码回调
     */
    void onResultCode(int resultCode, String msg);
    /**
     * 点击取消
     */
    void onCancel();

    /**
     * SDK 展示数据回调
     */
    void showToast(String flag, String log);

    /**
     * Supplies the activity that the listener's owner works with.
     */
    Activity getActivity3();

    /**
     * 拉起授权页提示
     */
    void showMessage(String tips);

    /**
     * 授权页面消失
     */
    void dismissDialog();

    /**
     * 关闭loading
     */
    void hideLoading();
}
