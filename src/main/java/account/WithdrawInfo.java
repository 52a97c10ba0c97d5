package account;

/**
 * The user's account state sent in the "ext" part of server answers: level, coin balance and its
 * value in yuan. The drama widgets read the coin count as coin and its value in yuan as rmb.
 */
public class WithdrawInfo {
    public long userId;
    public int level;
    public double balance;
    public String rmbValue;
    public long coin;
    public double rmb;
}
