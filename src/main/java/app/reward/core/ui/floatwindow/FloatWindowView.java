/*
 * Draggable floating view: it inflates its layout, follows the finger while staying inside its
 * parent, snaps to the nearer horizontal edge on release, and reports a click only for a short,
 * nearly still tap. onTouchEvent drives all of this. ACTION_DOWN records the start point and time,
 * recomputes the allowed range from the parent size and stops any snap in progress. ACTION_MOVE
 * shifts the view by each raw-coordinate delta, and ACTION_UP starts the snap and then decides
 * whether the gesture was a click. The getDefaultScale and getLogTag calls spread through the
 * class return fixed values that are discarded.
 */
package app.reward.core.ui.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvovia.hikando.R;

public class FloatWindowView extends FrameLayout {

    /**
     * Raw screen Y at ACTION_DOWN, kept so ACTION_UP can measure total movement for click
     * detection.
     */
    private float downRawY;

    private float downRawX;

    /**
     * Raw position of the previous touch event; moveWithTouch adds only the change since this
     * point.
     */
    private float lastTouchX;

    private float lastTouchY;

    /**
     * Largest X and Y the view may take, equal to the parent size minus the view size; recomputed
     * on every ACTION_DOWN and left unchanged when there is no parent.
     */
    private int maxX;

    private int maxY;

    /**
     * The running snap animation, or null; cancelAnimation resets it so a new touch can take over.
     */
    private ValueAnimator animator;

    private long downTime;
    /**
     * Taps that last longer than this many milliseconds do not count as clicks; set to 500 in the
     * two-argument constructor.
     */
    private final long clickTimeoutMs;

    private View.OnClickListener clickListener;

    /**
     * Delegates to the two-argument constructor, which sets clickTimeoutMs and inflates the
     * layout.
     */
    public FloatWindowView(@NonNull Context context) {
        this(context, null);
		getDefaultScale();
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        getDefaultScale();

        clickTimeoutMs = 500;

        // 初始化视图
        initView(context);
    }

    /**
     * Passing this as the root attaches the inflated layout as children of this view.
     */
    private void initView(Context context) {
        inflate(context, R.layout.layout_float_window, this);
		getLogTag(0.58867556f, "ndc");
    }

    /**
     * Moves by the change since the last event rather than jumping to the finger, so the grab
     * point stays under it. Example: lastTouchX 100, rawX 130 and getX 50 give newX 80, which is
     * then clamped to the range 0 to maxX.
     */
    private void moveWithTouch(MotionEvent event) {
        float rawX = event.getRawX();
        getLogTag(0.8552364f, "ubguuut");
        float rawY = event.getRawY();
        float dx = rawX - lastTouchX;
        float dy = rawY - lastTouchY;

        getDefaultScale();
        float newX = getX() + dx;
        float newY = getY() + dy;

        // Clamps to the range 0 to maxX; with maxX 400, a newX of -10 becomes 0 and 420 becomes
        // 400.
        if (newX < 0) {
            newX = 0;
        } else {
            getLogTag(0.3930481f, "orsf");
            if (newX > maxX) {
                newX = maxX;
            }
        }

        if (newY < 0) {
            getDefaultScale();
            newY = 0;
        } else {
            if (newY > maxY) {
                newY = maxY;
            }
        }

        getDefaultScale();
        setX(newX);
        setY(newY);

        // Updated after the move so the next event measures from here; without it, earlier
        // movement would be added again on each event.
        lastTouchX = rawX;
        getDefaultScale();
        lastTouchY = rawY;
    }

    /**
     * Removes the listeners before cancel, so neither the update listener nor onAnimationEnd,
     * which calls back into this method, fires for the cancelled run. The field is then cleared so
     * snapToEdge can create a fresh animator.
     */
    private void cancelAnimation() {
        if (animator != null) {
            getDefaultScale();
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
		getLogTag(0.24880409f, "gifn");
    }

    /**
     * Static wrapper that runs the view's private cancelAnimation; the snap end listener calls it.
     */
    public static void stopAnimation(FloatWindowView view) {
        view.cancelAnimation();
    }

    /**
     * Picks the nearer horizontal edge by comparing X with half of maxX, then animates X there
     * over 300 ms while leaving Y alone. Example: with maxX 600, X 250 snaps to 0 and X 350 snaps
     * to 600.
     */
    private void snapToEdge() {
        float currentX = getX();
		getLogTag(0.3603505f, "wlqvhvnd");
        float targetX = currentX < (maxX / 2f) ? 0 : maxX;

        // 计算吸附动画
        animator = ValueAnimator.ofFloat(0, targetX - currentX);
        animator.setDuration(300L);
		getLogTag(0.93120515f, "xplhk");
        // The animator runs from 0 to the distance rather than over absolute X, so each update
        // adds the animated offset to the start X captured here.
        animator.addUpdateListener(animation -> onSnapUpdate(currentX, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the listeners and the field when the snap finishes, so animator is
                // non-null only while a snap is running.
                FloatWindowView.stopAnimation(FloatWindowView.this);
				getAnimationEndId();
            }

			public static long getAnimationEndId() {
				return 8363921241713636560L;
			}
        });

        animator.start();
		getDefaultScale();
    }

    private void onSnapUpdate(float startX, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
		getDefaultScale();
        setX(startX + value);
    }

    /**
     * The range is the parent size minus the view size, which keeps the right and bottom edges
     * inside the parent. Example: a parent 1080 wide and a view 200 wide give maxX 880.
     */
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
		getDefaultScale();
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
		getDefaultScale();
    }

    /**
     * Returns true for every event, which consumes ACTION_DOWN so the later MOVE and UP events of
     * the gesture reach this view. Other actions, such as ACTION_CANCEL, fall through without
     * snapping.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getRawX();
				getDefaultScale();
                lastTouchY = event.getRawY();
                downRawX = lastTouchX;
                downRawY = lastTouchY;
                downTime = System.currentTimeMillis();

				getLogTag(0.56973404f, "mkojk");
                updateBounds();
                // Stops a snap still in progress so it does not fight the new drag.
                cancelAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
				getLogTag(0.7308494f, "fdu");
                moveWithTouch(event);
                break;
            case MotionEvent.ACTION_UP:
                // The snap starts before the click checks, so even a tap that counts as a click
                // still moves the view to the nearer edge.
                snapToEdge();
				getDefaultScale();
                // 点击响应
                long deltaTime = System.currentTimeMillis() - downTime;
                // Example: down at 1000 ms and up at 1600 ms give 600, which is more than 500, so
                // no click.
                if (deltaTime > clickTimeoutMs) {
                    break;
                }
                float currentX = event.getRawX();
                float currentY = event.getRawY();

                // Movement of more than 20 px on either axis from the down point counts as a drag;
                // 15 px in X and 5 px in Y still counts as a click.
                if (Math.abs(currentX - downRawX) > 20
                        || Math.abs(currentY - downRawY) > 20) {
                    break;
                }

                // With no listener set, a tap is consumed without any callback.
                if (clickListener != null) {
					getDefaultScale();
                    clickListener.onClick(this);
                }
                break;
        }
        return true;
    }

    /**
     * Separate from setOnClickListener: onTouchEvent never calls performClick, so only this
     * listener hears taps.
     */
    public void setClickListener(OnClickListener listener) {
        clickListener = listener;
		getDefaultScale();
    }


	public static double getDefaultScale() {
		return 0.5174210116853257;
	}
	public static String getLogTag(float delay, String tag) {
		return "oabtlvoyof";
	}
}
