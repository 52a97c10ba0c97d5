/*
 * Picks which ad unit to show for a request, reading the ad config held by AdSdkManager and
 * returning an AdMeta that carries a unit id, a channel code and a render type, or null. loadAd is
 * the main path. It tries the platform splash config and the reward config first, then the
 * platform list when switchTo is 1, then the position matching the code, and finally the per-type
 * priority lists. Choices between channels use weighted random draws built by buildWeightMap and
 * pickWeightedKey, or walk the newPriority array through a counter saved in AdConfigCache. When
 * one channel lists several unit ids in one string, pickUnitId picks one by the stored index from
 * indexForKey, and show counts for types 4 and 5 are kept in the default MMKV instance. Two
 * helpers also attach a DigitView to the bottom right of a container or of the top activity's
 * window.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.tencent.mmkv.MMKV;

import ad.ui.popup.DigitView;
import ads.model.AdConfigParser;
import ads.model.AdMeta;
import ads.model.ChannelSplash;
import ads.model.MediaInfo;
import app.ads.AdSdkManager;
import codec.StringDecoder;

import ads.activity.ActivityTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

/**
 * <p>广告选择器 —— 从广告配置中解析出“本次应该展示哪一个广告单元”的核心工具类。</p>
 *
 * <p>核心能力包括：</p>
 * <ul>
 *   <li>从广告位（position）配置中，根据权重选择渠道与同渠道的广告单元。</li>
 *   <li>从平台（platform）配置中按类型取单元（banner/interaction/splash/feed/reward/fullscreen 等）。</li>
 *   <li>支持 Top/CSJ 统一单元、优先级顺序（priority）以及随机渠道抽取。</li>
 *   <li>记录部分广告类型的展示次数，并按缓存下标在多个单元间轮询。</li>
 * </ul>
 */
public class AdSelector {

    /**
     * 读取指定渠道和广告类型对应的“展示节奏索引”。
     *
     * <p>该索引用于在同一渠道配置多个广告单元 ID 时做轮询选择。</p>
     */
    private static int indexForKey(String channel, int type) {
        // A null or empty channel means index 0, which makes pickUnitId take the first id of the
        // list.
        if (DeviceHelper.isNullOrEmpty(channel)) {
            return 0;
        }
        // The key joins a decoded prefix, the channel and the numeric type, so each channel and ad
        // type pair keeps its own index; channel X with type 2 and channel X with type 4 read
        // different entries. A negative stored value is clamped to 0 later by pickUnitId.
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel + type;
        return AdConfigCache.loadInt(key);
    }

    /**
     * 根据广告位编码和渠道，获取一个广告。
     *
     * <p>处理流程大致为：</p>
     * <ol>
     *   <li>若传入的渠道 {@code extra} 为空，则直接返回 null。</li>
     *   <li>在全局 Ad 配置中查找对应的 position 配置：
     *       <ul>
     *           <li>如命中，则返回基于该 position 构造的 AdMeta。</li>
     *           <li>如未命中，则退化成从 platform 列表中查找指定渠道的广告。</li>
     *       </ul>
     *   </li>
     * </ol>
     *
     * @param positionCode 广告位编码
     * @param extra 渠道 code
     * @param type  广告类型（0 信息流、1 开屏、2 Banner、3 插屏、4 激励、5 全屏等）
     * @return 选择到的广告信息，如果找不到则返回 {@code null}
     */
    public static AdMeta getAdForPosition(String positionCode, String extra, int type) {
        // Without a channel or a loaded config there is nothing to match, so null is returned
        // before getAdConfig() is dereferenced below.
        if (TextUtils.isEmpty(extra) || AdSdkManager.getInstance().getAdConfig() == null){
            return null;
        }
        List<AdConfigParser.PositionBean> positions = AdSdkManager.getInstance().getAdConfig().getPosition();
        // When the position exists but has no unit for this channel, buildPositionAdForChannel
        // returns null and the platform list is not tried; the platform lookup only happens when
        // no position matches the code.
        AdConfigParser.PositionBean position = findPositionBean(positions,positionCode);
        if (position != null) {
            return buildPositionAdForChannel(position, extra, type);
        } else {
            return getPlatformAd(extra, type);
        }

    }

    /**
     * 增加广告展示次数计数。
     *
     * <p>仅针对激励（4）、全屏（5）两种广告类型记录展示次数；计数为负时保持不变。</p>
     */
    public static void incrementShowCount(int adType) {
        // Only types 4 and 5 are counted; the key is a decoded prefix plus the type, built the
        // same way as in getStoredShowCount, so each of the two types has its own counter.
        if (adType == 5 || adType == 4) {
            String interactionShowKey = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adType;
            // MMKV's decodeInt returns 0 for a missing key, so the first call stores 1, and a
            // stored 2 becomes 3. A negative stored value is written back unchanged.
            int count = getStoredShowCount(adType);
            if (count >= 0) count++;
            MMKV.defaultMMKV().encode(interactionShowKey,count);
        }
    }

