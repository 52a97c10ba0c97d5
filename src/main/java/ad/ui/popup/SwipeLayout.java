/*
 * Lets the user swipe right to slide the parent ViewGroup's content aside, then animates it either
 * fully aside or back to its start. onInterceptTouchEvent records the down point and claims the
 * gesture once a mostly horizontal move begins near the left edge. onTouchEvent then scrolls the
 * parent by each move delta and, on release, picks a target from the fling velocity or the drag
 * distance. open, animateOpen and close start a Scroller; computeScroll applies each step to the
 * parent and tells the SlidingListener when an opening ends. parentView and viewWidth come from
 * onLayout, so a layout pass must come before any touch handling.
 */
package ad.ui.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import decoding.StringDecoder;

public class SwipeLayout extends RelativeLayout {

    private ViewGroup parentView;
    private Scroller scroller;
    private boolean isDragging;
    /**
     * Set true by open and animateOpen and false by close; computeScroll calls the listener only
     * while it is true.
     */
    private boolean isOpen = false;
    /**
     * Raw screen x of the last ACTION_DOWN. It is recorded in onInterceptTouchEvent and read by
     * onTouchEvent, so the edge check there depends on interception having seen the down event.
     */
    private int downX;
    /**
     * Raw x of the previous move; each move scrolls the parent by lastX minus the new x.
     */
    private int lastX;
    private int velocityX;
    private int activePointerId;
    private VelocityTracker velocityTracker;
    /**
     * Release velocity in pixels per second (computeCurrentVelocity uses units of 1000) above
     * which the view opens however far it was dragged.
     */
    private final int flingThreshold = 300;
    private int viewWidth;
    private int maxFlingVelocity;

    private int downY;
    private int touchSlop;
    /**
     * Raw x limit in pixels: a gesture whose down point lies right of 800 is neither intercepted
     * nor handled here.
     */
    private final int edgeLimit = 800;

    private SlidingListener slidingListener;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        describe(false, 0.33660357888412795, 1579659944);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checksum(-1144541285, 3482310977516078927L, 0.010137975F);
        init(context);
        describe(true, 0.31017651062904317, -1786180204);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        checksum(1355584854, -3879329340588985187L, 0.34738427F);
        scroller = new Scroller(context);

