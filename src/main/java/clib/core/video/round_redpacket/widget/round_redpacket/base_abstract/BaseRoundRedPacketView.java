/*
 * A FrameLayout widget for the round red packet. It inflates its layout and registers with the
 * controller singleton, then answers the controller's callbacks by updating the round count text,
 * the tip text, the progress bar, its own visibility and a Lottie animation. The countdown is
 * paused and resumed through the controller based on two flags: paused, which follows an observed
 * lifecycle and starts true, and isStarted, which lockAnimation sets. A click launches the reward
 * dialog with the stored anchor location. Detaching hides the view and unregisters both the
 * listener and the lifecycle observer.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.progress_bar.CircleProgressView;

import com.airbnb.lottie.LottieAnimationView;

import redpacket.RoundRedPacketController;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseRoundRedPacketView extends FrameLayout implements RoundRedPacketController.Listener {
    public TextView fullRoundTipText;
    public TextView roundCountText;
    private LottieAnimationView lottieView;
    public CircleProgressView progressBar;
    private LifecycleObserver lifecycleObserver;
    private LifecycleOwner lifecycleOwner;
    /**
     * Starts true, so the countdown is never resumed until an owner passed to observeLifecycle
     * reaches ON_RESUME.
     */
    private boolean paused = true;
    /**
     * Set by lockAnimation and cleared by unlockAnimation; together with paused it makes
     * shouldPause true.
     */
    private boolean isStarted;
    /**
     * Pushed to the controller when not paused and passed to the reward dialog on click; it may be
     * null.
     */
    private int[] animAnchorLocation;

    @Override
    public String getListenerTag() {
        return null;
    }

    @Override
    public boolean isPaused() {
        return shouldPause();
    }

    @Override
    public void onDetachedFromWindow() {
        // Hides the view and unregisters before super. Removing the observer also drops the
        // owner's reference to this view.
        hideView();
        RoundRedPacketController.getInstance().removeListener(this);
        if (lifecycleObserver != null && lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
            lifecycleOwner = null;
        }
        super.onDetachedFromWindow();
    }

    public BaseRoundRedPacketView(@NonNull Context context) {
        this(context, null);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        int layoutId = getDefaultLayoutId();
        if (attrs != null) {
            // An android:layout attribute on the XML tag overrides the subclass default; when the
            // attribute is absent, the default passed in is returned.
            layoutId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", layoutId);
        }
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        // Runs inside the superclass constructor, so subclass field initializers have not run yet
        // when initViews executes.
        initViews();
    }

    @LayoutRes
    public abstract int getDefaultLayoutId();

    public void initViews() {
        // Stays hidden until onRoundsUpdated shows it.
        setVisibility(GONE);
        fullRoundTipText = findViewById(R.id.tv_full_round_tip);
        roundCountText = findViewById(R.id.tv_round_count);
        lottieView = findViewById(R.id.lav_redpacket);
        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Returns the animation to its first frame after each play.
                lottieView.setFrame(0);
            }
        });
        progressBar = findViewById(R.id.progress_bar);
        // Values from onProgress are shown on a scale whose maximum is 100.
        progressBar.setMaxProgress(100);

        // Registered once here; onDetachedFromWindow removes the registration and nothing shown
        // adds it back.
        RoundRedPacketController.getInstance().addListener(this);
        QfqFunctionUtil.setClickEvent(this, () -> openRedPacket());
    }

    private void updateCount() {
        // For example, current round 2 of 5 shows "2/5".
        roundCountText.setText(String.format("%d/%d", RoundRedPacketController.getInstance().getCurrentRound(), RoundRedPacketController.getInstance().getRoundCount()));
    }

    private void hideView() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
        setTipVisible(false);
        if (lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
    }

    private void openRedPacket() {
        // Uses the stored anchor, which may be null.
        RoundRedPacketController.getInstance().launchRewardDialog(getContext(), false, null, animAnchorLocation);
    }

    private void startAnimation() {
        // Resumes only when neither flag holds, and pushes the anchor first so the controller has
        // the current location.
        if (!shouldPause()) {
            RoundRedPacketController.getInstance().setAnimAnchorLocation(animAnchorLocation);
            RoundRedPacketController.getInstance().resumeCountdown();
        }
    }

    private void stopAnimation() {
        // Both callers set a flag just before calling this, so the check passes in those paths.
        if (shouldPause()) {
            RoundRedPacketController.getInstance().pauseCountdown();
        }
    }

    public void setAnimAnchorLocation(int[] animAnchorLocation) {
        // The arrays are compared by reference, so a new array with equal contents is still stored
        // and pushed.
        if (this.animAnchorLocation == animAnchorLocation) {
            return;
        }
        this.animAnchorLocation = animAnchorLocation;
        // While paused, the anchor is only stored; startAnimation pushes it on resume.
        if (!paused) {
            RoundRedPacketController.getInstance().setAnimAnchorLocation(animAnchorLocation);
        }
    }

    @Override
    public void onRoundsUpdated(boolean isCurrentIndex, boolean openRewardDialog, boolean isAwardResult) {
        if (roundCountText.getVisibility() != VISIBLE) {
            roundCountText.setVisibility(VISIBLE);
        }
        updateCount();
        // The condition reduces to !(isCurrentIndex && openRewardDialog), so the view is shown
        // only when both are true.
        if ((isCurrentIndex && !openRewardDialog) || !isCurrentIndex) {
            hideView();
        } else {
            setTipVisible(RoundRedPacketController.getInstance().isRoundCompleted());
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void onStateChanged(boolean isCurrentIndex, boolean isOpen, String speedUpParam) {
        // Unlike onRoundsUpdated, callbacks for other indices are ignored entirely here.
        if (!isCurrentIndex) {
            return;
        }

        if (roundCountText.getVisibility() != VISIBLE) {
            roundCountText.setVisibility(VISIBLE);
        }
        updateCount();
        if (!isOpen) {
            hideView();
        } else {
            // When open, the view keeps its visibility and only the tip is hidden.
            setTipVisible(false);
        }
    }

    @Override
    public void onProgress(int p) {
        if (progressBar.getProgress() != p) {
            progressBar.setProgress(p);
        }
    }

    @Override
    public void onReady(boolean isCurrentIndex) {
        // The tip is hidden for other indices, and the count refreshes only for the current index.
        setTipVisible(isCurrentIndex);
        if (isCurrentIndex) {
            updateCount();
        }
    }

    @Override
    public void onAwardResult(boolean isCurrentIndex, boolean isFreezing, boolean isSuccess) {
        updateCount();
        if (isCurrentIndex) {
            // Plays only while neither lifecycle-paused nor locked, and never in drama style.
            if (!shouldPause() && !RoundRedPacketController.getInstance().isDramaStyle()) {
                lottieView.playAnimation();
            }
            // When freezing, the view stays visible so the animation can show; otherwise it hides
            // at once.
            if (!isFreezing) {
                hideView();
            }
        } else {
            hideView();
        }
    }

    public void setTipVisible(boolean visible) {
        if (visible) {
            if (fullRoundTipText.getVisibility() != VISIBLE) {
                fullRoundTipText.setVisibility(VISIBLE);
            }
        } else if (fullRoundTipText.getVisibility() == VISIBLE) {
            // INVISIBLE keeps the tip's layout space, while the whole view uses GONE.
            fullRoundTipText.setVisibility(INVISIBLE);
        }
    }

    public void lockAnimation() {
        // Repeated locks do nothing; unlocking resumes only if the lifecycle is not also paused.
        if (!isStarted) {
            isStarted = true;
            stopAnimation();
        }
    }

    public void unlockAnimation() {
        if (isStarted) {
            isStarted = false;
            startAnimation();
        }
    }

    public boolean shouldPause() {
        return paused || isStarted;
    }

    public void observeLifecycle(LifecycleOwner owner) {
        // A null owner is ignored, and any earlier observer stays in place.
        if (owner != null) {
            // An observer added earlier is removed from the owner it was added to.
            if (lifecycleObserver != null && lifecycleOwner != null) {
                lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = new LifecycleObserver() {
                // The flag is set before stopAnimation so that shouldPause is true when it checks.
                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                public void onPause() {
                    paused = true;
                    stopAnimation();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    paused = false;
                    startAnimation();
                }
            };
            lifecycleOwner = owner;
            // A newly added observer is brought up to the owner's current state, so an owner that
            // is already resumed triggers onResume right away.
            owner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public void bindLifecycle(LifecycleOwner owner) {
        observeLifecycle(owner);
        // observeLifecycle alone does not call fetchVideoIndex; only this entry point does both.
        RoundRedPacketController.getInstance().fetchVideoIndex();
    }
}
