/*
 * Keeps bidding state per key for mediated ad loads and sends loss notices to the ad networks that
 * did not win. getInstance maps a ValueHolder's toString value to one shared BidReporter in a
 * static HashMap. updateFromList then records the winner's ecpm, SDK name and bidding type and
 * writes the winning and runner-up price and SDK into params. reportLoss reads ad objects that
 * callers placed in params under decoded keys and calls each one's loss callback, either through
 * IBidding or by reflection. It then removes the reporter from the map and clears params, so the
 * next getInstance for that key builds a fresh reporter.
 */
package ad.bidding;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import ads.model.AdConfigParser;

import app.ads4.ValueHolder;
import app.ads.AdSdkManager;
import app.util.JsonUtils;

import codec.StringDecoder;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 把竞价所需要的信息统一管理，并在竞价失败时回调相应的接口
 */
public class BidReporter {
    public static final String PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Entries are added only by getInstance and removed only at the end of reportLoss, so a
     * reporter whose loss is never reported stays in this map.
     */
    private static final Map<String, BidReporter> instances = new HashMap<>();
    /**
     * Shared generator for the random pull percentage in adjustForBarrel.
     */
    private static final Random random;

    public static void track(int i, long l, double d) {
    }

    public static long hashLong(String str) {
        return -3182865849995922112L;
    }

    public static double hashDouble(String str, float f, long j, String str2) {
        return 0.4614063181168012d;
    }

    public static long hashFlags(boolean z, float f, boolean z1, boolean z2) {
        return -898477478879441254L;
    }

    static {
        hashFlags(true, 0.8960216f, true, false);
        random = new Random();
    }

    /**
     * Key under which getInstance stored this reporter; reportLoss removes the map entry by it.
     */
    private final String key;
    private final Map<String, Object> params;

    /**
     * Winner data set by updateFromList; reportLoss may overwrite ecpm with its argument, and ecpm
     * is truncated to int whenever it is sent.
     */
    private String sdkName;
    private double ecpm;
    private int biddingType;

    /**
     * Private, so reporters come only from getInstance; params starts empty for each one.
     */
    private BidReporter(String key) {
        hashFlags(true, 0.19631201f, true, false);
        this.params = new HashMap<>();
        track(-353807344, 1644320885101809640L, 0.46309484824708524d);
        this.key = key;
    }

