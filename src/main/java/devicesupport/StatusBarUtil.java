/*
 * Manages the status-bar area of an Android Window. It finds a tagged container view in the decor,
 * shows it with a black filler child, and can recolor or hide it. It also measures the status-bar
 * height and switches the window between a transparent-status layout and an immersive fullscreen
 * layout. The height is cached in a static field after the first lookup, and WindowAdManager
 * supplies the window values used for the filler height and for the callback state. The
 * lightStatusBar flag decides whether the navigation bar is hidden as well.
 */
package devicesupport;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import app.ads.screen.WindowAdManager;

import statusbar.StatusBarCallback;
import statusbar.WindowState;

import codec.StringDecoder;

public class StatusBarUtil {

    /**
     * Cached height in pixels, where -1 means not yet computed. Once it holds any other value,
     * getStatusBarHeight returns it without querying again, even for a context with a different
     * density.
     */
    private static int statusBarHeight = -1;

    /**
     * When true, setTransparentStatusBar and setImmersiveMode leave the navigation bar visible.
     */
    public static boolean lightStatusBar = false;

    public static void hideStatusBar(Window window) {
        // Hiding sets GONE on the container only; its children stay attached, so showStatusBar can
        // reuse them.
        ViewGroup statusBarView = findStatusBarView(window);
        if (null == statusBarView) {
            return;
        }

        final int childCount = statusBarView.getChildCount();
        statusBarView.setVisibility(View.GONE);
    }

