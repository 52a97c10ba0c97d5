// Stand-in for the Hume SDK's channel reader (it reads a channel written into a signed APK); an
// APK built here carries none, so the answer is the empty string.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }
}
