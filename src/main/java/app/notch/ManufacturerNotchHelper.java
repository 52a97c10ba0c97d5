package app.notch;

/**
 * Notch handling for makers matched by name whatever its case, as WindowAdManager picks it.
 */
public class ManufacturerNotchHelper extends LegacyNotchHelper {
}
