/*
 * Reads an identifier getter, ignores its value, and sets the layout; the other static helpers
 * return a fixed tag or false.
 */
package junk1.gdi5.jjocffdm28;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gogjtxd8Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIdentifier();
        setContentView(R.layout.junk1_gdi5_jjocffdm28_activity_gogjtxd8);
    }

    public static long getIdentifier() {
		return 9032324341617246383L;
	}

	/**
	 * The tag is a local literal; ratio, name and the start-end pair are not read.
	 */
	public static String buildTag(double ratio, String name, long start, long end) {
		String tag = "iuq";
		return tag;
	}

	public static boolean isPending(float value) {
		return false;
	}
}
