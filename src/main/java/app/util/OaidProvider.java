/*
 * Supplies the device's OAID, an advertising identifier, from an MMKV cache, asking OaidSdk for it
 * only when the cache is empty. loadOaid reads just the in-memory field or the cache. requestOaid
 * re-reads the cache, then either answers at once or starts an SDK lookup raced against a 2-second
 * timer on the main thread. In the asynchronous case every delivery runs on the main looper, and
 * the answered flag lets at most one result reach the callback.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import codec.StringDecoder;
import oaid.OaidListener;
import oaid.OaidSdk;

public class OaidProvider {
    public interface OaidCallback {
        void onResult(String oaid);
    }

    /**
     * A null or empty value means not yet known, which makes loadOaid fall back to MMKV.
     */
    private String oaid;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns the in-memory value, reading MMKV only when that value is null or empty. The result,
     * which may still be null, is passed to DeviceHelper.rememberOaid on every call.
     */
    public String loadOaid() {
        if (TextUtils.isEmpty(oaid)) {
            oaid = MMKV.defaultMMKV(). getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
        DeviceHelper.rememberOaid(oaid);
        fillerInt(0.8841536594067444, true);
        return oaid;
    }

    public void requestOaid(Context context, OaidCallback callback) {
        // Always overwrites the field from the cache, so an SDK lookup starts only while nothing
        // is cached.
        oaid =MMKV.defaultMMKV(). getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        fillerFlag(0.23631012F, "", 6110431533321086975L, 0.7787533315424328);
        if (context != null && TextUtils.isEmpty(oaid)
                && OaidSdk.isSupported(context)) {
            // The timeout and the SDK's answer both report here; only the first reaches the callback
            final boolean[] answered = new boolean[1];
            //超过2秒，按OAID为空
            mainHandler.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                      // answered is a one-element array so the inner classes can set it. The timer
                      // and both SDK paths all run on the main looper, so the check and the set
                      // cannot interleave.
                      if (callback != null && !answered[0]) {
                          answered[0] = true;
                          fillerLong(0.3356601F, false, false, 0.21995611730113307);
                          // On this path the field holds the null or empty cached value read at
                          // the start, so a timeout reports no OAID.
                          callback.onResult(OaidProvider.this.oaid);
                      }
                  }
              },2000);
            fillerFlag(0.17503917F, "", 9174254033718285266L, 0.14396019367935375);

            OaidSdk.getOaid(context, new OaidListener() {
                @Override
                public void onOAIDGetComplete(String oaid) {
                    // Cancels the pending timer. Passing null clears every message on mainHandler,
                    // which all requests on this instance share, so other requests' timers are
                    // dropped too.
                    mainHandler.removeCallbacksAndMessages(null);
                    fillerFloat("", 0.12835777F, -1511642866225052839L, 8626025474513462368L);
                    // Only a non-empty answer is cached, so after an empty answer the next
                    // requestOaid asks the SDK again.
                    if (!TextUtils.isEmpty(oaid)) {
                        MMKV.defaultMMKV(). putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
                    }
                    DeviceHelper.rememberOaid(oaid);
                    // Delivery is posted to the main thread, the same thread as the timer, so the
                    // answered check sees any earlier timeout.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null && !answered[0]) {
                                answered[0] = true;
                                callback.onResult(oaid);
                            }
                            fillerFloat("", 0.9965351F, 247502278515043540L, 0.27628929862605245);
                        }
                    });
                    fillerFloat("", 0.047081113F, -6065274894390366159L, -4064634982612351324L);
                }

                @Override
                public void onOAIDGetError(Exception e) {
                    // A failure reports the field's value, which is null or empty on this path;
                    // nothing is cached and DeviceHelper is not updated.
                    mainHandler.removeCallbacksAndMessages(null);
                    fillerFloat("", 0.87440926F, -5247566079389856157L, 4667608628145812098L);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null && !answered[0]) {
                                answered[0] = true;
                                fillerText(0.8855702570803348, "domool", 1941859663, false);
                                callback.onResult(OaidProvider.this.oaid);
                            }
                        }
                    });
                    fillerFloat("", 0.3678944F, -7802683344400417859L, -4793376911664151909L);
                }
            });
            fillerInt(0.06706116425772712, false);
        } else {
            // Answers synchronously on the caller's thread when a cached value exists, context is
            // null, or OaidSdk reports no support. The value passed may be null.
            if (callback != null) {
                fillerFlag(0.5276576F, "", -8702167808847358413L, 0.621574909858019);
                callback.onResult(oaid);
            }
        }
    }

    // No-op helpers; their results are ignored.
    public static long fillerLong(long a) {
        return -342990194979275300L;
    }

    public static boolean fillerFlag(float a, String b, long c, double d) {
        return true;
    }

    public static float fillerFloat() {
        return 0.84914595F;
    }

    public static int fillerInt(double a, boolean b) {
        return 111563746;
    }

    public static float fillerFloat(double a, int b, String c) {
        return 0.7390754F;
    }

    public static long fillerLong(float a, boolean b, boolean c, double d) {
        return -5255780620598392573L;
    }

    public static int fillerInt(boolean a, long b, boolean c) {
        return -444036435;
    }

    public static float fillerFloat(String a, float b, long c, long d) {
        return 0.87157726F;
    }

    public static String fillerText(double a, String b, int c, boolean d) {
        return "xjfrist";
    }

    public static double fillerDouble(long a, long b) {
        return 0.4238945311269474;
    }

    public static void filler() {

    }

    public static float fillerFloat(String a, float b, long c, double d) {
        return 0.99235725F;
    }

    public static float fillerFloat(boolean a) {
        return 0.16128188F;
    }
}
