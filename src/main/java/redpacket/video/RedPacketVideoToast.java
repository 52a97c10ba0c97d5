/*
 * Shows a centered long toast telling the user to watch a video to get a red packet, gated by two
 * remotely fetched settings cached on the singleton. showIfEnabled fetches the popup switch on
 * first use. showToast then fetches an A/B result for the skip flag while it is unknown. Each
 * callback stores its value and re-enters showToast, so the first show waits on up to two fetches
 * and later shows use the cached values.
 */
package redpacket.video;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import clib.core.video.round_redpacket.R;

import org.json.JSONObject;

import sdk.api.ServiceManager;

import app.common.AmountFormat;

/**
 * 红包视频页遮盖提示
 */
public class RedPacketVideoToast {

    /**
     * Created once with the application context and reused for every later show; only its view
     * is inflated again each time.
     */
    private Toast toast;
    private final static RedPacketVideoToast instance = new RedPacketVideoToast();
    /**
     * null means not fetched yet. Once set, neither flag is fetched again by this class.
     */
    public Boolean popupEnabled = null;
    public Boolean videoSkippable = null;

    private RedPacketVideoToast() {
    }

    public static RedPacketVideoToast getInstance() {
        return instance;
    }

    public void showIfEnabled(Context context) {
        if(popupEnabled == null) {
            ServiceManager.getConfigService().fetchConfig(object -> handleAdConfig(context, object));
        } else {
            showToast(context);
        }
    }

    private void handleAdConfig(Context context, JSONObject response) {
        JSONObject popupConfig = response == null ? null : response.optJSONObject("AdshowPopup");
        // A null response, a missing AdshowPopup object or a false onoff all store false, and the
        // toast then never shows.
        popupEnabled = popupConfig != null && popupConfig.optBoolean("onoff");
        showToast(context);
    }

    private void showToast(Context context) {
        if(popupEnabled != null && popupEnabled) {
            if(videoSkippable == null) {
                // The config id comes from AmountFormat.parseIntAsset on this context's assets.
                ServiceManager.getConfigService().fetchConfigById(AmountFormat.parseIntAsset(context, "ABTEST_ROUND_REDPACKET_SKIP_VIDEO"), result -> onAbTestResult(context, result));
            } else {
                // Any exception from building or showing the toast is dropped, and the cached
                // flags stay as they were.
                try {
                    if (toast == null) {
                        // Built with the application context, so the cached toast does not keep
                        // the calling activity.
                        toast = new Toast(context.getApplicationContext());
                        toast.setGravity(Gravity.CENTER, 0, 0);
                    }
                    toast.setDuration(Toast.LENGTH_LONG);
                    // A fresh view is inflated on each show because the message depends on
                    // videoSkippable.
                    View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.dialog_video_toast, null);
                    TextView tv_message = view.findViewById(R.id.tv_message);
                    tv_message.setText(videoSkippable ? "观看视频即可领取红包" : "观看完整视频\n即可领取红包");
                    toast.setView(view);
                    toast.show();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }

    // 从AB测试返回结果
    private void onAbTestResult(Context context, String abtest) {
        // null or any value other than exactly "noSkip" counts as skippable. Only "noSkip" gives
        // the watch-the-full-video text.
        videoSkippable = abtest == null || !"noSkip".equals(abtest);
        showToast(context);
    }


}
