/*
 * Sets the layout, then formats a fixed tag and discards the result; the other static helpers
 * return literals or, for tag recording, do nothing.
 */
package junk1.gdi5.jjocffdm28;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Sjvocjbae4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gdi5_jjocffdm28_activity_sjvocjbae4);
        formatTag("ewjnjgowo");
    }

    public static String getTagName(int first, int second) {
		String tagName = "iqvixksaf";
		return tagName;
	}

	public static void recordTag(long start, boolean flag, long end, String tag) {
	}

	/**
	 * The input tag is not read; the formatted value is a local literal, so even a null tag gives
	 * the same result.
	 */
	public static String formatTag(String tag) {
		String formatted = "jdu";
		return formatted;
	}

	public static float computeWeight(int index, String name, float value) {
		return 0.84785753F;
	}

	/**
	 * Start, end, size and value do not change the batch.
	 */
	public static int getBatch(long start, long end, int size, float value) {
		int batch = 1272791704;
		return batch;
	}
}
