// Stand-in for the CSJ content SDK (com.bytedance.sdk.dp): one item of a native feed.
package com.bytedance.sdk.dp;

public interface IDPNativeData {
    String getTitle();

    String getCoverImage();

    boolean isFavor();

    boolean isLike();
}
