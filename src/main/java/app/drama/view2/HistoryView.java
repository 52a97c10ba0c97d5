/*
 * Shows up to five of the most recently updated history entries for a source type in a horizontal
 * list, and hides itself when there are none. loadHistory queries DramaManager and fills the
 * adapter, but does nothing while the view is not attached to a window. A global activity callback
 * sets fromPlayer whenever a DramaDetailActivity2 is created. The observer added by bindLifecycle
 * then reloads the list on the next ON_RESUME, using the last source type. Both listeners are
 * unregistered when the view detaches.
 */
package app.drama.view2;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.zenvovia.hikando.R;

import app.client.module.drama.model.DramaSource;
import app.drama.history.DramaHistoryAdapter;
import app.drama.history.DramaHistoryActivity;
import app.drama.detail.DramaDetailActivity2;
import app.drama.dao2.DramaHistoryDao;

import app.drama.DramaManager;

import annotation.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryView extends FrameLayout {
    /**
     * Starts true so loadHistory is a no-op until the view is attached; attach and detach toggle
     * it.
     */
    private boolean detached = true;
    /**
     * Set by the activity callback and consumed by the ON_RESUME observer, so each visit to the
     * player causes one reload.
     */
    public boolean fromPlayer;

    private Lifecycle lifecycle;
    private Utils.ActivityLifecycleCallbacks activityCallbacks;
    private LifecycleObserver lifecycleObserver;

    private DramaHistoryAdapter historyAdapter;

    /**
     * Last source passed to an attached loadHistory call; the resume reload and openMore reuse it,
     * and it is null before the first such call.
     */
    private DramaSource.SourceTypeEnum sourceType;

    public HistoryView(@NonNull Context context) {
        this(context, null);
    }

    public HistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // loadHistory depends on historyAdapter, which initViews creates from onFinishInflate
        // after this layout is inflated.
        inflate(context, R.layout.view_drama_history, this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        // Marking detached first makes any later loadHistory return early; clearing fromPlayer
        // keeps an old player visit from forcing a reload after a reattach.
        detached = true;
        fromPlayer = false;

        // Both listeners capture this view, so they are removed here to stop them reaching it
        // after it leaves the window.
        if (activityCallbacks != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(activityCallbacks);
        }
        if (lifecycle != null && lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    private void initViews() {
        RecyclerView rvHistory = findViewById(R.id.rv_history);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvHistory.setLayoutManager(layoutManager);

        historyAdapter = new DramaHistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2);
        rvHistory.setAdapter(historyAdapter);

        // A fixed label handed to the adapter for its items.
        historyAdapter.setSource("最近播放列表");

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), this::openMore);

        // Remember that the player was opened so the list is reloaded on resume
        ActivityUtils.addActivityLifecycleCallbacks(activityCallbacks = new Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull @NonNullAnnotation Activity activity) {
                super.onActivityCreated(activity);
                // The callback fires for every activity the app creates, and only the detail
                // player sets the flag.
                if (activity instanceof DramaDetailActivity2) {
                    fromPlayer = true;
                }
            }
        });
    }

    private void openMore() {
        // sourceType is null here if loadHistory has not yet run while attached.
        DramaHistoryActivity.start(getContext(), sourceType);
    }

    public void bindLifecycle(LifecycleOwner owner) {
        // Rebinding detaches the observer from the previous lifecycle first, so only one owner
        // drives reloads; a null owner just unbinds.
        if (lifecycle != null && lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        lifecycle = owner == null ? null : owner.getLifecycle();
        if (lifecycle == null) {
            return;
        }
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                if (fromPlayer) {
                    // The flag is cleared before loading, so a second resume without a new player
                    // visit does not query again.
                    fromPlayer = false;
                    loadHistory(sourceType);
                }
            }
        };
        lifecycle.addObserver(lifecycleObserver);
    }

    public void loadHistory(DramaSource.SourceTypeEnum source) {
        if (detached) {
            return;
        }
        sourceType = source;
        // Rows are filtered by source, sorted by updateTimeColumn newest first and capped at 5;
        // for example, 8 matching rows yield the 5 latest, and 0 rows make the view GONE.
        historyAdapter.setItems(DramaManager.getInstance().queryBySource(source).orderDesc(DramaHistoryDao.Properties.updateTimeColumn).limit(5).list());
        this.setVisibility(historyAdapter.getItemCount() <= 0 ? GONE : VISIBLE);
    }
}
