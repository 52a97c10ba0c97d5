/*
 * Checks that Varap5Activity starts from the manifest and inflates its layout. The first child of
 * the content frame must carry a tag equal to the layout name, and the app's resources must
 * resolve that name to the generated layout id.
 */
package com.zenvovia.hikando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import junk0.kkl0.qroxwoqcsjqi111.Varap5Activity;

@RunWith(RobolectricTestRunner.class)
public class FillerActivityTest {

    @Test
    public void fillerActivityOpensThroughManifestWithItsLayout() {
        // setup runs create, start and resume, so the content view is in place before it is read.
        Activity activity = Robolectric.buildActivity(Varap5Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        assertNotNull(root);
        // The tag set in the layout identifies which layout was inflated.
        assertEquals("junk0_kkl0_qroxwoqcsjqi111_activity_varap5", root.getTag());
        // Looking the name up at run time must give the same id as the R constant, so the layout
        // is packaged under exactly that name.
        assertEquals(R.layout.junk0_kkl0_qroxwoqcsjqi111_activity_varap5,
                activity.getResources().getIdentifier(
                        "junk0_kkl0_qroxwoqcsjqi111_activity_varap5", "layout", activity.getPackageName()));
    }
}
