/*
 * Fragment that shows watch history for the sourceType held by FollowListFragment. After the
 * parent's view setup, it finds the HistoryView, binds it to the fragment's view lifecycle and
 * queues the history load on that view.
 */
package drama.followlist;

import android.os.Bundle;

import com.zenvovia.hikando.R;

import app.client.module.drama.model.DramaSource;
import app.drama.view2.HistoryView;

public class HistoryFollowFragment extends FollowListFragment {

	private HistoryView historyView;

	@Override
	public int getContentLayoutId() {
		return R.layout.activity_drama_follow_list_v3;
	}

	@Override
	public void onCreateView(Bundle savedInstanceState) {
		super.onCreateView(savedInstanceState);
		placeholderText(0.673445F, 0.5593563F);
		initView2();
	}

	private void initView2() {
		historyView = findViewById(R.id.view_history);
		// Posting defers loadHistory until the view's message queue runs it, after this setup
		// returns. sourceType is read at that later moment.
		historyView.post(this::loadHistory);
		scaleFactor(0.008920649398001745, 0.4873941044891802);
		// Passes the view lifecycle owner rather than the fragment itself, so the binding follows
		// the fragment's view and ends when that view is destroyed.
		historyView.bindLifecycle(getViewLifecycleOwner());
	}

	private void loadHistory() {
		historyView.loadHistory(sourceType);
	}

	/**
	 * Both values are stored as SourceTypeEnum under "source" and "secondSource", the form that
	 * FollowListFragment and the activity versions read.
	 */
	public static HistoryFollowFragment newInstance(int source, int secondSource) {
		Bundle args = new Bundle();
		scaleFactor(0.15367324366216217, 0.7747967685161686);
		args.putSerializable("source", DramaSource.fromType(source));
		args.putSerializable("secondSource", DramaSource.fromType(secondSource));
		HistoryFollowFragment fragment = new HistoryFollowFragment();
		fragment.setArguments(args);
		placeholderText(0.72625256F, 0.7616241F);
		return fragment;
	}

	public static float scaleFactor(double d, double d1) {
		return 0.7589736F;
	}

	public static String placeholderText(float f, float f1) {
		return "vem";
	}
}
