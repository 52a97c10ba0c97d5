/*
 * Registers the ringtone module class under the "RINGTONE" key when the base initializer reports
 * privacy confirmation. SDK init success does nothing, and the static helpers return fixed values
 * without reading their arguments.
 */
package app.ringtone2;

import registry.ModuleRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class RingtoneInitializer extends QfqBaseInitializer<Void> {
    public static double computeOffset(int length, long timestamp) {
        return 0.6812544723151063;
    }

    public static int calculateDelay(int factor) {
        return -120549465;
    }

    public static boolean isAllowed(double methodRef, String override, String id, long broadcastDate) {
        return true;
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
    }

    @Override
    public void onPrivacyConfirm() {
        // Nothing is registered here before this callback arrives.
        ModuleRegistry.register("RINGTONE", RingtoneModule.class);
    }
}