    /**
     * 从位置配置构造统一单元的广告信息对象。
     *
     * <p>根据传入的渠道，从位置配置中取 top_un 或 csj_un 作为广告单元 ID，</p>
     * <p>随后将 boardName、boardToken、desc 等字段写入对象。</p>
     */
    public static AdMeta buildTopUnitAd(AdConfigParser.PositionBean bean, String topChannel) {
        // Without a channel no unit field can be chosen.
        if (DeviceHelper.isNullOrEmpty(topChannel)){
            return null;
        }
        String token = null;
        // Only two decoded channel codes are recognised: the first takes getTop_un, the second
        // getCsj_un; any other channel leaves token null and the method returns null.
        if (topChannel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            token = bean.getTop_un();
        } else if (topChannel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            token = bean.getCsj_un();
        }
        if (!DeviceHelper.isNullOrEmpty(token)) {
            // Render type is fixed at 0 for these units, and the board name, board token and desc
            // are each set only when non-empty, so empty ones are left unset on the new AdMeta.
            AdMeta ad = new AdMeta(token, topChannel, 0);
            if (!DeviceHelper.isNullOrEmpty(bean.getBoardName())) {
                ad.setAdModuleName(bean.getBoardName());
            }
            if (!DeviceHelper.isNullOrEmpty(bean.getBoardToken())) {
                ad.setAdModule(bean.getBoardToken());
            }
            if (!DeviceHelper.isNullOrEmpty(bean.getDesc())) {
                ad.setDesc(bean.getDesc());
            }

            return ad;
        }
        return null;
    }

    /**
     * 根据渠道权重 map 做一次按权重随机。
     *
     * <p>步骤为：</p>
     * <ol>
     *   <li>将每个渠道根据权重放入 list 中（出现次数为权重值加一）。</li>
     *   <li>使用 Random 在该 list 中随机取一个 index。</li>
     *   <li>返回对应的渠道 code。</li>
     * </ol>
     */
    public static String pickWeightedKey(Map<String, String> weightMap) {

        String number = null;
        // An empty map yields null; getPriorityAd and buildPriorityAd then build no ad from this
        // draw.
        if (weightMap.size() > 0) {
            Set<String> keySet = weightMap.keySet();

            List<String> list = new ArrayList<>();
            for (String key : keySet) {
                String weight = weightMap.get(key);
                // A missing weight throws NullPointerException and a non-numeric one throws
                // NumberFormatException from parseInt, so every value must be an integer string.
                Objects.requireNonNull(weight);
                int wValue = Integer.parseInt(weight);
                // Each key is added weight plus one times: with weights 2 and 0 for keys a and b
                // the list is a, a, a, b, so a is drawn with chance 3/4 and b with 1/4. A key with
                // a negative weight adds no entries; if all keys do, the list is empty and
                // nextInt(0) throws IllegalArgumentException.
                for (int i = 0; i <= wValue; i++) {
                    list.add(key);
                }
            }
            Random rand = new Random();
            int index = rand.nextInt(list.size());
            number = list.get(index);
        }

        return number;
    }

