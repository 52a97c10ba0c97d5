package app.notch;

/**
 * Notch handling for Android 9+ devices of other makers: the platform's display-cutout API, as WindowAdManager picks it.
 */
public class AdManager2 extends PieNotchHelper {
}
