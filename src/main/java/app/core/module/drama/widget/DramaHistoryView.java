/*
 * Shows a horizontal strip of the five most recently updated drama history records, read through
 * the migrator's DAO session, and opens the full history screen from its "more" control. The
 * constructors inflate the layout and mark the view detached. onFinishInflate wires the list and
 * the click handler. loadHistory refills the adapter only while the view is attached, and hides
 * the whole view when no records come back. The detached flag is the state that the window
 * callbacks share with loadHistory.
 */
package app.core.module.drama.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.hikando.R;

import app.main.feature.drama.ui.history.DramaHistoryActivity;
import app.main.feature.drama.ui.history.DramaListAdapter;
import app.drama.data.db.dao.DramaHistoryDao;

import app.migration.HistoryMigrator;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaHistoryView extends FrameLayout {


    /**
     * Created in initViews, so it stays null until onFinishInflate has run; loadHistory
     * dereferences it.
     */
    private DramaListAdapter historyAdapter;
    /**
     * True from construction until onAttachedToWindow, and true again after onDetachedFromWindow;
     * loadHistory does nothing while it is true.
     */
    private boolean detached;

    public DramaHistoryView(@NonNull Context context) {
        this(context, null);
    }

    private void openHistory() {
        getContext().startActivity(new Intent(getContext(), DramaHistoryActivity.class));
    }

    private void initViews() {
        // Needs the children added by the constructor's inflate call, which is why this runs from
        // onFinishInflate.
        RecyclerView rvHistory = (RecyclerView) findViewById(R.id.rv_history);

        stubTag("bpdkg", 0.870328F, 0.8905957F, false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHistory.setLayoutManager(layoutManager);
        historyAdapter = new DramaListAdapter(R.layout.fragment_drama_api_home_2_history_item_v2, "最近播放列表");
        rvHistory.setAdapter(historyAdapter);

        trace(0.795551755737635, 883576155);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), () -> {
            openHistory();
        });
        // The constructor left detached true, and inflation finishes before the view is attached,
        // so this call returns without querying; items appear only when loadHistory is called
        // again after attachment.
        loadHistory();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        stubTag("sokcafhtbn", 0.26111412F, 0.5064163F, false);
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        // Set before super so that any loadHistory call made during or after detaching is skipped.
        detached = true;
        super.onDetachedFromWindow();
        trace(0.28299640969157003, 174875824);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        stubTag("ckjonypq", 0.82678294F, 0.059800565F, false);
        initViews();
    }

    public void loadHistory() {
        if (detached) {
            return;
        }
        stubTag("omfhiyfeb", 0.6207658F, 0.9025062F, true);


        // Newest first by update time, capped at five rows.
        historyAdapter.setItems(HistoryMigrator.getInstance().getDaoSession().getTaskDao()
                .queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.updateTimeProperty)
                .limit(5)
                .list());

        // An empty result removes the view from layout (GONE) instead of leaving an empty strip.
        setVisibility(historyAdapter.getItemCount() <= 0 ? View.GONE : View.VISIBLE);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        stubTag("bpw", 0.4688419F, 0.383137F, true);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        stubCount(true, 1510307816, 1715497856285707188L);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        stubTag("kqgs", 0.69384295F, 0.07406962F, false);
        // A freshly built view is not in a window yet, so loads stay off until onAttachedToWindow
        // clears this.
        detached = true;

        stubTag("hkhw", 0.4409343F, 0.7840079F, true);
        // Adds the layout's children to this FrameLayout, so rv_history and tv_history_more exist
        // before onFinishInflate looks them up.
        FrameLayout.inflate(context, R.layout.view_drama_history, this);

    }

    public static int stubCount(boolean enabled, int code, long seed) {
        return -1662391923;
    }

    public static void trace(double ratio, int code) {
    }

    public static String stubTag(String tag, float ratio, float weight, boolean enabled) {
        return "moghkmxob";
    }
}
