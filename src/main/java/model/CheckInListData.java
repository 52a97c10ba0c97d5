package model;

import java.util.List;

/**
 * The answer of application/checkin-list: the days already checked in and one entry per day.
 */
public class CheckInListData {
    public int checkedDays;
    public List<DayItem> days;

    public static class DayItem {
        public boolean claimed;
    }
}
