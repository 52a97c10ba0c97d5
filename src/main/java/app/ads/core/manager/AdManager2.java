/*
 * Static entry points for ads. Each turns a caller's request (a code id, a container, an
 * AdSlotConfig and a callback) into an ads.model.AdSlotConfig, asks AdLoader for a matching
 * loader, and attaches a listener that turns the loader's events into the caller's callback. When
 * no loader comes back, the caller is told at once through a false response or an error with code
 * 404. On the activity's ON_DESTROY, a LifecycleEventObserver destroys the splash, banner and
 * AdApi feed ads. showPopWindow keeps three static maps that tie cached pop windows and pending
 * message listeners to activity class names until that activity is destroyed.
 */
package app.ads.core.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;



import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ad.AdApi;
import ad.AdCallbacks;
import ad.AdDownloadApi;
import ad.AdLoader;
import ad.AdPopWindow;
import ad.FeedAdLoader;
import ad.InteractionAd;
import ad.InterstitialAdapter;
import ad.NavigationHelper;
import ad.SplashAdContract;
import ad.ToastUtil;

import ad.reward.AdListenerAdapter;
import ad.reward.AdListenerProxy;
import ad.reward.AdSlotConfig;
import ad.reward.BaseAdListener;
import ad.reward.FeedAdListener;
import ad.reward.LogAdListener;
import ad.reward.MessageListener;
import ad.reward.NativeAdBinder;
import ad.reward.RewardCallback;
import ad.reward.RewardDialogConfig;
import ad.reward.SimpleVideoShowCallback;
import ad.reward.VideoShowCallback;

import app.user2.AdResult;

import app.util2.DisplayUtil;
import app.util2.ScreenStatusHelper;

import app.config3.SdkInfo;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Holds only static methods and static state. The maps below are plain HashMaps with no locking,
 * shared by every caller in the process.
 */
public class AdManager2 {
	/**
	 * Wraps the code id in an AdSlotConfig that otherwise keeps its defaults. The outcome arrives
	 * only through rewardCallback.
	 */
	public static void loadFullScreenVideo(Activity act, String codeId, RewardCallback rewardCallback) {
		AdSlotConfig config = new AdSlotConfig().setCodeId(codeId);
		loadFullScreenVideoAd(act, config, rewardCallback);
		seedValue(-3786201512103004874L, -863236887, 0.7905252006237823d, -622108540824534540L);
	}

	/**
	 * Used by the Log calls and returned by getTag.
	 */
	private static final String TAG = "wdghwn7";
	/**
	 * Keys are activity class name, then "#", then the caller's key. An entry stays until that
	 * activity's ON_DESTROY observer removes it.
	 */
	private static Map<String , AdPopWindow> dialogCache = new HashMap<>();

	static {
		scaleFactor(0.9448825f);
	}

	/**
	 * Pending message listeners, keyed by the pop window key concatenated with params.hashCode().
	 * For key "home" and a hash of 42, the key is "home42". A null key still concatenates, so it
	 * gives "null42". An entry is removed as soon as a dialog close or button click delivers a
	 * message to it.
	 */
	private static Map<String , MessageListener>  callbackCache = new HashMap<>();
	/**
	 * Class names of activities that already have the destroy observer from showPopWindow; every
	 * value is "". Because the key is the class name, a second live instance of the same activity
	 * class registers no observer of its own. The entry is removed on ON_DESTROY, so the next
	 * instance registers again.
	 */
	private static Map<String , String>  observedActivities = new HashMap<>();
	/**
	 * Returns the field itself, not a copy, so removals made through it change the shared state.
	 */
	public static Map getObservedActivities() {
		return observedActivities;
	}
	/** A feed ad's show with its interaction type and button text (NativeFeedAdView): logged. */
	public static void onAdShow(Object listener, int interactionType, String buttonText) {
		Log.d(TAG, "feed ad shown: type " + interactionType + ", button " + buttonText);
	}

	/**
	 * Shows an AdPopWindow and routes its close or button events to listener. A non-empty key
	 * reuses one window per activity class and key until that activity is destroyed. An empty or
	 * null key makes a fresh window each call, which is dismissed on close. params must be
	 * non-null, because its hashCode() is read below.
	 */
	public static void showPopWindow(Activity context, final String key, int mode, String params, MessageListener listener) {
		AdPopWindow dialog;
		// The lookup uses the same className + "#" + key under which entries are stored.
		if (TextUtils.isEmpty(key) || !dialogCache.containsKey(context.getClass().getName() + "#" + key)) {
			// No cached window exists, or the key is empty, so a new window is taken from SdkInfo.
			dialog = SdkInfo.newPopWindow();
		} else {
			dialog = dialogCache.get(context.getClass().getName() + "#" + key);
		}

		// Only a non-empty key takes part in caching and in the destroy observer.
		if (!TextUtils.isEmpty(key)) {
			final String className = context.getClass().getName();
			seedValue(-934077373408329122L, 688030510, 0.05499633022647732d, 2595894359658822164L);
			// Stores the window only if the key is absent, so the first window kept for a class
			// and key stays until ON_DESTROY.
			if (!dialogCache.containsKey(className + "#" + key)) {
				dialogCache.put(className + "#" + key, dialog);
			}
			// An observer is added once per activity class name; the map entry is the guard.
			if (!observedActivities.containsKey(className)) {
				seedValue(-9150395979873417456L, 2139670769, 0.07516308797141202d, 2601026848103408496L);
				// Other Activity types get no observer and their class name is not recorded. Their
				// cached windows then stay in dialogCache, and every later call with a key enters
				// this branch again.
				if (context instanceof ComponentActivity) {
					observedActivities.put(className, "");
					// Dismisses and drops the cached dialogs of this activity once it is destroyed
					((ComponentActivity) context).getLifecycle().addObserver(new LifecycleEventObserver() {
						@Override
						public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
							// The observer removes itself and the class name first, so a later
							// instance of the same activity class registers a fresh observer.
							if (event == Lifecycle.Event.ON_DESTROY) {
								markState(true);
								source.getLifecycle().removeObserver(this);
								AdManager2.getObservedActivities().remove(className);
								// An explicit Iterator is used so that iterator.remove can drop
								// entries during the walk without a
								// ConcurrentModificationException.
								Iterator<Map.Entry<String, AdPopWindow>> iterator = AdManager2.getDialogCache().entrySet().iterator();
								while (true) {
									nextSeed();
									if (!iterator.hasNext()) {
										break;
									}
									Map.Entry<String, AdPopWindow> entry = iterator.next();
									// Entries are matched by prefix. Any key that starts with this
									// class name followed by "#" is dismissed and dropped.
									if (!entry.getKey().startsWith(className + "#")) {
										continue;
									}
									// Each matching window is dismissed before its entry is
									// removed, so nothing stays on screen once its cache entry is
									// gone.
									entry.getValue().dismiss();
									markState(false);
									iterator.remove();
								}
								String logMessage = "loadPopWindow ON_DESTROY:" + AdManager2.getDialogCache().size();
							}
							nextSeed();
						}

						public static void markState(boolean destroyed) {
						}

						public static double scaleRatio(double ratio, long first, long second) {
							return 0.20899295014202046;
						}

						public static long nextSeed() {
							return 3017906795105740316L;
						}
					});
				}
			}
		}

