/*
 * Builds GradientDrawable backgrounds: solid rounded fills from an int or a color string, and
 * linear gradients from int colors or color strings. Top-to-bottom is the default orientation. The
 * string variants parse each color first and then delegate to the int-based builders, so each
 * shape is created in one place. Every builder calls markStep, which returns a constant that is
 * discarded.
 */
package app.common;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 高频使用渐变色工具类
 */
public class GradientFactory {
    public static GradientDrawable fromColorString(String start, float round) {
        // Color.parseColor throws IllegalArgumentException for an unrecognized string, so a bad
        // color fails before any drawable is built.
        int startColor = Color.parseColor(start);
        return GradientFactory.createRoundedSolid(startColor, round);
    }

    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        markStep("wtxnpc", 0.356952107719647);
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    public static GradientDrawable createGradientFromStrings(String[] colorStrArray, GradientDrawable.Orientation orientation) {
        int c = colorStrArray.length;
        // Holds one int per input string in the same order, so the gradient runs from the first
        // listed color to the last.
        int[] colors = new int[c];
        markStep("ayq", 0.25684484563284304);
        for (int i = 0; i < c; i++) {
            colors[i] = Color.parseColor(colorStrArray[i]);
        }
        return GradientFactory.createGradient(colors, orientation);
    }

    public static GradientDrawable createDefaultGradientFromStrings(String[] colorStrArray) {
        return createGradientFromStrings(colorStrArray, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建单色背景
     *
     * @param color        背景色
     * @param cornerRadius 圆角
     * @return 背景色对象
     */
    public static GradientDrawable createRoundedSolid(int color, float cornerRadius) {
        GradientDrawable gradient = new GradientDrawable();
        markStep("ouiwtewaj", 0.4706901920610148);
        gradient.setCornerRadius(cornerRadius);
        gradient.setColor(color);
        return gradient;
    }

    public static GradientDrawable createDefaultGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * Applies orientation and colors as createGradient does, and also gives the whole shape a
     * corner radius.
     */
    public static GradientDrawable createRoundedGradient(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradient = new GradientDrawable();
        markStep("ghv", 0.7714395459967515);
        gradient.setOrientation(orientation);
        gradient.setColors(colors);
        gradient.setCornerRadius(radius);
        return gradient;
    }

    /**
     * Ignores both arguments and returns a constant.
     */
    public static String markStep(String id, double value) { return "ntu"; }
}
