/*
 * File helpers that test whether a File names a folder, read an asset as text, delete a folder
 * tree depth-first, turn byte or megabyte counts into display strings, extract a ZIP into a
 * folder, and copy an asset file or asset folder tree to storage. All methods are static and share
 * no mutable state; deleteRecursive and copyAssets call themselves once per child entry, and unzip
 * writes each entry straight from the archive stream to its target file.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 文件相关处理类
 */
public class FileUtils2 {

    private static final String logTag = "\u3e48";

    /**
     * 是否是文件夹的路径
     */
    public static boolean isDirectoryPath(File file) {
        // An existing folder counts at once; a path not on disk is judged by its trailing
        // separator, so "cache/" gives true even before it is created.
        if (file.isDirectory()) {
            return true;
        }
        if (file.getPath().endsWith("/") || file.getPath().endsWith("\\")) {
            return true;
        }
        return false;
    }

    /**
     * 读取assets文件
     * @param assetLocalPath 相对于assets下的路径
     */
    public static String readAssetText(Context context, String assetLocalPath) {
        // Stays null when the context is null or the path is empty; otherwise the text read so far
        // is returned, even if reading stops with an IOException.
        String fileContent = null;
        if (context != null && !QfqStringUtil.isStringEmpty(assetLocalPath)) {
            StringBuilder sb = new StringBuilder();
            String line;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(assetLocalPath)))) {
                while ((line = reader.readLine()) != null) {
                    // readLine drops line terminators and none are added back, so an asset holding
                    // "a\nb" comes back as "ab".
                    sb.append(line);
                }
            } catch (IOException e) {
                // 读取失败时返回已读到的内容
            }

            fileContent = sb.toString();
        }
        return fileContent;
    }

    /**
     * Returns true when the path is gone afterwards, and a missing path counts as success.
     * Children are deleted first because a folder can only be deleted once empty; the first child
     * that fails stops the walk and gives false, leaving the remaining entries in place.
     */
    public static boolean deleteRecursive(String dicPath) {
        File file = new File(dicPath);
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        } else {
            // listFiles gives null when the folder cannot be listed; that case and an empty folder
            // both go on to delete the folder itself.
            File[] files = file.listFiles();
            if (files != null && files.length != 0) {
                for (File subFile : files) {
                    if (!deleteRecursive(subFile.getAbsolutePath())) {
                        return false;
                    }
                }
                return file.delete();
            } else {
                if (file.delete()) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 格式化大小
     */
    public static String formatSizeWithDigits(long sizeBytes, int numDigitsAfterPoint) {
        String hrSize;
        // Picks the largest binary unit the size reaches and divides by it; e.g. 1536 bytes with 2
        // digits gives 1536 / 1024 = "1.50 KB", and 500 bytes gives "500 B".
        if (sizeBytes >= 1024*1024*1024) {
            // 1024*1024*1024 GB
            float f = sizeBytes / (float)(1024*1024*1024);
            hrSize = String.format(Locale.getDefault(), "%." + numDigitsAfterPoint + "f GB", f);
        } else if (sizeBytes >= 1024*1024) {
            float f = sizeBytes / (float)(1024*1024);
            hrSize = String.format("%." + numDigitsAfterPoint + "f MB", f);
        } else if (sizeBytes >= 1024) {
            float f = sizeBytes / (float)(1024);
            hrSize = String.format("%." + numDigitsAfterPoint + "f KB", f);
        } else {
            hrSize = String.format(Locale.getDefault(), "%d B", sizeBytes);
        }

        return hrSize;
    }

    /**
     * 格式化大小
     *
     * @param sizeBytes 文件大小
     */
    public static String formatSize(long sizeBytes) {
        String hrSize;
        if (sizeBytes >= 1024*1024*1024) {
            // 1024*1024*1024 GB
            float f = sizeBytes / (float)(1024*1024*1024);
            hrSize = String.format(Locale.getDefault(), "%.1f GB", f);
        } else if (sizeBytes >= 1024*1024) {
            float f = sizeBytes / (float)(1024*1024);
            // Values above 100 drop the decimal: 157286400 bytes / 1048576 = 150.0 shows "150 MB",
            // while 15.5 MB shows "15.5 MB".
            hrSize = String.format(f > 100 ? "%.0f MB" : "%.1f MB", f);
        } else if (sizeBytes >= 1024) {
            float f = sizeBytes / (float)(1024);
            hrSize = String.format(f > 100 ? "%.0f KB" : "%.1f KB", f);
        } else {
            hrSize = String.format(Locale.getDefault(), "%d B", sizeBytes);
        }

        return hrSize;
    }

    public static String formatSizeMb(int sizeMb) {
        String hrSize;
        // The input is already in megabytes, so 2048 gives 2048 / 1024 = "2.0 GB" and 512 gives
        // "512 MB".
        if (sizeMb >= 1024) {
            float f = sizeMb / (float)(1024);
            hrSize = String.format(Locale.getDefault(), "%.1f GB", f);
        } else {
            hrSize = String.format("%d MB", sizeMb);
        }

        return hrSize;
    }


    /**
     * 解压文件
     * @param zipFileString  ZIP的名称
     * @param outPathString   要解压缩路径
     * @throws IOException
     */
    public static void unzip(String zipFileString, String outPathString) throws java.io.IOException {
        // The canonical target folder ends with a separator so the prefix test below cannot accept
        // a sibling such as "out2" when the target is "out"; an entry like "../x" resolves outside
        // it and is skipped.
        String outDirPath = new File(outPathString).getCanonicalPath() + File.separator;
        try (ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFileString))) {
        ZipEntry zipEntry;
        String szName = "";
        while ((zipEntry = inZip.getNextEntry()) != null) {
            szName = zipEntry.getName();

            // 跳过会写到解压目录之外的条目
            if (!new File(outPathString + File.separator + szName).getCanonicalPath().startsWith(outDirPath)) {
                continue;
            }
            // Folder entries are known by their flag or a trailing slash; that one trailing
            // character is cut off and the folder is created with any missing parents.
            if (zipEntry.isDirectory() || szName.endsWith("/") || szName.endsWith("\\")) {
                //获取部件的文件夹名
                szName = szName.substring(0, szName.length() - 1);
                File folder = new File(outPathString + File.separator + szName);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
            } else {
                // Logs the full path of each extracted file at error level under the class tag.
                Log.e(logTag, outPathString + File.separator + szName);
                //解压
                File file = new File(outPathString + File.separator + szName);
                // Parent folders are created here because an entry may come before its folder
                // entry, or the archive may hold no folder entry at all.
                if (!file.exists()) {
                    if (!file.getParentFile().exists()){
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }
                // 获取文件的输出流
                try (FileOutputStream out = new FileOutputStream(file)) {
                // read on a ZipInputStream returns -1 at the end of the current entry, not of the
                // archive, so this loop copies exactly one entry's bytes; FileOutputStream
                // truncates, so an existing file is overwritten.
                int len;
                byte[] buffer = new byte[1024];
                // 读取（字节）字节到缓冲区
                while ((len = inZip.read(buffer)) != -1) {
                    // 从缓冲区（0）位置写入（字节）字节
                    out.write(buffer, 0, len);
                    out.flush();
                }
                }
            }
        }
        // The archive stream is closed once reading ends, also when it fails.
        }
    }

    /**
     * @param fromAssets 希望复制的文件夹
     * @param toDir 要复制到的文件夹路径
     */
    public static boolean copyAssets(Context context, String fromAssets, String toDir) {

        // An asset path whose listing is not empty is treated as a folder and copied child by
        // child into matching paths under toDir; an empty listing is treated as a single file.
        if (TextUtils.isEmpty(fromAssets)) {
            return false;
        }
        try {
            String[] files = context.getAssets().list(fromAssets);
            if (files != null && files.length > 0) {
                for (String file : files) {
                    // The folder branch returns true once every child has been tried, whatever
                    // each child's own result was.
                    copyAssets(context, fromAssets + File.separator + file, toDir + File.separator + file);
                }
                return true;
            } else {
                File outFile = new File(toDir);

                // An existing target is kept unchanged and counts as success, so calling again
                // copies only files not yet present.
                if (outFile.exists()) {
                    return true;
                }
                //判断文件夹是否存在，不存在就新建一个
                File fileParent = outFile.getParentFile();
                if (!fileParent.exists()) {
                    if (!fileParent.mkdirs()) {
                        return false;
                    }
                }

                File file = new File(toDir);


                // Both streams are closed by try-with-resources; any exception from opening,
                // reading or writing reaches the outer catch, which prints it and returns false.
                try (InputStream fis = new BufferedInputStream(context.getAssets().open(fromAssets));
                     OutputStream fos = new BufferedOutputStream(new FileOutputStream(file))) {

                int read;
                byte[] buf = new byte[1024];
                while ((read = fis.read(buf)) != -1) {
                    fos.write(buf, 0, read);
                }
                fos.flush();
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 文件路径是否存在
     */
    public static boolean pathExists(String path) {
        // A null or empty path gives false without touching the file system.
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * 文件是否存在
     */
    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean isTraced(double weight, boolean flag, String token, double ratio) {
        return false;
    }

    public static long computeStamp(int first, double second, double third, int fourth) {
        return -1639481699798938139L;
    }
}
