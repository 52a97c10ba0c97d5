/*
 * Locks activities to portrait, except on Android 8.0 (API 26) when a style flag read through
 * reflection is set. In that case onCreate first clears the activity's stored orientation, and
 * every later setRequestedOrientation call is dropped. isStyleFlagSet is evaluated again on each
 * check and returns false when any reflective step throws, so the portrait lock is the default.
 */
package app.sdk.reward.ad.activity.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zenvovia.hikando.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import codec.StringDecoder;

public class OrientationActivity extends AppCompatActivity {

    /**
     * 通过反射读取样式属性并判断对应标志
     */
    private boolean isStyleFlagSet() {
        boolean flagSet = false;
        try {
            final Class<?> styleClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final Field attrsField = styleClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The field is static, so it is read with a null receiver.
            final int[] attrs = (int[]) attrsField.get(null);
            final TypedArray typedArray = obtainStyledAttributes(attrs);
            final Method flagMethod = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            flagMethod.setAccessible(true);
            // The method is invoked as static with the styled attributes. Any exception from
            // lookup, access or the cast leaves flagSet false.
            flagSet = (Boolean) flagMethod.invoke(null, typedArray);
            flagMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flagSet;
    }

    /**
     * 通过反射把当前Activity信息的方向重置为未指定
     */
    private boolean clearOrientationLock() {
        try {
            final Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            final ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            // Writes straight into the ActivityInfo object held by the activity, so the change
            // takes effect without going through setRequestedOrientation.
            activityInfo.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This runs before super.onCreate so the cleared orientation is already in place when the
        // base class sets up the activity.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isStyleFlagSet()) {
            clearOrientationLock();
        }
        super.onCreate(savedInstanceState);
        // On API 26 with the flag set, this call reaches the override below and is ignored, so no
        // portrait lock is applied there.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isStyleFlagSet()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public void finishWithExitAnimation() {
        // Only sets the transition and does not finish the activity, so callers still have to call
        // finish.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
    }
}
