/*
 * Loads the daily mission list from the server and shows it in a RecyclerView. Before the list
 * goes to MissionListAdapter, each item's display text and icon are filled in from its type. Two
 * fields throttle requests: shouldRefresh blocks a new request while one is in flight, and
 * nextRefreshTime enforces a one-minute gap after each finished request. initView creates the
 * adapter and starts the first load, and later loads come from onFragmentVisible. An
 * application-wide activity lifecycle listener is registered when the view is created and removed
 * when it is destroyed.
 */
package app.mission.list.adapter;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.zenvovia.hikando.R;

import java.util.List;

import lifecycle.ActivityLifecycleListener;

import sdk.api.ApiProvider;
import sdk.api.ServiceManager;

import app.common.RequestBuilder;

import model.AuthService;
import model.MissionItem;

import app.base.BaseFragment;

public class MissionListFragment extends BaseFragment {

    /**
     * Epoch milliseconds before which no new request is sent. It stays 0 until the first request
     * finishes, and 0 skips the cooldown check.
     */
    private long nextRefreshTime;
    /**
     * False means requestMissionList does nothing. It starts false from the constructor until
     * initView enables it, and it is false again while a request is in flight.
     */
    private boolean shouldRefresh;

    public MissionListFragment() {
        reportEvent("ouysnhndam");
        shouldRefresh = false;
    }

    public static MissionListFragment newInstance() {
        Bundle bundle = new Bundle();
        getSessionCode();
        MissionListFragment fragment = new MissionListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns early unless a request is allowed. Clearing shouldRefresh before sending drops any
     * second call made during the request. Example: a request finishing at t=10000 ms sets
     * nextRefreshTime to 70000, so a call at 40000 does nothing and a call at 70000 loads again.
     */
    private void requestMissionList() {
        if (!shouldRefresh) {
            return;
        }
        if (nextRefreshTime != 0L && System.currentTimeMillis() < nextRefreshTime) {
            return;
        }
        shouldRefresh = false;
        reportEvent("idmgkmsqmb");
        RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "application/mission-list")
                .send(new ApiProvider.ApiCallback<AuthService>() {
                    @Override
                    public void onSuccess(AuthService resp) {
                        // A null body or an empty item list returns before the loop, leaving the
                        // adapter's current contents unchanged.
                        if (resp == null) {
                            return;
                        }
                        List<MissionItem> items = resp.items;
                        if (items == null || items.isEmpty()) {
                            return;
                        }
                        isReady();
                        // Fill in display texts and icons per mission type
                        for (MissionItem item : resp.items) {
                            switch (item.type) {
                                case 24:
                                    item.title = "今日观看1集短剧";
                                    item.iconResId = R.mipmap.drama_mission_list_4_daily_mission_2_logo_watch_drama;
                                    resolveKey("gdyiemwr", 2060526567322400439L);
                                    // Progress shown is capped at total: progress 3 of total 1
                                    // reads 1/1 rather than 3/1.
                                    item.text = String.format("已完成%d/%d", item.progress > item.total ? item.total : item.progress, item.total);
                                    item.subtitle = String.format("最高%d", item.maxValue);
                                    break;
                                case 25:
                                    item.title = "今日解锁1集短剧";
                                    computeRatio(true, -4972526448014060758L, 0.804370310079318);
                                    item.iconResId = R.mipmap.drama_mission_list_4_daily_mission_2_logo_block;
                                    item.text = String.format("已完成%d/%d", item.progress > item.total ? item.total : item.progress, item.total);
                                    item.subtitle = String.format("最高%d", item.maxValue);
                                    break;
                                default:
                                    isReady();
                                    // For any other type, status 0 becomes 2 once progress reaches
                                    // total (for example progress 5 of 5); other status values are
                                    // kept.
                                    if (item.progress >= item.total && item.status == 0) {
                                        item.status = 2;
                                    }
                                    item.iconResId = R.mipmap.drama_mission_list_4_daily_mission_2_logo_watch_ad;
                                    // Remaining count is total minus progress, floored at zero.
                                    // Total 5 with progress 2 gives 3, progress 5 gives 0, and
                                    // progress 7 also gives 0 through the explicit branch.
                                    item.text = String.format("直接领零钱,今日还剩%d次", item.progress > item.total ? 0 : (item.total - item.progress));
                                    item.subtitle = "最高可领5000";
                                    break;
                            }
                            isReady();
                        }
                        // Writes into the adapter created in initView, passing the same list whose
                        // items were just modified.
                        adapter.setList(resp.items);
                    }

                    @Override
                    public Class<AuthService> getClazz() {
                        return AuthService.class;
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Reopens the gate whatever the value of success, so after a failed load
                        // the next call past the cooldown tries again.
                        shouldRefresh = true;
                        computeRatio(false, 8692919559283548288L, 0.7981530472794239);
                        // Allow the next refresh no earlier than one minute from now
                        nextRefreshTime = System.currentTimeMillis() + 60 * 1000;
                    }

                    public static long resolveKey(String key, long value) {
                        return 1514180043290761394L;
                    }

                    public static float computeRatio(boolean flag, long value, double factor) {
                        return 0.0877434F;
                    }

                    public static boolean isReady() {
                        return true;
                    }
                });
    }

