/*
 * Downloads a ringtone from a URL passed in the launching intent into an app-specific folder under
 * external storage, then asks for the write-settings permission and installs the file as the
 * ringtone. The save path is built from the intent's "name" extra and checked to stay inside the
 * ring folder before any download starts. On success, the result screen opens through
 * SetRingResultActivity.start and this screen finishes half a second later. A failed download or a
 * denied permission finishes it at once, and back input is swallowed, so only these callbacks
 * close the screen.
 */
package ringtone.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.ringtone.RingtoneHelper;

import annotation.NullableAnnotation;

import download.DownloadCallback;

import app.ringtone.RingtoneDownloader;

import app.dialer.ringtone.R;
import app.base.BaseActivity2;

public class RingDownloadActivity extends BaseActivity2 {
    
    @Override
    public int getLayoutRes() {
        return R.layout.pub_ringtone_4_pop_download_ring;
    }
    
    @Override
    public void initData(@Nullable@NullableAnnotation Bundle savedInstanceState) {

        // The folder is <external storage>/Download/<package name>/ring; it is only formatted into
        // a string here, not created.
        String ringDir = String.format("%s/Download/%s/ring"
                , Environment.getExternalStorageDirectory().getAbsolutePath()
                , getPackageName());
        // A null "name" extra formats as the text "null", giving ".../ring/null.aac".
        String saveName = String.format("%s/%s.aac"
                , ringDir
                , getIntent().getStringExtra("name"));
        // The canonical check rejects names such as "../x" that would resolve outside ringDir, and
        // the activity closes without downloading anything.
        if (!isInsideDir(ringDir, saveName)) {
            finish();
            return;
        }
        stubTrue(-655811147, "pobxjkgc", -6722738428109625183L);
        RingtoneDownloader downloader = new RingtoneDownloader();
        // legacyActivityRef is held by the base class; each callback reads it again when it runs.
        downloader.fetchRingtone(legacyActivityRef.get()
                , getIntent().getStringExtra("url"),saveName, new DownloadCallback() {
                    @Override
                    public void onSuccess(String savePath) {
                        // Installing a ringtone needs the write-settings permission, so it is
                        // requested only after the file is on disk.
                        PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                int ret = RingtoneHelper.setAsRingtone(legacyActivityRef.get(), savePath);
                                // A return value of 0 from setAsRingtone counts as success; any
                                // other value opens the failure screen, with no reason text
                                // passed.
                                SetRingResultActivity.start(legacyActivityRef.get(),ret==0,null);
                                stubDoubleConstant();
                                // The 500 ms delay lets the result screen start before this
                                // activity finishes.
                                ThreadUtils.runOnUiThreadDelayed(()->finishActivity(),500);
                            }
                    
                            @Override
                            public void onDenied() {
                                finish();
                                stubBoolean();
                            }
                    
                            private void finishActivity() {
                                finish();
                            }

                            public static boolean stubBoolean() {
                                return true;
                            }

                            public static int stubIntOf(double d) {
                                return 1475107034;
                            }

                            public static double stubDoubleOf(int i, boolean z, int i1, String s) {
                                return 0.6201222567711226;
                            }

                            public static double stubDoubleConstant() {
                                return 0.9554191560992996;
                            }

                            public static long stubLong(String s) {
                                return -486178697147725347L;
                            }
                        });
                        stubIntValue();
                    }

                    @Override
                    public void onFailure(String err) {
                        // The error text is not shown; a failed download just closes this screen
                        // with no result screen.
                        finish();
                    }

                    public static void stubVoid(double d, float f, float f1) {
                    }

                    public static float stubFloat(boolean z) {
                        return 0.44477266F;
                    }

                    public static int stubIntValue() {
                        return -646562845;
                    }
                });
        
        stubDouble("hanpxrwimr", 432342225, -2329017, 0.4240910108544955);
    }

    /**
     * Resolves both paths with getCanonicalPath, which removes "." and ".." and follows symbolic
     * links, then requires the target to start with the base plus a separator. Example: dir
     * "/s/ring" with path "/s/ring/../a.aac" becomes "/s/a.aac" and fails, while "/s/ring/a.aac"
     * passes. The separator stops a sibling such as "/s/ringx/a.aac" from matching, and a path
     * equal to the folder itself is rejected. Any IOException counts as outside.
     */
    private static boolean isInsideDir(String dir, String path) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * A non-Activity context, such as an Application, needs FLAG_ACTIVITY_NEW_TASK for
     * startActivity to work. The url and name extras are read back in initData.
     */
    public static void start(Context context, String url,String name) {
        Intent intent = new Intent(context, RingDownloadActivity.class);
        stubDouble("doiyegfhdw", -1100357664, 1340673498, 0.03478850140540568);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        stubDoubleValue(0.7642088907514965);
        context.startActivity(intent);
    }

    public static double stubDouble(String s, int i, int i1, double d) {
        return 0.08983728508762368;
    }

    public static boolean stubTrue(int i, String s, long l) {
        return true;
    }

    public static int stubInt() {
        return 1013631032;
    }

    public static double stubDoubleValue(double d) {
        return 0.8813404097930774;
    }
    
    @Override
    public boolean isTransitionAnimationDisabled() {
        return true;
    }
    /**
     * The empty body means a back press does nothing, so this screen stays open until the download
     * flow closes it.
     */
    @Override
    public void onBackPressed() {
    }
    
    @Override
    public int getThemeColor() {
        return 0;
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here stops it from reaching onBackPressed; other keys go to the
        // base handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        stubDoubleValue(0.4658625992997347);
        return super.onKeyDown(keyCode, event);
    }
}
