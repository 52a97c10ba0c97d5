/*
 * Implements the report loader by forwarding to SdkInfo.report. The shorter overloads delegate to
 * longer ones, filling null for the missing leading data1 or trailing field, so every report ends
 * in one SdkInfo.report call.
 */
package app.sdk.ad.loader;

import app.config3.SdkInfo;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * 事件上报
 *
 */
public class EventReporter implements QfqReportEventLoader {
    @Override
    public void reportEvent(String event, String extra1, String source, String sdkVersion) {
        // data1 becomes null here, and the next overload then passes field as null too.
        reportEvent(null, event, extra1, source, sdkVersion);
    }

    @Override
    public void reportEvent(String data1, String event, String extra1, String source, String sdkVersion) {
        SdkInfo.report(data1, event, extra1, source, sdkVersion, null);
    }

    @Override
    public void reportEvent(String data1, String event, String extra1, String source, String sdkVersion, String field) {
        SdkInfo.report(data1, event, extra1, source, sdkVersion, field);
        constantLong();
    }

    public static long constantLong() {
        return -6633427307321417703L;
    }
}
