/*
 * Runs WeChat login, binding, pay and mini-program answers against a JDK HttpServer on loopback.
 * UrlConfig points the app at this server, and the opensdk's API factory is shadowed so every
 * request is recorded in sent and reported as accepted. Answers from WeChat are simulated by
 * answer, which resolves the .wxapi alias activity, builds the target entry activity and calls
 * onResp with a prepared response. Login tests then poll bound until the bind-success preference
 * is set, while pay and mini-program tests read the last recorded request and the callbacks
 * collected in lists. setUp starts the server and initializes WxLoginManager; tearDown clears the
 * override and stops the server.
 */
package app.sdk.main.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import com.sample.app.login.WxLoginManager;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ads.model.UserInfoResult;
import app.ads.AdSdkManager;
import app.sdk.ads.splash.SplashManager;
import app.sdk.config.SdkConfig;
import app.webview.RedPacketLegacyFragment;
import jsbridge.WebAdJsInterface;
import app.util.UrlConfig;
import app.wxapi.WxEntryActivity;
import sdk.api.ServiceManager;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * WeChat's answers: an auth code is exchanged for the user, whose WeChat account is then bound; a pay answer reaches
 * the pay request; the return from the mini-program reloads the user to learn the binding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.mm.opensdk.openapi", shadows = WeChatLoginTest.InstalledWeChat.class)
public class WeChatLoginTest {
    /**
     * Static because the shadow's static factory appends to it. It is never cleared, so tests read
     * only its last element.
     */
    private static final List<BaseReq> sent = new CopyOnWriteArrayList<>();

