/*
 * Shows a square WebView dialog that loads a captcha page named in the ad configuration and
 * reports the outcome through a static CaptchaCallback. start stores the callback and launches the
 * activity with an attempt limit. onCreate sizes the layout, wires the WebView and bridge, reports
 * that it opened, and loads the page. The page calls CaptchaJsBridge: onPageLoaded hides the
 * refresh button, and notifyCaptchaResult feeds deliverResult. Results are handled on the main
 * thread, where a success finishes at once and each failure counts toward maxAttempts. A refresh
 * button appears after five seconds if the page has not reported loading.
 */
package app.sdk.reward.ad.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zenvovia.hikando.R;

import ads.model.AdConfigParser;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import app.util.ScreenUtils;

import app.ads.AdSdkManager;

import codec.StringDecoder;

import bridge.BridgeDispatcher;
import app.bridge.JsBridge;
import app.bridge.JsCallback;

import app.api.ApiClient;

import app.config3.AdConfigManager;

/**
 * 验证码页面 Activity。
 * 作为展示层，接受回调，内部处理 WebView 加载 + 桥接交互 + 验证码结果上报。
 */
public class CaptchaActivity extends AppCompatActivity {

    /**
     * Called once with the final outcome: true with the page's message on success, or false with
     * null when the attempt limit is reached.
     */
    public interface CaptchaCallback {
        void onResult(boolean success, String token);
    }

    private static final String EXTRA_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int MAX_RETRIES = 3;
    /**
     * Static so that start can hand it to the new activity instance; each start call replaces any
     * earlier callback.
     */
    private static CaptchaCallback callback;

    private WebView webView;
    private JsBridge webBridge;
    private View refreshContainer;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private int failCount;
    /**
     * Read from the Intent and left at 0 if the Intent is null, in which case the first failure
     * already reaches the limit.
     */
    private int maxAttempts;
    /**
     * Set only when loadCaptcha succeeds; isCaptchaOrigin compares link targets against it.
     */
    private String captchaPageUrl;

