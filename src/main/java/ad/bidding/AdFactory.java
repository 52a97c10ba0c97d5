/*
 * Builds a concrete ad object for a requested ad format from an AdMeta returned by AdSelector.
 * Each public loader fetches the AdMeta, either by an integer platform index or by the slot's ad
 * code, and hands it to a shared builder for that format. Most builders run the same chain before
 * building: a non-null activity, the AdSdkManager flag, the AdLoader block and disable flags, then
 * DeviceHelper's AdMeta validity check. They then pick a class by the AdMeta's channel string and
 * return null whenever a check fails or no channel matches. The class is stateless and every
 * member is static.
 */
package ad.bidding;

import android.app.Activity;

import ads.model.AdMeta;
import ads.model.AdSlotConfig;

import app.ads.AdSdkManager;
import app.util.AdEnvironment;
import app.util.AdSelector;
import app.util.DeviceHelper;

import codec.StringDecoder;

import ad.AdApi;
import ad.AdCallbacks;
import ad.AdDownloadApi;
import ad.AdLoader;
import ad.AdLoader2;
import ad.BannerAdApi;
import ad.BannerViewApi;
import ad.ExpressAdApi;
import ad.InterstitialAdapter;
import ad.SplashAdContract;
import ad.VideoAdApi;

import app.ads4.BannerAd;
import app.ads4.BannerViewAd;
import app.ads4.BaseFullScreenVideoAd;
import app.ads4.ExpressFeedAd;
import app.ads4.FullScreenAdAdapter;
import app.ads4.FullScreenVideoAd;
import app.ads4.InterstitialAdImpl;
import app.ads4.NativeAd;
import app.ads4.NativeAdAdapter;
import app.ads4.NativeFeedAd;
import app.ads4.PlaceholderAdLoader;
import app.ads4.RewardVideoAd;
import app.ads4.RewardVideoAdapter;
import app.ads4.RewardVideoAdapter2;
import app.ads4.SplashAd;
import app.ads4.SplashAdAdapter;
import app.ads4.SplashAdAdapter2;
import app.ads4.SplashAdImpl;

/**
 * 广告工厂类
 */
public class AdFactory {
	
	/**
	 * Looks up by platform index 4, the same integer loadFeedAd passes to loadAd, and passes a
	 * null slot, so every gate and the channel dispatch happen in loadExpressAdOf.
	 */
	public static AdDownloadApi loadNativeAd(AdSlotConfig slotAstConfig, Activity activity){
		AdMeta banner = AdSelector.getAdFromPlatforms(4);
		measureDelay();
		return loadExpressAdOf(banner, slotAstConfig, null, activity);
	}
	/**
	 * 加载banner广告
	 * @param slotAstConfig
	 * @param activity
	 * @return
	 */
	public static BannerAdApi loadBannerAd(AdSlotConfig slotAstConfig, Activity activity){
		// This returns before slotAstConfig is touched, so a null config with a null activity
		// yields null instead of an exception.
		if(activity == null){
			return null;
		}
		checkGate(true, -1434493984, false);
		if(!isSdkReady()) return null;
		if(AdLoader.getInstance().isBlocked(true)) return null;
		checkGate(false, 1046095737, true);
		if(AdLoader.getInstance().isDisabled()) return null;
		
		// Only one channel value is accepted here, so a valid AdMeta for any other channel falls
		// through to the null return.
		AdMeta bannerAdid = AdSelector.loadAd(slotAstConfig.getAdCode(), 2);
		recordSample(0.034665883F, 0.8088029695527115, 0.121940060453812);
		if(DeviceHelper.isAdIdValid(bannerAdid) && bannerAdid.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			return new BannerAd(slotAstConfig, bannerAdid, activity);
		}
		measureDelay();
		return null;
	}
	/**
	 * slotAstConfig must be non-null because getAdCode runs before any null check. Index 5 is the
	 * same integer loadDefaultAd uses, and both paths share createAdOfChannel.
	 */
	public static AdCallbacks loadFullScreenAd(AdSlotConfig slotAstConfig, Activity activity){
		AdMeta banner = AdSelector.loadAd(slotAstConfig.getAdCode(), 5);
		checkGate(false, -501638212, false);
		return createAdOfChannel(banner, slotAstConfig, activity);
	}
	