    /** The WeChat app as the opensdk sees it: installed, and it takes every request. */
    @Implements(WXAPIFactory.class)
    public static class InstalledWeChat {
        @Implementation
        public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
            // Every IWXAPI method returns true for boolean, 0 for int and null otherwise, so
            // boolean checks pass and sendReq reports success. sendReq also records its request
            // first.
            return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (api, m, args) -> {
                if (m.getName().equals("sendReq")) sent.add((BaseReq) args[0]);
                return m.getReturnType() == boolean.class ? Boolean.TRUE : m.getReturnType() == int.class ? 0 : null;
            });
        }

        @Implementation
        public static IWXAPI createWXAPI(Context context, String appId) {
            // The two-argument overload delegates with checkSignature false, so both factory forms
            // produce the same recording proxy.
            return createWXAPI(context, appId, false);
        }
    }

    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * A test reassigns this before its login to change what share/bindwechat answers; the default
     * is a status 0 success.
     */
    private String bindAnswer = "{\"status\":0,\"model\":{}}";

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the url override.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            String path = exchange.getRequestURI().getPath();
            // Each entry is "path?query body"; a request without a query records the text null
            // after the question mark.
            requests.add(path + "?" + exchange.getRequestURI().getQuery() + " " + body.toString("UTF-8"));
            // Routes by path suffix. GetUserInfo returns openid OPEN1 and unionid UNION1,
            // bindwechat returns bindAnswer, getuser returns user 42 with OPEN1, and anything else
            // returns an empty status 0 model.
            String answer = path.endsWith("WeiXin/GetUserInfo")
                    ? "{\"status\":0,\"model\":{\"openid\":\"OPEN1\",\"unionid\":\"UNION1\",\"nickname\":\"Ann\",\"headimgurl\":\"\",\"sex\":1}}"
                    : path.endsWith("share/bindwechat") ? bindAnswer
                    : path.endsWith("v1/getuser") ? "{\"status\":0,\"model\":{\"userId\":\"42\",\"openId\":\"OPEN1\"}}"
                    : "{\"status\":0,\"model\":{}}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length sent is the UTF-8 byte count rather than the character count; the two
            // differ for the non-ASCII message in the already-bound answer.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Sends the app's API calls to this server; tearDown resets the override to null.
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
        // Polls up to 200 times, each sleeping 20 ms of real time and advancing the main looper by
        // 20 ms. That is about four seconds before it gives up and returns the flag's final value.
        for (int i = 0; i < 200 && !QfqPreferencesUtil.getBoolean(app, "login_wx_info_detail_bind_success", false); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return QfqPreferencesUtil.getBoolean(app, "login_wx_info_detail_bind_success", false);
    }

    /** WeChat answers by starting <package>.wxapi.<entry>, which the manifest aliases. */
    private static <T extends Activity & IWXAPIEventHandler> T answer(String entry, Class<T> type, BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        // Builds the same explicit intent WeChat would send, naming <package>.wxapi.<entry>. The
        // assertion checks that the manifest alias resolves to the expected class before the
        // activity is created.
        Intent fromWeChat = new Intent().setClassName(app, app.getPackageName() + ".wxapi." + entry);
        assertEquals(type.getName(), app.getPackageManager().resolveActivity(fromWeChat, 0).activityInfo.targetActivity);
        // Only create runs, and the response is delivered by calling onResp directly rather than
        // through the opensdk's intent handling.
        T activity = Robolectric.buildActivity(type, fromWeChat).create().get();
        activity.onResp(resp);
        return activity;
    }

    private void answerLogin() {
        // An ERR_OK auth response with code CODE1, which the first server request must carry.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "CODE1";
        answer("WXEntryActivity", WeChatLoginActivity.class, resp);
    }

    private static List<String> pay(Activity activity) throws Exception {
        JSONObject order = new JSONObject().put("appid", "wx1").put("partnerid", "P1").put("prepayid", "PRE1")
                .put("noncestr", "N").put("timestamp", "1").put("package", "Sign=WXPay").put("sign", "S");
        List<String> answers = new ArrayList<>();
        // The callback records "ok code", so the pay test expects "true 0" for success and "false
        // -2" for a user cancel. The list stays empty until WeChat's answer arrives.
        ServiceManager.getLoginService().loginWithParams(activity, "wechat", order, null, (ok, code, msg) -> answers.add(ok + " " + code));
        return answers;
    }

    private static PayResp payAnswer(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return resp;
    }

    @Test
    public void authCodeFromWeChatLogsInAndBindsTheAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        answerLogin();

        assertTrue(bound(app));
        assertEquals("OPEN1", QfqPreferencesUtil.getString(app, "login_wx_openid"));
        // The code exchange must be the first request the server saw.
        assertTrue(requests.toString(), requests.get(0).contains("WeiXin/GetUserInfo") && requests.get(0).contains("CODE1"));
        String bind = null;
        // Keeps the last bind request, which must carry the openid and unionid from the
        // GetUserInfo answer.
        for (String r : requests) if (r.contains("share/bindwechat")) bind = r;
        assertTrue(requests.toString(), bind != null && bind.contains("OPEN1") && bind.contains("UNION1"));
    }

    @Test
    public void alreadyBoundAnswerCountsAsBound() throws Exception {
        // A status 1 answer with this message must still end with the bind-success flag set.
        bindAnswer = "{\"status\":1,\"msg\":\"该微信号已绑定，无需重复绑定\"}";
        Application app = RuntimeEnvironment.getApplication();
        answerLogin();

        assertTrue(bound(app));
    }

    @Test
    public void failedAuthAnswerEndsTheWaitingLogin() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> loggedIn = new CopyOnWriteArrayList<>();
        // ReadyState is observed with the page as lifecycle owner, so each value it gets is
        // collected once the main looper idles.
        wxshare.ReadyState.getInstance().observe(page, loggedIn::add);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
        answer("WXEntryActivity", WeChatLoginActivity.class, resp);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one false: the failed auth answer ends the wait with no success value.
        assertEquals(List.of(false), loggedIn);
    }

    @Test
    public void pageLogoutRestartsTheSplashAndAutoLoginNoLongerUsesTheOpenId() {
        Application app = RuntimeEnvironment.getApplication();
        // A saved openId that the logout must keep the later background login from using.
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

    @Test
    public void weChatPayAnswerReachesThePayRequester() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> paid = pay(activity);
        // The last sent request must be the PayReq built from the order's prepayid; nothing is
        // reported until WeChat answers.
        assertEquals("PRE1", ((PayReq) sent.get(sent.size() - 1)).prepayId);
        assertTrue(paid.isEmpty());

        WxEntryActivity entry = answer("WXPayEntryActivity", WxEntryActivity.class, payAnswer(BaseResp.ErrCode.ERR_OK));
        assertEquals(List.of("true 0"), paid);
        // The pay entry finishes itself after passing on the answer.
        assertTrue(entry.isFinishing());

        // A second pay with its own list receives the cancel answer, where ERR_USER_CANCEL is
        // reported as code -2.
        List<String> cancelled = pay(activity);
        answer("WXPayEntryActivity", WxEntryActivity.class, payAnswer(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals(List.of("false -2"), cancelled);
    }

    @Test
    public void returnFromTheMiniProgramReloadsTheUserAndReportsTheBinding() throws Exception {
        WxLoginManager.getInstance().getConfig().setPackageName("wx1");
        // The token the backend login leaves (the login itself waits on the ad SDK's start).
        AdSdkManager.getInstance().setSlotConfig(new Gson().fromJson("{\"ext\":{\"token\":\"T1\"}}", UserInfoResult.class));
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> bound = new CopyOnWriteArrayList<>();
        ServiceManager.getLoginService().loginById(page, 10, (ok, msg) -> bound.add(ok));
        assertTrue(((WXLaunchMiniProgram.Req) sent.get(sent.size() - 1)).path.endsWith("_token=T1"));

        // An empty mini-program response acts as the return. The binding result then comes from
        // reloading the user through v1/getuser, polled the same way as bound.
        answer("WXEntryActivity", WeChatLoginActivity.class, new WXLaunchMiniProgram.Resp());
        for (int i = 0; i < 200 && bound.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(List.of(true), bound);
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.contains("v1/getuser")));
    }
}
