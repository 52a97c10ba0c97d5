package withdraw;

import android.text.TextUtils;

import account.WithdrawInfo;

/**
 * The user's state as the reward server's "ext" part gives it, passed to the user service as a
 * WithdrawInfo: uid becomes userId, the coin count the balance and cash its value in yuan.
 */
public class webWithdrawInfo extends WithdrawInfo {
    public String systime;
    public String ts;
    public String token;
    public int ltype;
    public String uid;
    public String sc;
    public long today;
    public double cash;

    public webWithdrawInfo(String systime, String ts, String token, int ltype, String uid, String sc, int coin, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.coin = coin;
        this.today = today;
        this.cash = cash;
        this.userId = !TextUtils.isEmpty(uid) && TextUtils.isDigitsOnly(uid) && uid.length() < 19 ? Long.parseLong(uid) : 0;
        this.balance = coin;
        this.rmbValue = String.valueOf(cash);
        this.rmb = cash;
    }
}
