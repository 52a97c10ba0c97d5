/*
 * A FrameLayout that loads a video card widget through DPSdk and shows the widget's view as its
 * single child. Construction reads the qfq_auto_load attribute, which defaults to true, and loads
 * at once; otherwise a caller invokes loadVideoCard2 later. Loading works only when the context is
 * an Activity. The loaded element is kept in cardElement and destroyed when the view detaches from
 * its window. A dislike click empties and hides the view, unless the activity is finishing or
 * destroyed.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import annotation.NonNullAnnotation;
import annotation.NullableAnnotation;

public class QfqVideoCardView extends FrameLayout {
    /**
     * Set only after a load that returns a non-null view while the activity is alive;
     * onDetachedFromWindow destroys it.
     */
    private IDPElement cardElement;

    /**
     * Code-created instances have null attrs, so auto-load applies its default of true and loading
     * starts immediately.
     */
    public QfqVideoCardView(Context context) {
        this(context, null);
    }

    public QfqVideoCardView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Passes 0 as defStyleRes, so only the theme and defStyleAttr supply defaults.
     */
    public QfqVideoCardView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The four-argument FrameLayout constructor used here exists only from API level 21.
     */
    public QfqVideoCardView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        // With null attrs or the attribute absent, this yields true; the attribute must be set to
        // false in XML to defer loading.
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);
        // The array is recycled before loading, because it is not needed afterwards.
        typedArray.recycle();
        if (autoLoad) {
            loadVideoCard2();
        }
    }

    private void logDebug(String msg) {
    }

    public void loadVideoCard2() {
        // A context that is not an Activity, such as an application context, returns without any
        // request or error callback.
        if (!(getContext() instanceof Activity)) {
            return;
        }

        Activity activity = (Activity) getContext();
        // hideTitle(false) keeps the card's title shown; the listener below only passes event text
        // to logDebug.
        DPWidgetVideoCardParams params = DPWidgetVideoCardParams.obtain()
                .hideTitle(false)
                .listener(new IDPVideoCardListener() {
                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> extraInfo) {
                        logDebug("onDPRequestStart");
                    }

                    @Override
                    public void onDPRequestSuccess(@Nullable List<Map<String, Object>> data) {
                        // A null result list is ignored; otherwise each entry is logged with its
                        // index, e.g. "i = 0" for the first map.
                        if (data == null) {
                            return;
                        }
                        for (int i = 0; i < data.size(); i++) {
                            logDebug("onDPRequestSuccess i = " + i + ", map = " + data.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPRequestFail(int errorCode, String errorMsg, @Nullable Map<String, Object> extraInfo) {
                        // With no extra info, only the code and message are logged, so toString is
                        // never called on null.
                        if (extraInfo == null) {
                            logDebug("onDPRequestFail code = " + errorCode + ", msg = " + errorMsg);
                            return;
                        }
                        logDebug("onDPRequestFail  code = " + errorCode + ", msg = " + errorMsg + ", map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPClientShow(@Nullable Map<String, Object> extraInfo) {
                        logDebug("onDPClientShow");
                    }

                    @Override
                    public void onDPItemClick(Map<String, Object> extraInfo) {
                        logDebug("onDPItemClick map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPClickAuthorName(Map<String, Object> extraInfo) {
                        logDebug("onDPClickAuthorName map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPClickAvatar(Map<String, Object> extraInfo) {
                        logDebug("onDPClickAvatar map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> extraInfo) {
                        logDebug("onDPVideoPlay map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> extraInfo) {
                        logDebug("onDPVideoPause map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> extraInfo) {
                        logDebug("onDPVideoContinue map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> extraInfo) {
                        logDebug("onDPVideoCompletion map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> extraInfo) {
                        logDebug("onDPVideoOver map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPLSwipeEnter() {
                        logDebug("onDPLSwipeEnter");
                    }

                    @Override
                    public void onDPClickLike(boolean isLiked, Map<String, Object> extraInfo) {
                        logDebug("onDPClickLike isLike = " + isLiked + ", map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPClickComment(Map<String, Object> extraInfo) {
                        logDebug("onDPClickComment map = " + extraInfo.toString());
                    }
                });

        // Built separately because registering it needs the activity, as the dislikeListener call
        // shows.
        DPWidgetVideoCardParams.IDislikeListener listener = new DPWidgetVideoCardParams.IDislikeListener() {
            @Override
            public void onClickDislike(String msg) {
                logDebug("dislike msg = " + msg);
                // If the activity is finishing or destroyed, the view is left as it is; otherwise
                // the card is removed and GONE collapses the view's space in its layout.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                removeAllViews();
                setVisibility(GONE);
            }

        };
        // The builder's return value is reassigned, so the params passed to loadVideoCard are the
        // ones carrying the dislike listener.
        params = params.dislikeListener(activity, listener);

        DPSdk.factory().loadVideoCard(params, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement element) {
                // A null element, or an element without a view, is dropped without storing
                // anything.
                View view = element != null ? element.getView() : null;
                if (view == null) {
                    return;
                }
                // A result that arrives after the activity has started finishing is destroyed at
                // once and never attached or stored.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    element.destroy();
                    return;
                }

                cardElement = element;

                // Clearing first keeps the new card as the only child, even if loadVideoCard2 runs
                // more than once.
                QfqVideoCardView.this.removeAllViews();
                // addView throws if the child already has a parent, so the view is first detached;
                // this clears every child of that old parent, not only this view.
                ViewGroup viewParent = (ViewGroup) view.getParent();
                if (viewParent != null) {
                    viewParent.removeAllViews();
                }
                QfqVideoCardView.this.addView(view);

            }


            @Override
            public void onError(int code, String msg) {
                // On error the view keeps whatever children it already had.
                logDebug("onError code = " + code + ", msg = " + msg);
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        // Destroying before the superclass detach releases the widget while this view is leaving
        // the window; if no load succeeded, nothing is destroyed.
        if (cardElement != null) {
            cardElement.destroy();
        }
        super.onDetachedFromWindow();
    }

}
