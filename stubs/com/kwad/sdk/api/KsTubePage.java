// Stand-in for the KS content SDK (com.kwad.sdk.api): the drama (tube) page. Requests answer from the
// catalogue the SDK was handed; the page lists its tubes, and playing an episode past the param's free
// episodes (not yet unlocked by a reward) asks the interact listener whether it is blocked.
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import java.util.ArrayList;
import java.util.List;

public class KsTubePage {

    public interface RewardCallback {
        void onRewardArrived();

        void onRewardFail(int code);
    }

    public interface InteractListener {
        boolean isNeedBlock(KsContentPage.ContentItem item);

        void showAdIfNeeded(Activity activity, KsContentPage.ContentItem item, RewardCallback callback);

        void onTubeChannelClick(KSTubeChannelData channelData);
    }

    private final KSTubeParam param;
    private final List<KSTubeChannelData> catalogue;
    private KsContentPage.PageListener pageListener;
    private KsContentPage.VideoListener videoListener;
    private InteractListener interactListener;
    private KSTubeChannelData current;
    private Fragment fragment;
    /** The page that shows the opened tube. */
    private Fragment shown;
    /** Episodes up to this one (1-based) are unlocked by rewards. */
    private int unlockedTo;

    KsTubePage(KSTubeParam param, List<KSTubeChannelData> catalogue) {
        this.param = param;
        this.catalogue = catalogue;
    }

    /** The tubes with the given ids, in the order asked. */
    public void requestTube(List<Long> ids, KSTubeLoadListener listener) {
        List<KSTubeChannelData> found = new ArrayList<>();
        for (Long id : ids) {
            for (KSTubeChannelData data : catalogue) {
                if (id != null && data.getTubeId() == id) {
                    found.add(data);
                }
            }
        }
        // Answers at once from the catalogue on the calling thread, unlike the KS SDK, which
        // requests the tubes over the network.
        listener.onSuccess(new KSTubeResult(found, false));
    }

    /** One page (1-based) of the catalogue. */
    public void requestTube(int pageNum, int pageSize, KSTubeLoadListener listener) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        List<KSTubeChannelData> page = new ArrayList<>();
        for (int i = from; i < Math.min(catalogue.size(), from + pageSize); i++) {
            page.add(catalogue.get(i));
        }
        listener.onSuccess(new KSTubeResult(page, from + pageSize < catalogue.size()));
    }

    public KsContentPage loadTubeContentPage(KSTubeChannelData data) {
        current = data;
        unlockedTo = 0;
        final PlainFragment page = new PlainFragment();
        shown = page;
        // The page starts at the tube's watch episode once it shows.
        page.onShown = () -> playSelectPage(Math.max(1, data.getWatchEpisodeNum()));
        return new KsContentPage() {
            @Override
            public Fragment getFragment() {
                return page;
            }

            @Override
            public boolean onBackPressed() {
                return false;
            }
        };
    }

    public Fragment getFragment() {
        if (fragment == null) {
            final PlainFragment list = new PlainFragment();
            // one row per tube; a tap opens it at its watch episode
            list.content = context -> {
                LinearLayout rows = new LinearLayout(context);
                rows.setOrientation(LinearLayout.VERTICAL);
                for (final KSTubeChannelData data : catalogue) {
                    TextView row = new TextView(context);
                    row.setText(data.getTubeName());
                    row.setOnClickListener(v -> {
                        current = data;
                        unlockedTo = 0;
                        shown = list;
                        playSelectPage(Math.max(1, data.getWatchEpisodeNum()));
                    });
                    rows.addView(row);
                }
                return rows;
            };
            fragment = list;
        }
        return fragment;
    }

    /** Plays an episode (1-based) of the opened tube. */
    public void playSelectPage(int episode) {
        if (current == null) {
            return;
        }
        final KsContentPage.ContentItem item = new KsContentPage.ContentItem();
        item.position = episode - 1;
        int free = param == null ? 0 : param.freeEpisodeCount;
        final int unlockCount = param == null ? 0 : Math.max(1, param.unlockEpisodeCount);
        item.tubeData = current.copyAt(episode, free > 0 && episode > Math.max(free, unlockedTo), unlockCount);
        if (pageListener != null) {
            pageListener.onPageEnter(item);
        }
        if (interactListener != null && interactListener.isNeedBlock(item)) {
            interactListener.showAdIfNeeded(shown == null ? null : shown.getActivity(), item, new RewardCallback() {
                @Override
                public void onRewardArrived() {
                    unlockedTo = episode - 1 + unlockCount;
                    if (videoListener != null) {
                        videoListener.onVideoPlayStart(item);
                    }
                }

                @Override
                public void onRewardFail(int code) {
                }
            });
        } else if (videoListener != null) {
            videoListener.onVideoPlayStart(item);
        }
    }

    public void setPageListener(KsContentPage.PageListener listener) {
        this.pageListener = listener;
    }

    public void setVideoListener(KsContentPage.VideoListener listener) {
        this.videoListener = listener;
    }

    public void setPageInteractListener(InteractListener listener) {
        this.interactListener = listener;
    }

    public void destroy() {
        fragment = null;
        current = null;
        shown = null;
    }

    public static class PlainFragment extends Fragment {
        private Runnable onShown;
        /** Makes the page's view; a plain empty view when null. */
        private java.util.function.Function<android.content.Context, View> content;

        @Override
        public void onResume() {
            super.onResume();
            Runnable shown = onShown;
            onShown = null;
            if (shown != null) {
                shown.run();
            }
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            return content != null ? content.apply(inflater.getContext()) : new FrameLayout(inflater.getContext());
        }
    }
}
