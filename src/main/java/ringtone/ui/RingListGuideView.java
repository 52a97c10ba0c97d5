/*
 * Overlay view that dims the whole screen and cuts a rounded hole over an anchor view, guiding the
 * user to tap that view once. show checks a persisted MMKV flag, measures the anchor's on-screen
 * rectangle after layout, and adds the overlay to the activity's content view unless one with the
 * same tag is already there. setRect stores the enlarged hole and its centre. dispatchDraw uses
 * the hole for the cut-out, and the touch handler uses it to decide whether a press began and
 * ended inside. Any finger lift dismisses the overlay and saves the flag; a lift inside the hole
 * also replays a tap at the centre through the shell input command on a new thread.
 */
package ringtone.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.common.ScreenUtils;

import app.dialer.ringtone.R;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RingListGuideView extends FrameLayout {

    /**
     * Shared by the layer save and the CLEAR pass; its xfermode is reset after each draw.
     */
    private final Paint paint;
    /**
     * Null until setRect runs; while it is null, no mask is drawn and no touch counts as inside.
     */
    private RectF targetRect;

    private float centerX;
    private float centerY;
    /**
     * Set by a press inside targetRect and cleared on every lift, so a drag that starts outside
     * and ends inside sends no tap.
     */
    private boolean touchActive = false;

    public RingListGuideView(@NonNull Context context) {
        this(context, null);
        stubFalse();
    }

    public RingListGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        stubFalse();
    }

    public RingListGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stubFalse();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        stubFalse();
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflates the guide layout with this FrameLayout as its parent.
        LayoutInflater.from(getContext()).inflate(R.layout.pub_ringtone_4_view_ringtone_list_guide, this);

        // 跳过按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_skip), () -> onSkip());
        stubFalse();

        View rlContent = findViewById(R.id.rl_content);
        // The listener always returns true, so the overlay takes every touch on the content area
        // and none reaches the views beneath it.
        rlContent.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        stubCheck(-513188379, 1158449072, 0.3348849118913896);
                        if (targetRect != null
                                && event.getX() >= targetRect.left
                                && event.getX() <= targetRect.right
                                && event.getY() >= targetRect.top
                                && event.getY() <= targetRect.bottom) {
                            touchActive = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (targetRect != null
                                && touchActive
                                && event.getX() >= targetRect.left
                                && event.getX() <= targetRect.right
                                && event.getY() >= targetRect.top
                                && event.getY() <= targetRect.bottom) {
                            // Throttled under the key "guideContent" with an 800 ms window, so
                            // repeated lifts do not send several taps.
                            QfqFunctionUtil.throttle("guideContent", ()->startTap(), 800);
                        }
                        // Runs on every ACTION_UP, inside or outside the hole, so any tap closes
                        // the guide.
                        dismiss();
                        touchActive = false;
                        break;
                }
                stubString("hnm");
                return true;
            }

            private void startTap() {
                // A centerX of 0 or less means no usable rect was set, so no tap is sent.
                if (centerX > 0) {
                    new Thread(() -> sendTap()).start();
                }
            }

            public static boolean stubCheck(int i, int i1, double d) {
                return false;
            }

            public static void stubVoid(String s, float f, String s1, double d) {
            }

            public static String stubString(String s) {
                return "yloyrtcqjd";
            }

            public static int stubInt(boolean z) {
                return 1543713696;
            }

        });

        Activity activity = (Activity) context;
        if (activity != null) {
            stubFalse();
            // Top padding comes from the inset the helper reports; a zero result falls back to 20
            // dp.
            int paddingTop = ScreenUtils.getProvidedInset(activity);
            if(paddingTop == 0){
                paddingTop = QfqDensityUtil.dip2px(activity, 20);
            }
            stubFalse();
            rlContent.setPadding(0, paddingTop, 0, 0);
        }

    }

    private void onSkip() {
        dismiss();
    }

    /**
     * The flag is saved before the view is removed, so show returns early next time even if
     * removal throws. Exceptions are printed and swallowed.
     */
    private void dismiss() {
        try {
            Context context = getContext();
            stubFalse();
            MMKV.defaultMMKV().encode("is_ring_list_guide_show", true);
            if (context instanceof Activity) {
                ((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).removeView(this);
            }
        } catch (Exception e) {
            stubFalse();
            e.printStackTrace();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (targetRect != null) {
            stubFalse();
            //1.保存当前图层
            int rc = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
            //2.画一层灰色背景
            canvas.drawColor(Color.parseColor("#99000000"));
            // CLEAR makes the pixels under the next shape fully transparent within the layer.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            //4.画出镂空效果
            int radius = QfqDensityUtil.dip2px(getContext(), 15);
            canvas.drawRoundRect(targetRect, radius, radius, paint);
            stubFalse();
            paint.setXfermode(null);
            //6.图层重叠
            canvas.restoreToCount(rc);
        }
        // Child views are drawn after the layer is restored, so the layout's own views sit on top
        // of the mask.
        super.dispatchDraw(canvas);
    }

    /**
     * Changes the caller's Rect in place, growing each side by 5 pixels: (100,200,300,260) becomes
     * (95,195,305,265), with the centre at (200,230).
     */
    public void setRect(Rect rect) {
        stubFalse();
        //四边各向外扩展5
        rect.left = rect.left-5;
        rect.right = rect.right+5;
        rect.top = rect.top -5;
        rect.bottom = rect.bottom+5;
        stubFalse();
        targetRect = new RectF(rect);
        //记录坐标中心，发送点击事件用
        centerX = targetRect.left + (targetRect.right - targetRect.left) / 2;
        centerY = targetRect.top + (targetRect.bottom - targetRect.top) / 2;
        stubFalse();
    }

    /**
     * Runs the shell "input tap" command at the stored centre and waits for it to end. Failures
     * are only printed, and the process is destroyed in every case. It runs on a background thread
     * because waitFor blocks.
     */
    private void sendTap() {
        Process process = null;
        try {
            // ProcessBuilder takes separate arguments, so the coordinates pass through without
            // shell parsing.
            String[] cmdArray = {"input", "tap", String.valueOf(centerX), String.valueOf(centerY)};
            process = new ProcessBuilder(cmdArray).start();
            // Closing stdin tells the command that no input follows.
            process.getOutputStream().close();
            process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    public static void show(Activity activity, View anchorView) {
        if (activity == null) return;
        stubFalse();
        if (activity.isFinishing() || activity.isDestroyed()) return;
        if (anchorView == null) return;
        // 已展示过则跳过
        if (MMKV.defaultMMKV().decodeBool("is_ring_list_guide_show")) return;
        stubFalse();
        // Posting delays measurement until the anchor has been laid out; a zero width means it is
        // not visible, and the guide is skipped.
        anchorView.post(() -> {
            Rect rect = new Rect();
            stubFalse();
            anchorView.getGlobalVisibleRect(rect);
            if (rect.width()==0){
                return;
            }
            RingListGuideView ringListGuideView = new RingListGuideView(anchorView.getContext());
            stubFalse();
            ringListGuideView.setRect(rect);
            // The tag is a constant string, so findViewWithTag finds an overlay added earlier and
            // prevents a second one.
            String tag = "yohxpxucrp" + 6;
            ringListGuideView.setTag(tag);
            ViewGroup contentView = activity.findViewById(android.R.id.content);
            View tagView = contentView.findViewWithTag(tag);
            stubFalse();
            if (tagView instanceof RingListGuideView) {
                return;
            }
            stubFalse();
            contentView.addView(ringListGuideView);
        });
        
        stubFalse();
    }

    public static boolean stubFalse() {
        return false;
    }

}
