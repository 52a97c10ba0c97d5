/*
 * Wraps an AnyThink ATInterstitial as an ad slot of type 5, with a ResourceLoader that takes this
 * class as its data source. loadAd and setListener call prepare, may stop the loader, and then
 * queue this adapter with a listener. load(callback) builds and loads a fresh ATInterstitial and
 * reports either the ready ad or error 12300 to the callback. deliver takes a loaded ad and a
 * listener, releases the previous currentAd, swaps in the show-phase listener from createListener
 * and shows the ad, or fails with 12500. Show and click events update the inherited reporter from
 * ATAdInfo, record the impression in AdRecordStore under a key from buildKey, and forward the
 * event to the AdEventListener.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.model.AdEventReporter;
import ads.model.AdMeta;
import ads.model.AdSlotConfig;

import ad.AdCallbacks;
import ad.RewardAdLifecycle;

import app.util.AdSelector;
import app.util.DeviceHelper;
import app.util.Logger;

import codec.StringDecoder;

import callback.AdErrorInfo;

import u3419.AdRecordStore;

public class InterstitialAdapter extends BaseAd implements AdCallbacks, RewardAdLifecycle, ResourceLoader.DataSource<ATInterstitial, AdCallbacks.AdEventListener> {
    /**
     * Replaced on every load call; the load-phase listener reads this field, not the ad it was
     * attached to, so a newer load changes what an older callback checks.
     */
    public ATInterstitial interstitial;
    /**
     * Created once in the constructor from the meta's channel, type 5 and ad id; every queueing
     * and stopping goes through it.
     */
    private ResourceLoader loader;

    /**
     * The reporter and the loader both use slot type 5, the same type that onInterstitialAdShow
     * passes to AdSelector.incrementShowCount.
     */
    public InterstitialAdapter(AdSlotConfig paramInner1, AdMeta paramAdMeta, Activity paramActivity) {
        super(paramInner1, paramAdMeta, paramActivity, true);
        this.reporter = AdEventReporter.create(paramInner1, 5, getMeta());
        String str2 = getMeta().getChannel();
        traceState(-3294858094193914191L, false);
        String str3 = getMeta().getAdId();
        String str1 = str3;
        // A null ad id becomes an empty string, so ResourceLoader always gets a non-null id.
        if (str3 == null)
            str1 = "";
        this.loader = new ResourceLoader<>(str2, 5, str1);
    }

    /**
     * Copies network details from the SDK's ad info into the reporter before an event is reported,
     * so each report carries the serving network.
     */
    private void applyAdInfo(ATAdInfo paramATAdInfo) {
        // With no ad info the reporter is left as it was.
        if (paramATAdInfo == null) {
            traceState(1249636870108919825L, false);
            return;
        }
        // The update runs only when a reporter exists and its current platform equals the decoded
        // value; in any other case nothing is changed.
        if (this.reporter != null && StringDecoder.decode(new byte[0], new byte[0]).equals(this.reporter.getPlatform())) {
            traceState(4346702535406294985L, false);
            String str2 = DeviceHelper.getCodeString(paramATAdInfo.getNetworkFirmId());
            String str1 = str2;
            // The platform is replaced only by a non-empty network code string, so an unknown
            // network keeps the earlier platform.
            if (!DeviceHelper.isNullOrEmpty(str2))
                this.reporter.platform(str1);
            traceState(-7538937047558944922L, true);
            // The eCPM double becomes its Java string form, for example 1.5 gives "1.5".
            str1 = String.valueOf(paramATAdInfo.getEcpm());
            this.reporter.codeId(paramATAdInfo.getNetworkPlacementId()).ecpm(str1).extValue(StringDecoder.decode(new byte[0], new byte[0]));
        }
        traceState(-543633411555154917L, true);
    }

    /**
     * Builds the show-phase listener bound to one AdEventListener; that listener may be null, and
     * every call to it is guarded.
     */
    private ATInterstitialExListener createListener(final AdEventListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo param1ATAdInfo, boolean param1Boolean) {}
            @Override
            public void onDownloadConfirm(Context param1Context, ATAdInfo param1ATAdInfo, ATNetworkConfirmInfo param1ATNetworkConfirmInfo) {}
            @Override
            public void onInterstitialAdClicked(ATAdInfo param1ATAdInfo) {
                // The reporter is updated first, so the click report that follows already carries
                // the network data.
                InterstitialAdapter.applyAdInfoOf(InterstitialAdapter.this, param1ATAdInfo);
                markFloat("", -6633693, 720399486, "");
                byte[] arrayOfByte2 = new byte[0];
                byte[] arrayOfByte1 = new byte[0];
                String str3 = StringDecoder.decode(arrayOfByte2, arrayOfByte1);
                arrayOfByte1 = new byte[0];
                arrayOfByte2 = new byte[0];
                InterstitialAdapter.this.report(str3, StringDecoder.decode(arrayOfByte1, arrayOfByte2), "");
                if (listener != null)
                    listener.onAdVideoBarClick();
                markFloat("", -1081959963, 1913001716, "");
                // The click key is built from the same network code and show id as in
                // onInterstitialAdShow, so the click and the show of one impression share a record
                // key.
                String str4 = param1ATAdInfo.getShowId();
                String str1 = DeviceHelper.getCodeString(param1ATAdInfo.getNetworkFirmId());
                String str5 = InterstitialAdapter.this.buildKey(str1, str4);
                AdRecordStore.getInstance().recordClick(str5, 1, str1);

            }
            public static float markFloat(String var0, int var1, int var2, String var3) {
                return 0.86694247F;
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo param1ATAdInfo) {
                if (listener != null)
                    listener.onAdClose(InterstitialAdapter.this.getMeta().getAdId());
                markFloat("", 1947829677, -254266330, "");
            }

            @Override
            public void onInterstitialAdLoadFail(AdError param1AdError) {}

            @Override
            public void onInterstitialAdLoaded() {
                byte[] arrayOfByte2 = new byte[0];
                byte[] arrayOfByte1 = new byte[0];
                String str1 = StringDecoder.decode(arrayOfByte2, arrayOfByte1);
                arrayOfByte2 = new byte[0];
                arrayOfByte1 = new byte[0];
                Logger.debug(str1, StringDecoder.decode(arrayOfByte2, arrayOfByte1));
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo param1ATAdInfo) {
                // The eCPM string made here is used twice: stored with the show record and scaled
                // for the listener.
                String str3 = param1ATAdInfo.getShowId();
                String str1 = String.valueOf(param1ATAdInfo.getEcpm());
                markFloat("", -357552731, 1672809957, "");
                String str4 = DeviceHelper.getCodeString(param1ATAdInfo.getNetworkFirmId());
                InterstitialAdapter.applyAdInfoOf(InterstitialAdapter.this, param1ATAdInfo);
                String str2 = InterstitialAdapter.this.buildKey(str4, str3);
                // The show is stored with a count of 1, the eCPM string and the network code under
                // the impression key, which is then handed to reportShow.
                AdRecordStore.getInstance().recordShow(str2, 1, str1, str4);
                String str5 = StringDecoder.decode(new byte[0], new byte[0]);
                byte[] arrayOfByte1 = new byte[0];
                byte[] arrayOfByte2 = new byte[0];
                InterstitialAdapter.this.reportShow(str5, StringDecoder.decode(arrayOfByte1, arrayOfByte2), "", str2);
                markFloat("", -808282062, 803658854, "");
                // The per-type show counter is raised before the listener hears of the show.
                AdSelector.incrementShowCount(5);
                if (listener != null) {
                    String str;
                    markFloat("", 737042499, -1037825791, "");
                    // The value is multiplied by 100 and turned back into a string, for example an
                    // eCPM of 2.5 gives "250.0"; if parsing fails, "0.0" is sent instead.
                    try {
                        str = String.valueOf(Double.parseDouble(str1) * 100.0D);
                    } catch (Exception exception) {
                        markFloat("", -2141880112, -1424441644, "");
                        str = String.valueOf(0.0D);
                    } catch (Throwable throwable) {
                        String.valueOf(0.0D);
                        throw throwable;
                    }
                    listener.onAdShow(str);
                }
                markFloat("", 23856275, 543331243, "");

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo param1ATAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError param1AdError) {
                // The SDK error code and its full description are put into one message, which is
                // logged and then passed to fail.
                String str = String.format(StringDecoder.decode(new byte[0], new byte[0]), new Object[]{param1AdError.getCode(), param1AdError.getFullErrorInfo()});
                markFloat("", 257252265, 1318206385, "");
                byte[] arrayOfByte2 = new byte[0];
                byte[] arrayOfByte1 = new byte[0];
                String str2 = StringDecoder.decode(arrayOfByte2, arrayOfByte1);
                arrayOfByte2 = new byte[0];
                arrayOfByte1 = new byte[0];
                Logger.debug(str2, StringDecoder.decode(arrayOfByte2, arrayOfByte1) + str);
                // fail reports the error, releases currentAd and notifies the listener, so a
                // playback error also ends the current ad.
                fail(12500, str, listener);
                markFloat("", -1235562165, 1082308938, "");
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo param1ATAdInfo) {
            }
        };
    }

    /**
     * Releases the inherited currentAd if one is held; a missing ad makes this a no-op.
     */
    private void releaseAd() {
        if (this.currentAd != null) {
            traceState(3110781736163425787L, true);
            this.currentAd.release();
        }
    }

    public static boolean traceState(long paramLong, boolean paramBoolean) {
        return false;
    }

    /**
     * Static bridge that lets the anonymous listener classes call the private applyAdInfo.
     */
    public static void applyAdInfoOf(InterstitialAdapter paramInterstitia, ATAdInfo paramATAdInfo) {
        paramInterstitia.applyAdInfo(paramATAdInfo);
    }

    /**
     * Static bridge that lets the load listener call the private releaseAd.
     */
    public static void releaseAdOf(InterstitialAdapter paramInterstitia) {
        paramInterstitia.releaseAd();
    }

    @Override
    public void load(ResourceLoader.ResultCallback<ATInterstitial> callback) {
        // Each call creates a new SDK object for the current activity and configured ad id,
        // dropping the one from any earlier load.
        this.interstitial = new ATInterstitial(getActivity(), getMeta().getAdId());
        traceState(2967044435380850709L, false);
        // The listener is attached before load() so that no load callback can be missed; here it
        // handles only load success and failure, and deliver replaces it before showing.
        this.interstitial.setAdListener(new ATInterstitialExListener() {
            public static int markInt(long var0, double var2, String var4) {
                return 2125070082;
            }

            public static void logState(float var0, long var1, String var3, String var4) {
            }

            public static float trace(String var0, long var1, String var3) {
                return 0.7890423F;
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo param1ATAdInfo, boolean param1Boolean) {
            }

            @Override
            public void onDownloadConfirm(Context param1Context, ATAdInfo param1ATAdInfo, ATNetworkConfirmInfo param1ATNetworkConfirmInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo param1ATAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo param1ATAdInfo) {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError param1AdError) {
                // A failed load first releases currentAd, then reports code 12300 with the
                // formatted SDK error if a callback was given.
                InterstitialAdapter.releaseAdOf(InterstitialAdapter.this);
                if (callback != null) {
                    trace("", -6109371003949219035L, "");
                    String str = String.format(StringDecoder.decode(new byte[0], new byte[0]), new Object[]{param1AdError.getCode(), param1AdError.getFullErrorInfo()});
                    callback.error(12300, str);
                }
                logState(0.2125063F, -2373846992545237718L, "", "");
            }

            @Override
            public void onInterstitialAdLoaded() {
                // A loaded callback counts as success only if the interstitial field is still set
                // and reports the ad as ready; otherwise the callback gets error 12300.
                if (InterstitialAdapter.this.interstitial != null && InterstitialAdapter.this.interstitial.isAdReady()) {
                    trace("", -7115833060108471024L, "");
                    if (callback != null)
                        callback.onResult(InterstitialAdapter.this.getMeta().getAdId(), InterstitialAdapter.this.interstitial);
                } else {
                    trace("", -9198417896108560871L, "");
                    if (callback != null)
                        callback.error(12300, StringDecoder.decode(new byte[0], new byte[0]));
                }
                logState(0.8026047F, -997127984806520235L, "", "");
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo param1ATAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo param1ATAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError param1AdError) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo param1ATAdInfo) {
            }
        });
        traceState(-4134468135042924293L, true);
        this.interstitial.load();

    }


    /**
     * Reports the failure with the given message, releases currentAd, and then passes code 12500
     * and the message to the listener if it is present.
     */
    @Override
    public void fail(int paramInt, String paramString, AdEventListener paramAdEventListener) {
        byte[] arrayOfByte2 = new byte[0];
        byte[] arrayOfByte1 = new byte[0];
        String str = StringDecoder.decode(arrayOfByte2, arrayOfByte1);
        arrayOfByte2 = new byte[0];
        arrayOfByte1 = new byte[0];
        report(str, StringDecoder.decode(arrayOfByte2, arrayOfByte1), paramString);
        traceState(-4509692738944532381L, false);
        releaseAd();
        if (paramAdEventListener != null)
            paramAdEventListener.onError(12500, paramString);
    }

    @Override
    public void deliver(ATInterstitial paramATInterstitial, AdEventListener paramAdEventListener) {
        // The previous currentAd is released before anything is shown, whether or not the new ad
        // turns out to be ready.
        releaseAd();
        traceState(-12276922475883241L, false);
        // Only a non-null, ready ad gets the show-phase listener and is shown in the adapter's
        // activity; anything else goes to fail with code 12500.
        if (paramATInterstitial != null && paramATInterstitial.isAdReady()) {
            paramATInterstitial.setAdListener(createListener(paramAdEventListener));
            paramATInterstitial.show(getActivity());
        } else {
            traceState(-6626963398927692560L, false);
            fail(12500, StringDecoder.decode(new byte[0], new byte[0]), paramAdEventListener);
        }
        traceState(-7943164682930946634L, true);
    }

    @Override
    public void setCallback(@NonNull AdErrorInfo paramAdErrorInfo) {
        // Queues this adapter on the loader with the error-info callback.
        this.loader.enqueue(this, paramAdErrorInfo);
    }


    @Override
    public void setListener(AdEventListener paramAdEventListener) {
        // Goes through loadAd with false, so the loader is stopped before the new listener is
        // queued.
        loadAd(paramAdEventListener, false);
    }

    @Override
    public void loadAd(AdEventListener paramAdEventListener, boolean paramBoolean) {
        // prepare runs before any loader call. When the flag is false, the loader is stopped
        // first; when it is true, the listener is added to the loader without stopping it.
        prepare();
        if (!paramBoolean) {
            traceState(9169307019689916574L, false);
            this.loader.stop();
        }
        this.loader.enqueueListener(this, paramAdEventListener);
        traceState(2658069045903245637L, true);
    }
}