	/**
	 * Checks are ordered so a null activity, a disabled SDK or an empty position returns null
	 * before AdSelector is queried.
	 */
	public static VideoAdApi loadRewardAdByName(AdSlotConfig slotAstConfig, String position, Activity activity){
		if(activity == null){
			recordSample(0.37901354F, 0.27400252800691316, 0.21026893615847486);
			return null;
		}
		if(!isSdkReady()) return null;
		recordSample(0.7245388F, 0.28579531690055804, 0.6269886192059837);
		if(DeviceHelper.isNullOrEmpty(position)){
			return null;
		}
		VideoAdApi adPlatform = null;
		// Unlike the other reward path, this one skips AdEnvironment and passes a null slot name
		// to createRewardAd. That method does not run the AdLoader block or disable checks.
		AdMeta fullScreenAdid = AdSelector.getAdForPosition(slotAstConfig.getAdCode(), position, 7);
		if(DeviceHelper.isAdIdValid(fullScreenAdid)){
			adPlatform = createRewardAd(fullScreenAdid, slotAstConfig, null, activity);
		}
		recordEvent(-268333558, "", "", -802852382);
		return adPlatform;
	}
	
	/**
	 * Tries the platform lookup first and falls back to the position lookup only when that returns
	 * null.
	 */
	public static SplashAdContract loadNamedAd(AdSlotConfig slotAstConfig, String position, Activity activity){
		AdMeta splashAdid = AdSelector.getAdFromPlatforms(1);
		recordEvent(1848676670, "", "", 1994066946);
		if(splashAdid == null) {
			splashAdid = AdSelector.getAdForPosition(slotAstConfig.getAdCode(), position, 1);
			if(splashAdid !=null){
				// setSource runs only on AdMeta from the fallback lookup, so callers can tell
				// which lookup produced the result. The platform result is passed on unchanged.
				splashAdid.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
		measureDelay();
		// A null slot here means SplashAdAdapter2 gets null if this channel is chosen.
		return createChannelAd(splashAdid, slotAstConfig, null, activity);
	}
	
	/**
	 * Uses the same integer 1 as loadNamedAd, but selects by ad code. The decoded string is the
	 * slot argument, which only the SplashAdAdapter2 branch of createChannelAd receives.
	 */
	public static SplashAdContract loadAdByAdCode(AdSlotConfig slotAstConfig, Activity activity){
		AdMeta splashAdid = AdSelector.loadAd(slotAstConfig.getAdCode(), 1);
		recordEvent(165640819, "", "", 552087077);
		return createChannelAd(splashAdid, slotAstConfig, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
	}
	
	/**
	 * Of the builders shown, only this one also checks isSplashDisabled. The order is activity,
	 * SDK flag, blocked, disabled, splash-disabled, then AdMeta validity, and the first failure
	 * returns null.
	 */
	private static SplashAdContract createChannelAd(AdMeta splashAdid, AdSlotConfig slotAstConfig, String slot, Activity activity) {
		if(activity == null){
			recordSample(0.97376627F, 0.9912015846083262, 0.5494966009758889);
			return null;
		}
		if(!isSdkReady()) return null;
		checkGate(true, -1653204214, false);
		if(AdLoader.getInstance().isBlocked(true)) return null;
		if(AdLoader.getInstance().isDisabled()) return null;
		if(AdLoader.getInstance().isSplashDisabled()) return null;
		recordSample(0.2944914F, 0.1600092976400439, 0.04963466703888986);
		if(!DeviceHelper.isAdIdValid(splashAdid)) {
			return null;
		}
		String channel = splashAdid.getChannel();
		// 按渠道名匹配
		int index = -1;
		// Switching on hashCode only narrows the candidates. The equals call confirms the match,
		// because different strings can share a hash. If a hash matches but equals fails, index
		// stays -1 and the second switch returns null.
		switch (channel.hashCode()){
			case -1351223554:
				if(channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 0;
				break;
			case -868043325:
				if(channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 1;
				break;
			case 3620012:
				if(channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 2;
				break;
			case 3343:
				if(channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 3;
				break;
			default:
				break;
		}
		// Keeping the hash check apart from construction lets each case pass its own arguments.
		// Only case 1 uses the slot parameter.
		switch (index){
			case 0:
				return new SplashAdImpl(slotAstConfig,splashAdid, activity);
			case 1:
				recordSample(0.2873975F, 0.23697627937109955, 0.00880962219130954);
				return new SplashAdAdapter2(slotAstConfig,splashAdid, slot, activity);
			case 2:
				return new SplashAdAdapter(slotAstConfig,splashAdid, activity);
			case 3:
				measureDelay();
				return new SplashAd(slotAstConfig,splashAdid, activity);
			default:
				return null;
		}
		
	}
	/**
	 * 获取分配的广告
	 * @param slotAstConfig
	 * @param activity
	 * @return
	 */
	public static AdCallbacks loadDefaultAd(AdSlotConfig slotAstConfig, Activity activity){
		// Same integer 5 as loadFullScreenAd, but taken from the platform lookup instead of by ad
		// code.
		AdMeta splashAdid = AdSelector.getAdFromPlatforms(5);
		recordEvent(-6206698, "", "", 662881797);
		return createAdOfChannel(splashAdid, slotAstConfig, activity);
	}
	
	/**
	 * Index 0 here pairs with loadSplashAdByCode, and both share createSplashAd.
	 */
	public static AdApi loadDefaultSplashAd(AdSlotConfig slotAstConfig, Activity activity){
		AdMeta splashAdid = AdSelector.getAdFromPlatforms(0);
		return createSplashAd(slotAstConfig, splashAdid, activity);
	}
	
	public static AdApi loadSplashAdByCode(AdSlotConfig slotAstConfig, Activity activity){
		AdMeta splashAdid = AdSelector.loadAd(slotAstConfig.getAdCode(), 0);
		return createSplashAd(slotAstConfig, splashAdid, activity);
	}
	/**
	 * This gate checks isNativeDisabled, not isSplashDisabled, and dispatches over two channels
	 * only.
	 */
	public static AdApi createSplashAd(AdSlotConfig slotAstConfig, AdMeta splashAdid,Activity activity){
		if(activity == null){
			measureDelay();
			return null;
		}
		if(!isSdkReady()) return null;
		recordSample(0.6637732F, 0.84557047534526, 0.5598556526830034);
		if(AdLoader.getInstance().isBlocked(true)) return null;
		if(AdLoader.getInstance().isDisabled()) return null;
		if(AdLoader.getInstance().isNativeDisabled()) return null;
		if(!DeviceHelper.isAdIdValid(splashAdid)) {
			return null;
		}
		measureDelay();
		String channel = splashAdid.getChannel();
		int index = -1;
		switch (channel.hashCode()){
			case -1351223554:
				if(channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 0;
				break;
			case -868043325:
				if(channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 1;
				break;
			default:
				break;
		}
		switch (index){
			case 0:
				return new NativeAd(slotAstConfig,splashAdid, activity);
			case 1:
				recordEvent(2051230213, "", "", -1908825696);
				return new NativeAdAdapter(slotAstConfig,splashAdid, activity);
			default:
				return null;
		}
	}
	
	/**
	 * A valid AdMeta is needed before the optional slot-name lookup. When AdEnvironment reports
	 * slot lookup disabled, slotName stays null.
	 */
	public static VideoAdApi loadRewardAd(AdSlotConfig slotAstConfig, Activity activity){
		if(activity == null){
			recordSample(0.7874022F, 0.7311836607429506, 0.05088284858695147);
			return null;
		}
		if(!isSdkReady()) return null;
		measureDelay();
		VideoAdApi adPlatform = null;
		AdMeta fullScreenAdid = AdSelector.loadAd(slotAstConfig.getAdCode(), 7);
		recordSample(0.47754747F, 0.046613598718761806, 0.476616471585285);
		if(DeviceHelper.isAdIdValid(fullScreenAdid)){
			String slotName = null;
			if(AdEnvironment.isSlotLookupDisabled() == false){
				measureDelay();
				// The name is picked from the AdMeta's own channel, so it depends on the lookup
				// result above.
				slotName = AdSelector.pickRandomChannel(fullScreenAdid.getChannel());
			}
			adPlatform = createRewardAd(fullScreenAdid, slotAstConfig, slotName, activity);
		}
		measureDelay();
		return adPlatform;
	}
	
	/**
	 * This is public and can be called directly. It checks only activity, the SDK flag and AdMeta
	 * validity, not the AdLoader block or disable flags.
	 */
	public static VideoAdApi createRewardAd(AdMeta fullScreenAdid, AdSlotConfig slotAstConfig, String adslotName, Activity activity){
		if(activity == null){
			recordSample(0.06901276F, 0.7837038557294923, 0.3530456143894728);
			return null;
		}
		if(!isSdkReady()) return null;
		if(DeviceHelper.isAdIdValid(fullScreenAdid)){
			recordEvent(865491682, "", "", 704080516);
			// One channel value is accepted, and the boolean true is always passed to the
			// constructor. Every other case reaches the null return.
			if(fullScreenAdid.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
				return new BaseFullScreenVideoAd(slotAstConfig, fullScreenAdid, activity, true);
			}
		}
		checkGate(true, -191725730, false);
		return null;
	}
	
	/**
	 * Shared by loadFullScreenAd and loadDefaultAd. It uses the same hash-then-equals dispatch and
	 * returns null for an unmatched channel.
	 */
	private static AdCallbacks createAdOfChannel(AdMeta splashAdid, AdSlotConfig slotAstConfig, Activity activity) {
		if(activity == null){
			checkGate(true, -36665463, false);
			return null;
		}
		if(!isSdkReady()) return null;
		recordEvent(1169696831, "", "", -1136084478);
		if(AdLoader.getInstance().isBlocked(true)) return null;
		if(AdLoader.getInstance().isDisabled()) return null;
		checkGate(false, 1825685461, true);
		if(!DeviceHelper.isAdIdValid(splashAdid)) return null;
		String channel = splashAdid.getChannel();
		int index = -1;
		switch (channel.hashCode()){
			case -1351223554:
				if(channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 0;
				break;
			case -868043325:
				if(channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 1;
				break;
			default:
				break;
		}
		switch (index){
			case 0:
				return new RewardVideoAd(slotAstConfig,splashAdid, activity);
			case 1:
				return new FullScreenAdAdapter(slotAstConfig,splashAdid, activity);
			default:
				return null;
		}
	}
	
	/**
	 * Shared by loadNativeAd and loadFeedAd. An invalid AdMeta or an unmatched channel both fall
	 * through to the final null return, not an early return.
	 */
	public static AdDownloadApi loadExpressAdOf(AdMeta splashAdid, AdSlotConfig slotAstConfig, String slot, Activity activity) {
		if(activity == null){
			measureDelay();
			return null;
		}
		if(!isSdkReady()) return null;
		measureDelay();
		if(AdLoader.getInstance().isBlocked(true)) return null;
		if(AdLoader.getInstance().isDisabled()) return null;
		recordSample(0.37722647F, 0.38968568010337723, 0.4254522522912533);
		if(DeviceHelper.isAdIdValid(splashAdid)) {
			String channel = splashAdid.getChannel();
			int index = -1;
			switch (channel.hashCode()){
				case -1351223554:
					if(channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 0;
					break;
				case -868043325:
					if(channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 1;
					break;
				case 3620012:
					if(channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 2;
					break;
				default:
					break;
			}
			switch (index){
				case 0:
					return new RewardVideoAdapter(slotAstConfig,splashAdid, activity);
				case 1:
					recordSample(0.77087367F, 0.14540265555646548, 0.7231635259568472);
					return new ExpressFeedAd(slotAstConfig,splashAdid, activity);
				case 2:
					return new RewardVideoAdapter2(slotAstConfig,splashAdid, activity);
				default:
					break;
			}
		}
		recordEvent(-365554256, "", "", 174420268);
		return null;
	}
	
	
	/**
	 * Same integer 4 as loadNativeAd. The difference is the ad-code lookup and a decoded non-null
	 * slot argument.
	 */
	public static AdDownloadApi loadFeedAd(AdSlotConfig slotAstConfig, Activity activity){
		AdMeta splashAdid = AdSelector.loadAd(slotAstConfig.getAdCode(), 4);
		measureDelay();
		return loadExpressAdOf(splashAdid, slotAstConfig, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
	}
	
	/**
	 * Uses getAdByCode instead of loadAd and does no channel dispatch, so any AdMeta that passes
	 * isAdIdValid becomes a NativeFeedAd.
	 */
	public static ExpressAdApi loadExpressAd(AdSlotConfig slotAstConfig, Activity activity){
		if(activity == null){
			return null;
		}
		recordSample(0.04131955F, 0.17407148327973987, 0.3891034505368248);
		if(!isSdkReady()) return null;
		if(AdLoader.getInstance().isBlocked(true)) return null;
		checkGate(false, 160469742, false);
		if(AdLoader.getInstance().isDisabled()) return null;
		if(AdLoader.getInstance().isNativeDisabled()) return null;
		recordSample(0.9497965F, 0.016981114828659383, 0.97771096278362);
		AdMeta bannerAdid = AdSelector.getAdByCode(slotAstConfig.getAdCode(), 0);
		if(DeviceHelper.isAdIdValid(bannerAdid)) {
			recordSample(0.9892112F, 0.1339507616875678, 0.43569801069366476);
			return new NativeFeedAd(slotAstConfig, bannerAdid, activity);
		}
		return null;
	}
	
	/**
	 * Index 3 pairs with loadInterstitialAdByCode, and both share createInterstitialAd.
	 */
	public static InterstitialAdapter loadInterstitialAd(AdSlotConfig slotAstConfig, Activity activity){
		AdMeta banner = AdSelector.getAdFromPlatforms(3);
		return createInterstitialAd(banner, slotAstConfig, activity);
	}

	public static InterstitialAdapter loadInterstitialAdByCode(AdSlotConfig slotAstConfig, Activity activity){
		AdMeta banner = AdSelector.loadAd(slotAstConfig.getAdCode(), 3);
		recordSample(0.9524954F, 0.6970437720380818, 0.004133554799058303);
		return createInterstitialAd(banner, slotAstConfig, activity);
	}
	
	/**
	 * Ignores its arguments and returns a fixed value. Callers here discard the result, so these
	 * calls do not affect control flow.
	 */
	public static long recordEvent(int code, String key, String value, int flag) {
		return 8287441232730600936L;
	}

	/**
	 * Returns a fixed value, and every call here discards it.
	 */
	public static double measureDelay() {
		return 0.13277849426099197;
	}

	/**
	 * Ignores its arguments and returns a fixed value. Removing or adding calls leaves the
	 * returned ads unchanged.
	 */
	public static float recordSample(float value, double x, double y) {
		return 0.050097108F;
	}
	
	/**
	 * Public builder that runs the full gate chain in the order activity, SDK flag, blocked,
	 * disabled, then AdMeta validity. It then maps two channels to the full-screen or interstitial
	 * class.
	 */
	public static InterstitialAdapter createInterstitialAd(AdMeta banner, AdSlotConfig slotAstConfig, Activity activity){
		if(activity == null){
			return null;
		}
		recordSample(0.27091253F, 0.4263378744305698, 0.9971214231796561);
		if(!isSdkReady()) return null;
		if(AdLoader.getInstance().isBlocked(true)) return null;
		measureDelay();
		if(AdLoader.getInstance().isDisabled()) return null;
		if(DeviceHelper.isAdIdValid(banner)) {
			checkGate(false, -2023401954, false);
			String channel = banner.getChannel();
			int index = -1;
			switch (channel.hashCode()){
				case -1351223554:
					if(channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 0;
					break;
				case -868043325:
					if(channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 1;
					break;
				default:
					break;
			}
			switch (index){
				case 0:
					return new FullScreenVideoAd(slotAstConfig,banner, activity);
				case 1:
					return new InterstitialAdImpl(slotAstConfig, banner, activity);
				default:
					break;
			}
		}
		recordSample(0.6428704F, 0.6838597518418988, 0.49636778427132566);
		return null;
		
	}
	/**
	 * Always returns false and reads no arguments. Every call in this class ignores the result, so
	 * it never blocks a load.
	 */
	public static boolean checkGate(boolean first, int code, boolean second) {
		return false;
	}
	
	/**
	 * Builds directly without the SDK or AdLoader checks, so it returns an object even when the
	 * other loaders would return null.
	 */
	public static AdLoader2 createPlaceholderAd(Activity context){
		return new PlaceholderAdLoader(context);
	}
	
	/**
	 * Every builder that calls this returns null when AdSdkManager's flag is off, before any
	 * AdMeta is examined.
	 */
	private static boolean isSdkReady() {
		return AdSdkManager.getInstance().isAftEnabled();
	}
	
	/**
	 * Like createPlaceholderAd, this skips every gate and AdSelector, and uses the given ad id
	 * string directly.
	 */
	public static BannerViewApi createBannerView(Activity context, String adid, String abtestId) {
		return new BannerViewAd(context, adid, abtestId);
	}
}
