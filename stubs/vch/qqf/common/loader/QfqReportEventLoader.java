// Stands in for the maker's common library (vch.qqf.common), which can't be had.
package vch.qqf.common.loader;

/** Reports one event to the app's backend; the app implements it and registers it with QfqReportEvent.init. */
public interface QfqReportEventLoader {
    void reportEvent(String event, String extra1, String source, String sdkVersion);

    void reportEvent(String data1, String event, String extra1, String source, String sdkVersion);

    void reportEvent(String data1, String event, String extra1, String source, String sdkVersion, String field);
}
