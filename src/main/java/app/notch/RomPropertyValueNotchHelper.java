package app.notch;

/**
 * Notch handling for ROMs that give the notch size as a system property value, as WindowAdManager picks it.
 */
public class RomPropertyValueNotchHelper extends NotchHelper {
}
