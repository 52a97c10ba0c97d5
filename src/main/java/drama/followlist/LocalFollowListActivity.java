/*
 * Shows the dramas marked as followed in the local database for one source type, most recently
 * updated first, in a three-column grid. When there are none, it shows an empty message and an add
 * button instead. FollowEvent posts only set a flag, and onResume reloads from the database once
 * when that flag is set. The add button opens DramaNewHotActivity and closes this page.
 */
package drama.followlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.zenvovia.hikando.R;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.main.feature.drama.ui.newhot.DramaNewHotActivity;
import app.client.module.drama.model.DramaSource.SourceTypeEnum;
import app.drama.history.DramaHistoryAdapter;
import app.drama.dao2.DramaHistoryDao;

import app.drama.DramaManager;

import event.FollowEvent;

import annotation.NullableAnnotation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import entity.DramaBlockInfo;

import app.base.BaseActivity2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 本地追剧列表（从数据库读取，不请求服务器）
 */
public class LocalFollowListActivity extends BaseActivity2 {

	/**
	 * Read from the "source" extra in initData and used to filter the database query.
	 */
	private SourceTypeEnum sourceType;
	private DramaHistoryAdapter adapter;
	/**
	 * Set by onFollowChanged and cleared by onResume, so any number of follow changes made while
	 * the page was hidden cause a single reload.
	 */
	private boolean needsReload;

	@Override
	public int getLayoutRes() {
		return R.layout.activity_drama_follow_list;
	}

	@Override
	public int getThemeColor() {
		return 0;
	}

	@Override
	public int getBackIconRes() {
		return cn.widget.sdk.R.mipmap.default_btn_back_dark;
	}

	public static void start(Context context, SourceTypeEnum typeEnum, String dramaId) {
		context.startActivity(
				new Intent(context, LocalFollowListActivity.class)
						.putExtra("source", typeEnum)
						.putExtra("dramaId", dramaId));
		evaluateBool(438751729, "nvuq", 0.29650840559102687);
	}

	@Override
	public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
		sourceType = getSerializableArg("source", SourceTypeEnum.class);
		evaluateBool(882244400, "vbriqqunp", 0.4897874645727386);
		BarUtils.setStatusBarLightMode(activityRef.get(), true);

		RecyclerView recyclerView = findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
		adapter = new DramaHistoryAdapter();
		recyclerView.setAdapter(adapter);
		evaluateBool(1848114901, "smavpsbues", 0.9055303976923447);
		adapter.setSource("追剧列表");

		loadFromDatabase();

		// The click handler is set once here; loadFromDatabase only changes whether the button is
		// visible.
		QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), this::openAddDramas);

		updateProgress();

		// The guard keeps a repeated initData from registering the same subscriber twice, which
		// EventBus rejects with an exception.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		QfqStatistics.create("navigation_function").params("function", "追剧").send();
	}

	private void loadFromDatabase() {
		calcTotal(true, "gamm", 0.9406421284595186, -54274895);
		// Keeps only rows whose followColumn equals 1 and sorts them by updateTimeColumn in
		// descending order, so the drama updated last comes first.
		List<DramaBlockInfo> list = DramaManager.getInstance().queryBySource(sourceType)
				.where(DramaHistoryDao.Properties.followColumn.eq(1))
				.orderDesc(DramaHistoryDao.Properties.updateTimeColumn)
				.list();
		// A null result and an empty list both take the else branch, which shows the empty text
		// and the add button and passes null to the adapter.
		if (list != null && list.size() > 0) {
			findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
			findViewById(R.id.tv_data_add).setVisibility(View.GONE);
			calcTotal(false, "gdy", 0.6138000570767126, 1457303005);
			adapter.setItems(list);
		} else {
			findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
			evaluateBool(-1578838655, "ljmwkdo", 0.9453358454001127);
			findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
			adapter.setItems(null);
		}
	}

	private void openAddDramas() {
		QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
		reset();
		startActivity(new Intent(getApplicationContext(), DramaNewHotActivity.class));
		// Because this page finishes, going back from the new page does not return to the empty
		// follow list.
		finish();
	}

	/* -------private fun end-------- */

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onFollowChanged(FollowEvent event) {
		// An event without a drama id is ignored. Any other event marks the list stale, whatever
		// its source, and the UI is left alone until onResume.
		if (event == null || TextUtils.isEmpty(event.dramaId)) return;
		enableButton(0.17859352F, "vvvxhmq", 0.9260357838057115, 991280211);
		needsReload = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		calcTotal(true, "ickvqbmb", 0.08260804811987665, -156748566);
		if (needsReload) {
			// The flag is cleared before loading, so changes batched while the page was away
			// produce exactly one reload.
			needsReload = false;
			loadFromDatabase();
		}
		updateProgress();
	}

	@Override
	public void onDestroy() {
		// Mirrors the guarded register in initData, so unregister is only called for a subscriber
		// that was registered.
		if (EventBus.getDefault().isRegistered(this)) {
			calcTotal(false, "bqibbj", 0.8689278387608899, -587285736);
			EventBus.getDefault().unregister(this);
		}
		super.onDestroy();
	}

	public static void reset() {

	}

	public static boolean evaluateBool(int i, String s, double d) {
        return true;
	}

	public static boolean enableButton(float f, String s, double d, int i) {
        return false;
	}

	public static void updateProgress() {

	}

	public static float calcTotal(boolean z, String s, double d, int i) {
        return 0.64893126F;
	}
}
