/*
 * Opens the reward result popup from a plain activity with a time of 3, then moves the paused main
 * looper on to show the close button still hidden at 2.9 s and shown by 3.1 s, and that clicking
 * it reports an empty string to the opener's callback.
 */
package app.client.core.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ad.reward.RewardDialogConfig;
import app.client.core.R;

@RunWith(RobolectricTestRunner.class)
public class RewardResultActivityTest {
    /**
     * Value the popup hands back; null until the close is clicked.
     */
    private String reported;

    @Test
    public void closeButtonShowsAfterTheCountdownInSecondsAndReportsToTheOpener() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        RewardResultActivity.startWithFrom(opener, new RewardDialogConfig().setTitle("t").setRewardCount(5)
                .setTopButtonText("double").setTime(3), "test_from", value -> reported = value);
        Intent intent = shadowOf(opener).getNextStartedActivity();
        RewardResultActivity popup = Robolectric.buildActivity(RewardResultActivity.class, intent).setup().get();
        View close = popup.findViewById(R.id.iv_close);

        // 2900 ms is just under setTime(3) read as seconds; 200 ms more passes the 3 s mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(View.GONE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, close.getVisibility());

        close.performClick();
        assertEquals("", reported);
    }
}
