/*
 * Shows a content SDK news widget inside a fragment container and handles its setup, retry and
 * teardown. onCreateView asks DpSdkManager to initialise the SDK, with this fragment as the
 * callback. onSuccess builds the widget, using the subclass's createWidget, and swaps the widget's
 * fragment into the container given by getContainerId. onError records the failure so that
 * tryRefresh, which runs on each visibility change, can retry the init. Pause, resume and
 * visibility are passed on to the widget fragment once it exists. onDestroyView and onDestroy
 * unregister the callback and release the widget.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;


import util.InitCallback;

import ad.listener.AdEventListener;

import app.sdk.dp.DpSdkManager;


import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2 implements InitCallback {

    // 是否初始化
    public Boolean pendingLoad;
    /**
     * Last code passed to onError; a value of 404 stops tryRefresh from retrying.
     */
    private int errorCode;
    /**
     * Allows one automatic retry: tryRefresh clears it when it retries, and only setCanRefresh can
     * set it again.
     */
    private boolean canRefresh = true;
    /**
     * Null until onSuccess runs, so every use goes through a null check.
     */
    private IDPWidget newsWidget;

    /**
     * Overwrites newsWidget on each call, with three offscreen pages, the event listener below and
     * an ad listener; the subclass picks the widget type.
     */
    private void createNewsWidget () {
        DPWidgetNewsParams newsParams = DPWidgetNewsParams.obtain()
                .offscreenPageLimit( 3)
                .listener( new IDPNewsListener() {
                    @Override
                    public void onDPRequestStart( @Nullable Map<String, Object> map) {
                        BaseNewsFullScreenFragment.this.log("onDPRequestStart");
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> list) {

                        // A null list is ignored; otherwise each entry is logged with its index.
                        if (list == null) {
                            return;
                        }
                        for (int i = 0; i < list.size(); i++) {
                            BaseNewsFullScreenFragment.this.log("onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                        }
                    }
                    @Override
                    public void onDPRequestFail( int i, String s, @Nullable Map<String, Object> map) {

                        // The extra map is logged only when the SDK supplies one.
                        if (map != null) {
                            BaseNewsFullScreenFragment.this.log("onDPRequestFail  code = " + i + ", msg = " + s + ", map = " + map.toString());
                            return;
                        }
                        BaseNewsFullScreenFragment.this.log("onDPRequestFail code = " + i + ", msg = " + s);
                    }
                    @Override
                    public void onDPNewsItemClick( Map<String, Object> map) {
                        BaseNewsFullScreenFragment.this.log("onDPNewsItemClick map = " + map.toString());
                    }

                    @Override
                    public void onDPNewsFavor( @Nullable Map<String, Object> map, @Nullable IDPNativeData idpNativeData) {
                        BaseNewsFullScreenFragment.this.log("onDPNewsFavor data = " + idpNativeData);
                        // Without native data nothing is reported; otherwise isFavor true goes to
                        // addFavor and false to removeFavor.
                        if (idpNativeData == null) {
                            return;
                        }
                        if (idpNativeData.isFavor()) {
                            // 执行收藏操作
                            ReportManager.getInstance().addFavor(idpNativeData);
                        } else {
                            // 执行取消收藏操作
                            ReportManager.getInstance().removeFavor(idpNativeData);
                        }
                    }

                    @Override
                    public void onDPNewsLike( @Nullable Map<String, Object> map, @Nullable IDPNativeData idpNativeData) {
                        BaseNewsFullScreenFragment.this.log("onDPNewsLike data = " + idpNativeData);
                        // Same pattern as favor: null data is skipped, and isLike picks addLike or
                        // removeLike.
                        if (idpNativeData == null) {
                            return;
                        }
                        if (idpNativeData.isLike()) {
                            // 执行点赞操作
                            ReportManager.getInstance().addLike(idpNativeData);
                        } else {
                            // 执行取消点赞操作
                            ReportManager.getInstance().removeLike(idpNativeData);
                        }
                    }

                    @Override
                    public void onDPRefreshFinish() {
                        BaseNewsFullScreenFragment.this.log("onDPRefreshFinish");
                    }

                    @Override
                    public void onDPVideoPlay( final Map<String, Object> map) {
                        BaseNewsFullScreenFragment.this.log("onDPVideoPlay map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        BaseNewsFullScreenFragment.this.log("onDPVideoPause map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        BaseNewsFullScreenFragment.this.log("onDPVideoContinue map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoOver( Map<String, Object> map) {
                        BaseNewsFullScreenFragment.this.log("onDPVideoOver map = " + map.toString());
                    }

                    @Override
                    public void onDPReportResult( boolean isSuccess, Map<String, Object> map) {
                    }

                    @Override
                    public void onDPNewsDetailEnter(final Map<String, Object> map) {
                        BaseNewsFullScreenFragment.this.log("onDPNewsDetailEnter map = " + map.toString());
                    }

                    @Override
                    public void onDPNewsDetailExit(final Map<String, Object> map) {
                        BaseNewsFullScreenFragment.this.log("onDPNewsDetailExit map = " + map.toString());
                    }
                })
                .adListener(new AdEventListener());

        newsWidget = createWidget(newsParams);
    }

    @Override
    public void onCreateView( Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The result comes back later through onSuccess or onError, not as a return value.
        DpSdkManager.getInstance().init(getActivity().getApplication(), this);
    }

    private void applyStatusBarPadding( FrameLayout layout) {
        // With no child yet nothing is padded; otherwise the first child gets top padding equal to
        // the status bar height, so the content starts below the bar.
        if (layout.getChildCount() > 0) {
            layout.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    private Fragment getWidgetFragment() {
        return newsWidget == null ? null : newsWidget.getFragment();
    }

    @Override
    public void onFragmentVisible( boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);

        // Before the widget exists, visibility changes are dropped.
        if (getWidgetFragment() != null) {
            // The hint is set each time, both when the fragment is shown and when it is hidden.
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
        }
        // Runs on every visibility change, but tryRefresh does nothing unless the last init
        // failed.
        tryRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped while no widget exists; the same guard applies in onResume.
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // 不保存子Fragment状态
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void onDestroyView() {
        // 去掉注册
        DpSdkManager.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The widget exists only if onSuccess ran, hence the check.
        if (newsWidget != null) {
            newsWidget.destroy();
        }
    }

    public abstract IDPWidget createWidget( DPWidgetNewsParams newsParams);

    public abstract int getContainerId();

    public void tryRefresh() {
        // pendingLoad is null before a result or during a retry, true after success, and false
        // after failure. Example: onError(500) sets it false, then the next visibility change
        // clears canRefresh, nulls pendingLoad and calls init again. If that attempt fails too, no
        // further retry happens until setCanRefresh(true) is called. A 404 is never retried.
        if (pendingLoad != null && !pendingLoad && canRefresh) {
            if(errorCode != 404){
                canRefresh = false;
                pendingLoad = null;
                DpSdkManager.getInstance().init(getActivity().getApplication(), this);
            }
        }
    }

    @Override
    public void onSuccess() {
        // A result that arrives after the fragment is destroyed is dropped.
        if(isFragmentDestory()){
            return;
        }
        // Setting true stops tryRefresh from starting another init.
        pendingLoad = true;
        createNewsWidget();
        if (getWidgetFragment() != null) {
            // commitAllowingStateLoss lets the swap go ahead even if the callback arrives after
            // the state has been saved.
            getChildFragmentManager().beginTransaction().replace(getContainerId(), getWidgetFragment()).commitAllowingStateLoss();
            FrameLayout layout = (FrameLayout) findViewById(getContainerId());
            // Posted so the padding runs after the queued transaction has had a chance to attach
            // the widget view.
            layout.post(() -> applyStatusBarPadding(layout));
        }
    }

    @Override
    public void onError( int code ,String msg) {
        this.errorCode = code;
        // Marks the load as failed, which is the only state in which tryRefresh will retry.
        pendingLoad = false;
    }

    /**
     * Passing true allows one more automatic retry on the next visibility change.
     */
    public void setCanRefresh( boolean canRefresh) {
        this.canRefresh = canRefresh;
    }
}
