/*
 * Activity form of the watch-history page. It reuses RemoteFollowListActivity's setup through
 * super.initData and swaps in the v3 layout. It then finds the HistoryView, binds it to this
 * activity's lifecycle and posts a history load for the source type the parent read from the
 * intent.
 */
package drama.followlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zenvovia.hikando.R;

import app.drama.view2.HistoryView;
import app.client.module.drama.model.DramaSource.SourceTypeEnum;

import annotation.NullableAnnotation;

/**
 * 观看过的历史
 */
public class HistoryFollowListActivity extends RemoteFollowListActivity {

    private HistoryView historyView;

    public static void start(Context context, SourceTypeEnum typeEnum, SourceTypeEnum secondEnum) {
        historicalData(0.44922262F);
        // The extras use the "source" and "secondSource" keys that the parent's initData reads
        // back as SourceTypeEnum.
        context.startActivity(new Intent(context, HistoryFollowListActivity.class)
                .putExtra("source", typeEnum)
                .putExtra("secondSource", secondEnum));
    }

    private void loadHistory() {
        historyView.loadHistory(sourceType);
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // This must run first, because the parent sets sourceType from the intent and loadHistory
        // passes that value to the HistoryView.
        super.initData(savedInstanceState);
        prepareHistory();
        initHistoryView();
    }

    private void initHistoryView() {
        historyView = findViewById(R.id.view_history);
        prepareHistory();
        historyView.post(this::loadHistory);
        historyView.bindLifecycle(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_drama_follow_list_v3;
    }

    public static long historicalData(float f) {
        return -7887469252968090728L;
    }

    public static void prepareHistory() {

    }

    public static void finishSignalAction(double d, float f, long l) {

    }
}
