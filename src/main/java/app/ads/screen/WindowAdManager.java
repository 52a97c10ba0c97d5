package app.ads.screen;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import devicesupport.RomChecker;
import devicesupport.StatusBarUtil;

import statusbar.StatusBarCallback;
import statusbar.StatusBarController;

import app.notch.NoOpNotchHelper;

import codec.StringDecoder;

/**
 * Applies status bar handling (immersive, fullscreen, transparent) to activity windows
 * through a delegate chosen by SDK level and ROM.
 */
public class WindowAdManager {

    /**
     * Singleton instance.
     */
    private static WindowAdManager instance;
    public static final int apiLevelThreshold = 28;  // below this API level the pre-Pie helpers are used
    public static final String configNameA = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String configNameB = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final int sdkVersion;

    private boolean initFailed;
    private boolean lastResult;
    private StatusBarController delegate;

    static {
        sdkVersion = Build.VERSION.SDK_INT;
    }
    /**
     * Lazy singleton. Every call resets the light status bar flag to true.
     */
    public static WindowAdManager getInstance() {
        StatusBarUtil.lightStatusBar = true;
        if (instance == null) {
            synchronized (WindowAdManager.class) {
                if (instance == null) {
                    instance = new WindowAdManager();
                }
            }
        }
        return instance;
    }

    /** Private; use getInstance(). */
    private WindowAdManager() {
        this.delegate = null;
    }

    /** Creates the delegate once, based on SDK level and ROM. */
    private void initDelegate(Window window) {
        if (delegate != null) return;

        if (sdkVersion < 26) {
            // Below API 26.
            delegate = new app.notch.NoOpNotchHelper();
            return;
        }

        RomChecker checker = RomChecker.getInstance();

        if (sdkVersion < apiLevelThreshold) {
            // Pre-Pie: pick the helper from ROM characteristics.
            if (checker.containsManufacturer()) {
                delegate = new app.notch.NotchHelper();
            } else if (checker.hasRomProperty()) {
                delegate = new app.notch.RomPropertyNotchHelper();
            } else if (checker.hasRomPropertyValue()) {
                delegate = new app.notch.RomPropertyValueNotchHelper();
            } else if (checker.isManufacturerIgnoreCase()) {
                delegate = new app.notch.ManufacturerNotchHelper();
            } else if (checker.isExactManufacturer()) {
                delegate = new app.notch.LegacyNotchHelper();
            } else {
                delegate = new NoOpNotchHelper();
            }
        } else {
            // Pie+: pick the helper by vendor.
            if (checker.containsManufacturer()) {
                delegate = new app.notch.PieNotchHelper();
            } else {
                delegate = new app.notch.AdManager2();
            }
        }
    }

    /** Returns true if the given activity is using portrait orientation. */
    private boolean isPortrait(Activity activity) {
        return activity.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Calls show(activity) once the decor view is attached to the window.
     */
    public void bindWhenAttached(final Activity activity) {
        activity.getWindow().getDecorView()
                .addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        show(activity);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
    }

    /**
     * Applies the delegate's transparent status bar to the activity.
     */
    public void initAndPreload(Activity activity, StatusBarCallback callback) {
        if (delegate == null) {
            initDelegate(activity.getWindow());
        }
        if (delegate != null) {
            delegate.setTransparentStatusBar(activity, callback);
        }
    }

    /** showAd without a callback. */
    public void show(Activity activity) {
        showAd(activity, null);
    }

    /** Resets the status bar through the delegate. */
    public void release(Activity activity) {
        if (delegate == null) {
            initDelegate(activity.getWindow());
        }
        if (delegate != null) {
            delegate.resetStatusBar(activity);
        }
    }

    /** Makes the activity immersive in portrait and fullscreen otherwise. */
    public void showAd(Activity activity, StatusBarCallback callback) {
        if (delegate == null) {
            initDelegate(activity.getWindow());
        }

        if (delegate == null) return;  // init failed

        if (isPortrait(activity)) {
            delegate.makeImmersive(activity, callback);
        } else {
            delegate.makeFullscreen(activity, callback);
        }
    }

    /** Returns the delegate's result for the window; without a delegate, false is cached. */
    public boolean checkAvailable(Window window) {
        if (!initFailed) {
            if (delegate == null) {
                initDelegate(window);
            }
            if (delegate == null) {
                // init failed — mark and return cached result.
                initFailed = true;
                lastResult = false;
            } else {
                lastResult = delegate.isLightStatusBar(window);
            }
        }
        return lastResult;
    }

    /**
     * Calls initAndPreload once the decor view is attached to the window.
     */
    public void loadOnAttach(Activity activity, StatusBarCallback callback) {
        final StatusBarCallback finalCallback = callback;
        activity.getWindow().getDecorView()
                .addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        initAndPreload(activity, finalCallback);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
    }

    /** Calls loadAdDefault once the decor view is attached to the window. */
    public void refreshOnAttach(Activity activity) {
        activity.getWindow().getDecorView()
                .addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        loadAdDefault(activity);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
    }

    /** Restores the status bar through the delegate. */
    public void load(Activity activity, StatusBarCallback callback) {
        if (delegate == null) {
            initDelegate(activity.getWindow());
        }
        if (delegate != null) {
            delegate.restoreStatusBar(activity, callback);
        }
    }

    /**
     * Returns the delegate's status bar top for the window, or 0 without a delegate.
     */
    public int getWindowMode(Window window) {
        if (delegate == null) {
            initDelegate(window);
        }
        return delegate == null ? 0 : delegate.getStatusBarTop(window);
    }

    /** Sets the light status bar flag. */
    public WindowAdManager setEnabled(boolean isLight) {
        StatusBarUtil.lightStatusBar = isLight;
        return this;
    }

    /** Same as show(activity). */
    public void displayAd(Activity activity) {
        show(activity);
    }

    /** Same as loadAdDefault(activity). */
    public void showAdDefault(Activity activity) {
        loadAdDefault(activity);
    }

    /** initAndPreload without a callback. */
    public void loadAdDefault(Activity activity) {
        initAndPreload(activity, null);
    }

    /** Returns the status bar height for the window's context. */
    public int getScreenType(Window window) {
        return StatusBarUtil.getStatusBarHeight(window.getContext());
    }

    /** Calls showAd once the decor view is attached to the window. */
    public void preloadOnAttach(Activity activity, StatusBarCallback callback) {
        activity.getWindow().getDecorView()
                .addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        showAd(activity, callback);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
    }
}
