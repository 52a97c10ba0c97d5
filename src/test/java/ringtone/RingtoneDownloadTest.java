/*
 * Checks RingtoneDownloader.fetchRingtone with both kinds of input. One is an http URL served by
 * RingServerTest's loopback server and fetched through filedownloader. The other is a local file
 * path, which is copied. For the download, the test polls for the service intent filedownloader
 * starts and creates that service by hand. It then polls until a callback sets saved or failure.
 * The downloaded file must match the served bytes, and it is then set as the default ringtone. The
 * cache case must finish inside the call, with no service started.
 */
package ringtone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Looper;

import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.nio.file.Files;

import app.ringtone.RingtoneDownloader;
import app.ringtone.RingtoneHelper;
import download.DownloadCallback;

@RunWith(RobolectricTestRunner.class)
public class RingtoneDownloadTest extends RingServerTest {
    /**
     * saved and failure are set by the callbacks. Both null means the fetch is still pending,
     * which is what the wait loop checks.
     */
    private String saved;
    private String failure;

    /**
     * Up to 200 rounds of 50 ms each, about 10 seconds. The real sleep gives the download thread
     * time to work, and the looper idle delivers callbacks posted to the main thread.
     */
    private void await() throws InterruptedException {
        for (int i = 0; i < 200 && saved == null && failure == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void downloadsRingtoneFromServerToAacPath() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        File target = new File(app.getExternalFilesDir(null), "ring/song.aac");
        // The parent directory is created first because the download writes to this exact path.
        target.getParentFile().mkdirs();

        new RingtoneDownloader().fetchRingtone(app, ringUrl("song.aac"), target.getAbsolutePath(), new DownloadCallback() {
            @Override
            public void onSuccess(String savePath) {
                saved = savePath;
            }

            @Override
            public void onFailure(String error) {
                failure = "failed";
            }
        });
        // The OS would create filedownloader's in-process service once the download starts it.
        Intent service = null;
        // Up to 100 polls of 50 ms for the intent filedownloader starts. Sleeping and idling both
        // let the download reach its start of the service.
        for (int i = 0; i < 100 && service == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            service = shadowOf(app).getNextStartedService();
        }
        // The service is created with the captured intent, then started with flags 0 and start id
        // 1. The queued download then proceeds.
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, service).create().startCommand(0, 1);
        await();

        assertNull(failure);
        assertEquals(target.getAbsolutePath(), saved);
        // The file on disk must equal the 4096 bytes the server sent.
        assertArrayEquals(audio, Files.readAllBytes(target.toPath()));

        // What the download screen does next: the saved file becomes the default ringtone.
        assertEquals(0, RingtoneHelper.setAsRingtone(app, saved));
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void ringtoneAlreadyInTheCacheIsCopiedWithoutDownload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        File cached = new File(app.getCacheDir(), "local_dialer/cached.aac");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), audio);
        File target = new File(app.getExternalFilesDir(null), "ring/copy.aac");
        target.getParentFile().mkdirs();

        // A file path is passed in place of a URL, pointing at a file already written to the cache
        // directory.
        new RingtoneDownloader().fetchRingtone(app, cached.getAbsolutePath(), target.getAbsolutePath(), new DownloadCallback() {
            @Override
            public void onSuccess(String savePath) {
                saved = savePath;
            }

            @Override
            public void onFailure(String error) {
                failure = "failed";
            }
        });

        // Checked right after the call with no waiting, so the copy and its onSuccess both happen
        // inside fetchRingtone.
        assertEquals(target.getAbsolutePath(), saved);
        assertArrayEquals(audio, Files.readAllBytes(target.toPath()));
        // No service was started, so filedownloader took no part in the copy.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
