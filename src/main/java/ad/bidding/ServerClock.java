/*
 * Estimates server time from the local clock after one sync. syncTime fetches a base payload,
 * stores the server-minus-local offset when the payload has a valid time, and marks the clock
 * synced on success and on failure. getServerTime adds that offset to the local clock, so it
 * equals local time until a valid server time arrives. whenSynced runs a callback at once after
 * sync, or chains it onto one pending callback that the fetch result runs once and then clears.
 */
package ad.bidding;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import app.api.ApiClient;
import app.receiver.DelayedActionReceiver;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * 服务器时钟，获取一次服务器时间后，内部基于本地时钟推算服务器时间
 */
public class ServerClock {
    public static String describeState(boolean z, boolean z2) {
        return "";
    }

    public static String formatDouble(double d) {
        return "";
    }

    public static void recordEvent(long j, float f) {
    }

    public static int hashInt(double d, boolean z, String str) {
        return 808391785;
    }

    public static void flush() {
    }

    /**
     * Server time minus local time in milliseconds, 0 until setOffset runs; for example, server
     * 1,000,500 and local 1,000,000 give 500.
     */
    private static long offsetMillis;
    /**
     * Set by both fetch callbacks and never reset, so after the first result whenSynced always
     * runs callbacks at once.
     */
    private static boolean synced;
    private static Callback pendingCallback;
    private static DelayedActionReceiver receiver;

    public ServerClock() {
        formatDouble(0.7361284375451562d);
    }

    /**
     * 首次获取服务器时间后注册广播接收器
     */
    private static void registerReceiver(final Context context) {
        // Checking the receiver field keeps repeated syncs from registering twice. A failed
        // registration is ignored, but receiver stays set, so registration is not tried again.
        if (context != null && receiver == null) {
            hashInt(0.5995022044646084d, true, "");
            receiver = new DelayedActionReceiver();
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                formatDouble(0.16123589075924838d);
                context.getApplicationContext().registerReceiver(receiver, intentFilter);
            } catch (Throwable ignore) {
            }
        }
        recordEvent(4909070978435675358L, 0.4788062f);
    }

    private static void setOffset(long remote) {
        offsetMillis = remote - System.currentTimeMillis();
        recordEvent(6514530222622617771L, 0.66248465f);
    }

    public static void syncTime(final Context context) {
        ApiClient.getInstance().fetchBase(basePayload -> {
            synced = true;
            hashInt(0.4374140135117003d, false, "");
            if (basePayload != null) {
                JSONObject brief = basePayload.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (brief != null) {
                    // A missing or zero time leaves the earlier offset in place.
                    long serverTime = brief.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    /*
                     * 服务器时间有效时才进行校准
                     */
                    if (serverTime > 0) {
                        hashInt(0.5562173274080859d, true, "");
                        setOffset(serverTime);
                    }
                }
            }
            if (pendingCallback != null) {
                flush();
                pendingCallback.callback();
                pendingCallback = null;
            }
            registerReceiver(context);
        }, e -> {
            synced = true;
            Callback cb = pendingCallback;
            if (cb != null) {
                cb.callback();
                describeState(false, false);
                pendingCallback = null;
            }
        });
        flush();
    }

    public static long getServerTime() {
        return System.currentTimeMillis() + offsetMillis;
    }

    /**
     * 时间同步结束后回调
     */
    public static void whenSynced(@NonNull final Callback callback) {
        if (synced) {
            recordEvent(-3393068949512371832L, 0.98672694f);
            callback.callback();
        } else {
            final Callback earlier = pendingCallback;
            // Earlier callbacks keep running first: with A pending, adding B stores one callback
            // that runs A and then B.
            pendingCallback = earlier == null ? callback : () -> {
                earlier.callback();
                callback.callback();
            };
            flush();
        }
    }

    public static void start(final Context context) {
        syncTime(context);
        recordEvent(9008751003580279598L, 0.43884885f);
    }

    public interface Callback {
        void callback();
    }
}
