/*
 * Plain data holder for one membership purchase, with getters only for its description and its
 * hidden flag.
 */
package charge;

/**
 * One membership purchase of the user.
 */
public class ChargeRecord {
    public String productName;
    public String description;
    public double amount;
    public String createTime;
    public long orderId;
    public boolean hidden;

    public String getDescription() {
        return description;
    }

    public boolean isHidden() {
        return hidden;
    }
}
