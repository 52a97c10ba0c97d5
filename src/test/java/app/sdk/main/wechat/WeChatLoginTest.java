package app.sdk.main.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.sample.app.login.WxLoginManager;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.sdk.ads.splash.SplashManager;
import app.sdk.config.SdkConfig;
import app.webview.RedPacketLegacyFragment;
import jsbridge.WebAdJsInterface;
import app.util.UrlConfig;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** WeChat's answer (an auth code) is exchanged for the user, whose WeChat account is then bound. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {
    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private String bindAnswer = "{\"status\":0,\"model\":{}}";

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            String path = exchange.getRequestURI().getPath();
            requests.add(path + "?" + exchange.getRequestURI().getQuery() + " " + body.toString("UTF-8"));
            String answer = path.endsWith("WeiXin/GetUserInfo")
                    ? "{\"status\":0,\"model\":{\"openid\":\"OPEN1\",\"unionid\":\"UNION1\",\"nickname\":\"Ann\",\"headimgurl\":\"\",\"sex\":1}}"
                    : path.endsWith("share/bindwechat") ? bindAnswer
                    : path.endsWith("v1/getuser") ? "{\"status\":0,\"model\":{\"userId\":\"42\",\"openId\":\"OPEN1\"}}"
                    : "{\"status\":0,\"model\":{}}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        UrlConfig.setOverride("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        Application app = RuntimeEnvironment.getApplication();
        WxLoginManager.getInstance().initialize(app, new SdkConfig.Builder().setToken("app").build());
    }

    @After
    public void tearDown() {
        UrlConfig.setOverride(null);
        server.stop(0);
    }

    private boolean bound(Application app) throws InterruptedException {
        for (int i = 0; i < 200 && !QfqPreferencesUtil.getBoolean(app, "login_wx_info_detail_bind_success", false); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return QfqPreferencesUtil.getBoolean(app, "login_wx_info_detail_bind_success", false);
    }

    private void answerLogin() {
        // WeChat answers by starting <package>.wxapi.WXEntryActivity, which the manifest aliases.
        Application app = RuntimeEnvironment.getApplication();
        Intent fromWeChat = new Intent().setClassName(app, app.getPackageName() + ".wxapi.WXEntryActivity");
        ActivityInfo target = app.getPackageManager().resolveActivity(fromWeChat, 0).activityInfo;
        assertEquals(WeChatLoginActivity.class.getName(), target.targetActivity);
        WeChatLoginActivity activity = Robolectric.buildActivity(WeChatLoginActivity.class, fromWeChat).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "CODE1";
        activity.onResp(resp);
    }

    @Test
    public void authCodeFromWeChatLogsInAndBindsTheAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        answerLogin();

        assertTrue(bound(app));
        assertEquals("OPEN1", QfqPreferencesUtil.getString(app, "login_wx_openid"));
        assertTrue(requests.toString(), requests.get(0).contains("WeiXin/GetUserInfo") && requests.get(0).contains("CODE1"));
        String bind = null;
        for (String r : requests) if (r.contains("share/bindwechat")) bind = r;
        assertTrue(requests.toString(), bind != null && bind.contains("OPEN1") && bind.contains("UNION1"));
    }

    @Test
    public void alreadyBoundAnswerCountsAsBound() throws Exception {
        bindAnswer = "{\"status\":1,\"msg\":\"该微信号已绑定，无需重复绑定\"}";
        Application app = RuntimeEnvironment.getApplication();
        answerLogin();

        assertTrue(bound(app));
    }

    @Test
    public void pageLogoutRestartsTheSplashAndAutoLoginNoLongerUsesTheOpenId() {
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putString(app, "login_wx_openid", "OPEN1");
        // A web page with the "DRQFQ" bridge; its url key is a hidden string ("" here).
        Intent page = new Intent(app, RedPacketLegacyFragment.class)
                .putExtra(decoder.StringDecoder.decode(new byte[]{}, new byte[]{}), "{}");
        RedPacketLegacyFragment host = Robolectric.buildActivity(RedPacketLegacyFragment.class, page).setup().get();
        WebAdJsInterface bridge = (WebAdJsInterface) shadowOf(host.getWebView()).getJavascriptInterface("DRQFQ");

        while (shadowOf(app).getNextStartedActivity() != null) ;
        bridge.logout("1");

        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashManager.getInstance().getConfig().getSplashActivity().getName(), splash.getComponent().getClassName());
        assertTrue(QfqPreferencesUtil.getBoolean(app, "logout_close_account", false));
        // The next background login finds no openId: it fails at once (status 1) instead of
        // logging the old account in again (status 4).
        WxLoginManager.getInstance().loginWithSavedOpenId(app);
        assertEquals(1, WxLoginManager.getInstance().getLoginStatus());
        assertFalse(WxLoginManager.getInstance().isInitSuccess());
    }
}
