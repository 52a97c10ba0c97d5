/*
 * Loads drawables, trying AppCompatResources first, then ContextCompat or the framework
 * ResourcesCompat loader when AppCompat fails. The host context is used only to compare package
 * names; the resolution context supplies resources and the default theme. A shared static flag
 * records that AppCompat classes are missing, so later calls go straight to the framework path. A
 * given theme is applied by wrapping the context on API 21 and above, or passed directly to the
 * framework loader.
 */
package drawable;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {
    /**
     * Volatile so that a false written after a NoClassDefFoundError on one thread is seen by the
     * others; nothing sets it back to true.
     */
    private static volatile boolean appCompatAvailable = true;

    private DrawableLoader() {
    }

    public static Drawable loadDrawable(Context host, Context resolutionContext, @DrawableRes int drawableRes) {
        return loadDrawableInternal(host, resolutionContext, drawableRes, null);
    }

    private static Drawable loadFrameworkDrawable(Context resolutionContext, @DrawableRes int drawableRes, @Nullable Resources.Theme theme) {
        Resources resources = resolutionContext.getResources();
        return ResourcesCompat.getDrawable(resources, drawableRes, theme);
    }

    /**
     * Order of attempts: AppCompat while available. For an IllegalStateException from another
     * package, ContextCompat. For a missing AppCompat or a NotFoundException, the framework
     * loader.
     */
    private static Drawable loadDrawableInternal(Context host, Context resolutionContext, @DrawableRes int drawableRes, @Nullable Resources.Theme theme) {
        // Once AppCompat is found to be missing, later calls skip it.
        try {
            if (appCompatAvailable) {
                return loadAppCompatDrawable(resolutionContext, drawableRes, theme);
            }
        } catch (NoClassDefFoundError e) {
            appCompatAvailable = false;
        } catch (IllegalStateException e) {
            // Rethrow for the host's own package, otherwise load through ContextCompat
            if (host.getPackageName().equals(resolutionContext.getPackageName())) {
                // For the host's own package the error reaches the caller instead of being masked
                // by a fallback.
                throw e;
            }
            return ContextCompat.getDrawable(resolutionContext, drawableRes);
        } catch (Resources.NotFoundException e) {
            // Fall back to the framework resources below
        }

        // A null theme is replaced so the framework loader still resolves theme attributes against
        // the resolution context.
        if (theme == null) {
            theme = resolutionContext.getTheme();
        }
        return loadFrameworkDrawable(resolutionContext, drawableRes, theme);
    }

    private static Drawable loadAppCompatDrawable(Context resolutionContext, @DrawableRes int drawableRes, @Nullable Resources.Theme theme) {
        // Below API 21, or with no theme, the wrapper is skipped and the drawable uses the
        // resolution context's own theme.
        if (theme != null && Build.VERSION.SDK_INT >= 21) {
            resolutionContext = new ContextThemeWrapper(resolutionContext, theme);

            Resources.Theme unsafeCheckedTheme = theme;
            // The override must be applied before the wrapper's resources are first used, which
            // holds because the wrapper was just created; it makes resource qualifiers follow the
            // theme's configuration.
            Configuration overrideConfig = unsafeCheckedTheme.getResources().getConfiguration();
            ((ContextThemeWrapper) resolutionContext).applyOverrideConfiguration(overrideConfig);
        }
        return AppCompatResources.getDrawable(resolutionContext, drawableRes);
    }

    /**
     * Host and resolution context are the same here, so an IllegalStateException from AppCompat is
     * always rethrown.
     */
    public static Drawable getDrawable(Context context, @DrawableRes int id, @Nullable Resources.Theme theme) {
        return loadDrawableInternal(context, context, id, theme);
    }
}