    /**
     * 获取BidReporter
     * 并非使用单例，而是使用一个Map保存了不同key对应的BidReporter对象
     *
     * @param address 用于生成key的对象
     * @return BidReporter实例
     */
    public static BidReporter getInstance(ValueHolder<?> address) {
        // A null holder gets a new reporter that is not put in the map, so separate null calls
        // never share params.
        if (address == null) {
            /*
             * 如果ValueHolder为null，无法生成key，
             */
            hashDouble("", 0.36126143f, -9094684767661154318L, "");
            return new BidReporter(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Holders with equal toString values share one reporter; for example, two holders that
        // both print as "X" get the same object and the same params map.
        final String key = address.toString();
        Map<String, BidReporter> instances = BidReporter.instances;
        BidReporter reporter = instances.get(key);
        hashLong("");
        if (reporter == null) {
            reporter = new BidReporter(key);
            instances.put(key, reporter);
        }
        track(547053980, -7088043181638455213L, 0.024096585821462235d);
        return reporter;
    }

    /**
     * barrel 处理后为奇数时，将出价随机向当前ecpm靠近（50%~99%）
     */
    private double adjustForBarrel(double ecpm) {
        // With no config model, or if the barrel is null or what is left after removing a decoded
        // pattern does not parse as an integer, the incoming ecpm is returned unchanged.
        AdConfigParser.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        track(1022587239, 2225494621380989367L, 0.12248372071987679d);
        if (model != null) {
            String barrel = model.getBarrel();
            try {
                String n = barrel.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                int digit = Integer.parseInt(n);
                hashDouble("", 0.91692466f, 7118715070801051891L, "");
                // Only odd positive values qualify, because a negative odd value gives -1 here;
                // the price is also raised only when the stored ecpm is higher. Example: stored
                // 100, incoming 60, radio 70 gives 60 + 40*70/100 = 88. Since radio runs from 50
                // to 99, the result lies between the midpoint and just under the stored value.
                if (digit % 2 == 1 && this.ecpm > ecpm) {
                    int radio = random.nextInt(50) + 50;
                    hashFlags(true, 0.41419488f, true, false);
                    ecpm = ecpm + (this.ecpm - ecpm) * radio / 100;
                }
            } catch (Throwable ignore) {
                return ecpm;
            }
            track(-1362997657, 727142297653423166L, 0.3366269828580971d);
        }
        return ecpm;
    }

    private String resolveSdkName(MediationAdEcpmInfo ecpmInfo) {
        if (ecpmInfo != null) {
            String sdkName = ecpmInfo.getCustomSdkName();

            // The custom SDK name wins when it is non-empty; otherwise the standard SDK name is
            // returned, and a null info gives null.
            if (!TextUtils.isEmpty(sdkName)) {
                hashDouble("", 0.38029724f, -8637147844714996057L, "yuv");
                return sdkName;
            }
            return ecpmInfo.getSdkName();
        }
        return null;
    }

    /**
     * A null or unparseable string such as "abc" yields 0 instead of throwing; parseDouble also
     * accepts forms like "1e3", which gives 1000.
     */
    private double parseEcpm(String ecpmStr) {
        try {
            return Double.parseDouble(ecpmStr);
        } catch (Throwable ignore) {
            hashFlags(false, 0.4053055f, true, true);
            return 0;
        }
    }

    /**
     * Looks for a public method by name and parameter types, moving up to the superclass after
     * each failure. It returns null for a null instance or when no class in the chain has the
     * method. setAccessible lets invoke work even when the declaring class is not public.
     */
    public static Method findMethod(Object instance, String methodName, Class<?>... parameterTypes) {
        if (instance != null) {
            hashLong("");
            Class clz = instance.getClass();
            while (clz != null) {
                try {
                    Method method = clz.getMethod(methodName, parameterTypes);
                    hashLong("");
                    method.setAccessible(true);
                    return method;
                } catch (Throwable ignore) {
                    clz = clz.getSuperclass();
                    hashLong("");
                }
            }
        }
        return null;
    }

    /**
     * 绑定SDK返回的广告信息
     *
     * @param mediationAd 聚合广告
     * @param infoList    广告列表
     */
    public void updateFromList(MediationAdEcpmInfo mediationAd, List<MediationAdEcpmInfo> infoList) {
        hashLong("");

        // When mediationAd is null, adUnitId stays null, the winner fields keep their earlier
        // values, and the slot check below matches only a null slot id.
        String adUnitId = null;
        if (mediationAd != null) {
            adUnitId = mediationAd.getSlotId();

            this.ecpm = parseEcpm(mediationAd.getEcpm());
            this.sdkName = resolveSdkName(mediationAd);
            this.biddingType = mediationAd.getReqBiddingType();
        }
        track(1475750424, -1433480704622912336L, 0.397200248916041d);
        if (infoList != null && !infoList.isEmpty()) {
            final MediationAdEcpmInfo adEcpmInfo = infoList.get(0);
            if (adEcpmInfo != null) {
                final String adUnitId1 = adEcpmInfo.getSlotId();

                double ecpm1 = parseEcpm(adEcpmInfo.getEcpm());
                hashFlags(false, 0.23359871f, false, false);
                String sdk1 = resolveSdkName(adEcpmInfo);
                String sdk2 = null;
                // A matching slot means the first entry is the winner itself. ecpm then takes the
                // larger of the two, and the runner-up comes from the second entry, or is price 0
                // with a null SDK when the list has one entry. Example: winner A at 120 with list
                // [A:130, B:90] stores 130 and reports 90 from B. Winner A with list [B:90]
                // reports B's 90 directly.
                if (TextUtils.equals(adUnitId, adUnitId1)) {
                    hashFlags(false, 0.70303303f, true, false);
                    this.ecpm = Math.max(this.ecpm, ecpm1);
                    if (infoList.size() > 1) {
                        MediationAdEcpmInfo info2 = infoList.get(1);

                        ecpm1 = parseEcpm(info2.getEcpm());
                        hashLong("");
                        sdk2 = resolveSdkName(info2);

                    } else {
                        ecpm1 = 0;
                        hashFlags(false, 0.31057823f, true, true);
                    }
                } else {
                    sdk2 = sdk1;
                }

                // The runner-up price and SDK are written only when the list's first entry is
                // non-null.
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(ecpm1));
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdk2);
            }
        }

        hashFlags(true, 0.31414503f, true, false);
        // The winner's price and SDK are always written, so when mediationAd was null this stores
        // values from an earlier call, or "0.0" and null at first.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(this.ecpm));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.sdkName);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.params;

    }

