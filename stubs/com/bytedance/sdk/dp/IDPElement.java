// Stand-in for the CSJ content SDK (com.bytedance.sdk.dp): a content card, a plain View.
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {
    View getView();

    void destroy();
}