    /**
     * 从广告位配置的 originalities 中读取指定渠道的原创样式及其展示概率（百分比）。
     *
     * <p>概率大于 0 时，按 0~100 的随机数判断是否返回该样式，否则返回 0。</p>
     */
    public static int getOriginalityStyle(String posCode, String channel) {
        // Requires the ad config to be loaded, since getAdConfig() is used without a null check;
        // an unknown code gives a null position and the method returns 0.
        AdConfigParser.PositionBean position = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(),posCode);
        int styleId = 0;
        int percent = 0;
        if (position != null) {
            if (channel != null) {
                // Each recognised channel reads its style id and percent from getOriginalities(),
                // which must be present; an unmatched channel keeps percent 0, so 0 is returned.
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    styleId = position.getOriginalities().getCsjStyle();
                    percent = position.getOriginalities().getCsj();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    styleId = position.getOriginalities().getGdtStyle();
                    percent = position.getOriginalities().getGdt();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    styleId = position.getOriginalities().getDkStyle();
                    percent = position.getOriginalities().getDk();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    styleId = position.getOriginalities().getOfficialStyle();
                    percent = position.getOriginalities().getOfficial();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    styleId = position.getOriginalities().getToStyle();
                    percent = position.getOriginalities().getTo();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    styleId = position.getOriginalities().getKsStyle();
                    percent = position.getOriginalities().getKs();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    styleId = position.getOriginalities().getOwStyle();
                    percent = position.getOriginalities().getOw();
                }
                if (percent > 0) {
                    // probability is an integer from 0 to 99, so percent 30 returns the style for
                    // the 30 values 0 to 29, about 30% of calls; percent 100 or more always
                    // returns it.
                    int probability = (int) (Math.random() * 100);
                    if (percent > probability) {
                        return styleId;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Returns the stored show count for types 4 and 5 and -1 for every other type, a value
     * incrementShowCount never sees because it checks the type first. For a key never written,
     * MMKV returns 0.
     */
    public static int getStoredShowCount(int adType) {
        if (adType != 5 && adType != 4){
            return -1;
        }
        String interactionShowKey = StringDecoder.decode(new byte[]{},
                new byte[]{}) + adType;
        return MMKV.defaultMMKV().decodeInt(interactionShowKey);
    }

    /**
     * 基于广告位的 priority2020 配置，构造一个最终展示的广告信息对象。
     *
     * <p>逻辑步骤：</p>
     * <ol>
     *   <li>如存在 priority2020 配置，按权重随机选出渠道，再从该广告位下对应渠道的单元 ID 中选取一个。</li>
     *   <li>前两种渠道直接构造广告；其他渠道若在位置配置中没有单元 ID，则回退到 {@link #getPlatformAd(String, int)}。</li>
     *   <li>无 priority2020 配置时，回退到 {@link #getPriorityAd(int)}。</li>
     * </ol>
     *
     * @param bean 某个广告位的配置
     * @param type 广告类型（0 信息流、1 开屏、2 Banner 等）
     * @return 若成功选出广告则返回构造好的 {@link AdMeta} 对象，失败时返回 {@code null}
     */
    private static AdMeta buildPriorityAd(AdConfigParser.PositionBean bean, int type) {
        AdMeta ad = null;

        // Without priority2020 the position has no channel weights of its own, so the per-type
        // priority list decides instead in the else branch.
        AdConfigParser.PriorityBean priority2020 = bean.getPriority2020();
        if (priority2020 != null) {
            String channel = null;
            String unit = null;
            int radio = 0;

            // The map holds only the channels buildWeightMap admits; an empty map makes channel
            // null, which skips the matching below.
            HashMap<String, String> weightMap = buildWeightMap(priority2020);

            channel = pickWeightedKey(weightMap);
            if (channel != null) {
                // Each branch reads this position's unit-id string for that channel, picked
                // through the stored rotation index, and the render type of the same channel; a
                // channel matching none of the five branches leaves unit null and radio 0.
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    unit = pickUnitId(channel, bean.getCsj(), type);
                    radio = bean.getCsjRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    unit = pickUnitId(channel, bean.getGdt(), type);
                    radio = bean.getGdtRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    unit = pickUnitId(channel, bean.getOfficial(), type);
                    radio = bean.getOfficialRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    unit = pickUnitId(channel, bean.getKs(), type);
                    radio = bean.getKsRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    unit = pickUnitId(channel, bean.getOw(), type);
                    radio = bean.getOwRenderType();
                }
            }
            // For these two decoded channels an AdMeta is built even when unit is null; for every
            // other channel a null unit falls back to getPlatformAd, which with a null channel
            // matches no platform and returns null.
            if (channel != null && (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                ad = new AdMeta(unit, channel, radio);
            } else {
                if (unit == null){
                    ad = getPlatformAd(channel,type);
                } else {
                    ad = new AdMeta(unit, channel, radio);
                }
            }
        } else {
            ad = getPriorityAd(type);
        }

        // Board fields are copied only when the board name is non-empty, and this also applies to
        // ads that came from getPlatformAd or getPriorityAd, so the position's board data labels
        // those ads too.
        if (!DeviceHelper.isNullOrEmpty(bean.getBoardName()) && ad !=null) {
            if (!DeviceHelper.isNullOrEmpty(bean.getBoardName())) {
                ad.setAdModuleName(bean.getBoardName());
            }
            if (!DeviceHelper.isNullOrEmpty(bean.getBoardToken())) {
                ad.setAdModule(bean.getBoardToken());
            }
            if (!DeviceHelper.isNullOrEmpty(bean.getDesc())) {
                ad.setDesc(bean.getDesc());
            }
        }
        return ad;
    }

    /**
     * 将 newPriority 数组中的“表类型编号”转换为对应的渠道 code。
     */
    private static String typeToChannel(int typeTable) {
        // Numbers not listed here, such as 6, 7 or 9, give null; getNextPriorityKey still advances
        // its index for them and getPriorityAd then falls back to the weighted draw.
        String channel = null;
        switch (typeTable) {
            case 1:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return channel;
    }

    /**
     * Returns an ad only for type 1, built from the splash field of the platform config with
     * render type 1; every other type, or a missing config, gives null. loadAd calls this first,
     * so while that config exists a type 1 request never reaches the later steps.
     */
    public static AdMeta getSplashAdFromConfig(int type) {
        ChannelSplash channelSplash = AdSdkManager.getInstance().getPlatformConfig();
        if (channelSplash== null){
            return null;
        }
        AdMeta ad = null;
        switch (type) {
            case 1:
                ad = new AdMeta(channelSplash.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                break;
        }

        return ad;
    }

    /**
     * 在给定容器右下角添加一个浮层视图。
     */
    public static void addFloatingView(ViewGroup container) {
        // A null container is ignored; each call creates and adds a new DigitView, so repeated
        // calls stack several views.
        if (container != null) {
            Context context = container.getContext();
            DigitView view = new DigitView(context);
            applyBottomRightLayout(view);
            // The translation lifts the view 50 px along z, drawing it over siblings with a lower
            // elevation.
            view.setTranslationZ(50);
            container.addView(view);
        }
    }

    /**
     * 在 platform 列表中找到指定渠道的配置，根据广告类型取出对应的单元 ID 字段（可为轮询列表），构造 AdMeta 并设置来源。
     *
     * <p>轮询索引基于 {@link #indexForKey(String, int)} 获取。</p>
     */
    public static AdMeta getAdFromPlatforms(int type) {
        AdMeta ad = null;
        // The channel stored in the ad and used for the rotation key is one decoded code, while
        // the platform entry is chosen by comparing with a separately decoded code below.
        String channel = StringDecoder.decode(new byte[]{}, new byte[]{});

        AdConfigParser.AdConfigModel adModel = AdSdkManager.getInstance().getAdConfig();
        List<AdConfigParser.PlatformBean> platform = null;
        if (adModel != null) {
            platform = adModel.getPlatform();
            if (platform != null && !platform.isEmpty()) {
                for (AdConfigParser.PlatformBean bean : platform) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.getChannel())) {
                        // Only the first matching platform entry is used, since the loop breaks
                        // after the switch; a type outside 0 to 5 and 7, such as 6, leaves ad
                        // null. pickUnitId may return null, which still yields an AdMeta with a
                        // null unit.
                        switch (type) {
                            case 0:
                                ad = new AdMeta(pickUnitId(channel, bean.getFeed(), type), channel, bean.getFeedRenderType());
                                break;
                            case 1:
                                ad = new AdMeta(pickUnitId(channel, bean.getSplash(), type), channel, bean.getSplashRenderType());
                                break;
                            case 2:
                                ad = new AdMeta(pickUnitId(channel, bean.getBanner(), type), channel, bean.getBannerRenderType());
                                break;
                            case 3:
                                ad = new AdMeta(pickUnitId(channel, bean.getInteraction(), type), channel, bean.getInteractionRenderType());
                                break;
                            case 4:
                                ad = new AdMeta(pickUnitId(channel, bean.getReward(), type), channel, bean.getRewardRenderType());
                                break;
                            case 5:
                                ad = new AdMeta(pickUnitId(channel, bean.getFullscreen(), type), channel, bean.getFullscreenRenderType());
                                break;
                            case 7:
                                ad = new AdMeta(pickUnitId(channel, bean.getInteractionfull(), type), channel, bean.getInteractionfullRenderType());
                                break;
                        }
                        break;
                    }
                }

            }
        }
        if (ad != null) {
            // The source is set only on a built ad; loadAd overwrites it with its own decoded
            // value after this returns.
            ad.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * 从单个渠道的“单元 ID 列表字符串”中解析出当前展示用的 ID。
     *
     * <p>轮询逻辑：</p>
     * <ul>
     *   <li>不含分隔符时直接返回原字符串。</li>
     *   <li>否则按分隔符拆分成数组，并从缓存中取出该渠道和广告类型对应的 index。</li>
     *   <li>若 index &ge; 数组长度，则取最后一个；否则按 index 取对应元素。</li>
     * </ul>
     *
     * @param channel 渠道 code
     * @param units   单元 ID 字符串，可能是单个 ID，也可能是用分隔符连接的多个 ID
     * @param type    广告类型
     * @return 当前应该使用的单元 ID，若为空则返回 {@code null}
     */
    private static String pickUnitId(String channel, String units, int type) {
        String unit = null;
        // Null or empty input yields null, which buildPriorityAd and buildPositionAdForChannel
        // treat as no unit for the channel.
        if (DeviceHelper.isNullOrEmpty(units)){
            return null;
        }

        byte[] separatorData = new byte[1];
        separatorData[0] = 108;
        // Only when the string contains the marker decoded from separatorData is it split, using a
        // separately decoded pattern as a regular expression; a string without the marker is
        // returned whole.
        if (units.contains(StringDecoder.decode(separatorData, new byte[]{}))) {
            List<String> unitIds = Arrays.asList(units.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
            if (unitIds.size() > 0) {
                int index = indexForKey(channel, type);
                // The stored index is clamped at both ends: with three ids A, B, C an index of 1
                // gives B, 5 gives C (the last) and -2 gives A. The index is only read here, so
                // the same id keeps being returned until the stored value changes.
                index = index >= 0 ? index : 0;
                unit = index >= unitIds.size() ? unitIds.get(unitIds.size() - 1) : unitIds.get(index);
            }
        } else {
            unit = units;
        }
        return unit;
    }

    /**
     * 获取除 current 外、属于三种指定渠道之一的渠道 code 列表。
     */
    private static List<String> listOtherChannels(String current) {
        List<String> channels = new ArrayList<>();
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            if (AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                List<AdConfigParser.PlatformBean> platforms = AdSdkManager.getInstance().getAdConfig().getPlatform();
                for (AdConfigParser.PlatformBean bean : platforms) {
                    // getChannel() is dereferenced, so every platform entry needs a channel; the
                    // result keeps platform-list order and repeats a channel if the list repeats
                    // it.
                    if (!bean.getChannel().equals(current)
                            && (bean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || bean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || bean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                        channels.add(bean.getChannel());
                    }
                }
            }
        }

        return channels;
    }

    /**
     * Draws uniformly from the platform channels other than excludeChannel that listOtherChannels
     * admits; an empty exclude value or no other channel gives null.
     */
    public static String pickRandomChannel(String excludeChannel) {
        if (DeviceHelper.isNullOrEmpty(excludeChannel)){
            return null;
        }
        List<String> channels = listOtherChannels(excludeChannel);
        if(channels.size()==0){
            return null;
        } else {
            return pickRandomItem(channels);
        }
    }

    /**
     * 按广告类型查找优先级配置：先按 newPriority 顺序取渠道，取完后按权重随机，再从平台配置中取广告。
     */
    private static AdMeta getPriorityAd(int type) {
        // Requires a loaded config, since getAdConfig() is dereferenced directly; a type with no
        // priority entry gives null.
        List<AdConfigParser.PriorityBean> priorities = AdSdkManager.getInstance().getAdConfig().getPriority();

        AdMeta ad = null;
        AdConfigParser.PriorityBean priority = findPriorityBean(priorities,type);
        if (priority!= null){
            // The ordered newPriority list is used first: with newPriority [2, 1] the first call
            // returns the channel for 2 and saves 1, the second returns the one for 1 and saves 2,
            // and from the third call on the weighted draw is used, because nothing in this class
            // resets the saved index. The key joins a decoded prefix and the type, so each type
            // walks its own list.
            String channel = getNextPriorityKey(priority,StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
            if (channel == null){
                channel = pickWeightedKey(buildWeightMap(priority));
            }
            // A null or empty channel builds no ad; otherwise the channel selects a platform entry
            // and its unit for this type.
            if (channel!=null && !channel.equals("")) {
                ad = getPlatformAd(channel, type);
            }
        }
        return ad;
    }

    /**
     * Returns the first position whose code equals posCode; a null or empty list, or no match,
     * gives null. Each bean's getCode() is dereferenced, so entries need a code.
     */
    private static AdConfigParser.PositionBean findPositionBean(List<AdConfigParser.PositionBean> positionBeans, String posCode) {
        if (positionBeans!=null && positionBeans.size()>0){
            for (AdConfigParser.PositionBean bean:positionBeans){
                if (bean.getCode().equals(posCode)){
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * 在当前顶层 Activity 的 DecorView 右下角添加一个浮层视图。
     */
    public static void addOverlayToActivity() {
        // Nothing is added when no activity is tracked or it has no window.
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // 创建视图（每次独立）
                DigitView view = new DigitView(activity);
                applyBottomRightLayout(view);
                view.setTranslationZ(50);

                View decorView = window.getDecorView();
                // The DecorView is a FrameLayout, which matches the FrameLayout.LayoutParams set
                // above; a new view is added on each call, stacking over earlier ones.
                if (decorView instanceof ViewGroup) {
                    ((ViewGroup) decorView).addView(view); // 每次独立添加
                }
            }
        }
    }

    /**
     * 由优先级配置生成渠道权重表：有正权重时按权重填入；全部不为正时，对非负的渠道填入统一的默认值。
     */
    private static HashMap<String, String> buildWeightMap(AdConfigParser.PriorityBean priority) {
        HashMap<String, String> map = new HashMap<>();
        // Positive weights take precedence: with getCsj 3, getGdt 0 and getKs -1 only the key for
        // getCsj is added, with the value "3". Only when no field is positive does the else branch
        // run.
        if (priority.getCsj() > 0 || priority.getGdt() > 0 || priority.getDk() > 0 || priority.getOfficial() > 0 || priority.getTo() > 0 || priority.getKs() > 0 || priority.getOw() > 0) {
            if (priority.getCsj() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getCsj() + "");
            }
            if (priority.getGdt() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getGdt() + "");
            }
            if (priority.getDk() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getDk() + "");
            }
            if (priority.getOfficial() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getOfficial() + "");
            }
            if (priority.getTo() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getTo() + "");
            }
            if (priority.getKs() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getKs() + "");
            }
            if (priority.getOw() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getOw() + "");
            }
        } else {
            // Here no field is positive, so every zero field gets one shared decoded default
            // weight while negative fields stay out; if all seven are negative the map is empty
            // and pickWeightedKey returns null. The default must parse as an integer there.
            if (priority.getCsj() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority.getGdt() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority.getDk() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority.getOfficial() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority.getTo() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority.getKs() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority.getOw() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return map;
    }

    /**
     * Returns getId of the first platform entry whose channel equals the argument, or null without
     * a config or a match.
     */
    public static String getPlatformId(String channel) {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            if (AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                List<AdConfigParser.PlatformBean> platforms = AdSdkManager.getInstance().getAdConfig().getPlatform();
                for (AdConfigParser.PlatformBean bean : platforms) {
                    if (bean.getChannel().equals(channel)) {
                        return bean.getId();
                    }
                }
            }
        }

        return null;
    }

    /**
     * Anchors the view at the bottom end corner, bottom right in left-to-right layouts, with
     * wrap-content size.
     */
    private static void applyBottomRightLayout(View view) {
        if (view != null) {
            Context context = view.getContext();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.gravity = Gravity.END | Gravity.BOTTOM;
            if (context != null) {
                Resources resources = context.getResources();
                // The dimension is looked up by decoded name, type and package; getIdentifier
                // returns 0 when nothing matches, and getDimensionPixelSize(0) then throws
                // Resources.NotFoundException, so that resource must exist. A 48 px dimension
                // gives a 98 px bottom margin.
                int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.bottomMargin = resources.getDimensionPixelSize(resourceId) + 50;
            }
            view.setLayoutParams(params);
        }
    }

    /**
     * Serves only type 0: the requested type and the position's own type must both be 0 and the
     * position must exist, otherwise null. The unit then comes from buildTopUnitAd with one fixed
     * decoded channel.
     */
    public static AdMeta getAdByCode(String positionCode,int type) {
        if (type!=0){
            return null;
        }

        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        AdConfigParser.PositionBean position = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), positionCode);
        if (position != null) {
            if (position.getType()!=0){
                return null;
            }
            return buildTopUnitAd(position, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 从位置配置中构造指定渠道的广告。
     *
     * @param position 某个广告位的配置 Bean
     * @param channel  渠道 code
     * @param type     广告类型
     * @return 构造好的 AdMeta 对象，若该渠道在此位置下无单元配置则返回 {@code null}
     */
    private static AdMeta buildPositionAdForChannel(AdConfigParser.PositionBean position, String channel, int type) {
        // A channel matching no branch, or an empty unit field, leaves unit null, and the method
        // returns null without building an ad.
        String unit = null;
        int radio = 0;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            unit = pickUnitId(channel, position.getCsj(), type);
            radio = position.getCsjRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            unit = pickUnitId(channel, position.getGdt(), type);
            radio = position.getGdtRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            unit = pickUnitId(channel, position.getDk(), type);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            unit = pickUnitId(channel, position.getOfficial(), type);
            radio = position.getOfficialRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            unit = pickUnitId(channel, position.getKs(), type);
            radio = position.getKsRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            unit = pickUnitId(channel, position.getOw(), type);
            radio = position.getOwRenderType();
        }
        AdMeta ad = null;
        if (unit != null) {
            ad = new AdMeta(unit, channel, radio);
            if (!DeviceHelper.isNullOrEmpty(position.getBoardName())) {
                ad.setAdModuleName(position.getBoardName());
            }
            if (!DeviceHelper.isNullOrEmpty(position.getBoardToken())) {
                ad.setAdModule(position.getBoardToken());
            }
            if (!DeviceHelper.isNullOrEmpty(position.getDesc())) {
                ad.setDesc(position.getDesc());
            }
        }
        return ad;
    }

    /**
     * Picks uniformly; a single item is returned without a draw. An empty list would make
     * nextInt(0) throw, so callers must pass at least one item, as pickRandomChannel ensures.
     */
    private static String pickRandomItem(List<String> items) {
        if (items.size() == 1) {
            return items.get(0);
        }
        Random rand = new Random();
        int index = rand.nextInt(items.size());
        if (index < items.size()) {
            return items.get(index);
        }

        return null;
    }

    /**
     * Tries sources in a fixed order and returns the first non-null ad; later steps run only when
     * earlier ones give null.
     */
    public static AdMeta loadAd(String positionCode, int adType){
        AdMeta adMeta;
        adMeta = getSplashAdFromConfig(adType);
        if (adMeta!=null){
            return adMeta;
        }

        // The reward config answers only types 1 and 4.
        adMeta = getAdFromSdkConfig(adType);
        if (adMeta != null) {
            return adMeta;
        }

        AdConfigParser.AdConfigModel adModel = AdSdkManager.getInstance().getAdConfig();

        if (adModel == null) {
            return null;
        }

        // With switchTo 1 the platform list is tried before any position, and the ad's source is
        // replaced with another decoded value.
        if (adModel.getSwitchTo() == 1) {
            adMeta = getAdFromPlatforms(adType);
            if (adMeta != null) {
                adMeta.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return adMeta;
            }
        }

        List<AdConfigParser.PositionBean> positionBeans = AdSdkManager.getInstance().getAdConfig().getPosition();
        AdConfigParser.PositionBean positionBean = findPositionBean(positionBeans,positionCode);
        AdMeta ad;
        if (positionBean!=null){
            // A position found here decides alone: the top_un flag wins over the csj_un flag, and
            // if the chosen unit is empty buildTopUnitAd returns null with no move to the priority
            // path.
            if (positionBean.getTop_unEnable()>0){
                ad = buildTopUnitAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (positionBean.getCsj_unEnable()>0){
                ad = buildTopUnitAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                ad = buildPriorityAd(positionBean, adType);
            }
        } else {
            AdMeta platformAd = null;
            // At config level the top_un settings are checked first; when they exist, the csj_un
            // settings are ignored even if the type is disabled in the top_un ones. Either way a
            // null result falls back to getPriorityAd.
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                if (isTypeEnabled(adType, AdSdkManager.getInstance().getAdConfig().getTop_unEnable())) {
                    platformAd = getFallbackAd(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                if (isTypeEnabled(adType, AdSdkManager.getInstance().getAdConfig().getCsj_unEnable())) {
                    platformAd = getFallbackAd(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            if (platformAd == null) {
                platformAd = getPriorityAd(adType);
            }
            ad = platformAd;
        }

        return ad;
    }

    /**
     * 按缓存下标从 newPriority 中取下一个渠道，并将下标加一保存；下标越界时返回 {@code null}。
     */
    private static String getNextPriorityKey(AdConfigParser.PriorityBean priority, String saveKey) {
        String channel = null;
        // An index equal to or past the array length returns null and saves nothing, so once the
        // list is used up the stored value stays at its length.
        if (priority.getNewPriority()!= null && priority.getNewPriority().length>0){
            int count = priority.getNewPriority().length;
            int index = AdConfigCache.loadInt(saveKey);
            if (index < count){
                int typeTable =  priority.getNewPriority()[index];
                channel = typeToChannel(typeTable);
                // The index is advanced even when typeToChannel returned null for an unknown
                // number, so the next call moves on to the next entry.
                AdConfigCache.saveInt(saveKey,index+1);
            }
        }
        return channel;
    }

    /**
     * Requires a loaded config. The first platform entry with an equal channel is used; types 0 to
     * 5 and 7 return an AdMeta whose unit goes through pickUnitId and may be null, while any other
     * type or no match returns null.
     */
    private static AdMeta getPlatformAd(String channel, int type) {
        List<AdConfigParser.PlatformBean> platforms = AdSdkManager.getInstance().getAdConfig().getPlatform();
        AdConfigParser.PlatformBean platformBean = null;
        AdMeta ad = null;
        if (platforms != null && platforms.size() > 0) {
            for (AdConfigParser.PlatformBean bean : platforms) {
                if (bean.getChannel().equals(channel)) {
                    platformBean = bean;
                    break;
                }
            }
            if (platformBean != null) {
                switch (type) {
                    case 0:
                        return new AdMeta(pickUnitId(channel, platformBean.getFeed(), type), channel, platformBean.getFeedRenderType());
                    case 1:
                        return new AdMeta(pickUnitId(channel, platformBean.getSplash(), type), channel, platformBean.getSplashRenderType());
                    case 2:
                        return new AdMeta(pickUnitId(channel, platformBean.getBanner(), type), channel, platformBean.getBannerRenderType());
                    case 3:
                        return new AdMeta(pickUnitId(channel, platformBean.getInteraction(), type), channel, platformBean.getInteractionRenderType());
                    case 4:
                        return new AdMeta(pickUnitId(channel, platformBean.getReward(), type), channel, platformBean.getRewardRenderType());
                    case 5:
                        return new AdMeta(pickUnitId(channel, platformBean.getFullscreen(), type), channel, platformBean.getFullscreenRenderType());
                    case 7:
                        return new AdMeta(pickUnitId(channel, platformBean.getInteractionfull(), type), channel, platformBean.getInteractionfullRenderType());
                }
            }
        }

        return ad;
    }

    /**
     * Returns the first priority entry whose type equals the argument, or null when none does.
     */
    private static AdConfigParser.PriorityBean findPriorityBean(List<AdConfigParser.PriorityBean> priorities, int type) {
        AdConfigParser.PriorityBean result = null;
        if (priorities != null && priorities.size() > 0) {
            for (AdConfigParser.PriorityBean priority : priorities) {
                if (priority.getType() == type) {
                    result = priority;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Builds only types 1 and 4 from the reward config, with render types 1 and 4; other types, or
     * no config, give null.
     */
    public static AdMeta getAdFromSdkConfig(int type) {
        AdMeta ad = null;
        MediaInfo mediaInfo = AdSdkManager.getInstance().getRewardConfig();
        if (mediaInfo == null) {
            return null;
        }

        switch (type) {
            case 1:
                ad = new AdMeta(mediaInfo.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                break;

            case 4:
                ad = new AdMeta(mediaInfo.getReward(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                break;
        }

        return ad;
    }

    /**
     * Unlike getPlatformAd, the unit string is used whole, without pickUnitId, so a field holding
     * several ids is passed on as one string; empty fields and types outside 0 to 5 and 7 give
     * null, and the render type is always 0.
     */
    public static AdMeta getFallbackAd(int type,String channel) {
        AdConfigParser.PlatformBean platformBean = null;
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null) {
            if (AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                List<AdConfigParser.PlatformBean> platforms = AdSdkManager.getInstance().getAdConfig().getPlatform();
                for (AdConfigParser.PlatformBean bean : platforms) {
                    if (bean.getChannel().equals(channel)) {
                        platformBean = bean;
                        break;
                    }
                }
            }
        }

        AdMeta ad = null;
        if (platformBean != null) {
            if (type == 4) {
                if (!DeviceHelper.isNullOrEmpty(platformBean.getReward())) {
                    ad = new AdMeta(platformBean.getReward(), channel, 0);
                }
            } else if (type == 0) {
                if (!DeviceHelper.isNullOrEmpty(platformBean.getFeed())) {
                    ad = new AdMeta(platformBean.getFeed(), channel, 0);
                }
            } else if (type == 3) {
                if (!DeviceHelper.isNullOrEmpty(platformBean.getInteraction())) {
                    ad = new AdMeta(platformBean.getInteraction(), channel, 0);
                }
            } else if (type == 5) {
                if (!DeviceHelper.isNullOrEmpty(platformBean.getFullscreen())) {
                    ad = new AdMeta(platformBean.getFullscreen(), channel, 0);
                }
            } else if (type == 1) {
                if (!DeviceHelper.isNullOrEmpty(platformBean.getSplash())) {
                    ad = new AdMeta(platformBean.getSplash(), channel, 0);
                }
            } else if (type == 2) {
                if (!DeviceHelper.isNullOrEmpty(platformBean.getBanner())) {
                    ad = new AdMeta(platformBean.getBanner(), channel, 0);
                }
            } else if (type == 7) {
                if (!DeviceHelper.isNullOrEmpty(platformBean.getInteractionfull())) {
                    ad = new AdMeta(platformBean.getInteractionfull(), channel, 0);
                }
            }
        }


        return ad;
    }

    /**
     * Maps a type to its enable flag and treats values above 0 as enabled; unlisted types such as
     * 6 are never enabled. unitedEnable must be non-null, which loadAd checks before calling.
     */
    private static boolean isTypeEnabled(int type, AdConfigParser.UnitedEnable unitedEnable) {
        boolean isEnable = false;
        switch (type) {
            case 4:
                if (unitedEnable.getRewardEnable() > 0) {
                    isEnable = true;
                }
                break;
            case 0:
                if (unitedEnable.getFeedEnable() > 0) {
                    isEnable = true;
                }
                break;
            case 1:
                if (unitedEnable.getSplashEnable() > 0) {
                    isEnable = true;
                }
                break;
            case 2:
                if (unitedEnable.getBannerEnable() > 0) {
                    isEnable = true;
                }
                break;
            case 3:
                if (unitedEnable.getInteractionEnable() > 0) {
                    isEnable = true;
                }
                break;
            case 5:
                if (unitedEnable.getFullscreenEnable() > 0) {
                    isEnable = true;
                }
                break;
            case 7:
                if (unitedEnable.getInteractionfullEnable() > 0) {
                    isEnable = true;
                }
                break;
        }
        return isEnable;
    }

    // 以下方法忽略参数，只返回固定值。
    public static float fixedFloat(boolean flag, float value) {
        return 0.53801274F;
    }

    public static String emptyText(boolean flag, float value) {
        return "";
    }

    public static long fixedLong(boolean flag, String text, int value) {
        return -2373075763386399509L;
    }

    public static String emptyString(boolean flag) {
        return "";
    }

    public static double fixedDouble(long first, int second, String text, int third) {
        return 0.7635903531432688;
    }
}
