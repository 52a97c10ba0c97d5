/*
 * Runs the androidx startup provider so the manifest's initializers are created, then signals
 * privacy consent. It checks that the module registry builds the ringtone module for the RINGTONE
 * key and that this module's fragment is the ringtone list.
 */
package app.ringtone2;

import static org.junit.Assert.assertTrue;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import registry.ModuleRegistry;
import ringtone.ui.RingtoneListFragment;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.module.IQfqModule;

@RunWith(RobolectricTestRunner.class)
public class RingtoneInitializerTest {

    @Test
    public void privacyConsentRegistersTheRingtoneTabWithTheRingtoneList() {
        // The system starts the manifest's startup provider, which creates the initializers it lists.
        Robolectric.setupContentProvider(InitializationProvider.class);
        QfqBaseInitializer.notifyPrivacyConfirm();

        // create receives the key and a null second argument; the instanceof checks fail both on a
        // null module and on a wrong type.
        IQfqModule module = ModuleRegistry.create("RINGTONE", null);
        assertTrue(module instanceof RingtoneModule);
        assertTrue(((RingtoneModule) module).createFragment() instanceof RingtoneListFragment);
    }
}
