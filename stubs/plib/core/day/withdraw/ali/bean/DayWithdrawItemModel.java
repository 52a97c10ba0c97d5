// Stand-in for the 7-day Alipay withdraw module (plib day-withdraw): one day of the list.
package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;

public class DayWithdrawItemModel implements Serializable {
    /** The day's withdraw state; 3 means it can be withdrawn now. */
    public int alipayEveryQuaroVanEnum;
}
