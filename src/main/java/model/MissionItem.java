package model;

/**
 * One daily mission of application/mission-list. The server fills type, missionId, progress,
 * total, status and maxValue; the list screen fills title, iconResId, text and subtitle.
 */
public class MissionItem implements ListItem {
    public int missionId;
    public int type;
    public int progress;
    public int total;
    public int status;
    public int maxValue;
    public String title;
    public int iconResId;
    public String text;
    public String subtitle;

    @Override
    public int getItemType() {
        return 0;
    }
}
