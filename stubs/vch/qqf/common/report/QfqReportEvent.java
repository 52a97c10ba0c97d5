// Stands in for the maker's common library (vch.qqf.common), which can't be had.
package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

/** Hands events to the registered report loader; without one they are dropped. */
public class QfqReportEvent {
    private static QfqReportEventLoader loader;

    public static void init(QfqReportEventLoader reportEventLoader) {
        loader = reportEventLoader;
    }

    public static void reportEvent(String data1, String event, String extra1, String source, String sdkVersion, String field) {
        QfqReportEventLoader current = loader;
        if (current != null) {
            current.reportEvent(data1, event, extra1, source, sdkVersion, field);
        }
    }
}
