/*
 * Screen helpers: dp and px conversion by display density, screen size in pixels, degree and
 * radian conversion, and a reflective lookup of a current activity. getCurrentActivity loads a
 * class, gets an instance from a static method on it, and reads a map of records from a field on
 * that instance, using names held as encoded bytes. It returns the activity of the first record
 * whose flag read through pausedField is false. Any caught reflection error is printed and gives
 * null.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import app.codec.StringDecoder;

public class ScreenUtils {

    /**
     * 获取当前窗口
     */
    public static Activity getCurrentActivity() {
        try {
            Class<?> activityThreadClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object activityThread = activityThreadClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(null);

            Field activitiesField = activityThreadClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activitiesField.setAccessible(true);

            Object activities = activitiesField.get(activityThread);
            // When several records have the flag false, the one met first in the map's iteration
            // order is returned.
            for (Object activityRecord : ((Map<?, ?>) activities).values()) {
                Class<?> activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    // ClassCastException and NullPointerException are not among the caught types,
                    // so they reach the caller.
                    Field activityField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据屏幕像素密度，将dp尺寸转化为像素值
     *
     * @param context 上下文
     * @param dpValue dp尺寸
     */
    public static int dpToPx(Context context, float dpValue) {

        final float scale = context.getResources().getDisplayMetrics().density;

        // Adding 0.5 before the int cast rounds positive values to the nearest pixel; 10 dp at
        // density 2.75 is 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int pxToDp(Context context, float pxValue) {

        final float scale = context.getResources().getDisplayMetrics().density;

        // Same rounding in the other direction; 100 px at density 3.0 is 33.33 + 0.5, cast to 33
        // dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 获取屏幕的宽度
     */
    public static int getScreenWidth(Context context) {

        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕的高度
     */
    public static int getScreenHeight(Context context) {

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    /**
     * 获取屏幕信息
     */
    public static String getScreenInfo(Context context) {

        // Width and height are joined with a decoded separator string between them.
        return getScreenWidth(context) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getScreenHeight(context);
    }

    public static double toRadians(double degree) {
        // 180 degrees gives π and 90 gives π/2; toDegrees reverses this.
        return degree * Math.PI / 180;
    }

    public static double toDegrees(double radian) {
        return radian * 180 / Math.PI;
    }
}
