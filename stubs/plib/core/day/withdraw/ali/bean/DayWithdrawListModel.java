// Stand-in for the 7-day Alipay withdraw module (plib day-withdraw): the list and today's day number.
package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;
import java.util.List;

public class DayWithdrawListModel implements Serializable {
    public List<DayWithdrawItemModel> list;
    /** 1-based index of today in list. */
    public int currentDay;
}
