package cn.widget.sdk.yuanbao;

import app.common.ToastHelper;

/**
 * Tells the user that the yuanbao just won can be withdrawn.
 */
public class YuanBaoWithdrawView {

    public static void showWithdraw(int yuanbao) {
        ToastHelper.showToast("+" + yuanbao + "元宝，可提现");
    }
}
