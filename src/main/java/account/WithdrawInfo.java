package account;

/**
 * The user's account state sent in the "ext" part of server answers: level, coin balance and its
 * value in yuan.
 */
public class WithdrawInfo {
    public long userId;
    public int level;
    public double balance;
    public String rmbValue;
}