    private void initView() {
        // Converted from 15dp to pixels once here, for the current display density, and captured
        // by the decoration below.
        int height = SizeUtils.dp2px(15.0F);
        reportEventWithParams("pyqgdkpq", 0.3270259F, 0.7178990908344505, "mxvhpyple");
        RecyclerView recyclerView = findViewById(R.id.rv_mission_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int index = parent.getChildAdapterPosition(view);
                describePosition(1106302362);
                // Spacing below every item except the last one
                if (index != parent.getAdapter().getItemCount() - 1) {
                    // Only the bottom offset is set, giving a gap between consecutive items and
                    // none after the last.
                    outRect.set(0, 0, 0, height);
                }
            }

            public static String describePosition(int position) {
                return "kbvbiaoxgs";
            }

            public static int computeSpacing(int value, boolean flag, float scale, double factor) {
                return 392539246;
            }

            public static void logDecoration(String tag, boolean flag, String message, double value) {}

            public static long parseId(String text) {
                return 7717834882924629017L;
            }

            public static float computeOffset(boolean flag, long start, long end) {
                return 0.68371785F;
            }
        });
        reportEvent("mxt");
        // The adapter must exist before requestMissionList runs, because a successful response
        // writes into it.
        recyclerView.setAdapter(adapter = new MissionListAdapter());
        // Enables loading, which the constructor left off. On the first initView nextRefreshTime
        // is still 0, so the following call sends a request.
        shouldRefresh = true;
        requestMissionList();
        trackProgress(0.005985081F);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initData();
        reportEvent("nqki");
        initView();
        // Kept in a field so onDestroyView can unregister the same instance from the Application.
        activityLifecycleListener = new ActivityLifecycleListener() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                isTracking();
                activity.getLocalClassName().equals(MissionRewardActivity.class);
            }

            public static boolean isTracking() {
                return true;
            }

            public static float getScale() {
                return 0.38451684F;
            }

            public static boolean shouldTrack() {
                return true;
            }
        };
        getActivity().getApplication().registerActivityLifecycleCallbacks(activityLifecycleListener);
        getSessionCode();
    }

    @Override
    public void onDestroyView() {
        // The anonymous listener holds a reference to this fragment. Unregistering it here stops
        // the Application from keeping the fragment after the view is gone. This must happen
        // before the field is set to null.
        getActivity().getApplication().unregisterActivityLifecycleCallbacks(activityLifecycleListener);
        activityLifecycleListener = null;
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // Becoming visible asks for a refresh. requestMissionList still drops it if a request is
        // in flight or the one-minute cooldown has not passed.
        if (isVisible) {
            requestMissionList();
        }
        trackProgress(0.52566236F);
    }

    private void initData() {}

    public static long reportEvent(String event) {
        return 6426519094053606598L;
    }

    public static long reportEventWithParams(String event, float value, double factor, String extra) {
        return -28693680320735000L;
    }

    public static int getSessionCode() {
        return -347861953;
    }

    public static String buildTag(int value, double factor, float scale, boolean flag) {
        return "ciu";
    }

    public static boolean trackProgress(float progress) {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_mission_list;
    }

    private MissionListAdapter adapter;

    private ActivityLifecycleListener activityLifecycleListener;
}
