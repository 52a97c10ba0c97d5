/*
 * Drives the ringtone flow end to end under Robolectric. The bridge call on a fragment starts
 * RingDownloadActivity, whose download only proceeds once the test creates filedownloader's
 * service by hand. The download then saves the file, sets it as the default ringtone and starts
 * SetRingResultActivity. Both waits alternate real sleeps with main-looper idling through idle().
 * The second test checks that a name escaping the ring folder ends the screen before anything
 * starts.
 */
package ringtone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.dialer.ringtone.R;
import jsbridge.AdApi;
import ringtone.ui.RingDownloadActivity;
import ringtone.ui.SetRingResultActivity;

/** The ringtone page's bridge starts the download screen, which fetches the file, sets it and shows the result screen. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneFlowTest extends RingServerTest {

    /**
     * Each round gives other threads 20 ms of real time, then runs the main looper's queued tasks
     * with its clock moved 50 ms, so a loop of 100 rounds covers about 5 s of looper time.
     */
    private void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
    public void bridgeCallDownloadsAacAndSetsItAsRingtone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A bare fragment is committed to the host so that AdApi has a page with an activity; the
        // started intent is therefore read from the host's shadow.
        Fragment page = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(page, "ring").commitNow();

        // What the ringtone page calls on its "KuYinExt" object.
        new AdApi(page).setRingtone(ringUrl("1.aac"), "song");
        Intent start = shadowOf(host).getNextStartedActivity();
        assertEquals(RingDownloadActivity.class.getName(), start.getComponent().getClassName());
        RingDownloadActivity download = Robolectric.buildActivity(RingDownloadActivity.class, start).setup().get();

        // The OS would create filedownloader's in-process service once the download starts it.
        Intent service = null;
        // Robolectric only records startService calls and never creates the service, so the test
        // polls for the recorded intent for up to 100 rounds.
        for (int i = 0; i < 100 && service == null; i++) {
            idle();
            service = shadowOf(app).getNextStartedService();
        }
        // Creating the service and delivering one start command is what lets the queued download
        // actually run.
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, service).create().startCommand(0, 1);
        Intent result = null;
        // Up to 200 rounds for the download screen to finish its work and start the result screen;
        // result stays null if it never does.
        for (int i = 0; i < 200 && result == null; i++) {
            idle();
            result = shadowOf(download).getNextStartedActivity();
        }

        assertNotNull(result);
        assertEquals(SetRingResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("success", false));
        // The saved name is the given name plus the URL's extension: name "song" with a URL ending
        // in 1.aac gives ring/song.aac under the app's folder in Download. It must match, byte for
        // byte, the audio field inherited from RingServerTest.
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/" + app.getPackageName() + "/ring/song.aac");
        assertArrayEquals(audio, Files.readAllBytes(saved.toPath()));
        // A non-null default ringtone URI is the sign that the file was actually set as the
        // ringtone.
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));

        // The result screen says so; back is ignored, its button closes it.
        SetRingResultActivity shown = Robolectric.buildActivity(SetRingResultActivity.class, result).setup().get();
        // The expected text reads "ringtone set successfully!".
        assertEquals("铃声设置成功！", ((TextView) shown.findViewById(R.id.tv01)).getText().toString());
        shown.onBackPressed();
        assertFalse(shown.isFinishing());
        shown.findViewById(R.id.btn01).performClick();
        assertTrue(shown.isFinishing());
    }

    @Test
    public void nameLeavingTheRingFolderDownloadsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        // The intent is built directly, without the bridge; "../../evil" would resolve two folders
        // above ring.
        Intent start = new Intent(app, RingDownloadActivity.class)
                .putExtra("url", ringUrl("1.aac"))
                .putExtra("name", "../../evil");

        RingDownloadActivity download = Robolectric.buildActivity(RingDownloadActivity.class, start).setup().get();

        // The screen must already be finishing after setup, and no service start may be recorded,
        // so no download was queued.
        assertTrue(download.isFinishing());
        assertEquals(null, shadowOf(app).getNextStartedService());
    }
}
