// Stand-in for the ByteDance AppLog (com.bytedance.applog) analytics SDK: records its config, sends nothing.
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable throwable);
}