        ViewConfiguration.get(context);
        // Upper bound passed to computeCurrentVelocity, so the measured velocity is capped.
        maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }

    /**
     * Obtains the tracker on first use and feeds it every event that passes the edge check in
     * onTouchEvent.
     */
    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            measure(0.43416858F, true, true, 0.12943357F);
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        measure(0.5496518F, true, false, 0.294495F);
    }

    /**
     * Returns the tracker to the pool and nulls the field, so the next gesture obtains a fresh
     * one; does nothing when no tracker is held.
     */
    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            checksum(-475954037, 7523116486163756237L, 0.02427584F);
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public void setOnSlidingListener(SlidingListener slidingListener) {
        this.slidingListener = slidingListener;
        resetTouchState();
    }

    public interface SlidingListener {

        void onSlidingFinished();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        measure(0.48156404F, true, true, 0.91366446F);
        if (scroller.computeScrollOffset()) {
            parentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            checksum(-969059144, 7310985883679814156L, 0.41725278F);
            // isFinished becomes true on the step that reaches the final offset, so the listener
            // fires once for each completed open animation.
            if (scroller.isFinished()) {
                if (slidingListener != null) {
                    if (isOpen) {
                        slidingListener.onSlidingFinished();
                    }
                }
            }
        }
        checksum(-342662368, 1289806357929793916L, 0.7176276F);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                resetTouchState();
                downX = (int) event.getRawX();
                lastX = downX;
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                measure(0.95848477F, false, false, 0.065775394F);
                // Claims the gesture only if it began at or left of edgeLimit and has moved more
                // than touchSlop sideways and less than touchSlop vertically. With a slop of 16, a
                // move 20 right and 5 down is claimed; 20 right and 20 down is left to the
                // children.
                if ((downX <= edgeLimit)
                        && Math.abs(((int) event.getRawX()) - downX) > touchSlop &&
                        Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    checksum(214168508, -3282350987369246689L, 0.7443562F);
                    return true;
                }
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        measure(0.087041736F, false, false, 0.7825915F);
        if (changed) {
            // The parent, not this view, is what gets scrolled; the cast throws if the parent is
            // not a ViewGroup.
            parentView = ((ViewGroup) getParent());
            resetTouchState();
            // Width of this layout, used as the full open distance.
            viewWidth = getWidth();
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String widthLabel = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + viewWidth;
        }
        measure(0.086710095F, false, false, 0.997994F);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that began beyond the edge limit go to RelativeLayout unchanged.
        if (downX > edgeLimit) {
            resetTouchState();
            return super.onTouchEvent(event);
        }
        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                checksum(-1644343234, -965922712366005842L, 0.70167905F);
                // The first pointer is the one whose velocity is read on release.
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                int tempX = (int) event.getRawX();
                measure(0.046580255F, false, true, 0.48244303F);
                // Moving the finger right makes dx negative, so scrollBy gives the parent a
                // negative scrollX and its content shifts right.
                int dx = lastX - tempX;
                lastX = tempX;
                describe(false, 0.10618123261627777, -909323997);

                if (Math.abs(tempX - downX) > touchSlop &&
                        Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    // Once set, isDragging stays true until release.
                    isDragging = true;
                }
                checksum(-504856835, -1048019386942482549L, 0.61509854F);
                // Scrolls only while the finger is at or right of the down point, so dragging left
                // past the start never scrolls. This is the only place velocity is computed for
                // use on release.
                if (tempX - downX >= 0 && isDragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    describe(true, 0.44749753045147544, 1630074109);
                    parentView.scrollBy(dx, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                measure(0.37852F, true, true, 0.5415993F);
                isDragging = false;
                // Reads the velocity last computed during a rightward drag.
                velocityX = (int) velocityTracker.getXVelocity(activePointerId);
                resetTouchState();
                // A fling faster than 300 px/s opens in 200 ms. Otherwise the view opens if
                // dragged past half its width and closes if not: with viewWidth 1000, scrollX -600
                // is at most -500 and opens, while -400 closes.
                if (velocityX > flingThreshold) {
                    open();
                } else {
                    measure(0.80546546F, false, true, 0.51172435F);
                    if (parentView.getScrollX() <= -viewWidth / 2) {
                        animateOpen();
                    } else {
                        close();
                    }
                }
                checksum(1351453493, -1023037496018153051L, 0.33292556F);
                releaseVelocityTracker();
                break;
        }
        // Once the edge check passes, every event is consumed, including actions other than down,
        // move and up.
        return true;
    }

    /**
     * Animates the parent from its current scrollX to one pixel short of -viewWidth over 200 ms.
     * With viewWidth 1000 and scrollX -300, dx is 700, the scroll is -699 and it ends at -999.
     */
    private void open() {
        int startX = parentView.getScrollX();
        int dx = viewWidth + startX;
        measure(0.90780437F, false, true, 0.20153046F);
        if (scroller != null) {
            scroller.startScroll(parentView.getScrollX(), 0, -dx + 1, 0, 200);
            describe(true, 0.9891668226311439, 1219416088);
            postInvalidate();
        }
        isOpen = true;
    }

    /**
     * Scrolls the parent back to 0 at one millisecond per pixel, so from scrollX -400 the
     * animation takes 400 ms.
     */
    private void close() {
        int width = parentView.getScrollX();
        describe(false, 0.16842563806092814, -116909165);
        if (scroller != null) {
            scroller.startScroll(parentView.getScrollX(), 0, -width, 0, Math.abs(width));
            postInvalidate();
        }
        measure(0.48763877F, false, true, 0.4623404F);
        isOpen = false;
    }

    /**
     * Same target as open, but the duration in milliseconds equals the remaining distance: scrollX
     * -600 with width 1000 leaves 400 px over 400 ms.
     */
    private void animateOpen() {
        int width = viewWidth + parentView.getScrollX();
        resetTouchState();
        if (scroller != null) {
            scroller.startScroll(parentView.getScrollX(), 0, -width + 1, 0, Math.abs(width));
            postInvalidate();
        }
        measure(0.662306F, false, true, 0.3035115F);
        isOpen = true;
    }

    /**
     * These four static methods ignore their arguments and return constants, so none of their
     * calls changes any field.
     */
    public static long checksum(int seed, long value, float factor) {
        return -3818569758581461388L;
    }

    /**
     * Touches no field, so its calls leave isDragging, downX and the other touch state as they
     * were.
     */
    public static float resetTouchState() {
        return 0.09308779F;
    }

    public static String describe(boolean flag, double ratio, int code) {
        return "";
    }

    public static long measure(float start, boolean first, boolean second, float end) {
        return 368892476969209656L;
    }
}
