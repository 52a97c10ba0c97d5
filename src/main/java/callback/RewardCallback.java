package callback;

import ad.AdEvents;
import app.mission.list.adapter.DaySignRewardActivity;
import app.newcomer.checkin.CheckinResultActivity;

/**
 * Hands the close of an ad back to the page that showed it: the day-sign page closes, the
 * check-in result gets whether the doubling video (under its tag) was watched.
 */
public class RewardCallback implements AdEvents.FailureListener {
    private DaySignRewardActivity daySignPage;
    private CheckinResultActivity resultPage;
    private String tag;

    public RewardCallback(DaySignRewardActivity page) {
        this.daySignPage = page;
    }

    public RewardCallback(CheckinResultActivity page, String tag) {
        this.resultPage = page;
        this.tag = tag;
    }

    /** The ad service reports an ad's close under onFinish: true once shown and closed, false on failure. */
    @Override
    public void onFinish(boolean isValid) {
        if (daySignPage != null) {
            daySignPage.closePage(isValid);
        } else {
            resultPage.dispatchRewardResult(tag, isValid);
        }
    }
}
