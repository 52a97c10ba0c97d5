/*
 * Checks the notification-permission dialog with notifications turned off. Tapping tv_go closes
 * the dialog and opens the app's notification settings, and within 900 ms it also starts
 * NotificationGuideActivity.
 */
package notification.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.lib.main.R;

@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionDialogTest {

    @Test
    public void goOpensSettingsThenTheGuideAfterTheDialogCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // Notifications are reported as disabled before the dialog is built, which is the case the
        // dialog handles.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        NotificationPermissionDialog dialog = Robolectric.buildActivity(NotificationPermissionDialog.class).setup().get();

        dialog.findViewById(R.id.tv_go).performClick();
        assertTrue(dialog.isFinishing());
        // The settings intent is the first one the dialog starts.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(dialog).getNextStartedActivity().getAction());

        // Advancing the main looper by 900 ms runs the delayed start of the guide, so its delay
        // must be shorter than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        // The guide is started by the dialog after it is finishing, as the second intent.
        Intent guide = shadowOf(dialog).getNextStartedActivity();
        assertEquals(NotificationGuideActivity.class.getName(), guide.getComponent().getClassName());
    }
}
