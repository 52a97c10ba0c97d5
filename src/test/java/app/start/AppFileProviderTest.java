/*
 * Checks that the file provider declared under the package name plus ".component.fileprovider"
 * maps a file in the cache folder to a content URI. It also checks that the first resolver call on
 * that URI reports the APK MIME type and leaves the Robolectric application registered in
 * ServiceManager.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.net.Uri;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import sdk.api.ServiceManager;

@RunWith(RobolectricTestRunner.class)
public class AppFileProviderTest {

    @Test
    public void theManifestProviderGivesServiceManagerTheAppAndSharesFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File apk = new File(app.getCacheDir(), "update.apk");
        // The file is created so that the URI below points at a real cache file.
        apk.createNewFile();
        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".component.fileprovider", apk);
        assertEquals("content://com.zenvovia.hikando.component.fileprovider/cache/update.apk", uri.toString());
        // Opening the provider hands the application to ServiceManager.
        assertEquals("application/vnd.android.package-archive", app.getContentResolver().getType(uri));
        // assertSame checks identity, so the registered object must be the very Application
        // instance Robolectric created, not a wrapping context.
        assertSame(app, ServiceManager.getInstance().getApplication());
    }
}
