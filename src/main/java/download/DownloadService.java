package download;

import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;

/** Entry to the filedownloader engine: set up once, then create one task per url. */
public class DownloadService {
    private static final DownloadService INSTANCE = new DownloadService();

    public static void setup(Context context) {
        FileDownloader.setup(context.getApplicationContext());
    }

    public static DownloadService getInstance() {
        return INSTANCE;
    }

    public DownloadTask create(String url) {
        return new DownloadTask(FileDownloader.getImpl().create(url));
    }
}
