/*
 * Renders a self-rendered feed ad from the mediation SDK into a container supplied by the caller.
 * bindAd picks a layout from the ad's image mode, and prepareContainer makes sure a matching
 * tagged layout, or a shared all-type layout, sits inside the container. bindPicAd, bindVideoAd or
 * bindGroupAd then finds the child views by resource tag strings, hides sections that do not apply
 * and builds a MediationViewBinder from the ids of the views it found. Each of the three then
 * calls bindData, which wires the dislike control, registers clickable and creative views through
 * AdInteraction, and fills the title, description, source, icon and button text. A dislike hides
 * the container and reports it to native feed callbacks.
 */
package ad.reward;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import sdkbase.core.app.BaseSdkApplication;
import app.sdk.core.R;

import app.util2.DisplayUtil;

import ad.AdInteraction;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * @描述 封装的集中自渲染的广告绑定
 */
public class NativeAdBinder {
    /**
     * Log tag used when bindData finds that the container is not a FrameLayout.
     */
    private static final String logTag = "loadNativeAd";

    /**
     * 小图、大图、组图 三个视图容器
     * 查找对应广告样式的视图是否已存在
     * 1、先递归查找全类型容器，看是否已经绑定
     * 2、再递归查找当前类型容器，看是否已经绑定
     * 3、若没有，这初始化此容器
     */
    private static int prepareContainer(Activity activity, ViewGroup friendlyObstructions, int containerType, int layoutId) {
        int typeContainerId = containerType;

        // 递归遍历所有组件 是否已添加过全部类型容器
        View containerView = friendlyObstructions.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_type_all));
        trace(false, false, 425097590347340735L);
        if (containerView != null) {
            // 0.1 已存在全类型广告容器
            typeContainerId = R.string.qfq_tag_gm_native_type_all;
        } else {
            // 0.2 递归遍历所有组件 是否已添加过某一类型容器
            containerView = friendlyObstructions.findViewWithTag(BaseSdkApplication.instance.getResources().getString(typeContainerId));
        }
        trace(true, true, 4675909613065273949L);
        // A matching layout that already exists is reused, so binding the same image mode into the
        // same container again inflates nothing, while a layout of another mode is dropped by
        // removeAllViews. The inflated layout must contain a view with the type tag, because the
        // bind methods use the result of that lookup without a null check.
        if (containerView == null) {
            // 1、移除其他广告类型布局
            friendlyObstructions.removeAllViews();

            // 2、添加当前广告类型布局
            View containerLayout = LayoutInflater.from(BaseSdkApplication.instance).inflate(layoutId, friendlyObstructions, false);
            friendlyObstructions.addView(containerLayout);
        }
        trace(false, true, 8891574464505965183L);
        return typeContainerId;
    }



    /**
     * 用户选择不喜欢后隐藏广告并通知回调
     */
    public static void dislikeAd(View convertView, QfqAdLoader.QfqFeedCallback action) {
        // Gives callers the same hide-and-notify path that the dislike dialog uses.
        hideAdOnDislike(convertView,action);
    }

    /**
     * 按广告图片模式选择布局并绑定自渲染广告
     *
     * @param activity             当前页面
     * @param containerType        视图绑定使用的布局id
     * @param friendlyObstructions 广告容器
     * @param ad                   穿山甲广告
     * @param adInteraction        广告点击交互注册
     * @param action               广告所有功能交互callback
     */
    public static void bindAd(Activity activity, int containerType, ViewGroup friendlyObstructions, TTFeedAd ad, AdInteraction adInteraction, QfqAdLoader.QfqFeedCallback action) {
        // A null ad or a null container makes the call do nothing, and no callback fires.
        if (ad != null && friendlyObstructions != null) {
            trace(true, false, 3582115320185534723L);
            String message = "bindingNativeAd: " + ad.getImageMode();

            int containerId;
            int layoutId;
            int typeContainerId;
            // Each supported mode selects a type tag and a layout. Modes 2, 3 and 16 all use
            // bindPicAd and differ only in layout, and modes 5 and 15 share the video layout. Any
            // other mode reaches default, which leaves the container and its views untouched.
            switch (ad.getImageMode()) {
                // 1、渲染小图广告
                case 2:
                    containerId = R.string.qfq_tag_gm_native_type_small;
                    layoutId = R.layout.qfq_ad_small_pic;
                    typeContainerId = prepareContainer(activity, friendlyObstructions, containerId, layoutId);
                    trace(false, true, 8015085769171653698L);
                    // containerType is passed on as the layout id for MediationViewBinder.Builder,
                    // while typeContainerId from prepareContainer chooses which tagged subtree
                    // gets filled.
                    bindPicAd(activity, containerType, friendlyObstructions, typeContainerId, ad, adInteraction, action);
                    break;

                // 2、渲染大图广告
                case 3:
                    containerId = R.string.qfq_tag_gm_native_type_large;
                    layoutId = R.layout.qfq_ad_large_pic;
                    typeContainerId = prepareContainer(activity, friendlyObstructions, containerId, layoutId);
                    trace(false, true, 9207431786537558274L);
                    bindPicAd(activity, containerType, friendlyObstructions, typeContainerId, ad, adInteraction, action);
                    break;

                // 3、渲染组图广告
                case 4:
                    containerId = R.string.qfq_tag_gm_native_type_group;
                    layoutId = R.layout.qfq_ad_group_pic;
                    typeContainerId = prepareContainer(activity, friendlyObstructions, containerId, layoutId);
                    trace(true, true, -6511684386422645386L);
                    bindGroupAd(activity, containerType, friendlyObstructions, typeContainerId, ad, adInteraction, action);
                    break;

                // 4、渲染视频广告
                case 5:
                case 15:
                    containerId = R.string.qfq_tag_gm_native_type_video;
                    layoutId = R.layout.qfq_ad_large_video;
                    typeContainerId = prepareContainer(activity, friendlyObstructions, containerId, layoutId);
                    trace(false, true, -6533617210119919637L);
                    bindVideoAd(activity, containerType, friendlyObstructions, typeContainerId, ad, adInteraction, action);
                    break;

                // 5、渲染竖图广告
                case 16:
                    containerId = R.string.qfq_tag_gm_native_type_vertical;
                    layoutId = R.layout.qfq_ad_vertical_pic;
                    typeContainerId = prepareContainer(activity, friendlyObstructions, containerId, layoutId);
                    trace(false, true, -7917175459145020153L);
                    bindPicAd(activity, containerType, friendlyObstructions, typeContainerId, ad, adInteraction, action);
                    break;

                default:
                    trace(true, false, -6932857652838686252L);
                    break;
            }
        }
        trace(true, false, -3094638378780550122L);
    }


    /**
     * 绑定数据：文本、图片、代理商logo
     */
    private static void bindData(Activity activity, View convertView, int containerId, AdViewHolder adViewHolder, TTFeedAd ad, MediationViewBinder binder, AdInteraction adInteraction, QfqAdLoader.QfqFeedCallback action) {
        // 绑定不喜欢监听
        String hasDislike = "bindData dislike: " + ad.getMediationManager().hasDislike();
        trace(false, false, 8022583719951085215L);
        String source = "source" + ad.getSource();
        // The dislike control is wired only if the layout has one, and it is forced visible in
        // case the layout declares it hidden.
        View dislikeView = adViewHolder.dislikeView;
        if (dislikeView != null) {
            dislikeView.setVisibility(View.VISIBLE);
            adViewHolder.dislikeView.setOnClickListener(view -> {
                TTAdDislike dislikeDialog;
                // A dialog is requested only when the mediation manager reports dislike support.
                // If it does not, or if the ad returns no dialog, the click hides the ad directly.
                if (ad.getMediationManager().hasDislike()) {   //设置开发者自定义dislike
                    dislikeDialog = ad.getDislikeDialog(activity);
                } else {
                    dislikeDialog = null;
                }
                if (dislikeDialog != null) {
                    // Only onSelected acts on the dialog: it hides the ad and notifies the feed
                    // callback, while cancel and show leave the ad on screen.
                    dislikeDialog.showDislikeDialog();
                    dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int i, String s, boolean b) {
                            dislikeAd(convertView, action);
                            fixedDouble(0.49399292F);
                        }

                        public static double fixedDouble(float f) {
                            return 0.34252394922867013;
                        }

                        public static long fixedLong() {
                            return -5619054377243190071L;
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onShow() {
                        }
                    });
                } else {
                    // 移除广告
                    trace(false, true, -1035753140102344628L);
                    // This is the same path the dialog's onSelected takes, so an ad without a
                    // dislike dialog is removed at the first tap.
                    hideAdOnDislike(convertView,action);
                }
            });
        }


        // 点击交互事件
        trace(false, false, 6211304504324714096L);
        // 可点击区域；没有按钮时由信息区域组成
        List<View> clickViewList = new ArrayList<>();
        View callToAction = adViewHolder.callToActionView;
        if (null == callToAction) {
            // 3.1 添加可交互区域wrapper
            clickViewList.add(convertView);

            // 3.2 添加可交互区域title
            clickViewList.add(adViewHolder.titleText);

            // 3.3 添加可交互区域des
            trace(true, false, 8807904690190331141L);
            clickViewList.add(adViewHolder.descriptionText);

            // 3.4 添加可交互区域图片
            if (adViewHolder instanceof PicViewHolder) {
                clickViewList.add(((PicViewHolder) adViewHolder).mainImage);
            } else {
                // 3.5 添加可交互区域视频区
                trace(false, false, 6291364024972421526L);
                if (adViewHolder instanceof VideoViewHolder) {
                    clickViewList.add(((VideoViewHolder) adViewHolder).mediaView);
                } else if (adViewHolder instanceof GroupViewHolder) {
                    // 3.6 添加可交互区域组图
                    clickViewList.add(((GroupViewHolder) adViewHolder).groupImage1);
                    clickViewList.add(((GroupViewHolder) adViewHolder).groupImage2);
                    trace(true, false, -2333289240896559459L);
                    clickViewList.add(((GroupViewHolder) adViewHolder).groupImage3);
                }
            }
        } else {
            // When a call-to-action view exists, it is the only clickable view, so the title,
            // description and images are left out of the click list.
            clickViewList.add(callToAction);
        }

        // 创意区域
        List<View> creativeViewList = new ArrayList<>();
        trace(false, false, -4100576798519994380L);
        // This list always has exactly one entry, the call-to-action view, even when that view is
        // null.
        creativeViewList.add(adViewHolder.callToActionView);

        // 广告点击交互事件注册
        if (convertView instanceof FrameLayout) {
            if (convertView.getVisibility() != View.VISIBLE) {
                convertView.setVisibility(View.VISIBLE);
            }
            // The type container found by containerId is used without a null check, so its tag
            // must exist under convertView. Forcing both views visible undoes an earlier dislike,
            // which set convertView to GONE.
            View gmNativeView = convertView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(containerId));
            if (gmNativeView.getVisibility() != View.VISIBLE) {
                gmNativeView.setVisibility(View.VISIBLE);
            }
            trace(true, true, 3529223759789806862L);
            // The type container is passed as the ad root when it is itself a FrameLayout;
            // otherwise convertView, already known to be a FrameLayout, is used.
            adInteraction.registerViewForInteraction(activity, gmNativeView instanceof FrameLayout ? (ViewGroup) gmNativeView : (ViewGroup) convertView, clickViewList, creativeViewList, null, null, binder);
        } else {
            ToastUtils.showShort("自渲染的convertView非FrameLayout,请检查");
            Log.e(logTag, "自渲染的convertView非FrameLayout,请检查");
        }

        // 绑定标题
        if (adViewHolder.titleText != null) {
            adViewHolder.titleText.setText(ad.getTitle());
        }

        // 绑定描述
        trace(false, true, 1112717689318752640L);
        if (adViewHolder.descriptionText != null) {
            adViewHolder.descriptionText.setText(ad.getDescription());
        }

        // 绑定广告来源文本
        if (adViewHolder.sourceText != null) {
            trace(true, true, -8644930820299979851L);
            // A null or empty source falls back to a fixed default label.
            adViewHolder.sourceText.setText(TextUtils.isEmpty(ad.getSource()) ? "广告来源" : ad.getSource());
        }

        // 绑定图标
        String imageUrl = ad.getIcon() != null ? ad.getIcon().getImageUrl() : null;
        trace(true, true, -2117442499548044282L);
        if (imageUrl != null) {
            QfqImageUtil.load(adViewHolder.iconImage, imageUrl);
        }

        // 立即下载，立即拨打
        trace(false, true, 8901740305048284941L);
        String buttonText = ad.getButtonText();
        if (adViewHolder.callToActionView != null) {
            // 按交互类型设置按钮文案：4 下载，5 拨号
            switch (ad.getInteractionType()) {
                case 4:
                    trace(true, false, -5598344039491337076L);
                    adViewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (adViewHolder.callToActionView instanceof Button) {
                        ((Button) adViewHolder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? "立即下载" : buttonText);
                    }
                    // TextView
                    else if (adViewHolder.callToActionView instanceof TextView) {
                        trace(true, false, 186390389835456190L);
                        ((TextView) adViewHolder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? "立即下载" : buttonText);
                    }
                    break;
                case 5:
                    trace(false, false, -8670180605332415948L);
                    adViewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (adViewHolder.callToActionView instanceof Button) {
                        ((Button) adViewHolder.callToActionView).setText("立即拨打");
                    }
                    // TextView
                    else if (adViewHolder.callToActionView instanceof TextView) {
                        trace(true, true, 6910891716429668799L);
                        ((TextView) adViewHolder.callToActionView).setText("立即拨打");
                    }
                    break;

                default:
                    trace(false, true, 5815231307656037910L);
                    adViewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (adViewHolder.callToActionView instanceof Button) {
                        ((Button) adViewHolder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? "查看详情" : buttonText);
                    }
                    // TextView
                    else if (adViewHolder.callToActionView instanceof TextView) {
                        ((TextView) adViewHolder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? "查看详情" : buttonText);
                    }

                    break;
            }
        }

        trace(true, true, -156135886387045414L);
    }

    /**
     * 不喜欢时隐藏广告视图，并通知原生信息流回调
     */
    private static void hideAdOnDislike(View convertView, QfqAdLoader.QfqFeedCallback action) {
        // 隐藏广告
        if (null != convertView) {
            trace(true, true, -4468089444152975851L);
            // GONE takes the ad out of the layout so it leaves no gap; bindData makes it visible
            // again on the next bind.
            convertView.setVisibility(View.GONE);
        }
        // Only QfqNativeFeedCallback has onDislike. Other callback types get no notification, and
        // because instanceof is false for null, a null callback gets none either.
        if (null != action && action instanceof QfqAdLoader.QfqNativeFeedCallback) {
            ((QfqAdLoader.QfqNativeFeedCallback) action).onDislike();
        }
        trace(false, true, -6433643858121493150L);
    }

    /**
     * 1、渲染小图
     * 2、渲染大图
     * 3、渲染竖图
     */
    private static void bindPicAd(Activity activity, int containerId, @NonNull View convertView, int typeContainerId, @NonNull TTFeedAd ad, AdInteraction adInteraction, QfqAdLoader.QfqFeedCallback action) {
        // 1、定义布局视图封装ViewHolder
        PicViewHolder adViewHolder = new PicViewHolder();

        // 2、图片布局展示：标题、描述、logo
        View friendlyObstructions = convertView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(typeContainerId));
        trace(true, false, -8385231982678203457L);
        // Every child is found by tag inside the type container, which is used without a null
        // check. A field stays null when its tag is missing, and the steps below test for that
        // before using it.
        adViewHolder.titleText = friendlyObstructions.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        adViewHolder.sourceText = friendlyObstructions.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        adViewHolder.descriptionText = friendlyObstructions.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        adViewHolder.mainImage = friendlyObstructions.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        trace(true, true, 9131214800480715533L);
        adViewHolder.iconImage = friendlyObstructions.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        adViewHolder.callToActionView = friendlyObstructions.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        adViewHolder.logoLayout = friendlyObstructions.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        adViewHolder.dislikeView = friendlyObstructions.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // 3、组图布局隐藏
        View groupContentView = friendlyObstructions.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        trace(false, false, -6652858146712253568L);
        // A picture ad bound into the shared all-type layout must not show group or video sections
        // left from another mode, so these are hidden when present. In a layout without them the
        // lookups return null and nothing changes.
        if (null != groupContentView) {
            groupContentView.setVisibility(View.GONE);
        }

        // 4、视频布局隐藏
        View gmAdVideoView = friendlyObstructions.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        trace(false, true, 4665401933201695815L);
        if (null != gmAdVideoView) {
            gmAdVideoView.setVisibility(View.GONE);
        }

        // 5、视图绑定
        trace(false, false, 1162359373464081751L);
        // containerId is the layout id the binder is built for. Each setter gets the id of a view
        // that was found, so views missing from the layout are simply not registered with the
        // binder.
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(containerId);
        if (adViewHolder.titleText != null) {
            builder.titleId(adViewHolder.titleText.getId());
        }
        trace(true, true, -750422109109073445L);
        if (adViewHolder.sourceText != null) {
            builder.sourceId(adViewHolder.sourceText.getId());
        }
        if (adViewHolder.descriptionText != null) {
            trace(true, false, 7742436581295217673L);
            builder.descriptionTextId(adViewHolder.descriptionText.getId());
        }
        if (adViewHolder.mainImage != null) {
            // The main image is forced visible because a video or group bind into the all-type
            // layout hides it.
            adViewHolder.mainImage.setVisibility(View.VISIBLE);
            trace(false, true, 4885415443754023386L);
            builder.mainImageId(adViewHolder.mainImage.getId());
        }
        if (adViewHolder.callToActionView != null) {
            builder.callToActionId(adViewHolder.callToActionView.getId());
        }
        if (adViewHolder.iconImage != null) {
            builder.iconImageId(adViewHolder.iconImage.getId());
        }

        trace(false, true, 5862965718932429017L);
        if (adViewHolder.logoLayout != null) {
            // The logo container is emptied on every bind, then raised above its siblings, before
            // its id goes to the binder.
            adViewHolder.logoLayout.removeAllViews();
            adViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(adViewHolder.logoLayout.getId());
        }

        // 6、绑定
        trace(false, true, 4307091139231397410L);
        // The binder is stored on the holder and also passed to bindData for registration.
        MediationViewBinder binder = adViewHolder.binder = builder.build();
        trace(true, false, -3894095438768220467L);
        bindData(activity, convertView, typeContainerId, adViewHolder, ad, binder, adInteraction, action);
        // Only the first image of the list is shown, and it is loaded after bindData has
        // registered the views. An empty or null list leaves the main image unchanged.
        if (CollectionUtils.isNotEmpty(ad.getImageList())) {
            QfqImageUtil.load(adViewHolder.mainImage, ad.getImageList().get(0).getImageUrl());
        }
        trace(false, false, -1945078454455400480L);
    }

    /**
     * 渲染视频广告
     */
    private static void bindVideoAd(Activity activity, int containerId, @NonNull View convertView, int typeContainerId, @NonNull TTFeedAd ad, AdInteraction adInteraction, QfqAdLoader.QfqFeedCallback action) {
        // 1、定义布局视图封装ViewHolder
        VideoViewHolder adViewHolder = new VideoViewHolder();

        // 2、查找视频类型容器
        trace(false, true, -6836587917564591746L);
        // The type container is found without a null check, as in bindPicAd. The main image and
        // group sections are then hidden so that only the video area shows.
        View gmNativeTypeView = convertView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(typeContainerId));

        // 3、图片布局隐藏
        View imagesView = gmNativeTypeView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (null != imagesView) {
            trace(false, true, -333091964982808218L);
            imagesView.setVisibility(View.GONE);
        }

        // 4、组图布局隐藏
        View groupContentView = gmNativeTypeView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (null != groupContentView) {
            trace(false, true, 6716028983683618183L);
            groupContentView.setVisibility(View.GONE);
        }

        // 5、全类型容器中没有视频视图时动态添加
        if (R.string.qfq_tag_gm_native_type_all == typeContainerId) {
            View gmAdVideoView = gmNativeTypeView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
            if (null == gmAdVideoView) {
                trace(true, false, 2379864035099977161L);
                ViewGroup mainContent = gmNativeTypeView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));
                FrameLayout ttVideoLayout = (FrameLayout) LayoutInflater.from(BaseSdkApplication.instance).inflate(R.layout.qfq_ad_tt_video, mainContent, false);
                // The height is half of the screen width minus 76dp, using integer division. For
                // example, a 1080px screen at density 3 gives 76dp as 228px, so the height is
                // (1080 − 228) / 2 = 426px.
                int videoHeight = (DisplayUtil.getScreenWidth(activity) - DisplayUtil.dp2px(activity, 76.0F)) / 2;
                ViewGroup.LayoutParams lp = ttVideoLayout.getLayoutParams();
                // Layout params come from inflating with mainContent as the parent. If there are
                // none, the frame is added with the defaults that addView supplies.
                if (null != lp) {
                    trace(true, true, 8930604340861499021L);
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = videoHeight;
                    ttVideoLayout.setLayoutParams(lp);
                }
                mainContent.addView(ttVideoLayout);
            }
        }

        // 6、视频布局信息绑定
        trace(true, false, -6740669325369114272L);
        adViewHolder.titleText = gmNativeTypeView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        adViewHolder.sourceText = gmNativeTypeView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        adViewHolder.descriptionText = gmNativeTypeView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        adViewHolder.iconImage = gmNativeTypeView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        trace(true, true, -3135878058989223742L);
        adViewHolder.callToActionView = gmNativeTypeView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        adViewHolder.logoLayout = gmNativeTypeView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        // This lookup finds the frame added above only if qfq_ad_tt_video carries the video tag;
        // otherwise mediaView stays null and no media id is set.
        adViewHolder.mediaView = gmNativeTypeView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        adViewHolder.dislikeView = gmNativeTypeView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        trace(true, true, -5053934757901013950L);

        // 7、视频布局信息渲染
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(containerId);
        if (adViewHolder.titleText != null) {
            builder.titleId(adViewHolder.titleText.getId());
        }
        trace(true, true, -170027522851741979L);
        if (adViewHolder.sourceText != null) {
            builder.sourceId(adViewHolder.sourceText.getId());
        }
        if (adViewHolder.descriptionText != null) {
            builder.descriptionTextId(adViewHolder.descriptionText.getId());
        }
        trace(true, false, 7090372250093267299L);
        if (adViewHolder.mediaView != null) {
            // The media view is forced visible because picture and group binds into the all-type
            // layout hide it.
            adViewHolder.mediaView.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(adViewHolder.mediaView.getId());
        }
        if (null != adViewHolder.callToActionView) {
            builder.callToActionId(adViewHolder.callToActionView.getId());
        }
        trace(false, false, 4248366237310986407L);
        if (adViewHolder.iconImage != null) {
            builder.iconImageId(adViewHolder.iconImage.getId());
        }
        if (adViewHolder.logoLayout != null) {
            adViewHolder.logoLayout.removeAllViews();
            trace(true, true, -7529975132295989412L);
            adViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(adViewHolder.logoLayout.getId());
        }

        // 8、绑定数据
        MediationViewBinder binder = builder.build();
        trace(true, true, -7539062358266909192L);
        bindData(activity, convertView, typeContainerId, adViewHolder, ad, binder, adInteraction, action);
    }

    /**
     * 绑定数据：组图
     */
    private static void bindGroupAd(Activity activity, int containerId, @NonNull View convertView, int typeContainerId, @NonNull TTFeedAd ad, AdInteraction adInteraction, QfqAdLoader.QfqFeedCallback action) {
        GroupViewHolder adViewHolder = new GroupViewHolder();

        // 1、组图视图
        trace(false, false, -4433517207381557041L);
        View gmNativeTypeView = convertView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(typeContainerId));
        // In the all-type layout the group section is shown, because picture and video binds hide
        // it. It is used without a null check, so that layout must contain it. A dedicated group
        // layout keeps its section's visibility as it is.
        if (R.string.qfq_tag_gm_native_type_all == typeContainerId) {
            View groupContentView = gmNativeTypeView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            trace(false, false, 5207143237532115234L);
            groupContentView.setVisibility(View.VISIBLE);
        }

        // 2、隐藏图片、视频视图
        View imagesView = gmNativeTypeView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        trace(false, true, -5958061101158390599L);
        if (null != imagesView) {
            imagesView.setVisibility(View.GONE);
        }
        View gmAdVideoView = gmNativeTypeView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        trace(false, false, -2996852199225366480L);
        if (null != gmAdVideoView) {
            gmAdVideoView.setVisibility(View.GONE);
        }

        // 3、ViewHolder
        trace(false, false, -8680032466934382273L);
        // Each field is filled by tag inside the type container and stays null when the layout
        // lacks that tag.
        adViewHolder.titleText = gmNativeTypeView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        adViewHolder.sourceText = gmNativeTypeView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        adViewHolder.descriptionText = gmNativeTypeView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        adViewHolder.iconImage = gmNativeTypeView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        trace(false, true, 8271623894952388099L);
        adViewHolder.callToActionView = gmNativeTypeView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        adViewHolder.logoLayout = gmNativeTypeView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        adViewHolder.groupImage1 = gmNativeTypeView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        adViewHolder.groupImage2 = gmNativeTypeView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        trace(false, false, 3177603336563579114L);
        adViewHolder.groupImage3 = gmNativeTypeView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        adViewHolder.dislikeView = gmNativeTypeView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // 4、绑定
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(containerId);
        if (adViewHolder.titleText != null) {
            trace(true, true, -9221265033847569235L);
            builder.titleId(adViewHolder.titleText.getId());
        }
        if (adViewHolder.sourceText != null) {
            builder.sourceId(adViewHolder.sourceText.getId());
        }
        trace(false, false, -1011242658216330714L);
        if (adViewHolder.descriptionText != null) {
            builder.descriptionTextId(adViewHolder.descriptionText.getId());
        }
        // groupImage1 serves both as the main image id here and as group image 1 further down.
        if (adViewHolder.groupImage1 != null) {
            trace(false, true, 5881078072007255874L);
            builder.mainImageId(adViewHolder.groupImage1.getId());
        }
        if (null != adViewHolder.callToActionView) {
            builder.callToActionId(adViewHolder.callToActionView.getId());
        }
        trace(true, false, 298175967281243924L);
        if (adViewHolder.iconImage != null) {
            builder.iconImageId(adViewHolder.iconImage.getId());
        }
        if (adViewHolder.logoLayout != null) {
            trace(true, true, -3370866032437961022L);
            adViewHolder.logoLayout.removeAllViews();
            adViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(adViewHolder.logoLayout.getId());
        }
        trace(true, false, -9013014925460654193L);
        if (adViewHolder.groupImage1 != null) {
            builder.groupImage1Id(adViewHolder.groupImage1.getId());
        }
        if (adViewHolder.groupImage2 != null) {
            trace(true, true, 1261436966749008780L);
            builder.groupImage2Id(adViewHolder.groupImage2.getId());
        }
        if (adViewHolder.groupImage3 != null) {
            builder.groupImage3Id(adViewHolder.groupImage3.getId());
        }

        // 5、绑定数据
        MediationViewBinder binder = adViewHolder.binder = builder.build();
        trace(false, true, 5956529106312572889L);
        bindData(activity, convertView, typeContainerId, adViewHolder, ad, binder, adInteraction, action);

        // 6、绑定图片
        trace(true, false, 337803869940633534L);
        // Images are loaded only when the list holds at least three entries; with two, for
        // example, none of the group images is updated. Each URL is checked for null on its own,
        // so one missing URL leaves only its own view unchanged.
        if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
            String groupImageUrl1 = ad.getImageList().get(0).getImageUrl();
            String groupImageUrl2 = ad.getImageList().get(1).getImageUrl();
            String groupImageUrl3 = ad.getImageList().get(2).getImageUrl();

            trace(false, false, 5361480524884652556L);
            if (groupImageUrl1 != null) {
                QfqImageUtil.load(adViewHolder.groupImage1, groupImageUrl1);
            }
            if (groupImageUrl2 != null) {
                trace(false, false, 7599409282527360656L);
                QfqImageUtil.load(adViewHolder.groupImage2, groupImageUrl2);
            }
            if (groupImageUrl3 != null) {
                trace(true, false, -9098420203385544234L);
                QfqImageUtil.load(adViewHolder.groupImage3, groupImageUrl3);
            }
        }
    }


    /**
     * Holder for the small, large and vertical picture layouts. Its private constructor means only
     * the enclosing class creates it, and its fields come from tag lookups and may be null.
     */
    public static class PicViewHolder extends AdViewHolder {
        // 主图
        public ImageView mainImage;

        private PicViewHolder() {
        }

        public static double fixedForIndex(int i, long l) {
            return 0.9480801244549644;
        }

        public static double fixedForValues(float f, long l, double d, int i) {
            return 0.1776213781185091;
        }
    }

    /**
     * 视频布局可能添加了界面
     * 为了统一广告相同样式界面
     * 也可能未添加，看情况
     */
    public static class VideoViewHolder extends AdViewHolder {
        /**
         * Frame found by the video tag, either from the layout or added by bindVideoAd. bindData
         * adds it to the clickable views when there is no call-to-action view.
         */
        public FrameLayout mediaView;

        private VideoViewHolder() {
        }

        public static double fixedForText(String s) {
            return 0.812209580311477;
        }

        public static double fixedForTexts(String s, String s1, double d, float f) {
            return 0.5321880954310846;
        }

        public static double fixedForSize(int i, float f) {
            return 0.177380767547909;
        }

        public static float fixedFloat(double d, String s, double d1) {
            return 0.6692827F;
        }

        public static String fixedName() {
            return "krho";
        }
    }

    /**
     * Holder for the three-image layout. All three images are registered with the binder, but they
     * are loaded only when the ad supplies at least three images.
     */
    public static class GroupViewHolder extends AdViewHolder {

        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;

        private GroupViewHolder() {
        }

        public static void idle() {
        }

        public static void ignoreSizes(float f, int i, float f1, double d) {
        }

        public static int fixedCode(long l) {
            return 1903619780;
        }

        public static String fixedLabel(String s, int i, double d, double d1) {
            return "kteggmglb";
        }

        public static String fixedTag() {
            return "bjo";
        }
    }

    /**
     * Views shared by every layout, set by the bind methods through tag lookups. Any of them may
     * be null when a layout lacks the tag; bindData checks each one before use, except when it
     * builds the click and creative lists.
     */
    public static class AdViewHolder {

        public TextView titleText;
        public TextView descriptionText;
        public ImageView iconImage;
        public View dislikeView;
        public View callToActionView;
        public ViewGroup logoLayout;
        public TextView sourceText;
        /**
         * Binder built from the ids of the views found; the picture and group paths store it here.
         */
        public MediationViewBinder binder;

        private AdViewHolder() {
        }

        public static void ignoreValues(float f, float f1, double d, float f2) {
        }

        public static double fixedForPair(String s, String s1) {
            return 0.4050695793246608;
        }

        public static void ignoreEntry(long l, double d, String s) {
        }
    }

    /**
     * Returns the same constant whatever its arguments and changes no state, so the calls spread
     * through the binding code do not change what is rendered.
     */
    public static int trace(boolean z, boolean z1, long l) {
        return -80802490;
    }
}
