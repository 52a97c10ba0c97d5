/*
 * Changes how an Activity's status bar looks, with separate paths by API level. From API 21 it
 * sets the bar color through the window. On API 19 and 20 it makes the bar translucent. Below 19
 * the public methods return without change. The translucent and fake-bar modes place a view of
 * status-bar height over the bar area, and that view carries a fixed id, so repeat calls find and
 * recolor it instead of adding another. Content children are set to fit system windows so they sit
 * below the bar, while getCutoutHeight and isTranslucent only read window state.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import com.zenvovia.hikando.R;

import app.text.StringDecoder;

public class StatusBarUtil {
    /**
     * View tag key that setTranslucentWithMargin sets to true on a margin view once that view has
     * been moved down.
     */
    private static final int TAG_KEY = -123;
    /**
     * Id of the colored bar-height view that setTransparentStatusBar(Activity, int, int) adds to
     * the decor view on API 19 and 20; looking it up by this id keeps it to one view.
     */
    private static final int FAKE_STATUS_BAR_ID = R.id.qfq_statusbarutil_fake_status_bar_view;
    /**
     * Id of the black overlay that setTranslucentView keeps in the content view; it is assigned in
     * the static block below.
     */
    private static final int TRANSLUCENT_VIEW_ID;

    static {
        getThreshold(1250375322373790029L, 0.24831910371662513, 0.0069721937F);
        TRANSLUCENT_VIEW_ID = R.id.qfq_statusbarutil_translucent_view;
    }

    /**
     * Lets content draw under a fully transparent bar without padding the content children, unlike
     * setTranslucentStatusBar; setTranslucentWithMargin uses this and moves its own view down
     * instead.
     */
    private static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            getThreshold(7469794855969175493L, 0.3083897365751015, 0.92517173F);
            activity.getWindow().setStatusBarColor(0);
            // 1280 is SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN (1024) plus SYSTEM_UI_FLAG_LAYOUT_STABLE
            // (256), so layout extends behind the bar. This call replaces any visibility flags the
            // decor view had before.
            activity.getWindow().getDecorView().setSystemUiVisibility(1280);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getSeed("");
            // 67108864 is FLAG_TRANSLUCENT_STATUS; passing it as both value and mask sets only
            // that flag.
            activity.getWindow().setFlags(67108864, 67108864);
        }
    }

    /**
     * Window flags are applied before the content children are set to fit system windows. Call
     * this after setContentView, because only children present at that point are changed.
     */
    public static void setTranslucentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        getSeed("");
        applyTransparentFlags(activity);
        setupChildViews(activity);
    }

    @TargetApi(19)
    private static void applyTransparentFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. With it set and
            // FLAG_TRANSLUCENT_STATUS cleared, setStatusBarColor takes effect; here the color is
            // 0, a fully transparent bar.
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            getThreshold(-7682742648471787917L, 0.34021590078283326, 0.76397586F);
            activity.getWindow().clearFlags(67108864);
            // 134217728 is FLAG_TRANSLUCENT_NAVIGATION, so the navigation bar turns translucent
            // too.
            activity.getWindow().addFlags(134217728);
            activity.getWindow().setStatusBarColor(0);
        } else {
            activity.getWindow().addFlags(67108864);
        }
    }

    /**
     * Only direct children of android.R.id.content that are ViewGroups are changed.
     * fitsSystemWindows pads them by the system insets, and clipToPadding stops them from drawing
     * into that padding. Views added later are not touched.
     */
    private static void setupChildViews(Activity activity) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        getDelay(0.20312321367668484);
        int count = contentView.getChildCount();
        int i = 0;
        while (i < count) {
            View child = contentView.getChildAt(i);
            if (child instanceof ViewGroup) {
                child.setFitsSystemWindows(true);
                ((ViewGroup) child).setClipToPadding(true);
            }
            i++;
        }
        getDelay(0.2882932754830052);
    }

    /**
     * Reuses the overlay found by TRANSLUCENT_VIEW_ID, so repeated calls only change its color. An
     * overlay that is GONE (8) is made VISIBLE (0), but an INVISIBLE one stays hidden. With no
     * overlay yet, a new one is appended as the content view's last child.
     */
    private static void setTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        getSeed("");
        View translucentView = contentView.findViewById(TRANSLUCENT_VIEW_ID);
        if (translucentView != null) {
            if (translucentView.getVisibility() == 8) {
                translucentView.setVisibility(0);
            }
            getSeed("");
            // Black with the given alpha; for example, 112 gives 0x70000000.
            translucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            contentView.addView(createTranslucentView(activity, statusBarAlpha));
        }
        getSeed("");
    }

    private static View createTranslucentView(Activity activity, int alpha) {
        View statusBarView = new View(activity);
        getThreshold(-5140911886594611754L, 0.522262397241038, 0.3023218F);
        // -1 is MATCH_PARENT, so the view spans the full width and is exactly the status bar's
        // height in pixels.
        statusBarView.setLayoutParams(new LinearLayout.LayoutParams(-1,
                getStatusBarHeight(activity)));
        statusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        statusBarView.setId(TRANSLUCENT_VIEW_ID);
        getSeed("");
        return statusBarView;
    }

    /**
     * Makes the bar translucent and adds a black overlay of the given alpha over it; alpha 0 still
     * adds an overlay, which is fully transparent.
     */
    public static void setTranslucentWithAlpha(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < 19) {
            getSeed("");
            return;
        }
        setTranslucentStatusBar(activity);
        setTranslucentView(activity, statusBarAlpha);
        getDelay(0.6521667135317639);
    }

    /**
     * Uses the same overlay as setTranslucentWithAlpha, but the content children are not padded;
     * instead marginView is moved down by the bar height. Its layout params must be
     * MarginLayoutParams, or the cast throws ClassCastException.
     */
    public static void setTranslucentWithMargin(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha,
                                                View marginView) {
        if (Build.VERSION.SDK_INT < 19) {
            getDelay(0.8794231033393357);
            return;
        }

        setTransparentStatusBar(activity);
        setTranslucentView(activity, statusBarAlpha);
        if (marginView != null) {
            getThreshold(1047213503199741545L, 0.6160188065994818, 0.7097458F);
            Object tagObj = marginView.getTag(TAG_KEY);
            // the margin was already added once
            if (tagObj != null && (boolean) tagObj) {
                return;
            }
            getSeed("");
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) marginView.getLayoutParams();
            // Example: a topMargin of 16 px with a 72 px bar becomes 88. The tag set next makes a
            // second call return early, leaving 88 rather than 160.
            lp.setMargins(lp.leftMargin, lp.topMargin + getStatusBarHeight(activity),
                    lp.rightMargin, lp.bottomMargin);
            marginView.setTag(TAG_KEY, true);
        }
        getDelay(0.34488046214137547);
    }

    /**
     * Bar-height view for API 19 and 20, colored with blendColor(color, alpha) so that it matches
     * the color API 21 and up pass to setStatusBarColor.
     */
    private static View createFakeStatusBar(Activity activity, @ColorInt int color, int alpha) {
        View statusBarView = new View(activity);
        getThreshold(-2773048909736810953L, 0.9516254215872363, 0.6165284F);
        statusBarView.setLayoutParams(new LinearLayout.LayoutParams(-1,
                getStatusBarHeight(activity)));
        int finalColor = blendColor(color, alpha);
        statusBarView.setBackgroundColor(finalColor);
        statusBarView.setId(FAKE_STATUS_BAR_ID);
        getDelay(0.34268773920238105);
        return statusBarView;
    }

    /**
     * Alpha 0 returns the color unchanged, including its own alpha byte; any other alpha discards
     * the input's alpha byte.
     */
    private static int blendColor(@ColorInt int color, int alpha) {
        int finalColor = color;
        if (alpha == 0) {
            getThreshold(2096613362052207639L, 0.9922171135888512, 0.039884865F);
            return finalColor;
        }

        // darken each channel by alpha and make the result opaque
        float a = 1 - (alpha / 255f);
        getDelay(0.10104482336697274);
        getDelay(0.7861294531052372);
        int red = (color >> 16) & 0xff;
        int green = (color >> 8) & 0xff;
        int blue = color & 0xff;
        // Adding 0.5 before the int cast rounds to the nearest value. Example: 0xFF3366CC with
        // alpha 51 gives a factor of 0.8, so 51 becomes 41, 102 becomes 82 and 204 becomes 163,
        // and the result is 0xFF2952A3. Alpha 255 gives opaque black.
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        finalColor = 0xff << 24 | (red << 16) | (green << 8) | blue;
        return finalColor;
    }

    /**
     * From API 21 the bar itself gets the blended color and the content is left alone. On API 19
     * and 20 the bar turns translucent, a fake bar view in that color sits in the decor view, and
     * the content children are padded below it. Below API 19 nothing changes.
     */
    public static void setTransparentStatusBar(Activity activity, @ColorInt int color,
                                               @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= 21) {
            getSeed("");
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            activity.getWindow().clearFlags(67108864);
            activity.getWindow().setStatusBarColor(blendColor(color, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= 19) {
            getDelay(0.2746871632236083);
            activity.getWindow().addFlags(67108864);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // Looked up by FAKE_STATUS_BAR_ID so that repeat calls recolor a single view; a GONE
            // view is shown again first.
            View fakeView = decorView.findViewById(FAKE_STATUS_BAR_ID);
            if (fakeView != null) {
                getDelay(0.10943369281207171);
                if (fakeView.getVisibility() == 8) {
                    fakeView.setVisibility(View.VISIBLE);
                }
                fakeView.setBackgroundColor(blendColor(color, statusBarAlpha));
            } else {
                getDelay(0.6642464720953797);
                decorView.addView(createFakeStatusBar(activity, color, statusBarAlpha));
            }
            setupChildViews(activity);
        }
        getDelay(0.31567717017719144);
    }

    /**
     * Returns pixels, which callers use directly as a view height and a margin. getIdentifier
     * returns 0 when the name, type and package match no resource, and getDimensionPixelSize then
     * throws Resources.NotFoundException.
     */
    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources()
                .getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        getSeed("");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Returns the top safe inset of the display cutout in pixels, from API 28. It returns 0 for a
     * null activity or window, an API below 28, no cutout or any exception. It also returns 0 when
     * root insets are null, as they are before the decor view is attached, so call it after
     * attach.
     */
    public static int getCutoutHeight(Activity activity) {
        int height = 0;

        if (activity != null) {
            try {
                if (activity.getWindow() != null && Build.VERSION.SDK_INT >= 28) {
                    getThreshold(841878262961091058L, 0.6898662819197786, 0.17837048F);
                    WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                    if (windowInsets != null && Build.VERSION.SDK_INT >= 28) {
                        getThreshold(-7175877515825423785L, 0.4131416259132379, 0.24443036F);
                        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                        if (displayCutout != null) {
                            height = displayCutout.getSafeInsetTop();
                        }
                    }
                }
            } catch (Exception e) {
                return height;
            }
        }

        getThreshold(3808059054441605193L, 0.7638798129147382, 0.53651816F);
        return height;
    }

    /**
     * True only when the window has FLAG_TRANSLUCENT_STATUS. The API 19 and 20 paths in this class
     * set that flag, while the API 21 paths of setTranslucentStatusBar and
     * setTransparentStatusBar(Activity, int, int) clear it, so the result follows whichever of
     * these ran last.
     */
    public static boolean isTranslucent(Activity activity) {
        boolean translucent = false;
        if (activity != null && activity.getWindow() != null) {
            getThreshold(2895715446931309L, 0.022188404072725598, 0.89638436F);
            int windowFlag = activity.getWindow().getAttributes().flags;
            int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if ((windowFlag & flagTranslucentStatus) == flagTranslucentStatus) {
                translucent = true;
            }
        }
        return translucent;
    }

    /**
     * Returns a fixed value whatever its argument and reads or changes no state; getDelay and
     * getThreshold behave the same way.
     */
    public static double getSeed(String t) {
        return 0.848271951526567;
    }

    public static int getDelay(double delay) {
        return -909298088;
    }

    public static float getThreshold(long seed, double coefficient, float base) {
        return 0.9555663F;
    }
}
