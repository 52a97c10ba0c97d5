// Stand-in for the CSJ content SDK (com.bytedance.sdk.dp): the live service. No live host exists, so it reports closed.
package com.bytedance.sdk.dp;

public interface IDPLiveService {
    interface LiveListener {
        void onLiveRegister(boolean isOpen);
    }

    void registerLiveListener(LiveListener listener);
}
