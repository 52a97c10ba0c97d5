// Stand-in for the CSJ novel SDK (com.bytedance.novel): carries the settings into the SDK.
package com.bytedance.novel.pangolin;

public class PangolinDocker {
    final NovelConfig config;

    public PangolinDocker(NovelConfig config) {
        this.config = config;
    }
}
