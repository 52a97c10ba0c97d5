package billing;

/**
 * A membership product: its price, and for a subscription its renewal period and trial hours.
 */
public class VipDetail {
    public Price price;
    /** Length of one renewal period, counted in periodType units. */
    public int period;
    /** "D" days, "M" months, "Y" years. */
    public String periodType;
    /** Hours of the free trial before the first charge. */
    public int freeHours;

    public static class Price {
        public double amount;
    }

    public String periodUnit() {
        if ("M".equalsIgnoreCase(periodType)) {
            return "个月";
        }
        if ("Y".equalsIgnoreCase(periodType)) {
            return "年";
        }
        return "天";
    }
}