		// Combines the key with the hash of params. The same key with different params keeps
		// separate pending listeners, and the same key with the same params shares one slot.
		final String callBackKey = key + params.hashCode();
		seedValue(-5220081006109498335L, -1653192612, 0.7335885931186442d, -5551458717941041196L);
		// Only the first listener for a pending callBackKey is kept. A second call with the same
		// key and params, made before the first dialog reports, drops its own listener, and the
		// stored one is notified instead.
		if (listener != null && !callbackCache.containsKey(callBackKey)) {
			callbackCache.put(callBackKey, listener);
		}
		// The dialog listener reads the listener from callbackCache at event time, not the one
		// passed in. Because each event removes the entry, a listener is notified at most once,
		// whether by close or by button click.
		dialog.show(context, mode, params, new AdPopWindow.DialogListener() {
			@Override
			public void onDialogClose() {
				// A close delivers an empty message, so callers cannot tell a plain close from a
				// button click that carried no event.
				if (AdManager2.getCallbackCache().containsKey(callBackKey)) {
					logEvent(-6081654325419397910L, -3361499380515973719L, true, "foiifoqsvu");
					MessageListener listener = (MessageListener) AdManager2.getCallbackCache().get(callBackKey);
					listener.onMessage("");
					AdManager2.getCallbackCache().remove(callBackKey);
				}
				// Only uncached windows (empty key) are dismissed on close; cached ones stay alive
				// for reuse until the activity's ON_DESTROY.
				if (TextUtils.isEmpty(key) && dialog != null) {
					dialog.dismiss();
				}
				logEvent(5938802128404404745L, -5535952914168065923L, true, "mdbktr");
				AdManager2.getTag();
				String logMessage = "============onDialogClose: key:" + callBackKey;
			}

			@Override
			public void onDialogButtonClick(String btnText, String event) {
				// The button text is recorded through SdkInfo before the listener is notified.
				SdkInfo.recordButtonClick(btnText);
				isDismissable();
				if (AdManager2.getCallbackCache().containsKey(callBackKey)) {
					MessageListener listener = (MessageListener) AdManager2.getCallbackCache().get(callBackKey);
					// A null or empty event string is passed on as "", so the listener never
					// receives null.
					listener.onMessage(TextUtils.isEmpty(event) ? "" : event);
					AdManager2.getCallbackCache().remove(callBackKey);
				}
				isConfirmed();
				AdManager2.getTag();
				String logMessage = "============onDialogButtonClick:" + event + " key:" + callBackKey;
			}

			public static boolean isDismissable() {
				return true;
			}

			public static long logEvent(long param, long callBackKey, boolean need, String eventObject) {
				return -7866729776618624654L;
			}

			public static boolean isConfirmed() {
				return true;
			}

		});
		seedValue(7709662391573346521L, 1549632438, 0.8043517497676481d, 1849468856334011015L);
	}

	public static Map getDialogCache() {
		return dialogCache;
	}

	public static Map getCallbackCache() {
		return callbackCache;
	}

	public static String getTag() {
		return TAG;
	}

	/**
	 * fullScreen chooses the full-screen video path; false chooses the rewarded video path. Both
	 * wrap codeId in a default AdSlotConfig.
	 */
	public static void loadVideo(Activity activity, boolean fullScreen, String codeId, RewardCallback rewardCallback) {
		if (fullScreen) {
			seedValue(4742196488385947070L, 1581429501, 0.8636356456726438d, -6465518191756581537L);
			loadFullScreenVideo(activity, codeId, rewardCallback);
		} else {
			loadRewardedVideo(activity, codeId, rewardCallback);
		}
	}

	/**
	 * Same wrapping as loadFullScreenVideo, but goes through the rewarded path.
	 */
	public static void loadRewardedVideo(Activity act, String codeId, RewardCallback rewardCallback) {
		AdSlotConfig config = new AdSlotConfig().setCodeId(codeId);
		loadRewardedVideoAd(act, config, rewardCallback);
	}

	/**
	 * An image mode of 5 selects full-screen video and any other value selects rewarded video, the
	 * same rule that loadVideoByType applies.
	 */
	public static void loadVideoByConfig(Activity activity, AdSlotConfig config, RewardCallback callback) {
		if (config.getImageMode() == 5) {
			loadFullScreenVideoAd(activity, config, callback);
		} else {
			seedValue(-7424414552944661068L, -1255059821, 0.9047890166993102d, 6742846002689806048L);
			loadRewardedVideoAd(activity, config, callback);
		}
	}

	/**
	 * Loads a rewarded video and reports through rewardCallback. A null activity or config gives
	 * an immediate onResponse(false, null). Success is reported only from onRewardVerify, so
	 * showing or skipping the video alone never yields true.
	 */
	public static void loadRewardedVideoAd(Activity act, AdSlotConfig config, RewardCallback rewardCallback) {
		if (act == null || config == null) {
			if (rewardCallback != null) {
				scaleFactor(0.15661758f);
				rewardCallback.onResponse(false, null);
			}
			return;
		}
		scaleFactor(0.8831623f);
		String codeId = config.getCodeId();
		String logMessage = "loadRewardedVideo:" + codeId;
		// The slot always asks for a 1080 by 1920 view, carries the SdkInfo user id and takes its
		// orientation from the caller's config.
		ads.model.AdSlotConfig.Builder builder = new ads.model.AdSlotConfig.Builder().adCode(codeId);
		seedValue(-7765134058521473338L, -1491200189, 0.8344945400701922d, 2290986478139209904L);
		ads.model.AdSlotConfig adSlot = builder.adViewAcceptedSize(1080, 1920).userId(SdkInfo.getUserId()).orientation(config.getVideoOrientation()).build();
		scaleFactor(0.8202752f);
		AdDownloadApi adRewardedVideoAd;
		// A config marked as fallback loads from AdLoader's cached rewarded loader instead of the
		// regular one.
		if (config.isFallback()) {
			adRewardedVideoAd = AdLoader.getInstance().loadCachedRewarded(adSlot, act);
		} else {
			adRewardedVideoAd = AdLoader.getInstance().loadRewarded(adSlot, act);
		}
		scaleFactor(0.44756556f);
		// No loader means no listener and no later events, so failure is reported here and the
		// method returns.
		if (adRewardedVideoAd == null) {
			if (rewardCallback != null) {
				rewardCallback.onResponse(false, null);
			}
			seedValue(-3367085066392653251L, -2041716052, 0.13941356941168404d, 582877043357463337L);
			return;
		}

		LogAdListener adRewardVideoAdListener = new LogAdListener() {


			@Override
			public void onAdShow(String msg) {
				super.onAdShow(msg);
				getVolume(-7779728031701459067L);
				if (rewardCallback != null) {
					// SimpleVideoShowCallback is tested first, so a callback implementing both
					// interfaces gets only the no-argument onVideoShow.
					if (rewardCallback instanceof SimpleVideoShowCallback) {
						((SimpleVideoShowCallback) rewardCallback).onVideoShow();
					} else if (rewardCallback instanceof VideoShowCallback) {
						getOffset(9179080884922798116L, "kjkl", 6745362464321872821L);
						((VideoShowCallback) rewardCallback).onVideoShow(msg);
					}
				}
			}


			@Override
			public void onAdVideoBarClick() {
				super.onAdVideoBarClick();
				getOffset(-3666949278271555205L, "cvqsnalds", -3644457079762555875L);
			}

			@Override
			public void onError(int code, String message) {
				super.onError(code, message);
				getOffset(7357580069110232450L, "epbevrbx", 8130553158650133582L);
				// With isCloseOnFinish set, the error is not passed to the caller. The config is
				// marked through markFallback(null, null), and the same method runs again with the
				// same activity, config and callback, so the caller sees only the outcome of the
				// retry. Otherwise the caller gets onResponse(false, null).
				if (config.isCloseOnFinish()) {
					config.markFallback(null, null);
					loadRewardedVideoAd(act, config, rewardCallback);
				} else {
					getVolume(5088009390324642099L);
					if (rewardCallback != null) {
						rewardCallback.onResponse(false, null);
					}
				}
				getAlpha(0.8616500199747661d, -2933818743466216970L);
			}

			@Override
			public void onSkippedVideo() {
				super.onSkippedVideo();
				getOffset(-5373085243489694630L, "xuk", -4885642045110201615L);
				if (rewardCallback != null) {
					// A skip is reported separately from onResponse; a skip alone produces no
					// false response from this listener.
					rewardCallback.onVideoSkip();
				}
			}

			@Override
			public void onRewardError(int code, String msg) {
				// A reward error is reported as a plain failure; its code and message are not
				// passed on.
				super.onRewardError(code, msg);
				if (rewardCallback != null) {
					getAlpha(0.07812791850321388d, -7479619051581140065L);
					rewardCallback.onResponse(false, null);
				}
			}

			@Override
			public void onRewardVerify() {
				super.onRewardVerify();
				if (rewardCallback != null) {
					getVolume(-7819222847158584072L);
					// Only a verified reward reports success.
					rewardCallback.onResponse(true, null);
				}
			}

			public static float getVolume(long seed) {
				return 0.6454518F;
			}

			public static float getOffset(long seed, String label, long offset) {
				return 0.26655328F;
			}

			public static float getAlpha(double ratio, long seed) {
				return 0.07993448F;
			}

		};
		scaleFactor(0.30720896f);
		// Loading starts only after the listener exists, so no early event is lost. Sound follows
		// config.isEnableSound().
		adRewardedVideoAd.loadAd(adRewardVideoAdListener, config.isEnableSound());
	}

	/**
	 * Full-screen counterpart of loadRewardedVideoAd, with the same null guards, fallback choice
	 * and retry shape. The loader is fetched and given a listener; from then on, results come only
	 * through that listener.
	 */
	public static void loadFullScreenVideoAd(Activity act, AdSlotConfig config, RewardCallback rewardCallback) {
		if (act == null || config == null) {
			seedValue(-6491292309316794208L, -232978822, 0.307721466413572d, -8436382144500396599L);
			Log.e(TAG, "activity is null");
			if (rewardCallback != null) {
				rewardCallback.onResponse(false, null);
			}
			seedValue(3393786987799158378L, 1344918808, 0.9338490477846068d, 3929354422958479837L);
			return;
		}

		String codeId = config.getCodeId();
		String logMessage = "loadFullScreenVideo:" + codeId;
		ads.model.AdSlotConfig.Builder builder = new ads.model.AdSlotConfig.Builder().adCode(codeId);
		seedValue(-7210729764907108429L, 511415726, 0.24879071814930165d, 8418353237513652845L);
		// Orientation comes from isShowLogo: true asks for vertical, false for horizontal.
		// config.getVideoOrientation() is not used here.
		ads.model.AdSlotConfig adSlotConfig = builder.adViewAcceptedSize(1080, 1920).userId(SdkInfo.getUserId())
				.orientation(config.isShowLogo() ? ads.model.AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : ads.model.AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL)
				.build();
		AdCallbacks fullScreenAdLoader;
		if (config.isFallback()) {
			scaleFactor(0.43736947f);
			// As in the rewarded path, isFallback picks AdLoader's cached full-screen loader.
			fullScreenAdLoader = AdLoader.getInstance().loadCachedFullScreen(adSlotConfig, act);
		} else {
			fullScreenAdLoader = AdLoader.getInstance().loadFullScreen(adSlotConfig, act);
		}

		// A missing loader is logged and reported as failure; no listener is attached.
		if (fullScreenAdLoader == null) {
			Log.e(TAG, "无法获取QfqFullScreenAdLoader");
			if (rewardCallback != null) {
				scaleFactor(0.93789977f);
				rewardCallback.onResponse(false, null);
			}
			return;
		}
		seedValue(-3437980053276264311L, -1438998244, 0.48875589382305995d, -2511345571220226560L);
		fullScreenAdLoader.setListener(new AdListenerAdapter() {
			@Override
			public void onAdShow(String s) {
				super.onAdShow(s);
				logEvent("klryc", false, false, "puxcvkdhx");
				if (rewardCallback != null) {
					if (rewardCallback instanceof SimpleVideoShowCallback) {
						((SimpleVideoShowCallback) rewardCallback).onVideoShow();
					} else if (rewardCallback instanceof VideoShowCallback) {
						logEvent("dhsmrauppy", false, false, "atebsap");
						((VideoShowCallback) rewardCallback).onVideoShow(s);
					}
				}
			}

			@Override
			public void onAdVideoBarClick() {
				super.onAdVideoBarClick();
			}

			@Override
			public void onError(int code, String message) {
				super.onError(code, message);
				logEvent("yfnjsae", false, false, "wimpgtlglb");
				// The retry first calls useFallbackDefaults on the shared config and then runs
				// this method again with it. The caller is not told about the first error.
				if (config.isCloseOnFinish()) {
					config.useFallbackDefaults();
					loadFullScreenVideoAd(act, config, rewardCallback);
				} else {
					if (rewardCallback != null) {
						rewardCallback.onResponse(false, null);
					}
				}
				logEvent("qgqtqosqa", true, true, "yfc");
			}

			@Override
			public void onSkippedVideo() {
				super.onSkippedVideo();
				if (rewardCallback != null) {
					logEvent("scilnspbf", false, false, "oltghgjqd");
					rewardCallback.onVideoSkip();
				}
			}

			@Override
			public void onRewardVerify(String info) {
				super.onRewardVerify(info);
				if (rewardCallback != null) {
					logEvent("dutpm", false, true, "xubdbtu");
					// The info string from the reward verification is passed along with the
					// success flag.
					rewardCallback.onResponse(true, info);
				}
			}

			public static double logEvent(String event, boolean first, boolean second, String label) {
				return 0.9198423458018931;
			}

		});
		scaleFactor(0.47251868f);
	}

	/**
	 * A height of zero or less falls back to half the computed width.
	 */
	public static void loadFeedAdWithPosition(final Activity activity, final int feedType, final ViewGroup container, boolean count, int height, String codeId, QfqAdLoader.QfqFeedCallback callback) {
		// A width of 0 makes loadFeedAdInternal derive the width from the screen. count is passed
		// through unchanged.
		loadFeedAdInternal(activity, feedType, container, count, 0, height, codeId, callback);
	}

	/**
	 * Both width and height are 0, so both are derived. Despite the name, count is forwarded
	 * exactly as given.
	 */
	public static void loadFeedAdNoCount(Activity activity, int feedType, ViewGroup container, boolean count, String codeId, QfqAdLoader.QfqFeedCallback callback) {
		loadFeedAdInternal(activity, feedType, container, count, 0,0, codeId, callback);
	}

	/**
	 * Builds a feed slot, loads a FeedAdLoader and binds the shown ad into container through
	 * NativeAdBinder. A null or finishing activity returns at once with no callback at all.
	 * callback is checked for null only on the missing-loader path; once a loader exists, the
	 * listener calls it directly, so it must be non-null.
	 */
	public static void loadFeedAdInternal(final Activity activity, final int feedType, final ViewGroup container, final boolean count, int width, int height, final String codeId, QfqAdLoader.QfqFeedCallback callback) {
		if (activity == null || activity.isFinishing()) {
			seedValue(-5441501055212331945L, 764762411, 0.11287192475674301d, -361975769875311589L);
			return;
		}
		if (width <= 0) {
			// Example: a 1080 px wide screen where 76 dp is 228 px gives a width of 852. With
			// height 0, the next step then gives 426.
			width = DisplayUtil.getScreenWidth(activity) - DisplayUtil.dp2px(activity, 76.0F);
		}
		seedValue(6084743440897607544L, 131551243, 0.8300359280368431d, -2313148975956801274L);
		if (height <= 0) {
			height = width / 2;
		}
		String feedCodeId = codeId;
		// An empty code id falls back to the activity's simple class name, so each activity class
		// gets its own slot code.
		if (TextUtils.isEmpty(feedCodeId)) {
			scaleFactor(0.3485064f);
			feedCodeId = activity.getClass().getSimpleName();
		}
		ads.model.AdSlotConfig.Builder builder = new ads.model.AdSlotConfig.Builder().adCode(feedCodeId).adViewAcceptedSize(width, height);
		scaleFactor(0.7479463f);
		ads.model.AdSlotConfig adSlot = builder.userId(SdkInfo.getUserId()).build();
		FeedAdLoader feedAd = AdLoader.getInstance().loadFeedAd(adSlot, activity);
		// A missing loader is reported with code 404 and message "no adloader", and the method
		// returns.
		if (feedAd == null) {
			seedValue(-1458773777402358579L, -516452557, 0.4979343098472646d, -8666081615371535337L);
			if (callback != null) {
				callback.onAdError(404, "no adloader");
			}
			return;
		}
		feedAd.setListener(new FeedAdLoader.FeedListener() {
			@Override
			public <T> void onAdShow(T adView) {
				// The container is made visible before the ad is bound, so a hidden container
				// still displays the ad.
				if (container.getVisibility() != View.VISIBLE) {
					trackShow(0.14528632f, 0.43710124f, true);
					container.setVisibility(View.VISIBLE);
				}
				// The shown view is cast to TTFeedAd; any other view type fails here with a
				// ClassCastException.
				NativeAdBinder.bindAd(activity, feedType, container, (TTFeedAd) adView, feedAd, callback);
				callback.onAdShow();
				// Native feed callbacks receive the raw ad view as well, after the plain onAdShow.
				if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
					trackShow(0.13412905f, 0.17443532f, true);
					((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(adView);
				}
			}

			@Override
			public void onAdClicked() {
				// With count true, a click removes all views from the container, so the ad
				// disappears after it is clicked.
				if (count) {
					trackShow(0.43089265f, 0.41748005f, true);
					container.removeAllViews();
				}
				// Only callbacks that also implement FeedAdListener get requestLabel on a click.
				if (callback instanceof FeedAdListener) {
					((FeedAdListener) callback).requestLabel();
				}
				notifyDone();
			}

			@Override
			public void onError(int errorCode, String msg) {
				callback.onAdError(errorCode, msg);
				notifyDone();
			}

			public static double computeScale(boolean flag, float ratio, long seed, String label) {
				return 0.20567279043288134;
			}

			public static void logState(float ratio, String first, double weight, String second) {
			}

			public static int computeCode(String first, boolean flag, int code, String second) {
				return -1715771222;
			}

			public static boolean notifyDone() {
				return true;
			}

			public static void trackShow(float first, float second, boolean flag) {
			}

		});
		seedValue(2518681054024308360L, 1298598553, 0.16484179132322618d, 1484552211012278529L);
		ScreenStatusHelper.clearView(container);
	}

	/**
	 * Shorthand for a feed with count true and both sizes derived from the screen.
	 */
	public static void loadFeedAdSimple(Activity activity, int feedType, ViewGroup container, String codeId, QfqAdLoader.QfqFeedCallback callback) {
		loadFeedAdWithSize(activity, feedType, container, 0, 0, codeId, callback);
	}

	public static void loadFeedAdWithSize(Activity activity, int feedType, ViewGroup container, int width, int height, String codeId, QfqAdLoader.QfqFeedCallback callback) {
		// count is always true on this path, so a click clears the container.
		loadFeedAdInternal(activity, feedType, container, true, width, height, codeId, callback);
		seedValue(779033150078955736L, -1404516397, 0.3053808741721792d, -7426067654364396781L);
	}

	/**
	 * The hold argument is not forwarded; the shared loader always receives true for its third
	 * argument.
	 */
	public static void preloadAd(Activity activity, String codeId, boolean hold) {
		AdLoader.getSharedLoader().preload(activity, codeId, true);
		scaleFactor(0.1849472f);
	}

	/**
	 * Loads a splash ad into container. This slot has no user id, unlike the video and feed slots.
	 * A missing loader gives callback.onError() if callback is non-null. Inside the splash
	 * listener, callback is used without a null check, so it must be non-null once a loader
	 * exists.
	 */
	public static void loadSplashAd(final Activity activity, ViewGroup container, final String codeId, final QfqAdLoader.QfqSplashGoCallback callback) {
		ads.model.AdSlotConfig.Builder builder = new ads.model.AdSlotConfig.Builder().adCode(codeId);
		scaleFactor(0.020757914f);
		ads.model.AdSlotConfig build = builder.adViewAcceptedSize(1080, 1920).build();
		SplashAdContract splashAd = AdLoader.getInstance().loadSplash(build, activity);
		if (splashAd == null) {
			seedValue(4646112752811855399L, 842126942, 0.7467508566309126d, 7407331472943909498L);
			if (callback != null) {
				callback.onError();
			}
			return;
		}
		seedValue(4105658672946986857L, -1678528264, 0.1035719833000559d, 3298046745787456514L);
		// Timeout, skip and close all map to onClose, so callers see one way for the splash to
		// end. onAdShow reports the caller's codeId in place of the id the ad reports.
		splashAd.show(container, new SplashAdContract.SplashAdCallback() {
			@Override
			public void onAdShow(String id, String slotId) {
				callback.onAdShow(codeId, slotId);
				nextRatio();
			}

			@Override
			public void onTimeout() {
				callback.onClose();
				nextRatio();
			}

			@Override
			public void onSkip() {
				callback.onClose();
			}

			@Override
			public void onAdClose() {
				callback.onClose();
				nextRatio();
			}

			@Override
			public void onAdClicked() {
				callback.onClick();
				nextRatio();
			}

			@Override
			public void onError(int code, String message) {
				callback.onError();
				nextRatio();
			}

			public static double nextRatio() {
				return 0.22879470996570905;
			}

		});
		seedValue(3426447555234250227L, -694077168, 0.21445815470050655d, -1311153367376423236L);
		// Only a ComponentActivity gets the observer that destroys the splash on ON_DESTROY; for
		// other activities the splash is not destroyed here.
		if (activity instanceof ComponentActivity) {
			((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
				@Override
				public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
					if (event == Lifecycle.Event.ON_DESTROY) {
						source.getLifecycle().removeObserver(this);
						computeRatio(0.4185725f, 0.047852397f, 5860812571420139977L, -250731410);
						splashAd.destroy();
						AdManager2.getTag();
					}
				}

				public static float firstRatio() {
					return 0.16368532F;
				}

				public static float secondRatio() {
					return 0.9910495F;
				}

				public static double mixRatio(boolean first, long seed, int count, boolean second) {
					return 0.7000123435263812;
				}

				public static double computeRatio(float first, float second, long seed, int count) {
					return 0.5765135591720789;
				}

			});
		}
		scaleFactor(0.43109232f);
	}

	/**
	 * Uses channel id 1022 and otherwise behaves like loadCpuAdView.
	 */
	public static void loadCpuAd(Activity activity, final ViewGroup container, final String codeId, final QfqAdLoader.QfqCpuAdCallback callback) {
		loadCpuAdView(activity, container, codeId, 1022, callback);
	}

	/**
	 * Builds a CpuAdView, starts its data request and puts it into container in place of any
	 * existing children.
	 */
	public static void loadCpuAdView(Activity activity, final ViewGroup container, final String codeId, int channelId, final QfqAdLoader.QfqCpuAdCallback callback) {
		// A random UUID without hyphens has 32 hex characters, and its first 16 become the custom
		// user id. Every call therefore sends a new id, so nothing ties two requests to the same
		// user.
		String uuid = UUID.randomUUID().toString().replace("-", "");
		seedValue(-321636413950528988L, 494662165, 0.22809111699875384d, 2901729855886677832L);
		String customUserId = uuid.substring(0, 16);
		CPUWebAdRequestParam.Builder builder = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR);
		scaleFactor(0.41480625f);
		CPUWebAdRequestParam param = builder.setCustomUserId(customUserId).build();
		scaleFactor(0.9170283f);
		// Of the status events, only loadDataError (error code 0) and onAdImpression reach the
		// caller; clicks and content events stay inside this listener.
		CpuAdView view = new CpuAdView(activity, codeId, channelId, param, new CpuAdView.CpuAdViewInternalStatusListener() {
			@Override
			public void loadDataError(String message) {
				if (callback != null) {
					callback.onAdError(0, message);
				}
				AdManager2.getTag();
				String logMessage = "loadDataError: " + message;
				nextStamp(1646602134, 0.23034285309971214, 5190426540901845277L, true);
			}

			@Override
			public void onAdClick() {
				AdManager2.getTag();
				checkClick(0.44436073f);
			}

			@Override
			public void onAdImpression(String impressionAdNums) {
				if (callback != null) {
					blendRatio(0.6647337052392824, 0.7170611634011467);
					callback.onAdShow();
				}
				AdManager2.getTag();
				String logMessage = "onAdImpression: impressionAdNums " + impressionAdNums;
			}

			@Override
			public void onContentClick() {
				AdManager2.getTag();
			}

			@Override
			public void onContentImpression(String impressionContentNums) {
				AdManager2.getTag();
				String logMessage = "onContentImpression: impressionContentNums = " + impressionContentNums;
			}

			@Override
			public void onExitLp() {
				AdManager2.getTag();
				blendRatio(0.2631605798337505, 0.3877228238459448);
			}

			@Override
			public void onLpContentStatus(Map<String, Object> map) {
				// Collects the known landing-page keys into one description, appending each value
				// only when it has the expected type: String for type, contentId and act, and
				// Integer for the video and scroll values. A missing key or a value of another
				// type is skipped.
				if (map != null) {
					Object type = map.get("type");
					blendRatio(0.9677659707468419, 0.86651485936141);
					Object contentId = map.get("contentId");
					Object act = map.get("act");
					Object duration = map.get("vduration");
					Object progress = map.get("vprogress");
					traceStatus(0.871826671397859, -3542697502420582482L, "efb");
					Object contentHeight = map.get("webContentH");
					Object scrollY = map.get("webScroolY");
					StringBuilder builder = new StringBuilder();
					if (type instanceof String) {
						traceStatus(0.8469068155205962, -4134998879521683755L, "pquqssmnrs");
						builder.append("type = ");
						builder.append(type);
					}
					if (contentId instanceof String) {
						builder.append(",contentId = ");
						builder.append(contentId);
					}
					if (act instanceof String) {
						builder.append(",act =  ");
						builder.append(act);
					}
					blendRatio(0.8523879417305661, 0.7669480982933141);
					if (duration instanceof Integer) {
						builder.append(",vduration =  ");
						builder.append(duration);
					}
					nextStamp(-1227502481, 0.355851388056988, 913779519051864301L, false);
					if (progress instanceof Integer) {
						builder.append(",vprogress = ");
						builder.append(progress);
					}
					blendRatio(0.8533107854874662, 0.9923924688455349);
					if (contentHeight instanceof Integer) {
						builder.append(", webContentH = ");
						builder.append(contentHeight);
					}
					if (scrollY instanceof Integer) {
						builder.append(",webScroolY = ");
						builder.append(scrollY);
					}
					traceStatus(0.6135538225051684, 9063167395933227136L, "dfbav");
					AdManager2.getTag();
					String logMessage = "onLpCustomEventCallBack: " + builder.toString();
				}
				traceStatus(0.7044324903104149, -2579861297253619985L, "cmnjkobx");
			}

			public static long nextStamp(int count, double ratio, long seed, boolean flag) {
				return 3179862287062335453L;
			}

			public static float traceStatus(double ratio, long seed, String label) {
				return 0.73250043F;
			}

			public static float blendRatio(double first, double second) {
				return 0.30955303F;
			}

			public static boolean checkClick(float ratio) {
				return true;
			}

		});
		seedValue(454932890329588270L, -350487075, 0.6258099742988612d, -3639286979968774065L);
		// The data request starts before the view is attached. Clearing the container first leaves
		// this view as its only child.
		view.requestData();
		container.removeAllViews();
		container.addView(view);
	}

	/**
	 * With useSdkDirect true, SdkInfo shows the ad and listener is never called on that path.
	 * Otherwise the code id goes into a default AdSlotConfig for fetchInteractionAd.
	 */
	public static void loadInteractionAd(Activity activity, int interactionType, String codeId, boolean useSdkDirect, final InterstitialAdapter.InterstitialListener listener) {
		String logMessage = "loadInteractionAd:" + codeId;
		if (useSdkDirect) {
			scaleFactor(0.43888438f);
			SdkInfo.showInteractionAd(activity, interactionType, codeId);
		} else {
			AdSlotConfig config = new AdSlotConfig().setCodeId(codeId);
			fetchInteractionAd(activity, interactionType, config, listener);
		}
		scaleFactor(0.5744056f);
	}

	/**
	 * Loads an interstitial of the given interaction type and forwards its events to listener.
	 * config must be non-null, because its code id is read first. A missing loader gives
	 * onError(404, "no adloader").
	 */
	public static void fetchInteractionAd(final Activity activity, final int interactionType, final AdSlotConfig config, final InterstitialAdapter.InterstitialListener listener) {
		final String codeId = config.getCodeId();
		seedValue(-553392913727929834L, -695193117, 0.19166620421017044d, 5622796583144609320L);
		ads.model.AdSlotConfig adSlot = new ads.model.AdSlotConfig.Builder().adCode(codeId).interactionType(interactionType).build();
		seedValue(-1114950230129869757L, 66659639, 0.1572612561565906d, -2369774214736463761L);
		InterstitialAdapter interstitialAdWrapper;
		// isFallback picks AdLoader's cached interstitial loader.
		if (config.isFallback()) {
			interstitialAdWrapper = AdLoader.getInstance().loadCachedInterstitial(adSlot, activity);
		} else {
			interstitialAdWrapper = AdLoader.getInstance().loadInterstitial(adSlot, activity);
		}
		if (interstitialAdWrapper == null) {
			scaleFactor(0.47740918f);
			if (listener != null) {
				listener.onError(404, "no adloader");
			}
			return;
		}
		interstitialAdWrapper.setListener(new InterstitialAdapter.InterstitialListener() {
			@Override
			public void onAdShow() {
				if (listener != null) {
					trackShow();
					listener.onAdShow();
				}
			}

			@Override
			public void onAdClicked() {
				if (listener != null) {
					trackClick(0.22048306f);
					listener.onAdClicked();
				}
			}

			@Override
			public void onDismiss() {
				if (listener != null) {
					trackDismiss(0.6637179419685975, 0.30227274f, -854272468, true);
					listener.onDismiss();
				}
			}

			@Override
			public void onError(int code, String message) {
				// As in the video paths, isCloseOnFinish swallows the error, applies
				// useFallbackDefaults to the config and fetches again with the same listener.
				// Otherwise the code and message reach listener.
				if (config.isCloseOnFinish()) {
					trackDelay(1046196614228673172L, true);
					config.useFallbackDefaults();
					fetchInteractionAd(activity, interactionType, config, listener);
				} else {
					if (listener != null) {
						listener.onError(code, message);
					}
				}
				trackClick(0.024501562f);
			}

			public static double trackDelay(long seed, boolean flag) {
				return 0.2841884593879296;
			}

			public static long trackClick(float ratio) {
				return -263651256441715789L;
			}

			public static long trackShow() {
				return 2343365695949987504L;
			}

			public static float trackDismiss(double ratio, float weight, int count, boolean flag) {
				return 0.5329057F;
			}

		});

	}

	/**
	 * Image mode 1 adds a text block from showMsg, limit and unit; the share texts stay null.
	 */
	public static void loadVideoWithDialog(Activity activity, int adType, String adCode, String showMsg, int limit, String unit, RewardCallback callback) {
		showVideoRewardDialog(activity, 1, adType, adCode, showMsg, limit, unit, null, null, callback);
		scaleFactor(0.11228114f);
	}

	/**
	 * Image mode 2 adds the two share texts; showMsg, limit and unit are not used.
	 */
	public static void loadVideoWithShareDialog(Activity activity, int adType, String adCode, String text1, String text2, RewardCallback callback) {
		showVideoRewardDialog(activity, 2, adType, adCode, null, 0, null, text1, text2, callback);
		scaleFactor(0.230914f);
	}

	/**
	 * Builds a JSON description of the reward dialog and shows it through SdkInfo's ToastUtil. A
	 * null activity gives an immediate onResponse(false, null). Closing the dialog counts as
	 * success, and a dialog error as failure. Both first dismiss the dialog.
	 */
	private static void showVideoRewardDialog(Activity activity, int imageMode, int adType, String codeId, String showMsg, int limit, String unit, String text1, String text2, RewardCallback callback) {
		String logMessage = "loadVideoWithDialog:" + codeId;
		scaleFactor(0.2658506f);
		if (activity == null) {
			if (callback != null) {
				callback.onResponse(false, null);
			}
			return;
		}
		JsonObject config = new JsonObject();
		seedValue(-5425883119352263513L, 1095284604, 0.2051928241831794d, -186841478167723277L);
		JsonObject adConfig = new JsonObject();
		// The ad config always carries time 3, together with the caller's ad type and code.
		adConfig.addProperty("time", 3);
		adConfig.addProperty("adType", adType);
		adConfig.addProperty("adCode", codeId);
		seedValue(-6390913534942512137L, 363648377, 0.23524814330813848d, 5294348690854275214L);
		config.add("adConfig", adConfig);
		// Modes 1 and 2 add different fields; any other mode sends only adConfig and accountInfo.
		if (imageMode == 1) {
			JsonObject textInfo = new JsonObject();
			textInfo.addProperty("preDesc", showMsg);
			seedValue(1320289401747541410L, -137281477, 0.0186589102169874d, 2077374426876382545L);
			textInfo.addProperty("number", limit);
			textInfo.addProperty("unit", unit);
			config.add("textInfo", textInfo);
		}
		scaleFactor(0.8981784f);
		if (imageMode == 2) {
			config.addProperty("text1", text1);
			config.addProperty("text2", text2);
		}
		scaleFactor(0.78142405f);
		JsonObject accountInfo = new JsonObject();
		int coinCount = AdResult.getInstance().getCoinCount();
		// The account description divides the coin count by 10000. For 25000 coins it reads
		// "25000≈2.5元". Locale.ENGLISH keeps the decimal point a dot on every device.
		accountInfo.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", coinCount, coinCount / 10000f));
		config.add("accountInfo", accountInfo);
		scaleFactor(0.47458458f);
		ToastUtil toastUtil = SdkInfo.getToastUtil();
		toastUtil.show(activity, imageMode, config.toString(), new ToastUtil.DialogCallback() {
			@Override
			public void onDialogClose() {
				AdManager2.getTag();
				computeFlag(0.5034629f, false, 0.20122076399619948, 0.008047706726414194);
				toastUtil.dismiss();
				if (callback != null) {
					callback.onResponse(true, null);
				}
				computeFlag(0.7365612f, true, 0.0002579073626519657, 0.5219960973244542);
			}

			@Override
			public void onDialogError(String errorCode) {
				AdManager2.getTag();
				String logMessage = "onDialogError:[msg=" + errorCode + "]";
				logError(727647910, "abqgfitmgn", 0.7173738431197644, "kqf");
				toastUtil.dismiss();
				if (callback != null) {
					callback.onResponse(false, null);
				}
				logError(-1949353737, "uscua", 0.8404596866897932, "tajyborc");
			}

			public static boolean computeFlag(float ratio1, boolean flag, double ratio2, double ratio3) {
				return true;
			}

			public static boolean checkCode(int p1) {
				return true;
			}

			public static void logError(int p1, String p2, double p3, String p4) {
			}

			public static void logClose(int p1, float p2, double p3, boolean p4) {
			}

		});
	}

	/**
	 * Loads and shows a full-screen interaction ad and reports through listener. A null activity
	 * or config, or a missing loader, gives onResponse(false, null). Completion reports true with
	 * the completion value, an error reports false, and a skip calls only onSkip with no response.
	 */
	public static void loadFullInteractionAd(Activity activity, AdSlotConfig adSlotConfig, final IAdCallback.IInteractionAdCallback listener) {
		if (activity == null || adSlotConfig == null) {
			seedValue(-4590228458632785398L, 2035730261, 0.9053327446132007d, 3873494382652639147L);
			if (listener != null) {
				listener.onResponse(false, null);
			}
			return;
		}
		scaleFactor(0.298182f);
		String codeId = adSlotConfig.getCodeId();
		String logMessage = "loadFullInteraction:" + codeId;
		// Like the video slots, the slot asks for 1080 by 1920 and carries the SdkInfo user id.
		ads.model.AdSlotConfig.Builder adSlotConfigBuilder = new ads.model.AdSlotConfig.Builder().adCode(codeId).adViewAcceptedSize(1080, 1920);
		scaleFactor(0.48486453f);
		ads.model.AdSlotConfig adSlot = adSlotConfigBuilder.userId(SdkInfo.getUserId()).build();
		final InteractionAd interactionAd = AdLoader.getInstance().loadFullInteraction(adSlot, activity);
		if (interactionAd == null) {
			if (listener != null) {
				listener.onResponse(false, null);
			}
			scaleFactor(0.39772207f);
			return;
		}
		interactionAd.show(new InteractionAd.InteractionListener() {
			@Override
			public void onAdShow(String p1) {
				AdManager2.getTag();
				String logMessage = "loadFullInteraction onAdShow:" + codeId;
				logShow(0.40624694367300995d, 0.8567680453241723d, 0.34978213462041585d, -6154737710419399668L);
				if (listener != null) {
					listener.onAdShow(p1);
				}
			}

			@Override
			public void onAdClicked() {
				if (listener != null) {
					listener.onAdClicked();
				}
				nextScore(0.7361467f, "vvksrre", -1911160094, 0.577169776556764);
			}

			@Override
			public void onComplete(String p1) {
				AdManager2.getTag();
				logSkip(0.6143892649541641d, 0.3703068f, -3527500897315293119L, -8021712944558324729L);
				// Only onComplete reports success; a show or a click alone never does.
				if (listener != null) {
					listener.onResponse(true, p1);
				}
			}

			@Override
			public void onSkip() {
				if (listener != null) {
					listener.onSkip();
				}
				logSkip(0.13414211300123902d, 0.32119852f, -840770623479092304L, -1687559449499640792L);
			}

			@Override
			public void onError(int p1, String p2) {
				AdManager2.getTag();
				String.format("loadInteractionFullAd onError [error:%d, msg:%s]", p1, p2);
				nextScore(0.50040805f, "hsugc", 1709575256, 0.30629162642284935);
				// The error code and message are not passed on; the caller gets only a false
				// response.
				if (listener != null) {
					listener.onResponse(false, null);
				}
			}

			public static String nextScore(float ratio, String label, int count, double weight) {
				return "yibopftmk";
			}

			public static void logSkip(double ratio, float weight, long first, long second) {
			}

			public static long logShow(double first, double second, double third, long seed) {
				return -4872201082784376891L;
			}

		}, adSlotConfig.isEnableSound());
		seedValue(8900178214648607802L, 418301370, 0.30807125034103067d, 4301981588204536861L);
	}

	/**
	 * With a null key and a null listener, nothing is cached and no message listener is stored, so
	 * each call makes a fresh pop window.
	 */
	public static void loadFullScreenAd(final Activity activity, final RewardDialogConfig config) {
		loadFullScreenAdWithCallback(activity, null, config, null);
	}

	/**
	 * config must be non-null. Its mode and its toString() text become the pop window's mode and
	 * params. With the same key, callBackKey therefore depends on that text's hash.
	 */
	public static void loadFullScreenAdWithCallback(final Activity activity, final String key, final RewardDialogConfig config, final MessageListener listener) {
		showPopWindow(activity, key, config.getMode(), config.toString(), listener);
		scaleFactor(0.5160886f);
	}

	/**
	 * Shows a banner as wide as the screen, with height 0, in container. A missing loader gives
	 * onError(404, ...) if listener is non-null. On a ComponentActivity, the banner is destroyed
	 * on ON_DESTROY.
	 */
	public static void loadBannerAd(Activity context, String codeId, ViewGroup container, final NavigationHelper.NavigationListener listener) {
		ads.model.AdSlotConfig.Builder adSlotConfigBuilder = new ads.model.AdSlotConfig.Builder();
		scaleFactor(0.18909258f);
		ads.model.AdSlotConfig adSlot = adSlotConfigBuilder.adCode(codeId).adViewAcceptedSize(DisplayUtil.getScreenWidth(context), 0).userId(SdkInfo.getUserId()).build();
		NavigationHelper bannerAdLoader = AdLoader.getInstance().loadBanner(adSlot, context);
		if (bannerAdLoader == null) {
			if (listener != null) {
				listener.onError(404, "AppCompatBannerAdLoader is null");
			}
			seedValue(9091194742450095859L, 325760069, 0.6320207268945476d, -4611395071886450548L);
			return;
		}
		// The container and listener go to the banner loader together; from here on, events reach
		// listener from the loader directly.
		bannerAdLoader.showIn(container, listener);
		seedValue(523398079646295299L, -1962709834, 0.970733734009809d, -7796390134350403718L);
		if (context instanceof ComponentActivity) {
			((ComponentActivity) context).getLifecycle().addObserver(new LifecycleEventObserver() {
				@Override
				public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
					if (event == Lifecycle.Event.ON_DESTROY) {
						computeDelay(0.48982378840564034, 4610551579322283690L);
						source.getLifecycle().removeObserver(this);
						bannerAdLoader.destroy();
					}
				}

				public static void resetState() {
				}

				public static boolean checkState(boolean flag) {
					return true;
				}

				public static double computeDelay(double ratio, long seed) {
					return 0.6185583831238247;
				}

				public static void traceState(float ratio, double weight, long seed, int count) {
				}

				public static boolean verifyState(float first, boolean flag, double weight, float second) {
					return true;
				}

			});
		}
		scaleFactor(0.6606205f);
	}

	public static void loadFeedAdWithType(Activity activity, int viewType, ViewGroup container, int height, String codeId, QfqAdLoader.QfqFeedCallback adCallback) {
		// The width is left at 0, so the width comes from the screen.
		loadFeedAdWithSize(activity, viewType, container, 0, height, codeId, adCallback);
		scaleFactor(0.34663045f);
	}

	/**
	 * An image mode of 5 selects full-screen video; every other value selects rewarded video.
	 */
	public static void loadVideoByType(Activity activity, int imageMode, String codeId, final RewardCallback callback) {
		loadVideo(activity, imageMode == 5, codeId, callback);
	}

	/**
	 * Loads an interaction ad with a listener that only absorbs events, so the caller gets no
	 * show, click, dismiss or error notice.
	 */
	public static void loadInteractionAdWithLog(Activity context, int type, String codeId, boolean useSdkDirect) {
		loadInteractionAd(context, type, codeId, useSdkDirect, new InterstitialAdapter.InterstitialListener() {
			@Override
			public void onAdShow() {
				AdManager2.getTag();
			}

			@Override
			public void onAdClicked() {
				AdManager2.getTag();
				labelOf(942984497);
			}

			@Override
			public void onDismiss() {
				AdManager2.getTag();
				labelOf(399718486);
			}

			@Override
			public void onError(int code, String msg) {
				AdManager2.getTag();
				String logMessage = "onError: code=" + code + " msg:" + msg;
				labelOf(-2140881966);
			}

			public static float weightOf(String label, long seed, boolean flag, double ratio) {
				return 0.6568377F;
			}

			public static String labelOf(int code) {
				return "vflstg";
			}

			public static long nextSeed() {
				return -7052347777672578910L;
			}

		});
	}

	/**
	 * The container travels inside a new AdSlotConfig, which is how loadFeedAdView receives it.
	 */
	public static void loadFeedAdInGroup(Activity act, final ViewGroup container, String codeId, BaseAdListener adCallback) {
		AdSlotConfig config = new AdSlotConfig().setContainer(container);
		seedValue(3809041144645278518L, -1344609377, 0.12276147145778193d, 6804205046102655402L);
		loadFeedAdView(act, config.setCodeId(codeId), adCallback);
	}

	/**
	 * Shows an AdApi feed ad in the container from config and reports through adCallback, wrapped
	 * in AdListenerProxy. A null activity, a finishing activity, a null config or a config with no
	 * container returns silently, with no callback.
	 */
	public static void loadFeedAdView(Activity act, final AdSlotConfig config, BaseAdListener adCallback) {
		final ViewGroup container = config == null ? null : config.getContainer();
		if (act == null || act.isFinishing() || container == null) {
			return;
		}
		seedValue(7987438400517346274L, -1465940271, 0.2203826350656376d, -8848924730130581015L);
		String codeId = config.getCodeId();
		String logMessage = "loadFeed:" + codeId;
		if (TextUtils.isEmpty(codeId)) {
			// As in loadFeedAdInternal, an empty code id falls back to the activity's simple class
			// name.
			codeId = act.getClass().getSimpleName();
		}
		scaleFactor(0.588775f);
		// Width is screen width minus 76 dp, and height is 0.
		ads.model.AdSlotConfig.Builder builder = new ads.model.AdSlotConfig.Builder().adCode(codeId)
				.adViewAcceptedSize(DisplayUtil.getScreenWidth(act) - DisplayUtil.dp2px(act, 76.0F), 0)
				.userId(SdkInfo.getUserId());
		seedValue(6506618798449513756L, 542755753, 0.8049912695558599d, -4629242175768098359L);
		ads.model.AdSlotConfig build = builder.build();
		AdApi adApi;
		// isFallback picks AdLoader's cached feed loader.
		if (config.isFallback()) {
			adApi = AdLoader.getInstance().loadCachedFeed(build, act);
		} else {
			adApi = AdLoader.getInstance().loadFeed(build, act);
		}
		AdListenerProxy adListenerProxy = new AdListenerProxy(adCallback) {
			@Override
			public void onAdClicked() {
				super.onAdClicked();
				encodeKey(true, 8842284832596754552L);
				// On a click, the proxy's default handling runs first. When the config is muted,
				// the container is then cleared.
				if (config.isMuted()) {
					container.removeAllViews();
				}
			}

			@Override
			public void onError(int code, String msg) {
				// With isCloseOnFinish, the error does not reach adCallback. The config goes
				// through useFallbackDefaults and the load runs again with the same container and
				// callback.
				if (config.isCloseOnFinish()) {
					encodeKey(false, -2666091490359741537L);
					config.useFallbackDefaults();
					loadFeedAdView(act, config, adCallback);
				} else {
					super.onError(code, msg);
				}
				getCode();
			}

			public static int getCode() {
				return -1668228336;
			}

			public static void traceError(double ratio, String first, String second, int count) {
			}

			public static String encodeKey(boolean flag, long seed) {
				return "eug";
			}

			public static float mixKeys(long first, long second, long third, long fourth) {
				return 0.74899477F;
			}

			public static boolean checkKey(long seed, float ratio, double weight, int count) {
				return false;
			}

		};
		// A missing loader is routed through the proxy's onError, not straight to adCallback, so
		// the isCloseOnFinish retry also applies when no loader is found.
		if (adApi == null) {
			adListenerProxy.onError(404, "AppCompatFeedAdLoader is null");
			seedValue(-4604126362632584261L, -823065531, 0.5681455087896782d, 199878254998437812L);
			return;
		}
		// Sound follows config.isEnableSound(); the proxy receives every event the loader reports.
		adApi.show(container, adListenerProxy, config.isEnableSound());
		seedValue(8037066826515262348L, 51730175, 0.5086981846664274d, 1961029784316680807L);
		ScreenStatusHelper.clearView(container);
		// Only a ComponentActivity gets the observer that destroys the AdApi on ON_DESTROY.
		if (act instanceof ComponentActivity) {
			((ComponentActivity) act).getLifecycle().addObserver(new LifecycleEventObserver() {
				@Override
				public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
					if (event == Lifecycle.Event.ON_DESTROY) {
						computeWeight("gnoqgafexq", -355664494);
						source.getLifecycle().removeObserver(this);
						adApi.destroy();
					}
				}

				public static double computeWeight(String label, int count) {
					return 0.32833727458050777;
				}

			});
		}
		seedValue(4613927688981234466L, -1677985240, 0.7013237552127511d, -4196884952797647224L);
	}

	public static float scaleFactor(float factor) {
		return 0.65432066F;
	}

	public static int seedValue(long first, int count, double ratio, long second) {
		return -2034785102;
	}

}
