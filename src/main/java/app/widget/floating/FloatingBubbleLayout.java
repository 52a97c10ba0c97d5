/*
 * A RelativeLayout that drifts inside a rectangle. It crosses between the left and right edges on
 * a sloped path and reverses vertical direction at the top or bottom. startMoving, or
 * setVisibility(VISIBLE), places the view, and startAnimation runs one horizontal leg as a linear
 * animator whose updates set X and derive Y. When a leg ends or is cancelled at a vertical edge,
 * the end listener starts the next leg unless stopRequested is set. The hidden field works as a
 * "movement started" guard that release clears. release also runs on detach and on any non-VISIBLE
 * visibility.
 */
package app.widget.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class FloatingBubbleLayout extends RelativeLayout {
	private final Random random = new Random();
	/**
	 * Stored in parent coordinates. It stays empty until setMovingRange is called or it is filled
	 * from the parent's visible rectangle.
	 */
	private final Rect movingRange;
	private ValueAnimator animator;
	private int startY;
	private int currentX;
	private int targetX;
	/**
	 * Angle in degrees between the path and the vertical, since dy = dx / tan(angle). A larger
	 * angle gives a flatter path.
	 */
	private int travelAngle = 60;
	/**
	 * False while moving down, true while moving up.
	 */
	private boolean reachedBottom;
	/**
	 * True means the current leg runs leftwards, toward movingRange.left.
	 */
	private boolean atRightEdge;
	private boolean hidden;
	private long maxDuration = 5000;
	private LifecycleObserver lifecycleObserver;
	private Lifecycle boundLifecycle;
	private boolean stopRequested;
	
	public FloatingBubbleLayout(@NonNull Context context) {
		this(context,null);
	}
	
	public FloatingBubbleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context,attrs,0);
	}
	
	public FloatingBubbleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		this(context,attrs,defStyleAttr,0);
	}
	
	public FloatingBubbleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		movingRange = new Rect();
		setTranslationZ(10f);
	}
	
	/**
	 * The direction flips only when X sits exactly on an edge; anywhere in between the previous
	 * direction is kept. For example, with a range of 0..1000 and width 100, X = 900 sets
	 * atRightEdge and the target becomes 0.
	 */
	private void updateTargetX() {
		int width = getWidth();
		
		float currentX = getX();
		if (currentX == movingRange.left) {
			atRightEdge = false;
		}
		
		if (currentX == movingRange.right - width) {
			atRightEdge = true;
		}
		
		this.currentX = (int) currentX;
		
		if (atRightEdge) {
			targetX = movingRange.left;
		} else {
			targetX = movingRange.right - width;
		}
	}
	
	private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
		if (Lifecycle.Event.ON_RESUME == event) {
			resumeAnimation();
		} else if (Lifecycle.Event.ON_PAUSE == event) {
			pauseAnimation();
		}
	}
	
	private void startAnimation() {
		// The range must be strictly larger than the view on both axes, or no leg starts.
		boolean hasRoom = movingRange.width() > getWidth() && movingRange.height() > getHeight();
		if (!hasRoom) {
			return;
		}
		
		if (animator != null) {
			// Listeners are removed before cancel so the old end listener cannot start a second
			// leg.
			animator.removeAllListeners();
			if (animator.isRunning()) {
				animator.cancel();
			}
			animator = null;
		}
		startY = (int) getY();
		// nextInt(40) + 30 yields 30..69 degrees for each leg.
		travelAngle = random.nextInt(40) + 30;
		updateTargetX();
		animator = ObjectAnimator.ofInt(currentX, targetX);
		
		//按固定速度由移动距离计算时长
		int dx = Math.abs(currentX - targetX);
		// dx / 0.05 * 0.3 equals 6 ms per pixel, so 500 px takes 3000 ms.
		animator.setDuration((long) (dx / 0.05 * 0.3));
		animator.setInterpolator(new LinearInterpolator());
		animator.addUpdateListener(animation -> onAnimationUpdate(dx, animation));
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				if (isStopRequested(FloatingBubbleLayout.this)) {
					setHidden(FloatingBubbleLayout.this,false);
				} else {
					startMovement(FloatingBubbleLayout.this);
				}
			}
		});
		animator.start();
	}
	
	/**
	 * deltaX is the non-negative distance covered in this leg. Y moves from startY by deltaX /
	 * tan(angle), e.g. 100 px at 45 degrees gives 100 px.
	 */
	private void onAnimationUpdate(int dx, ValueAnimator animation) {
		int newX = (int) animation.getAnimatedValue();
		setX(newX);
		int deltaX;
		if (atRightEdge) {
			deltaX = currentX - newX;
		} else {
			deltaX = newX - currentX;
		}
		
		double newY;
		if (reachedBottom) {
			newY = startY - (deltaX / Math.tan(Math.toRadians(travelAngle)));
		} else {
			newY = startY + (deltaX / Math.tan(Math.toRadians(travelAngle)));
		}
		
		int ey = (int) newY;
		setY(ey);
		
		// Cancelling fires onAnimationEnd, which starts a new leg from here with the vertical
		// direction flipped. Because X is not on an edge, that leg keeps the same horizontal
		// target.
		if (!reachedBottom && ey >= movingRange.bottom - getHeight()) {
			reachedBottom = true;
			animator.cancel();
		}
		
		if (reachedBottom && ey <= movingRange.top) {
			reachedBottom = false;
			animator.cancel();
		}
	}
	
	private void ensureMovingRange() {
		// Filled only once; the parent's visible rectangle becomes the default range.
		if (movingRange.isEmpty()) {
			ViewParent pv = getParent();
			((ViewGroup) pv).getLocalVisibleRect(movingRange);
		}
	}
	
	private void moveToRandomPosition() {
		int width = getWidth();
		int ew = getHeight();
		int leftX = movingRange.width() - width;
		int leftY = movingRange.height() - ew;
		if (leftX > 0) {
			// nextInt needs a positive bound, which is why each axis is guarded.
			int x = movingRange.left + random.nextInt(leftX);
			setX(x);
		}
		
		if (leftY > 0) {
			int y = movingRange.top + random.nextInt(leftY);
			setY(y);
		}
	}
	
	private void moveToStartEdge() {
		int width = getWidth();
		int ew = getHeight();
		// Places the view at the right edge and the top of the range.
		int leftX = movingRange.right - width;
		int leftY = movingRange.bottom - ew;
		if (leftX > 0) {
			setX(leftX);
		}
		
		if (leftY > 0) {
			setY(movingRange.top);
		}
	}
	
	private void placeAndStart(boolean hiddenMode) {
		ensureMovingRange();
		if (hiddenMode) {
			moveToRandomPosition();
		} else {
			moveToStartEdge();
		}
		
		// This re-enters startMoving(false), which returns at once because hidden is already true.
		setVisibility(VISIBLE);
		startAnimation();
	}

	public static boolean isStopRequested(FloatingBubbleLayout layout) {
		return layout.stopRequested;
	}

	public static void startMovement(FloatingBubbleLayout layout) {
		layout.startAnimation();
	}

	public static boolean setHidden(FloatingBubbleLayout layout, boolean hidden) {
		layout.hidden = hidden;
		return hidden;
	}

	public static void applyHidden(FloatingBubbleLayout layout, boolean hiddenMode) {
		layout.placeAndStart(hiddenMode);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		release();
	}

	public void setMaxDuration(long maxDuration) {
		this.maxDuration = maxDuration;
	}

	public void setMovingRange(Rect range) {
		if (range == null || range.isEmpty()) {
			return;
		}
		
		movingRange.set(range);
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		// Any non-visible state stops movement. VISIBLE starts it, or does nothing if movement has
		// already started.
		if (visibility != VISIBLE) {
			release();
		} else {
			stopRequested = false;
			startMoving(false);
		}
	}

	public boolean isAnimating() {
		return animator != null && animator.isRunning() && !animator.isPaused();
	}
	
	public void startMoving(boolean randomPosition) {
		boolean hidden = this.hidden;
		if (hidden) {
			return;
		}
		this.hidden = true;
		this.stopRequested = false;
		
		if (randomPosition) {
			// setVisibility(INVISIBLE) calls release, which clears hidden, so the next line sets
			// it again.
			setVisibility(INVISIBLE);
			this.hidden = true;
		}
		
		// With no range yet, placing waits for the next layout pass. The listener removes itself
		// so it runs once.
		if (movingRange.isEmpty()) {
			ViewTreeObserver vto = getViewTreeObserver();
			vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					getViewTreeObserver().removeOnGlobalLayoutListener(this);
					applyHidden(FloatingBubbleLayout.this,randomPosition);
				}
			});
		} else {
			placeAndStart(randomPosition);
		}
	}
	
	public void bindLifecycle(Lifecycle lifecycle) {
		if (lifecycle == null) {
			return;
		}
		
		// Only one lifecycle is observed at a time; the previous observer is detached first.
		if (lifecycleObserver != null) {
			boundLifecycle.removeObserver(lifecycleObserver);
			lifecycleObserver = null;
		}
		boundLifecycle = lifecycle;
		
		lifecycle.addObserver(
				lifecycleObserver = (LifecycleEventObserver) (owner, event) -> onLifecycleEvent(owner, event)
		);
	}
	
	public void pauseAnimation() {
		if (animator != null && !animator.isPaused()) {
			animator.pause();
		}
	}
	
	public void resumeAnimation() {
		if (animator != null && animator.isPaused()) {
			animator.resume();
		}
	}
	
	public void release() {
		// Listeners are removed before cancel, so the end listener does not start another leg.
		stopRequested = true;
		hidden = false;
		if (animator != null) {
			animator.removeAllListeners();
			animator.cancel();
			animator = null;
		}
	}
}