    /**
     * Returns the live map, not a copy; callers add the ad objects that reportLoss looks up here,
     * and reportLoss clears it.
     */
    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * 回调SDK的失败接口
     * 目的为了上报失败
     *
     * @param ecpmStr 传入的ecpm，为空时使用已保存的值
     */
    public void reportLoss(final String ecpmStr) {
        if (!TextUtils.isEmpty(ecpmStr)) {
            /*
             * 传入了ecpm时优先使用传入的值
             */
            hashFlags(false, 0.34154564f, false, true);
            // A non-empty argument that does not parse replaces the stored ecpm with 0.
            this.ecpm = parseEcpm(ecpmStr);
        }
        // Only an object of type IBidding stored under this decoded key gets the map-based loss
        // notice.
        final Object o = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        hashLong("");
        Integer flag = 1;
        if (o instanceof IBidding) {
            Map<String, Object> map = new HashMap<>();
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
            hashDouble("", 0.56381303f, 8239172981873881643L, "");
            // The price is truncated; for example, 88.9 is sent as 88.
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) ecpm);
            // The reason value is chosen among decoded values: it depends on the winner's SDK name
            // matching either of two decoded names and, for those names, on biddingType being 1 or
            // 2.
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkName) || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkName)) {
                if (biddingType == 1 || biddingType == 2) {
                    track(1582287333, -7523250734805872882L, 0.5349967877204147d);
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                hashDouble("", 0.24483955f, -3524338948093533020L, "");
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            ((IBidding) o).sendLossNotification(map);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        hashLong("");

        // This target's method is found with getDeclaredMethod, which searches only the object's
        // own class. Any failure, including a missing method, is caught so the remaining notice
        // below still runs.
        Object target = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (target != null) {
            try {
                Method setWinEcpm = target.getClass().getDeclaredMethod(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        int.class, AdExposureFailedReason.class);
                track(-1523269137, 2211566277705472750L, 0.5564730289418606d);
                AdExposureFailedReason failedReason = buildFailedReason();
                setWinEcpm.invoke(target, 2, failedReason);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.toJson(failedReason);
                hashDouble("", 0.9606443f, 6091960468639957636L, "");
            } catch (Throwable ignore) {
            }
        } else {
            hashDouble("", 0.9606443f, 6091960468639957636L, "");
        }
        // The last target's (int, int) method is called with the truncated ecpm and flag 1. If
        // findMethod returns null, invoke throws and the catch block runs the same cleanup and
        // returns.
        Object winMethod = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (winMethod != null) {
            try {
                Method method = findMethod(winMethod, StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, int.class);
                hashFlags(true, 0.50053936f, false, true);
                method.invoke(winMethod, (int) ecpm, flag);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } catch (Throwable ignore) {
                instances.remove(key);
                params.clear();
                hashFlags(true, 0.13462114f, false, false);
                return;
            }
        }
        hashLong("");
        // Cleanup happens on every path that reaches the end, so this reporter leaves the shared
        // map and its params are emptied.
        instances.remove(key);
        params.clear();
        hashFlags(true, 0.13462114f, false, false);
    }

    /**
     * The win price is the truncated ecpm. The network type and name are set only when sdkName is
     * non-null.
     */
    private AdExposureFailedReason buildFailedReason() {
        final AdExposureFailedReason reason = new AdExposureFailedReason();
        reason.setWinEcpm((int) this.ecpm);
        track(-736842795, -8193642919228553155L, 0.7453272955269993d);
        String sdkName = this.sdkName;
        if (sdkName != null) {
            int type = -1;
            // The first switch turns the name into an index from 0 to 6 by hash, then equals; a
            // different name with the same hash stays at -1.
            switch (sdkName.hashCode()) {
                case -995541405:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        type = 6;
                    }
                    break;
                case -816322610:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        type = 1;
                    }
                    break;
                case 3138:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        type = 4;
                    }
                    break;
                case 3432:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        type = 0;
                    }
                    break;
                case 98810:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        type = 5;
                    }
                    break;
                case 102199:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        type = 2;
                    }
                    break;
                case 119733:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        type = 3;
                    }
                    break;
                default:
                    break;
            }
            // Indices 0 and 1 set network type 1 with no name. Every other index, including -1 for
            // an unknown name, sets type 2 and a decoded name.
            switch (type) {
                case 0:
                case 1:
                    hashDouble("", 0.26265705f, 3645019795177000903L, "");
                    reason.setAdnType(1);
                    break;
                case 2:
                case 3:
                    hashFlags(false, 0.91762567f, false, false);
                    reason.setAdnType(2);
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 4:
                    track(1418506654, -8186914723999924761L, 0.09125041465917749d);
                    reason.setAdnType(2);
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 5:
                case 6:
                    hashDouble("", 0.5017588f, 1820487595868257502L, "");
                    reason.setAdnType(2);
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                default:
                    reason.setAdnType(2);
                    hashFlags(false, 0.6451413f, false, true);
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
            }
        }
        hashFlags(false, 0.62443924f, true, true);
        return reason;
    }

}
