package balance;

/**
 * The user's yuanbao: the balance and the part of it that may be withdrawn.
 */
public class BalanceInfo {
    public int yuanbao;
    public int draw;
}
