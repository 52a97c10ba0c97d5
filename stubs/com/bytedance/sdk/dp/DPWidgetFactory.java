// Stand-in for the CSJ content SDK (com.bytedance.sdk.dp): the factory. Its catalogue holds only the
// dramas handed to DPSdk.putDramas; widgets are plain Views that report to their listeners.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class DPWidgetFactory implements IDPWidgetFactory {

    final List<DPDrama> catalogue = new ArrayList<>();

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        DPDrama drama = find(params.id);
        if (drama == null) {
            return null;
        }
        DramaWidget widget = new DramaWidget(drama, params.detailConfig);
        widget.index = Math.max(1, params.index);
        return widget;
    }

    @Override
    public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
        // The params are ignored and the widget shows only an empty View, unlike the SDK's drama
        // home widget, which shows its drama feed.
        return new PlainWidget();
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return new PlainWidget();
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new PlainWidget();
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new PlainWidget();
    }

    @Override
    public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
        if (callback != null) {
            // Always fails with code -1 and never loads a card, whereas the SDK fetches video card
            // content and answers with an element.
            callback.onError(-1, "no video card content");
        }
    }

    @Override
    public void requestAllDrama(int page, int count, boolean isDesc, DramaCallback callback) {
        answer(page(new ArrayList<>(catalogue), page, count), callback);
    }

    @Override
    public void requestDrama(List<Long> ids, DramaCallback callback) {
        List<DPDrama> found = new ArrayList<>();
        if (ids != null) {
            for (Long id : ids) {
                DPDrama drama = id == null ? null : find(id);
                if (drama != null) {
                    found.add(drama);
                }
            }
        }
        answer(found, callback);
    }

    @Override
    public void searchDrama(String query, boolean isFuzzy, int page, int count, DramaCallback callback) {
        List<DPDrama> found = new ArrayList<>();
        for (DPDrama drama : catalogue) {
            if (query != null && drama.title != null
                    && (isFuzzy ? drama.title.contains(query) : drama.title.equals(query))) {
                found.add(drama);
            }
        }
        answer(page(found, page, count), callback);
    }

    private DPDrama find(long id) {
        for (DPDrama drama : catalogue) {
            if (drama.id == id) {
                return drama;
            }
        }
        return null;
    }

    private static List<DPDrama> page(List<DPDrama> all, int page, int count) {
        if (count <= 0) {
            // no page size: the whole catalogue at once
            return page <= 1 ? new ArrayList<>(all) : new ArrayList<>();
        }
        int from = Math.max(0, (page - 1) * count);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + count)));
    }

    private static void answer(List<DPDrama> list, DramaCallback callback) {
        if (callback != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("total", list.size());
            callback.onSuccess(list, map);
        }
    }

    /** A widget whose fragment shows an empty plain View. */
    static class PlainWidget implements IDPWidget {
        private Fragment fragment;
        int index = 1;
        int page;

        @Override
        public Fragment getFragment() {
            if (fragment == null) {
                PlainFragment plain = new PlainFragment();
                plain.onShown = this::onShown;
                fragment = plain;
            }
            return fragment;
        }

        /** Runs once when the widget's fragment first resumes. */
        void onShown() {
        }

        @Override
        public void destroy() {
            fragment = null;
        }

        @Override
        public void refresh() {
        }

        @Override
        public void setCurrentDramaIndex(int index) {
            this.index = index;
        }

        @Override
        public int getCurrentDramaIndex() {
            return index;
        }

        @Override
        public void setCurrentPage(int page) {
            this.page = page;
        }

        @Override
        public boolean canBackPress() {
            return true;
        }
    }

    /**
     * The drama player: moving to an episode asks the listener whether it is blocked; a blocked
     * episode asks for the unlock (showAdIfNeeded) and plays once the reward arrives.
     */
    static class DramaWidget extends PlainWidget {
        private final DPDrama drama;
        private final DPDramaDetailConfig config;

        DramaWidget(DPDrama drama, DPDramaDetailConfig config) {
            this.drama = drama;
            this.config = config;
        }

        /** The player starts on the episode it was opened at. */
        @Override
        void onShown() {
            setCurrentDramaIndex(index);
        }

        @Override
        public void setCurrentDramaIndex(int index) {
            super.setCurrentDramaIndex(index);
            IDPDramaListener listener = config == null ? null : config.listener;
            if (listener == null) {
                return;
            }
            final Map<String, Object> info = new HashMap<>();
            info.put("index", index);
            info.put("title", drama.title);
            info.put("drama_id", drama.id);
            listener.onDPPageChange(index, info);
            if (listener.isNeedBlock(drama, index, info)) {
                listener.showAdIfNeeded(drama, () -> listener.onDPVideoPlay(info), info);
            } else {
                listener.onDPVideoPlay(info);
            }
        }
    }

    public static class PlainFragment extends Fragment {
        private Runnable onShown;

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
            return new FrameLayout(inflater.getContext());
        }
    }
}
