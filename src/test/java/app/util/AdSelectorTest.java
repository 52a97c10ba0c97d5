/*
 * Checks AdSelector.pickWeightedKey, where each key gets its weight plus one slots and an empty
 * map gives null.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class AdSelectorTest {
    @Test
    public void weightedChoiceGivesEachUnitWeightPlusOneSlots() {
        Map<String, String> weights = new LinkedHashMap<>();
        weights.put("csj", "2");
        // Weight -1 gives 0 slots, so across 100 draws only csj (2 + 1 = 3 slots) can come out.
        weights.put("gdt", "-1");
        Set<String> picked = new HashSet<>();
        for (int i = 0; i < 100; i++) {
            picked.add(AdSelector.pickWeightedKey(weights));
        }
        assertEquals("[csj]", picked.toString());

        // Weight 0 still gives gdt one slot of four, so 300 draws are expected to add it to the
        // set.
        weights.put("gdt", "0");
        for (int i = 0; i < 300; i++) {
            picked.add(AdSelector.pickWeightedKey(weights));
        }
        assertEquals(2, picked.size());
        // An empty map has no slots to pick from and returns null.
        assertNull(AdSelector.pickWeightedKey(new HashMap<>()));
    }
}
