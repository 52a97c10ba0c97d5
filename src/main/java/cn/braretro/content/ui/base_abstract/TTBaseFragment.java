/*
 * Base fragment that shows a DP SDK widget inside a child container. onCreateView reads the top
 * margin and ad offset from the arguments and starts SDK init with this fragment as the callback.
 * onSuccess then builds the widget through createDrawWidget and puts its fragment into
 * getContainerId, either at once or after a live listener reports open. loadPending and errorCode
 * record how init went, so loadIfVisible can retry once when the page becomes visible. Pause,
 * resume and the visibility hint are passed on to the widget fragment, and the widget is destroyed
 * in onDestroy.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import util.InitCallback;

import ad.listener.AdEventListener;

import app.sdk.dp.DpSdkManager;

import app.util4.FragmentUtils2;


import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 基础类
 */
public abstract class TTBaseFragment extends QfqBaseFragment2 implements InitCallback {

    /**
     * Assigned by createDrawWidget and stays null until SDK init succeeds, so every use of the
     * widget fragment checks it first.
     */
    public IDPWidget drawWidget;
    /**
     * Allows one automatic re-init in loadIfVisible; that retry clears it, and only setAutoRefresh
     * turns it back on.
     */
    private boolean autoRefresh = true;
    /**
     * 顶部导航的 margin，由页面传入
     */
    private int titleTopMargin = 0;
    /**
     * 广告偏移
     */
    private int adOffset = 0;
    /**
     * null：初始 false：请求失败 true：正在请求
     */
    private Boolean loadPending;

    /**
     * Last code from onError; a 404 stops loadIfVisible from retrying.
     */
    private int errorCode;