    public static void showStatusBar(Window window) {
        ViewGroup statusBarView = findStatusBarView(window);
        if (null == statusBarView) {
            return;
        }

        // The filler view is added only once. On later calls the container already has a child and
        // is simply made visible again.
        if (statusBarView.getChildCount() == 0) {
            View view = new View(window.getContext());
            // The filler's height comes from WindowAdManager.getWindowMode for this window; its
            // width fills the container.
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    WindowAdManager.getInstance().getWindowMode(window)
            ));
            view.setBackgroundColor(Color.BLACK);
            statusBarView.addView(view);
        }
        statusBarView.setVisibility(View.VISIBLE);
    }

    /**
     * Looks up the container by a decoded view tag on the decor. Returns null if the decor is null
     * or no view carries that tag, and the cast requires the tagged view to be a ViewGroup.
     */
    private static ViewGroup findStatusBarView(Window window) {
        final View decor = window.getDecorView();
        if (null == decor) {
            return null;
        }
        return (ViewGroup) decor.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Public counterpart of findStatusBarView with the same lookup; adjustContentPadding uses this
     * one.
     */
    public static ViewGroup getStatusBarView(Window window) {
        final View decor = window.getDecorView();
        if (null == decor) {
            return null;
        }
        return (ViewGroup) decor.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Any cached value other than -1 is returned as is, including the 0 stored by the
        // reflection fallback on failure.
        if (statusBarHeight != -1) {
            return statusBarHeight;
        }
        // The three decoded strings are passed as name, type and package. getIdentifier returns 0
        // when nothing matches, which skips the resource read below.
        int statusBarHeightId = context
                .getResources()
                .getIdentifier(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (statusBarHeightId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(statusBarHeightId);
        }
        // 资源中取不到时通过反射获取
        if (statusBarHeight < 0) {
            try {
                // Reflection fallback: it instantiates a decoded class, reads a decoded field as
                // an integer resource id, and resolves that id to pixels through the same
                // resources.
                Class<?> clazz = Class
                        .forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object object = clazz.newInstance();
                int height = Integer.parseInt(clazz
                        .getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(object)
                        .toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(height);
            } catch (Exception e) {
                // Any exception stores 0 rather than -1, so the dp fallback below is skipped and
                // every later call returns the cached 0.
                statusBarHeight = 0;
            } catch (Throwable e) {
                // Errors also store 0 before being rethrown, so a later call returns 0 instead of
                // retrying.
                statusBarHeight = 0;
                throw e;
            }
        }
        // Last resort for a height that is still negative: 25 dp in pixels, e.g. at density 2.0
        // that is (int)(25 * 2.0 + 0.5) = 50.
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 25);
        }
        return statusBarHeight;
    }

    public static void setStatusBarColor(Window window, @ColorInt int color) {
        ViewGroup statusBarView = findStatusBarView(window);
        if (statusBarView == null) {
            return;
        }

        final int childCount = statusBarView.getChildCount();
        // Recolors only when there is exactly one child, the filler that showStatusBar adds. An
        // empty container or one with several children is left unchanged.
        if (childCount == 1) {
            statusBarView.getChildAt(0).setBackgroundColor(color);
        }
    }

    private static int dpToPx(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 25 dp at density 1.5
        // gives (int)(37.5 + 0.5) = 38.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 沉浸式状态栏模式
     *
     * @param window
     */
    public static void setTransparentStatusBar(final Window window, final StatusBarCallback callback) {
        // Clears FLAG_FULLSCREEN first, so an earlier setImmersiveMode call does not keep the
        // status bar hidden.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // On API 23 and later, the content lays out behind a status bar that the window draws
        // fully transparent. On API 19 to 22 the system translucent flag is used instead. Below 19
        // nothing changes here.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            //全透明实现
            //6.0 全透明实现
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } catch (Throwable ignore) {
                ignore.printStackTrace();
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }  //19以下原生不支持

        // 隐藏导航栏
        if (!lightStatusBar) {
            // The navigation flags are ORed onto the current visibility, so the layout flags set
            // above are kept.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        // Packs the screen type, window mode and availability from WindowAdManager into a
        // WindowState for the callback. The three queries run even when the callback is null.
        WindowState state = new WindowState();
        state.setStatusColor(WindowAdManager.getInstance().getScreenType(window));
        state.setSystemUiFlags(WindowAdManager.getInstance().getWindowMode(window));
        state.setFullscreen(WindowAdManager.getInstance().checkAvailable(window));
        if (callback != null) {
            callback.onStatusBarInfo(state);
        }
    }

    private static void adjustContentPadding(Window window) {
        // The screen-type value from WindowAdManager is used as an extra top offset for the
        // container's first child.
        int value = WindowAdManager.getInstance().getScreenType(window);

        final ViewGroup statusContainer = getStatusBarView(window);
        if (null != statusContainer) {
            final int childCount = statusContainer.getChildCount();
            if (childCount >= 1) {
                final View childView = statusContainer.getChildAt(0);
                if (null != childView) {
                    // The cast requires the child to carry FrameLayout.LayoutParams; any other
                    // params type throws ClassCastException.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childView.getLayoutParams();
                    final int fixedHeight = layoutParams.height;
                    // A positive fixed height grows by the offset, e.g. height 60 with value 24
                    // becomes 84. Zero and the negative MATCH_PARENT or WRAP_CONTENT constants get
                    // top padding instead.
                    if (fixedHeight > 0) {
                        //固定高度
                        layoutParams.height = fixedHeight + value;
                        childView.setLayoutParams(layoutParams);
                    } else {
                        //设置padding
                        childView.setPadding(0, value, 0, 0);
                    }
                }
            }
        }
    }

    public static void setImmersiveMode(final Window window, boolean listenerVisibility) {
        WindowManager.LayoutParams winParams = window.getAttributes();
        // Sets FLAG_FULLSCREEN through the window attributes, alongside the system UI flags below,
        // so the status bar is hidden.
        winParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(winParams);
        // The visibility is built from zero, so it replaces any flags already on the decor rather
        // than adding to them.
        int systemUiVisibility = 0;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (!lightStatusBar) {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        }
        // IMMERSIVE_STICKY, from API 19, makes bars that the user swipes in hide again on their
        // own.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            systemUiVisibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        // When requested, immersive mode is applied again each time the visibility drops to 0,
        // meaning the bars were shown. The call inside passes false, so it does not register
        // another listener.
        if (listenerVisibility) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int i) {
                    if (i != 0) {
                        return;
                    }
                    setImmersiveMode(window, false);
                }
            });
        }
    }

    /**
     * This and the following static helpers ignore their arguments and either return a fixed value
     * or do nothing.
     */
    public static boolean isMarked(String tag, boolean flag, double value) {
        return false;
    }

    public static double level(boolean flag) {
        return 0.45088378582118815;
    }

    public static boolean isReady(float value, int code) {
        return true;
    }

    public static void trace(double value, String tag, int code, String message) {
    }
}
