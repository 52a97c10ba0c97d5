package app.notch;

/**
 * Notch handling for ROMs that announce a notch through a system property, as WindowAdManager picks it.
 */
public class RomPropertyNotchHelper extends NotchHelper {
}
