package app.user2;

import android.text.TextUtils;

/**
 * The signed-in user as the server sends it (`v1/getuser`, the login answer's model): account ids,
 * profile, the WeChat/Alipay bindings and the share code.
 */
public class PrefsStore {
    public String userId;
    public String userName;
    public String nickname;
    public String avatarUrl;
    public String phone;
    public String email;
    public String region;
    public String id;
    public String joinTime;
    public int level;
    public double balance;
    public int gender;
    public boolean verified;
    /** 1 once logged in with WeChat. */
    public int loginType;
    public String openId;
    public String unionId;
    public int status;
    public String shareCode;
    public boolean canBindShareCode;
    public boolean wechatBound;
    public boolean alipayBound;

    /** A model without a user id ties the login to no user. */
    public boolean isValid() {
        return !TextUtils.isEmpty(userId);
    }

    /** Bound to a WeChat account. */
    public boolean isBound() {
        return isValid() && (wechatBound || !TextUtils.isEmpty(openId));
    }

    public boolean isWechatBound() {
        return isBound();
    }

    public boolean isAlipayBound() {
        return alipayBound;
    }
}
