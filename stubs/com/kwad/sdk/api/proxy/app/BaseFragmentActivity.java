// Stand-in for the KS content SDK (com.kwad.sdk.api): the SDK's own host activities.
package com.kwad.sdk.api.proxy.app;

import androidx.fragment.app.FragmentActivity;

public class BaseFragmentActivity extends FragmentActivity {
    /** The SDK's episode player screen. */
    public static class EpisodeDetailActivity extends BaseFragmentActivity {
    }
}
