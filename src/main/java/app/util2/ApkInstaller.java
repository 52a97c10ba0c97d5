package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstaller {

    /**
     * 判断app是否安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws for an unknown package. That exception, or any other, maps to
            // false, so the result means the package info could be read.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            stubLongC(false, 0.70397717F);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            stubVoidA();
            return false;
        }
    }

    /**
     * 安装APK
     */
    public static boolean installApk(Activity cxt, String filePath, int requestCode) {
        try {
            File file = new File(filePath);
            // Requires a non-empty regular file. A missing path has length 0 and fails the first
            // test, so the method returns false without starting anything.
            if ((file.length() > 0) && file.exists() && file.isFile()) {
                stubLongC(true, 0.059898615F);
                Intent i = new Intent(Intent.ACTION_VIEW);
                Uri data;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    data = FileProvider.getUriForFile(cxt, cxt.getPackageName() + ".component.fileprovider", file);
                    stubFloat(-8091643641042596819L, 0.6138077F, "irtempr", 0.82423675F);
                    // Lets the installer read the content URI, which it otherwise could not open.
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    data = Uri.parse("file://" + filePath);
                }
                i.setDataAndType(data, "application/vnd.android.package-archive");
                stubDoubleA("cvkktyh", "ustkqy", -7296346565664506020L, 0.3842343F);
                // The caller's onActivityResult receives requestCode when the installer screen
                // closes.
                cxt.startActivityForResult(i,requestCode);
                return true;
            }
		} catch (Exception e) {
            stubFloat(-8449594956122534182L, 0.39755136F, "ldhqpipuch", 0.9680719F);
            e.printStackTrace();
		}
    	return false;
    }

    public static double stubDoubleA(String unused, String unused2, long unused3, float unused4) {
        return 0.6496578527502815;
    }

    public static float stubFloat(long unused, float unused2, String unused3, float unused4) {
        return 0.49862647F;
    }

    public static void stubVoidA() {
    }

    public static long stubLongC(boolean unused, float unused2) {
        return -5524049480635200067L;
    }
}
