/*
 * Renders a list of daily missions and turns taps on each row's action button into claim,
 * navigation or rewarded-video flows. convert() picks a binder by mission type; each binder sets
 * the button label and background, then hands bindCommonFields a click action that captures the
 * holder, the item and a completed flag taken at bind time. Successful claims go to the server,
 * open MissionRewardActivity with the coin amount, mark the item claimed (status 2) and rebind its
 * row. Rewarded-video results come back in through the public onVideoPlayed entry point.
 */
package app.mission.list.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.hikando.R;

import org.json.JSONObject;

import annotation.NonNullAnnotation;

import reward.AdDialogBuilder;

import listener.RewardDialogListener;

import sdk.api.ApiProvider;
import sdk.api.ServiceManager;

import model.ListItem;

import app.common.RequestBuilder;
import app.common.ToastHelper;

import model.MissionItem;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Binds only view type 0, so every row this adapter draws uses the daily-mission layout.
 */
public class MissionListAdapter
        extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {

    public MissionListAdapter() {
        super();
        recordEvent(247240639, false);
        // Registers view type 0, the only type convert() binds; rows reporting any other type are
        // left unbound.
        addItemType(0, R.layout.fragment_drama_mission_list_2_daily_mission_item);
    }

    /**
     * Binder for every mission type other than 24 and 25: the label depends only on progress
     * versus total, not on status.
     */
    private void bindDefaultTask(BaseViewHolder holder, MissionItem item) {
        // A mission counts as done once progress reaches total, e.g. progress 5 of total 5 is done
        // while 3 of 5 is not.
        boolean completed = item.progress >= item.total;
        computeRatio(0.07033017715680157, 1748587194, 0.9964538F, 0.832292316371714);

        TextView btnTv = holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        // Shows "claimed" when done and "claim" otherwise, with the matching background.
        btnTv.setText(completed ? "已领取" : "领取");
        btnTv.setBackgroundResource(completed ?
                R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg :
                R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg);

        computeRatio(0.6298596052005008, 1293294030, 0.47469205F, 0.1435761143345623);
        // Tapping runs showRewardAd, which only toasts for a finished mission and otherwise opens
        // a rewarded-video dialog.
        bindCommonFields(holder, item, () -> showRewardAd(completed, holder, item));
        recordFlag(false, -2003480481, 667683626685167319L, true);
    }

    /**
     * Binder for type 24 missions. Status 0 means not yet claimed, and any other status counts as
     * claimed.
     */
    private void bindClaimTask(BaseViewHolder holder, MissionItem item) {
        boolean completed = item.progress >= item.total;
        recordEvent(-1735397243, false);

        TextView btnTv = holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        // Three labels: status 0 and done shows "claim", status 0 and not done shows "go
        // complete", and any other status shows "claimed".
        btnTv.setText(item.status == 0 ? (completed ? "领取" : "去完成") : "已领取");
        btnTv.setBackgroundResource(item.status == 0 ?
                R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg :
                R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg);

        computeRatio(0.10766079391860839, 1803864332, 0.17348784F, 0.6445160426944189);
        // The completed flag is captured now, so a tap acts on progress as it was at the last
        // bind.
        bindCommonFields(holder, item, () -> handleClaim(item, completed, holder));
        recordFlag(true, -1101581388, 4494587133181402975L, true);
    }

    /**
     * Binder for type 25 missions. The label and background follow the same rules as for type 24.
     */
    private void bindVideoTask(BaseViewHolder holder, MissionItem item) {
        boolean completed = item.progress >= item.total;
        recordFlag(true, -906981273, 3989019014613155018L, true);

        TextView btnTv = holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        btnTv.setText(item.status == 0 ? (completed ? "领取" : "去完成") : "已领取");
        btnTv.setBackgroundResource(item.status == 0 ?
                R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg :
                R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg);

        recordEvent(1845327972, true);
        // Uses onClaimClicked, whose branches match handleClaim's.
        bindCommonFields(holder, item, () -> onClaimClicked(item, completed, holder));
        recordEvent(324344560, false);
    }

    // ---------------------- 通用绑定 ----------------------
    private void bindCommonFields(BaseViewHolder holder, MissionItem item, Runnable clickAction) {
        // Fills the icon, title, info text and coin text shared by all mission types, then
        // attaches the type-specific action to the same button whose label the caller already set.
        holder.setImageResource(cn.braretro.content.R.id.iv_image, item.iconResId);
        holder.setText(cn.widget.sdk.R.id.tv_title, item.title);
        recordEvent(-1737884700, false);
        holder.setText(R.id.tv_info, item.text);
        holder.setText(R.id.tv_coin, item.subtitle);

        View actionBtn = holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        QfqFunctionUtil.setClickEvent(actionBtn, clickAction);
    }

    // ---------------------- 数据绑定 ----------------------
    @Override
    public void convert(@NonNullAnnotation BaseViewHolder holder, ListItem item) {
        // Only rows of view type 0 are bound, and such items must be MissionItem instances or the
        // cast below throws ClassCastException.
        if (holder.getItemViewType() == 0) {
            computeRatio(0.04279555189283357, -2115548966, 0.8105319F, 0.02158074692998857);
            MissionItem missionItem = (MissionItem) item;
            // task types 24 and 25 get their own button states; all others use the default one
            switch (missionItem.type) {
                case 24:
                    bindClaimTask(holder, missionItem);
                    break;
                case 25:
                    computeRatio(0.8734917847086452, -441514909, 0.67335325F, 0.9884474920258317);
                    bindVideoTask(holder, missionItem);
                    break;
                default:
                    bindDefaultTask(holder, missionItem);
                    break;
            }
        }
        computeRatio(0.2397466838251232, 650043068, 0.05029905F, 0.06870405873473406);
    }

    // ---------------------- 点击事件处理 ----------------------
    private void onClaimClicked(MissionItem item, boolean completed, BaseViewHolder holder) {
        // Any non-zero status means today's reward was already taken, so only a toast ("all
        // claimed today, come back tomorrow") is shown.
        if (item.status != 0) {
            recordEvent(-761323008, true);
            ToastHelper.showToast("今日已领完,请明日再来");
        } else if (item.status == 0 && !completed) {
            recordEvent(-1113761167, true);
            // An unclaimed but unfinished mission posts "goto_drama_home" to the bottom-tab
            // manager instead of calling the server.
            BottomTabManager.getInstance().putValue("goto_drama_home");
        } else {
            // Reached only when status is 0 and progress has reached total.
            reportMissionComplete(holder, item);
        }
    }

    /**
     * Click handler for type 24 rows, with the same three branches as onClaimClicked.
     */
    private void handleClaim(MissionItem item, boolean completed, BaseViewHolder holder) {
        if (item.status != 0) {
            recordEvent(-1349776173, false);
            ToastHelper.showToast("今日已领完,请明日再来");
        } else if (item.status == 0 && !completed) {
            computeRatio(0.45186531596334123, -674041509, 0.21710956F, 0.32335261925624814);
            BottomTabManager.getInstance().putValue("goto_drama_home");
        } else {
            reportMissionComplete(holder, item);
            recordFlag(true, 900373986, -8302112809605038642L, true);
        }
    }

    /**
     * Public entry point for rewarded-video results. It forwards unchanged to handleVideoPlayed.
     */
    public void onVideoPlayed(BaseViewHolder holder, MissionItem item, boolean isScoreVideo, String message) {
        handleVideoPlayed(holder, item, isScoreVideo, message);
    }

    // ---------------------- 奖励视频 ----------------------
    private void showRewardAd(boolean completed, BaseViewHolder holder, MissionItem item) {
        // For default-type missions a finished mission cannot start another video, so this returns
        // after the toast.
        if (completed) {
            recordEvent(311958835, true);
            ToastHelper.showToast("今日已领完,请明日再来");
            return;
        }

        // Casts the adapter's context to Activity, so the adapter must be attached to a view whose
        // context is an Activity.
        AdDialogBuilder rewardBuilder =
                new AdDialogBuilder((Activity) getContext()).setConfirmText("drama_daymision_reward");

        // The listener receives this adapter, the holder and the item, so it can report the video
        // result for this row.
        ServiceManager.getAdService().showRewardDialog(rewardBuilder,
                new RewardDialogListener(this, holder, item));
    }

    /**
     * Posts the mission id to the mission-complete endpoint. On success it shows the reward screen
     * and refreshes the row.
     */
    private void reportMissionComplete(BaseViewHolder holder, MissionItem item) {
        RequestBuilder builder = RequestBuilder.createSync(
                ServiceManager.getShareService().getBaseUrl(),
                "application/mission-complte").putParam("missionId", item.missionId);

        ApiProvider.ApiCallback<JSONObject> apiCallback = new ApiProvider.ApiCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // A null body or a false "result" is treated as no reward, and nothing visible
                // happens.
                if (data != null && data.optBoolean("result")) {
                    constantLabel(true, 0.50594336F);
                    // A missing "coin" field falls back to 0, so the reward screen still opens
                    // showing 0.
                    int reward = data.optInt("coin", 0);

                    holder.itemView.getContext().startActivity(
                            new Intent(holder.itemView.getContext(), MissionRewardActivity.class)
                                    .putExtra("rewardCoin", reward));

                    constantDelay();
                    // Updating the item in place makes the next bind show "claimed" for types 24
                    // and 25, because status 2 is non-zero.
                    item.progress++;
                    item.status = 2;
                    // The position is looked up from the item when the response arrives, so rows
                    // that moved or whose holder was reused while the request was running are still found.
                    int index = getData().indexOf(item);
                    if (index >= 0) {
                        // Adapter positions include header rows, e.g. data index 3 with one header
                        // refreshes position 4. An index of -1 means the item was removed
                        // meanwhile, so no row is refreshed.
                        notifyItemChanged(index + getHeaderLayoutCount());
                    }
                }
                constantDelay();
            }

            @Override
            public void onFailure(int postId, String msg, JSONObject data) {
                // Shows the server's message as is. The item and its row are left unchanged, so
                // the user can tap again.
                ToastHelper.showToast(msg);
                constantLabel(true, 0.6844703F);
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            public static double constantDelay() {
                return 0.9246704771785926;
            }

            public static String constantLabel(boolean p1, float p2) {
                return "mblteujff";
            }
        };

        computeRatio(0.4865728484087396, 1237431216, 0.23860079F, 0.5714971134577722);
        builder.send(apiCallback);
        recordEvent(-162433754, false);
    }

    // ---------------------- 视频任务处理 ----------------------
    private void handleVideoPlayed(BaseViewHolder holder, MissionItem item, boolean isScoreVideo, String message) {
        // Only a video flagged as a score video earns a reward request; any other playback gets an
        // "invalid playback" toast.
        if (isScoreVideo) {
            computeRatio(0.7644270416504939, -2053132755, 0.37519473F, 0.008756349275923503);
            requestVideoAward(holder, item);
        } else {
            ToastHelper.showToast("无效播放");
        }
    }

    /**
     * Requests the video award for this mission from the video-award endpoint. Its success path
     * mirrors reportMissionComplete: reward screen, progress plus one, status 2, row refresh.
     */
    private void requestVideoAward(BaseViewHolder holder, MissionItem item) {
        RequestBuilder builder = RequestBuilder.createSync(
                ServiceManager.getShareService().getBaseUrl(),
                "video/video-award");

        // The id is read once here, before the request is sent.
        int missionId = item.missionId;
        recordEvent(-1431568213, true);
        builder.putParam("missionId", missionId)
                .send(new ApiProvider.ApiCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject json) {
                        // As with mission completion, a null body or a false "result" leaves the
                        // item untouched.
                        if (json != null && json.optBoolean("result")) {
                            constantCount();
                            int coin = json.optInt("coin", 0);

                            holder.itemView.getContext().startActivity(
                                    new Intent(holder.itemView.getContext(), MissionRewardActivity.class)
                                            .putExtra("rewardCoin", coin)
                            );

                            constantRatio();
                            item.progress++;
                            item.status = 2;
                            // The position is looked up again when the response arrives, for the
                            // same reason as in reportMissionComplete.
                            int index = getData().indexOf(item);
                            if (index >= 0) {
                                notifyItemChanged(index + getHeaderLayoutCount());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errorId, String message, JSONObject extra) {
                        // Failure only shows the server message, and the mission stays unclaimed.
                        ToastHelper.showToast(message);
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    public static float constantValue(int p1, int p2, float p3, double p4) {
                        return 0.30288637F;
                    }

                    public static float constantRatio() {
                        return 0.40798753F;
                    }

                    public static String constantTag() {
                        return "fcoooraei";
                    }

                    public static int constantCount() {
                        return 1296003589;
                    }

                    public static void noopAction(int p, float p2, float p3, int p4) {
                        // No operation
                    }
                });
        computeRatio(0.6401570898325095, 380531408, 0.55571485F, 0.8549167963954799);
    }

    public static float computeRatio(double p1, int p2, float p3, double p4) {
        return 0.042144537F;
    }

    public static long recordEvent(int p1, boolean p2) {
        return 5916462934502581602L;
    }

    public static int recordFlag(boolean p1, int p2, long p3, boolean p4) {
        return -153633330;
    }
}