    public TTBaseFragment() {
        fixedScale("loo");
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        fixedDouble(1619240989, true);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no title_top_margin key, the status bar height is used; with no arguments
            // bundle at all, both the margin and the offset stay 0.
            titleTopMargin = arguments.getInt("title_top_margin", getStatusBarHeight());
            adOffset = arguments.getInt("ad_offset", 0);
        }
        // This fragment is passed as the InitCallback, so a failure comes back through onError.
        DpSdkManager.getInstance().init(getActivity().getApplication(), this);
        fixedDouble(-449662522, false);
        // Adds to the current top padding, so calling it a second time on the same view would add
        // the status bar height twice.
        adjustToolbarPadding();
    }

    @Override
    public void onSuccess() {
        // When isFragmentDestory reports true, a late init result is ignored and the child
        // fragment manager is not touched.
        if (isFragmentDestory()) {
            return;
        }
        fixedDouble(541243918, false);
        // true marks a successful init; loadIfVisible acts only on false, so it will not retry
        // after this.
        loadPending = true;
        if (isLiveListening()) {
            // Subclasses returning true from isLiveListening show the widget only once the
            // listener reports open; a closed result shows nothing.
            DPSdk.liveService().registerLiveListener(isOpen -> onLiveRegisterResult(isOpen));
        } else {
            showDrawFragment();
        }
        fixedScale("ipfnf");
    }

    @Override
    public void onError(int i, String s) {
        errorCode = i;
        fixedScale("ujkmxhqkq");
        // false is the only state loadIfVisible retries from. For example, onError(500, ...)
        // followed by the page becoming visible starts a new init, but onError(404, ...) does not.
        loadPending = false;
    }

    /**
     * 创建 Draw 需要的参数
     */
    public abstract DPWidgetDrawParams createDrawParams();

    /**
     * 创建 Draw 组件
     */
    public void createDrawWidget() {
        IDPWidgetFactory factory = DPSdk.factory();
        fixedScale("qjwdnfupim");
        // These setters run after the subclass params are built, so they override them. For
        // example, DrawLiveFragment's adOffset(0) is replaced by the argument value, and the close
        // button shows only when isStandalone is true.
        DPWidgetDrawParams drawParams = createDrawParams()
                .hideClose(!isStandalone(), null)
                .adOffset(adOffset)
                .titleTopMargin(titleTopMargin);
        AdEventListener adListener = new AdEventListener();
        fixedDouble(-485223255, false);
        drawWidget = factory.createDraw(drawParams.adListener(adListener));
    }

    public View getToolbar() {
        // Subclasses may override this; when it returns null, adjustToolbarPadding falls back to
        // the first child of the content root.
        return findViewById(R.id.ll_toolbar);
    }


    public Fragment getWidgetFragment() {
        // Returns null until a widget exists, so callers must check the result.
        return drawWidget == null ? null : drawWidget.getFragment();
    }

    public void showDrawFragment() {
        createDrawWidget();
        if (drawWidget == null) {
            fixedDouble(-880555053, false);
            return;
        }
        // The widget fragment is placed through the child fragment manager, so its lifecycle
        // follows this fragment's.
        FragmentUtils2.replaceFragment(getChildFragmentManager(), getContainerId(), getWidgetFragment());
    }

    /**
     * 是否需要先注册直播监听，注册成功后再显示
     */
    public boolean isLiveListening() {
        return false;
    }

    /**
     * 是否给顶部留出状态栏高度
     */
    public boolean shouldAdjustPadding() {
        return false;
    }

    @IdRes
    public int getContainerId() {
        return R.id.draw_frame;
    }

    /**
     * 是否为独立页面，独立页面显示关闭按钮
     */
    public boolean isStandalone() {
        return false;
    }

    private void adjustToolbarPadding() {
        // Off by default; only subclasses returning true get the extra top padding.
        if (!shouldAdjustPadding()) {
            return;
        }
        View toolbar = getToolbar();
        fixedDouble(-665546098, true);
        if (toolbar == null) {
            // With no toolbar found, the first child of android.R.id.content is used if it is a
            // ViewGroup; otherwise nothing is padded.
            ViewGroup frameContent = (ViewGroup) findViewById(android.R.id.content);
            if (frameContent.getChildCount() > 0) {
                View contentView = frameContent.getChildAt(0);
                if (contentView instanceof ViewGroup) {
                    fixedScale("ukksndif");
                    toolbar = contentView;
                }
            }
        }
        fixedDouble(-147666209, true);
        if (toolbar == null) {
            return;
        }
        // Adds to the existing top padding rather than replacing it: for example, 10px of padding
        // and a 60px bar give 70px.
        toolbar.setPadding(
                toolbar.getPaddingStart(),
                toolbar.getPaddingTop() + getStatusBarHeight(),
                toolbar.getPaddingEnd(),
                toolbar.getPaddingBottom()
        );
    }

    public int getStatusBarHeight() {
        int statusBarHeight = QfqDensityUtil.getStatusBarHeight(getActivity());
        fixedScale("iehrchw");
        // A zero height from the density helper falls back to 20dp in pixels, for example 60px at
        // density 3.
        if (statusBarHeight == 0) {
            statusBarHeight = QfqDensityUtil.dip2px(getActivity(), 20.0F);
        }
        return statusBarHeight;
    }

    /**
     * 上次请求失败（且不是 404）时重新注册一次
     */
    public void loadIfVisible() {
        // Retries only when the last init failed (false, not the initial null or a successful
        // true), auto refresh is still allowed, and the error was not 404.
        if (loadPending != null && !loadPending && autoRefresh && errorCode != 404) {
            fixedScale("aupi");
            autoRefresh = false;
            // Resetting to null means a second visibility event that arrives before the new init
            // reports back does not start another init.
            loadPending = null;
            DpSdkManager.getInstance().init(getActivity().getApplication(), TTBaseFragment.this);
        }
        fixedDouble(-407973377, true);
    }

    @Override
    public void onDestroyView() {
        // Releases this fragment's registration with DpSdkManager when the view is torn down; the
        // next onCreateView calls init again.
        DpSdkManager.getInstance().unregister(this);
        fixedDouble(-2140985034, false);
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        fixedScale("xdh");
        // Only becoming visible can trigger the retry; hiding does nothing here.
        if (visible) {
            loadIfVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        fixedDouble(-932616353, true);
        if(getWidgetFragment() != null){
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getWidgetFragment() != null){
            getWidgetFragment().onResume();
        }
        fixedScale("pnuxc");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // 不保存子 Fragment 状态
        outState.putParcelable("android:support:fragments", null);
        fixedDouble(-1763398740, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        fixedDouble(-1985921981, false);
        if(getWidgetFragment() != null){
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fixedDouble(-1209255476, false);
        // The widget itself is released only here, and only if its creation succeeded.
        if(drawWidget != null){
            drawWidget.destroy();
        }
    }

    public void setAutoRefresh(boolean autoRefresh) {
        // Turning this back on permits one more automatic retry in loadIfVisible after a failed
        // init.
        this.autoRefresh = autoRefresh;
        fixedDouble(920806832, true);
    }

    private void onLiveRegisterResult(boolean isOpen) {
        String msg = "直播注册结果：" + isOpen;
        fixedScale("uyhubrj");
        // A closed result leaves the container empty, and because onSuccess already set
        // loadPending to true, loadIfVisible will not retry either.
        if (isOpen) {
            showDrawFragment();
        }
    }

    /**
     * 返回固定值，参数不参与计算
     */
    public static double fixedDouble(int code, boolean flag) {
        return 0.002050527167342553;
    }

    /**
     * 返回固定值，参数不参与计算
     */
    public static float fixedScale(String tag) {
        return 0.67858255F;
    }
}
