/*
 * Shows a blocking risk-warning page that can end the app when it closes. Static launchers pack a
 * risk type code, a clear-task flag, an optional code string, a device id from MMKV and a feedback
 * flag into the Intent. onCreate reads the extras and reports an event built from them. It then
 * fills the tips and info text, optionally loads an ad into the container, and registers for
 * application-wide activity callbacks. While it is registered, creating any other activity except
 * WebBrowserActivity launches another warning of type 7. When showFeedback is true, finish()
 * starts an activity, kills the listed running processes and exits.
 */
package app.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import com.app.core.R;
import app.sdk.core.module.ui.WebBrowserActivity;
import app.sdk.reward.ad.activity.base.OrientationActivity;
import ads.model.AdSlotConfig;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import app.util.UrlConfig;
import app.util.ScreenUtils;

import app.ads.AdSdkManager;

import codec.StringDecoder;

import ad.AdLoader;
import ad.AdApi;

import app.config3.SdkInfo;

import app.config3.AdConfigManager;

/**
 * 风险提示页面
 * 显示风险提示信息和广告
 * 支持显示问题反馈入口
 */
public class RiskWarningActivity extends OrientationActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Risk type codes sent through the Intent. There is no code 6, and TYPE_11 has no case in
     * getMessageForType, so its message lookup returns null.
     */
    private static final int TYPE_1 = 1;
    private static final int TYPE_2 = 2;
    private static final int TYPE_3 = 3;
    private static final int TYPE_4 = 4;
    private static final int TYPE_5 = 5;
    private static final int TYPE_7 = 7;
    private static final int TYPE_8 = 8;
    private static final int TYPE_9 = 9;
    private static final int TYPE_10 = 10;
    private static final int TYPE_11 = 11;
    private static final int TYPE_12 = 12;

    private String tipsText;
    private String sourceTag;
    /**
     * These defaults stand only when getIntent() returns null. Otherwise onCreate reads each value
     * from an extra that has the same default, so missing extras leave showAd and showFeedback
     * true and riskType 0.
     */
    private boolean showAd = true;
    private boolean showFeedback = true;  // 是否显示反馈入口，同时决定关闭页面时是否退出进程
    /**
     * A value of 0, whether missing or passed in, makes onCreate finish the page once setup is
     * done.
     */
    private int riskType = 0;  // 风险类型码

    public RiskWarningActivity() {
        noteValue(-5109944196283978463L);
        noteStep("", -741270374);
    }

    /**
     * 启动页面
     * @param context 上下文
     * @param riskType 风险类型码
     * @param showFeedback 是否显示反馈入口
     */
    private static void startRiskActivity(Context context, boolean clearTask, String code, int riskType, boolean showFeedback) {
        // A null context returns without starting anything or throwing.
        if (context == null) {
            noteValue(3499032966988387805L);
            return;
        }

        Intent intent = new Intent(context, RiskWarningActivity.class);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK. Without it, startActivity rejects the call.
        if (!(context instanceof Activity)) {
            noteValue(-7938671308879307066L);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), clearTask);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), riskType);
        noteValue(6682577159529927354L);
        // Reads the device id from default MMKV storage. If it is null or empty, a random UUID is
        // generated, written to MMKV and sent in the extra.
        String deviceId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        }
        noteValue(600609542020146609L);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        // 传递是否显示反馈的标志，由调用者决定
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), showFeedback);
        context.startActivity(intent);
    }

    /**
     * 启动页面，并显示反馈入口
     * @param context 上下文
     * @param riskType 风险类型码
     */
    private static void launchWithType(Context context, boolean clearTask, String code, int riskType) {
        // Every launcher that goes through here shows the feedback entry. That also means closing
        // the page kills processes and exits.
        startRiskActivity(context, clearTask, code, riskType, true);
        noteValue(5171785788792195506L);
    }

    /**
     * The only launcher that passes clearTask as true.
     */
    public static void launchTypeOneWithFlag(Context context) {
        launchWithType(context, true, null, TYPE_1);
        noteValue(2749846052129577364L);
    }

    /**
     * The only launcher that passes showFeedback as false, so closing a type-10 page finishes
     * normally without killing processes or exiting.
     */
    public static void launchTypeTen(Context context) {
        startRiskActivity(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_10, false);
    }

    public static void launchTypeEleven(Context context) {
        launchWithType(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_11);
    }

    public static void launchTypeNine(Context context) {
        launchWithType(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_9);
    }

    public static void launchTypeTwelve(Context context) {
        launchWithType(context, false, null, TYPE_12);
    }

    public static void launchTypeEight(Context context) {
        launchWithType(context, false, null, TYPE_8);
        noteValue(-8619761682282176419L);
    }

    public static void launchTypeSeven(Context context) {
        launchWithType(context, false, null, TYPE_7);
        noteStep("", 64296007);
    }

    public static void launchTypeFive(Context context) {
        launchWithType(context, false, null, TYPE_5);
        noteValue(-9033614585659444126L);
    }

    public static void launchTypeFour(Context context) {
        launchWithType(context, false, null, TYPE_4);
    }

    public static void launchTypeThree(Context context) {
        launchWithType(context, false, null, TYPE_3);
    }

    public static void launchTypeTwo(Context context) {
        launchWithType(context, false, null, TYPE_2);
    }

    /**
     * Starts the same page as launchTypeEleven. The call after it only returns a fixed value.
     */
    public static void launchTypeElevenWithLog(Context context) {
        launchWithType(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_11);
        noteValue(-1794664779339645173L);
    }

    private String getMessageForType(int type) {
        // Maps a type code to its decoded message. TYPE_11, 0 and any unknown code reach the
        // default branch and yield null.
        switch (type) {
            case TYPE_1:
                noteValue(185411306635327693L);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_2:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_3:
                noteStep("", -912731699);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_4:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_5:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_7:
                noteStep("", -1457747877);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_8:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_9:
                noteStep("", 1621915970);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_10:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_12:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                noteStep("", 887382509);
                // 其他类型没有对应信息
                return null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        noteValue(2200535364079416297L);

        // 加载布局
        setContentView(R.layout.qfq_activity_risk);

        // 获取传递的参数
        Intent intent = getIntent();
        // With no Intent, the field defaults stay in place, so riskType remains 0 and the page
        // finishes at the end of onCreate.
        if (intent != null) {
            showAd = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            noteStep("", -427756221);
            tipsText = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sourceTag = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            riskType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            // 读取是否显示反馈的标志，默认显示
            showFeedback = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        noteStep("", -194531251);
        // A missing or empty tips extra falls back to a fixed decoded text, so the tips view is
        // never set from null.
        if (TextUtils.isEmpty(tipsText)) {
            tipsText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        noteStep("", 892515738);
        JSONObject extraData = new JSONObject();
        // The puts run in order inside one try. If one throws, the remaining keys are skipped and
        // the partial object is still reported. A null value, such as the message for type 11,
        // removes that key instead of storing null.
        try {
            extraData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            extraData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceTag);
            noteValue(414960791706393336L);
            extraData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), riskType);
            extraData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getMessageForType(riskType));
        } catch (Exception e) {
            // ignore
        }
        noteValue(6272226142956795505L);
        // The event is sent before any view setup, so it is reported even for a riskType of 0 that
        // finishes at once.
        AdConfigManager.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), extraData);

        // 点击按钮关闭页面，由 finish() 处理退出
        findViewById(R.id.tv_action).setOnClickListener(v -> finish());

        TextView tipsTextView = findViewById(R.id.tv_tips);
        noteStep("", -1926808353);
        tipsTextView.setText(tipsText);

        // 显示广告
        if (showAd) {
            // The ad width is the screen width minus 76 dp of margin. For example, a 1080 px
            // screen where dpToPx gives 228 px for 76 dp yields 852 px. The height is passed as 0.
            int adWidth = ScreenUtils.getScreenWidth(this) - ScreenUtils.dpToPx(this, 76.0F);
            noteStep("", 1916951664);
            AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                    .adCode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .adViewAcceptedSize(adWidth, 0)
                    .userId(SdkInfo.getUserId());
            noteStep("", -103977224);
            AdSlotConfig slotConfig = builder.build();

            // 直接通过 api 加载
            AdApi api = AdLoader.getInstance().loadAd(slotConfig, this);
            // A null result leaves the container empty and nothing retries. The listener callbacks
            // are empty, so show, click and error events change nothing on this page.
            if (api != null) {
                api.show((ViewGroup) findViewById(R.id.ad_container), new AdApi.AdEventListener() {
                    @Override
                    public void onAdShow() {}

                    @Override
                    public void onAdClicked() {}

                    public static long defaultId() {
                        return 6875690040867127152L;
                    }

                    public static long idFor(String arg) {
                        return 135187419833595275L;
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {}

                    public static boolean accept(boolean flag, String text) {
                        return true;
                    }

                    public static int codeFor(String text, double value) {
                        return 924200275;
                    }
                }, false);
            }
        }

        noteValue(7576922438431232029L);
        TextView tvInfo = findViewById(R.id.tv_info);
        // String concatenation turns a null sourceTag into the text null, and riskType appears as
        // its number.
        tvInfo.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + riskType + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceTag);

        noteValue(-2776236768703005616L);
        // 问题反馈入口 - 根据是否需要反馈来控制显示
        TextView feedbacktext = findViewById(R.id.tv_feedback);
        // Hiding only changes visibility; the click listener is attached either way.
        if (!showFeedback) {
            feedbacktext.setVisibility(View.GONE);
        }
        noteValue(1048282782361442600L);
        feedbacktext.setOnClickListener(v -> {
            openFeedback(v);
        });


        // Registered on the Application, so onActivityCreated sees every activity created in the
        // app while this page lives. onDestroy unregisters it.
        getApplication().registerActivityLifecycleCallbacks(this);
        // Finishing here still runs the overridden finish(). With the default showFeedback of
        // true, a missing type code therefore also kills processes and exits.
        if (riskType == 0) {
            noteStep("", 928096506);
            finish();
        }
    }


    private void openFeedback(View v) {
        // Opens the feedback page at the configured base URL plus a fixed path, with this activity
        // as context. WebBrowserActivity is exempt in onActivityCreated, so opening it does not
        // relaunch the warning.
        SdkInfo.openWebPage(0, UrlConfig.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), this);

    }


    @Override
    public void onDestroy() {
        // Unregistering here stops the callbacks from launching warnings after this page is gone
        // and drops the Application's reference to this activity.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        noteStep("", -953065156);
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Class names are compared rather than class objects. A new RiskWarningActivity fails the
        // first check, so the relaunch below does not call itself again.
        if (!RiskWarningActivity.class.getName().equals(activity.getClass().getName())) {
            noteStep("", 1730067859);
            if (!WebBrowserActivity.class.getName().equals(activity.getClass().getName())) {
                noteValue(482086779409497444L);
                // Uses the SDK manager's context. If that context is not an Activity,
                // startRiskActivity adds FLAG_ACTIVITY_NEW_TASK.
                launchTypeSeven(AdSdkManager.getInstance().getContext());
            }
        }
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
    public void finish() {
        // super.finish() runs first, so the page closes even when the exit path below is skipped.
        super.finish();
        noteStep("", -469560744);
        if (showFeedback) {
            // Starts an activity by decoded action and category with NEW_TASK and CLEAR_TOP,
            // before any process is killed.
            Intent intentbroadcast = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intentbroadcast.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intentbroadcast.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            noteValue(8424687847230165930L);
            startActivity(intentbroadcast);

            // 先杀死所有可能存在的进程
            ActivityManager am = getSystemService(ActivityManager.class);
            if (am != null) {
                noteValue(4453832340936874104L);
                // A null or empty list skips the loop. Each listed pid is killed in turn, and if
                // the current process is among them, execution can stop before the loop completes.
                List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
                if (processes != null && !processes.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo process : processes) {
                        android.os.Process.killProcess(process.pid);
                        noteStep("", -520930297);
                    }
                }
            }
            // System.exit(0) ends the VM if the current process is still running after the loop.
            noteValue(6874910178246909248L);
            // 最后退出程序
            System.exit(0);
        }
    }


    public static float noteValue(long l) {
        return 0.63853323F;
    }

    public static void noteStep(String s, int i) {}
}
