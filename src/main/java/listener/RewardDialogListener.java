package listener;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ad.AdEvents;
import app.mission.list.adapter.MissionListAdapter;
import model.MissionItem;

/**
 * Hands the result of a mission's reward video back to the mission list, with the row it was
 * played for.
 */
public class RewardDialogListener implements AdEvents.RewardListener {
    private final MissionListAdapter adapter;
    private final BaseViewHolder holder;
    private final MissionItem item;

    public RewardDialogListener(MissionListAdapter adapter, BaseViewHolder holder, MissionItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onResponse(boolean success, String message) {
        adapter.onVideoPlayed(holder, item, success, message);
    }
}
