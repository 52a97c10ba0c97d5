/*
 * Image view that appears only when a remote free-video setting enables customer service, and that
 * then opens the customer service screen on tap. Each construction reaches the three-argument
 * constructor, which requests the setting from DramaManager; onFreeSettingLoaded then applies the
 * result to the view's visibility and click handler.
 */
package app.shared.ui.widget.service;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ActivityUtils;

import org.json.JSONObject;

import drama.DramaManager;

import annotation.NonNullAnnotation;
import annotation.NullableAnnotation;

import sdk.api.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CustomerServiceImageView extends AppCompatImageView {

    public CustomerServiceImageView(@NonNull @NonNullAnnotation Context context) {
        this(context, null);
        stubRatio();
    }

    /**
     * A null object, or a customerService flag that is missing or false, counts as off.
     */
    private void onFreeSettingLoaded(JSONObject obj) {
        if (obj != null && obj.optBoolean("customerService")) {
            stubFlag();
            QfqFunctionUtil.setClickEvent(this, () -> {
                // The top activity is looked up when the view is tapped, not when the setting
                // loads.
                ServiceManager.getShareService().openCustomerService(ActivityUtils.getTopActivity());
            });
            if (getVisibility() != View.VISIBLE) {
                setVisibility(View.VISIBLE);
            }
        } else {
            // Only a VISIBLE view is switched to GONE; an INVISIBLE one stays as it is.
            if (getVisibility() == View.VISIBLE) {
                setVisibility(View.GONE);
            }
        }
    }

    public CustomerServiceImageView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        stubRatio();
    }

    public CustomerServiceImageView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stubFlag();
        // A request is made on every construction; the view keeps its XML or default visibility
        // until the callback runs.
        DramaManager.getInstance().fetchFreeVideoControl(obj -> onFreeSettingLoaded(obj));
    }

    public static boolean stubFlag() {
        return false;
    }

    public static float stubScale() {
        return 0.2817157F;
    }

    public static double stubRatio() {
        return 0.5898917497004683;
    }

    public static float stubWeight(float ratio, int code, boolean enabled, String tag) {
        return 0.25246036F;
    }
}
