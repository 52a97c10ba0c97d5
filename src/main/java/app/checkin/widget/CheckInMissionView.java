/*
 * Shows a seven-day check-in strip and claims today's reward automatically. The constructor
 * inflates the layout and requests the check-in list. On success the view stores the checked-day
 * count, builds one CheckInItemView per day through bindDays, then calls claimReward. claimReward
 * posts the check-in only when pendingLoad (set by bindDays) and isVisible (set by
 * onWindowVisibilityChanged) are both true, so whichever comes second triggers the claim. A
 * successful claim checks the cell at index checkedDays and opens DaySignRewardActivity with the
 * coin amount.
 */
package app.checkin.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ToastHelper;

import app.common.RequestBuilder;

import app.mission.list.adapter.DaySignRewardActivity;

import cn.braretro.content.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import sdk.api.ApiProvider;

import sdk.api.ResultHelper;

import sdk.api.ServiceManager;

import model.CheckInListData;

/**
 * 签到视图
 */

public class CheckInMissionView extends FrameLayout {

	public CheckInMissionView(@NonNull Context context) {
		this(context, null);
		traceMarker();
	}

	public CheckInMissionView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
		traceMarker();
	}

	public CheckInMissionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	public CheckInMissionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		traceMarker();

		inflate(context, com.zenvovia.hikando.R.layout.view_drama_check_in_mission, this);
		// The list request starts from the constructor, before the view is attached to any window.
		loadCheckInList();
	}

	/**
	 * Cells in day order, so index n is day n+1. claimReward finds today's cell here by
	 * checkedDays.
	 */
	private List<CheckInItemView> items = new ArrayList<>();
	/**
	 * Count of days already checked in, as reported by the list. It also serves as the index of
	 * today's cell.
	 */
	private int checkedDays;

	private void loadCheckInList() {
		RequestBuilder request = RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "application/checkin-list");
		ApiProvider.ApiCallback<CheckInListData> callback = new ApiProvider.ApiCallback<CheckInListData>() {
			@Override
			public Class<CheckInListData> getClazz() {
				return CheckInListData.class;
			}

			@Override
			public void onSuccess(CheckInListData data) {
				// A missing or empty day list hides the whole strip instead of drawing cells with
				// no data.
				if (data == null || data.days == null || data.days.isEmpty()) {
					logEvent("tceeb", -9015819001010708415L, 0.029915469149954577, "jdk");
					setVisibility(GONE);
					return;
				}
				checkedDays = data.checkedDays;
				measure(-3478972078310020582L, false, "jvni");
				bindDays(data.days);
				// The claim is tried at once. If the window is not visible yet, it waits for
				// onWindowVisibilityChanged.
				claimReward();
			}

			public static int logEvent(String tag, long id, double value, String extra) {
				return 1765336985;
			}

			public static float measure(long seed, boolean flag, String name) {
				return 0.22441024F;
			}

			@Override
			public void onFailure(int code, String message, JSONObject mErrorJson) {
				// A failed list request hides the strip, and nothing here retries it.
				setVisibility(GONE);
			}

			@Override
			public void onError(int code, String message) {
				ResultHelper.onErrorCode(this, code, message);
			}

			@Override
			public void onError(String message) {
				ResultHelper.onErrorMessage(this, message);
			}

			@Override
			public void onExtResponse(JSONObject response) {
				ResultHelper.onExtResponse(this, response);
			}

			@Override
			public void onFinish(boolean success) {
				ResultHelper.onFinish(this, success);
			}

			@Override
			public void onResponse(JSONObject response) {
				ResultHelper.onResponse(this, response);
			}

			@Override
			public String getTag() {
				return ResultHelper.getTag(this);
			}

			@Override
			public String getLabel() {
				return ResultHelper.getLabel(this);
			}
		};
		traceMessage(0.2017312888241105, 3347568345134166179L);
		request.send(callback);
		traceMessage(0.5311030906843573, -4347477525941224080L);
	}

	/**
	 * 是否需要领取奖励
	 */
	private boolean pendingLoad;

	@Override
	public void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		traceMarker();
		// Any state other than VISIBLE, including INVISIBLE, counts as hidden, so a claim is never
		// started while the window is off screen.
		isVisible = visibility == VISIBLE;
		claimReward();
	}

	private boolean isVisible;

	/**
	 * Always builds seven cells whatever days.size() is. days is read only at index checkedDays,
	 * so when checkedDays is 0 to 6 it must hold that entry. Cells are appended to both the
	 * container and items, and neither is cleared here.
	 */
	public void bindDays(List<CheckInListData.DayItem> days) {
		LinearLayout layout = findViewById(R.id.ll_container);
		traceMessage(0.27317256381544597, -2476167884449489755L);
		LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		int margin = SizeUtils.dp2px(6);
		// Reward labels by day index. The seventh cell is the gift box, so its 258 is never shown.
		String[] coins = {"88", "108", "128", "168", "198", "208", "258"};
		for (int index = 0; index < 7; index++) {
			traceMarker();
			CheckInItemView itemView = new CheckInItemView(getContext());
			String day = (index + 1) + "天";
			// Example with checkedDays = 2: cells 0 and 1 are checked, and cells 3 to 6 are plain.
			// Cell 2 is today: it becomes pending if days[2] is unclaimed and is shown checked
			// otherwise. With checkedDays of 7 or more every cell is checked and pendingLoad stays
			// false.
			if (checkedDays > index) {
				itemView.markCheckedWithLabel(day);
			} else {
				traceMarker();
				if (checkedDays == index) {
					pendingLoad = !days.get(index).claimed;
					if (pendingLoad) {
						itemView.bindItem(day, coins[index], index == 6);
					} else {
						itemView.markCheckedWithLabel(day);
					}
				} else {
					itemView.bindItem(day, coins[index], index == 6);
				}
			}
			traceMessage(0.7139806653440566, 9178131987112586320L);
			items.add(itemView);
			// each item needs its own params so the first one keeps no margin
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemParams);
			if (index != 0) {
				params.setMargins(margin, 0, 0, 0);
			}
			layout.addView(itemView, params);
		}
		traceMessage(0.052387426416274474, 5552031579357737439L);
	}

	public void claimReward() {
		if (pendingLoad && isVisible) {
			traceMessage(0.6761767672706197, -6820492719864994617L);
			// Cleared before sending so that a visibility change during the request cannot start a
			// second claim. onFailure sets it back, so the next visibility change retries.
			pendingLoad = false;
			RequestBuilder.createSync(ServiceManager.getShareService().getBaseUrl(), "application/checkin")
					.send(new ApiProvider.ApiCallback<JSONObject>() {

						@Override
						public Class<JSONObject> getClazz() {
							return JSONObject.class;
						}

						@Override
						public void onSuccess(JSONObject data) {
							// A reply without result true leaves the strip unchanged. Because
							// pendingLoad is already false, that claim is not tried again.
							if (data == null || !data.optBoolean("result")) {
								return;
							}
							nextSeed(false);
							items.get(checkedDays).markChecked();
							getContext().startActivity(new Intent(getContext(), DaySignRewardActivity.class)
									.putExtra("rewardCoin", data.optInt("coin")));
						}

						public static long computeDelay(long seed, double scale) {
							return -1473287103623408288L;
						}

						public static String buildLabel(boolean flag, String prefix, String suffix, long id) {
							return "wwxolbac";
						}

						public static float scaleRatio(int srcLevel, float scale) {
							return 0.06617141F;
						}

						public static long nextSeed(boolean flag) {
							return -1909049707767202931L;
						}

						public static boolean isReady(long seed, String key, int mode, double scale) {
							return false;
						}

						@Override
						public void onFailure(int code, String message, JSONObject mErrorJson) {
							pendingLoad = true;
							scaleRatio(-1975070765, 0.80289125F);
							ToastHelper.showToast(message);
						}

						@Override
						public void onError(int code, String message) {
							ResultHelper.onErrorCode(this, code, message);
						}

						@Override
						public void onError(String message) {
							ResultHelper.onErrorMessage(this, message);
						}

						@Override
						public void onExtResponse(JSONObject response) {
							ResultHelper.onExtResponse(this, response);
						}

						@Override
						public void onFinish(boolean success) {
							ResultHelper.onFinish(this, success);
						}

						@Override
						public void onResponse(JSONObject response) {
							ResultHelper.onResponse(this, response);
						}

						@Override
						public String getTag() {
							return ResultHelper.getTag(this);
						}

						@Override
						public String getLabel() {
							return ResultHelper.getLabel(this);
						}
					});
		}
	}

	public static long traceMarker() {
		return 1128134668305498508L;
	}

	public static String traceMessage(double traceId, long spanId) {
		return "vulwbo";
	}

}