    /**
     * 静态入口：开始展示验证码 Activity
     */
    public static void start(Context context, int type, CaptchaCallback cb) {
        if (context == null) {
            return;
        }
        callback = cb;
        Intent intent = new Intent(context, CaptchaActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        // A context that is not an Activity has no task to join, so it needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    /**
     * 便捷：以默认次数 3 启动
     */
    public static void startDefault(Context context, CaptchaCallback cb) {
        // The value 3 becomes the attempt limit, the same as MAX_RETRIES.
        start(context, 3, cb);
    }

    @Override
    public void onBackPressed() {
        // 锁定返回键，验证码完成前不允许关闭
    }

    @Override
    public void finish() {
        super.finish();
        // Clears the exit animation, which matches the NO_ANIMATION flag used at launch.
        overridePendingTransition(0, 0);
    }

    /**
     * Held in one field so that the same Runnable can be posted and later removed with
     * removeCallbacks.
     */
    private final Runnable showRefreshTask = this::showRefresh;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_captch_dialog);
        adjustLayoutSize();

        // 从 Intent 读参数
        Intent intent = getIntent();
        if (intent != null) {
            maxAttempts = intent.getIntExtra(EXTRA_TYPE, MAX_RETRIES);
        }

        refreshContainer = findViewById(R.id.refresh_container);
        refreshContainer.setOnClickListener(v -> onRefreshClicked(v));

        webView = findViewById(R.id.web_view);
        // 初始化 JsBridge
        webBridge = new JsBridge(this, webView);

        // 设置 WebViewClient，验证码站点内的链接在当前 WebView 中打开，其他链接交给系统处理
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Same-origin links stay in this WebView and all others go to an ACTION_VIEW
                // Intent; returning true in both cases stops the WebView's default loading.
                if (isCaptchaOrigin(url)) {
                    view.loadUrl(url);
                } else {
                    openExternally(url);
                }
                return true;
            }
        });

        // 注册桥接处理方法
        webBridge.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (data, jsCallback) -> postRequest(data, jsCallback));

        reportLoaded();
        // 加载验证码
        if (!loadCaptcha()) {
            // With no captcha to show, the result is delivered as a success with a null message,
            // so the caller can proceed; the posted handler runs after this finish call.
            deliverResult(true, null);
            finish();
        }
    }

    private boolean isCaptchaOrigin(String url) {
        if (TextUtils.isEmpty(captchaPageUrl) || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri base = Uri.parse(captchaPageUrl);
        Uri target = Uri.parse(url);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getPort() == target.getPort();
    }

    private void openExternally(String url) {
        try {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(viewIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void postRequest(Map data, JsCallback jsCallback) {
        // Each request gets a fresh CaptchaJsBridge that holds this activity only through a
        // WeakReference.
        BridgeDispatcher.dispatch(new CaptchaJsBridge(this), data, jsCallback);
    }

    private void adjustLayoutSize() {
        ViewGroup layout = findViewById(R.id.root);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int marginPx = ScreenUtils.dpToPx(this, 60.0F);
        // The width is the screen width minus 60dp, and the height equals it, giving a square. For
        // example, a 1080px screen at density 3 gives 1080 - 180 = 900 by 900.
        int width = screenWidth - marginPx;
        int height = width;

        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // Fallback params for when the root has none yet; only width and height are set
        // afterwards.
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = width;
        layoutParams.height = height;

        layout.setLayoutParams(layoutParams);
    }

    private boolean loadCaptcha() {
        AdConfigParser.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        // Each early false return makes onCreate treat the captcha as unavailable.
        if (adConfig == null) {
            return false;
        }
        String captchaUrl = adConfig.getCaptchaUrl();
        if (TextUtils.isEmpty(captchaUrl)) {
            return false;
        }
        if (webView == null) {
            return false;
        }

        captchaPageUrl = captchaUrl;
        webView.loadUrl(captchaUrl);

        // 延迟显示刷新按钮（验证码可能加载失败）
        handler.postDelayed(showRefreshTask, 5000);

        return true;
    }

    /**
     * 页面加载完成时由 JS 桥接触发
     */

    public void onPageFinished() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        // Removes the pending refresh task so the button does not appear after a successful load.
        handler.removeCallbacks(showRefreshTask);
    }

    /**
     * 验证结果回调
     */

    public void deliverResult(boolean success, String message) {
        // 在主线程处理回调和 finish
        handler.post(() -> handleResult(success, message));
    }

    private void showRefresh() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A success reports, notifies and closes right away, while a failure only closes once the
     * attempt limit is reached.
     */
    private void handleResult(boolean success, String message) {
        if (success) {
            reportResult(true, message);
            if (callback != null) {
                callback.onResult(true, message);
            }
            finish();
        } else {
            onAttemptFailed();
        }
    }

    private void onRefreshClicked(View v) {
        reloadCaptcha();
    }

    private void reloadCaptcha() {
        // The return value is ignored, so the refresh timer restarts whether or not a URL was
        // loaded.
        loadCaptcha();
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        handler.postDelayed(showRefreshTask, 5000);
    }

    private void onAttemptFailed() {
        failCount++;
        // With maxAttempts 3, the first and second failures are only counted, and the page stays
        // open for another try; the third reports false, notifies the callback and finishes.
        if (failCount >= maxAttempts) {
            reportResult(false, null);
            if (callback != null) {
                callback.onResult(false, null);
            }
            finish();
        }
    }

    private void reportLoaded() {
        JSONObject params = new JSONObject();
        AdConfigManager.report(StringDecoder.decode(new byte[]{},
                new byte[]{}), params);
    }

    private void reportResult(boolean success, String message) {
        JSONObject params = new JSONObject();
        try {
            // Errors from put are swallowed, so the report is still sent with whatever fields were
            // set.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        } catch (Throwable ex) {
        }
        AdConfigManager.report(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * JS 桥接对象 — WebView 加载的页面通过此类调用原生方法。
     */
    public static class CaptchaJsBridge {

        public CaptchaJsBridge(CaptchaActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * If the activity has been collected, the bridge methods that need it return without doing
         * anything.
         */
        private final WeakReference<CaptchaActivity> activityRef;

        /**
         * JS 调用：执行 GET 请求。
         *
         * @param url 请求地址
         * @return 请求结果
         */
        @JavascriptInterface
        public String doGet(String url) {
            // Runs synchronously on the bridge thread and returns the response text directly to
            // the page script.
            return ApiClient.getInstance().requestSync(url);
        }

        /**
         * JS 调用：执行 POST 请求。
         *
         * @param url  请求地址
         * @param body 请求体
         * @return 请求结果
         */
        @JavascriptInterface
        public String doPost(String url, String body) {
            return ApiClient.getInstance().postSync(url, body);
        }

        @JavascriptInterface
        public void notifyCaptchaResult(Boolean success, String message) {
            CaptchaActivity captcha = activityRef.get();
            if (captcha == null) return;
            captcha.deliverResult(success, message);
        }

        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaActivity captcha = activityRef.get();
            if (captcha == null) return;
            captcha.onPageFinished();
        }
    }
}
