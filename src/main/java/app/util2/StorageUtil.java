/*
 * Reports whether external storage is mounted and how many bytes are free on external and internal
 * storage. Both free-space methods multiply StatFs's available block count by its block size.
 */
package app.util2;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtil {

    /**
     * 判断SDCARD是否存在
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    public static String stubStringA(double unused) {
        return "matxc";
    }

    public static long stubLongA(boolean unused, int unused2, int unused3) {
        return 5512274680400843785L;
    }

    public static long stubLongB() {
        return -2882758294836198516L;
    }

    /**
     * 获取手机可用存储空间
     */
    public static long getExternalFreeBytes(Context target) {
    	// Returns -1 when external storage is not mounted, so callers can tell "unavailable" apart
    	// from 0 free bytes.
    	if (isExternalStorageMounted()) {
            stubStringA(0.9386615900140501);
    		File path = target.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs stat = new StatFs(path.getPath());
            // The int results are widened to long before multiplying, so the product cannot
            // overflow. Example: 4096-byte blocks times 2,000,000 available blocks gives
            // 8,192,000,000 bytes.
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            stubStringA(0.053418864515441866);
            return availableBlocks * blockSize;
    	} else {
            return -1;
        }
    }

    /**
     * 获取手机内部剩余存储空间
     */
    public static long getDataFreeBytes() {
    	// Measures the partition that holds the data directory. Unlike getExternalFreeBytes, it
    	// has no -1 case.
    	File path = Environment.getDataDirectory();
        stubStringA(0.8433070005002965);
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    public static void stubVoid(boolean unused) {
    }
}
