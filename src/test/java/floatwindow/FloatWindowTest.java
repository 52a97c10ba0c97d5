/*
 * Checks that after a successful login the float window view appears in the content frame of the
 * activity in front. When another activity comes to the front, the same view moves there and
 * leaves the stopped one. floatIn finds the view by scanning the content frame's direct children
 * for a FloatWindowView.
 */
package floatwindow;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.reward.core.ui.floatwindow.FloatWindowView;
import com.sample.app.login.WxLoginManager;

@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {

    /**
     * Only direct children of android.R.id.content are searched, and null comes back when none is
     * a FloatWindowView.
     */
    private static View floatIn(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatWindowView) return content.getChildAt(i);
        }
        return null;
    }

    @Test
    public void afterLoginTheFeedbackBubbleFollowsThePageInFront() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        // The application registered the float window at start; a successful login installs it.
        WxLoginManager.getInstance().notifyInitResult(true, null);
        // The activity was already resumed before the login, so it is paused and resumed again to
        // give the float window a resume to attach on.
        first.pause().resume();
        View bubble = floatIn(first.get());
        assertSame(first.get().findViewById(android.R.id.content), bubble.getParent());

        first.pause().stop();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        // The very same view instance is found in the new activity; it is not rebuilt per page.
        assertSame(bubble, floatIn(second));
        // The bubble no longer hangs in the first activity's content frame.
        assertFalse(bubble.getParent() == first.get().findViewById(android.R.id.content));
    }
}
