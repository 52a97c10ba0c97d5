// Stand-in for the CSJ content SDK (com.bytedance.sdk.dp): a content widget, shown as a plain View in a Fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void destroy();

    void refresh();

    void setCurrentDramaIndex(int index);

    int getCurrentDramaIndex();

    void setCurrentPage(int page);

    boolean canBackPress();
}
