/*
 * Holds one VIP badge's drawable resource id, label and tip text, all set by the constructor.
 */
package app.user;

import androidx.annotation.DrawableRes;

/**
 * VIP徽章
 */
public class VipBadge {

    @DrawableRes
    public int iconRes;     // 图标
    public String label;    // 标题
    public String tip;      // 提示

    public VipBadge(@DrawableRes int iconRes, String label, String tip) {
        this.iconRes = iconRes;
        this.label = label;
        this.tip = tip;
    }

}
