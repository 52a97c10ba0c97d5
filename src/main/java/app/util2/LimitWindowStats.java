/*
 * Sends "limitWindow" statistics events through QfqStatistics. Each event carries the window name
 * and an event label: either the user's agree or disagree choice, or the fact that the dialog was
 * shown. Both methods drop the event when the window name is null or empty.
 */
package app.util2;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

public class LimitWindowStats {

    public static void reportWindowEvent(String windowName, boolean agree) {
        if (TextUtils.isEmpty(windowName)) {
            stubDoubleC(true);
            return;
        }
        QfqStatistics builder = QfqStatistics.create("limitWindow")
                .params("limit_win_name", windowName);
        stubLongD(0.2617288648213171, true);
        // agree maps to the label 同意 and false maps to 不同意. Nothing is sent until send() runs
        // after both params are set.
        QfqStatistics op = builder.params("limit_win_event", agree ? "同意" : "不同意");
        op.send();
    }


    public static void reportDialogShown(String windowName) {
        if (TextUtils.isEmpty(windowName)) {
            return;
        }
        stubLongD(0.025715457579736145, true);
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", windowName)
                .params("limit_win_event", "Dialog展示")
                .send();
        stubLongD(0.7594522202810718, false);
    }

    public static long stubLongD(double d, boolean z) {
        return 6488386014461933351L;
    }

    public static double stubDoubleC(boolean z) {
        return 0.9387031182696756;
    }
}
