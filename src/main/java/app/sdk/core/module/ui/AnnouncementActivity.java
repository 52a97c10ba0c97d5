/*
 * Shows a web page from the launch intent with no back exit, and keeps that page in front of the
 * app by relaunching itself whenever any other activity of the application is created, except
 * itself and WebBrowserActivity. The restart flag from the same intent decides whether closing
 * simply finishes or relaunches the app and ends every running app process. An event holding the
 * url and flag is sent when the page opens. The lifecycle listener is registered in onCreate and
 * removed in onDestroy, so the relaunching lasts only while this activity exists.
 */
package app.sdk.core.module.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import com.zenvovia.hikando.R;
import app.sdk.reward.ad.activity.base.OrientationActivity;
import codec.StringDecoder;
import app.config3.AdConfigManager;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AnnouncementActivity extends OrientationActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Read once from the intent; it selects what the close button does.
     */
    private boolean restart;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_announcement);
        Intent intent = getIntent();
        String url = null;
        if (intent != null) {
            restart = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            url = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Without a url there is nothing to show, so the activity ends before any listener is
            // registered.
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }
            WebView webView = findViewById(R.id.web_view);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Loading the link here and returning true keeps navigation inside this
                    // WebView.
                    view.loadUrl(url);
                    return true;
                }
            });
            webView.loadUrl(url);
        }
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (restart) {
                    restartApp();
                } else {
                    finish();
                }
            }
        });

        // Registered on the application, so it sees creations of every activity in the process.
        getApplication().registerActivityLifecycleCallbacks(this);

        JSONObject args = new JSONObject();
        try {
            args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            args.put(StringDecoder.decode(new byte[]{}, new byte[]{}), restart);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The event is sent even if building args fails, in which case it carries whatever keys
        // were already added.
        AdConfigManager.sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), args);
    }

    /**
     * Back is ignored; the close button is the only way out.
     */
    @Override
    public void onBackPressed() {
    }

    private void restartApp() {
        // The launch intent is issued first so the start request leaves before the process is
        // ended below.
        Intent mainIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mainIntent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);

        ActivityManager am = getSystemService(ActivityManager.class);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
            if (infos != null && !infos.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo info : infos) {
                    // Each process returned for this caller is killed, and System.exit ends the
                    // current one in case it was not among them.
                    android.os.Process.killProcess(info.pid);
                }
            }
        }

        System.exit(0);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Skipping its own class keeps each relaunched instance from starting yet another one.
        if (AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
            return;
        }

        if (WebBrowserActivity.class.getName().equals(activity.getClass().getName())) {
            return;
        }

        Intent intent = new Intent(this, AnnouncementActivity.class);
        // Copying the current extras gives the new instance the same url and restart flag.
        intent.putExtras(getIntent());
        startActivity(intent);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onDestroy() {
        // Removing the listener before teardown stops a destroyed instance from relaunching the
        // page.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }
}
