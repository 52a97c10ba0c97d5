/*
 * A banner view that offers a membership option through a 30-minute countdown shown once per day.
 * The countdown is saved to MMKV as "date_seconds" on every tick, so it resumes later the same day
 * and restarts on a new date. A one-off recharge-index request supplies the offered option.
 * refreshVisibility decides whether to show and tick, and lifecycle resume and pause from
 * bindLifecycle drive it along with suspend and show. Clicking opens the recharge activity, and
 * the next refresh reloads the saved countdown.
 */
package app.drama.view2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenvovia.hikando.R;
import com.tencent.mmkv.MMKV;

import java.util.Date;

import app.drama.client.feature.ui.rights.LimitedFreeAdActivity;
import app.membership.model.MembershipOption;

import app.drama.MemberManager;

import model.ChargeListResponse;
import sdk.api.ServiceManager;
import sdk.api.ApiProvider;

import app.common.DateUtils2;
import app.common.RequestBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LimitedFreeAdView extends FrameLayout {

    private Lifecycle lifecycle;
    private DefaultLifecycleObserver lifecycleObserver;
    /**
     * Starts true, so nothing is shown or counted until a lifecycle bound through bindLifecycle
     * reports onResume.
     */
    private boolean pausedByLifecycle = true;
    private boolean hiddenByUser;
    /**
     * Seconds left. Each tick saves the displayed value and then decrements, so the stored value
     * is one ahead of this field while a tick is pending.
     */
    private int countdown;
    // Countdown length in seconds
    private final int defaultCountdown = 30 * 60;
    private Handler mainHandler;
    /**
     * True while a delayed tick is queued whose second has already been subtracted from countdown.
     */
    private boolean pendingTick;
    /**
     * The yyyy-MM-dd date the countdown belongs to, used as the prefix of the saved value.
     */
    private String today;
    /**
     * Set on click so that the next refresh reloads the countdown from storage instead of trusting
     * memory.
     */
    private boolean navigatedToRecharge;
    private MembershipOption chargeItem;

    public LimitedFreeAdView(@NonNull Context context) {
        this(context, null);
    }

    public LimitedFreeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitedFreeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LimitedFreeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // The view starts GONE and becomes visible only when refreshVisibility's conditions all
        // hold.
        FrameLayout.inflate(context, R.layout.view_limited_collection_free_ad_rights, this);
        setVisibility(GONE);

        loadCountdown();

        // On success, chargeItem is the first membership with optionType 1, or null if none
        // matches. A null or empty response leaves chargeItem null, which keeps the view hidden.
        RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "ellatia/recharge-index")
                .putParam("optionType", 1)
                .send(new ApiProvider.ApiCallback<ChargeListResponse>() {
                    @Override
                    public Class<ChargeListResponse> getClazz() {
                        return ChargeListResponse.class;
                    }

                    @Override
                    public void onSuccess(ChargeListResponse response) {
                        if (response != null && CollectionUtils.isNotEmpty(response.memberships)) {
                            chargeItem = CollectionUtils.find(response.memberships, m -> m.optionType == 1);
                            refreshVisibility();
                        }
                    }
                });

        QfqFunctionUtil.setClickEvent(this, this::openRechargePage);

    }

    private void openRechargePage() {
        Context context = getContext();
        // The view is only clickable while visible, and it is visible only with a non-null
        // chargeItem.
        Intent intent = new Intent(getContext(), LimitedFreeAdActivity.class).putExtra("chargeItem", chargeItem);
        context.startActivity(intent);
        navigatedToRecharge = true;
    }

    private boolean isEqual(String str1, String str2) {
        return TextUtils.equals(str1, str2);
    }

    private void loadCountdown() {
        // For example, a saved "<today>_1200" gives 1200. A different date, a missing value or a
        // non-digit seconds part gives the default of 1800.
        today = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
        String countdownStr = MMKV.defaultMMKV().decodeString("today_limited_free_ad_right_countdown", "");
        if (!TextUtils.isEmpty(countdownStr)) {
            String[] split = countdownStr.split("_");
            String date = split.length > 0 ? split[0] : "";
            if (isEqual(date, today)) {
                String str = split.length > 1 ? split[1] : "";
                countdown = TextUtils.isEmpty(str) || !TextUtils.isDigitsOnly(str) ? defaultCountdown : Integer.valueOf(str);
            } else {
                countdown = defaultCountdown;
            }
        } else {
            countdown = defaultCountdown;
        }
    }

    private void startCountdown() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        // Cancelling first keeps a single tick chain running and returns the second taken by a
        // pending tick.
        cancelCountdown();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Saving "_0" keeps the offer finished for the rest of today, because
                // loadCountdown then reads 0.
                if (countdown <= 0) {
                    pendingTick = false;
                    MMKV.defaultMMKV().encode("today_limited_free_ad_right_countdown", today + "_0");
                    setVisibility(GONE);
                } else {
                    TextView viewCountdown = findViewById(R.id.tv_countdown);
                    viewCountdown.setText(DateUtils2.formatDuration(countdown));
                    // For example, showing 1800 saves 1800 and leaves countdown at 1799 with a
                    // tick pending. A cancel restores it to 1800, matching the saved value.
                    MMKV.defaultMMKV().encode("today_limited_free_ad_right_countdown", today + "_" + countdown);
                    countdown--;
                    pendingTick = true;
                    mainHandler.postDelayed(this, 1000);
                }
            }
        });
    }

    private void cancelCountdown() {
        if (mainHandler != null) {
            // Clears every callback on this handler, which is only the tick chain.
            mainHandler.removeCallbacksAndMessages(null);
        }
        // Give back the second already taken for the tick that will not run
        if (pendingTick) {
            pendingTick = false;
            countdown++;
        }
    }

    /**
     * Reloads the countdown if the date has changed since the last load, so a new day starts from
     * 1800.
     */
    private boolean isDailyLimitReached() {
        String todayDate = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
        if (!TextUtils.equals(todayDate, today)) {
            loadCountdown();
        }
        int dailyLimit = 2;
        String countStr = MMKV.defaultMMKV().decodeString("today_watch_ad_2_block_count", "");
        if (!TextUtils.isEmpty(countStr)) {
            String[] split = countStr.split("_");
            String date = split.length > 0 ? split[0] : "";
            if (isEqual(date, DateUtils2.formatDate(new Date(), "yyyy-MM-dd"))) {
                String str = split.length > 1 ? split[1] : "";
                int adBlockCount = TextUtils.isEmpty(str) || !TextUtils.isDigitsOnly(str) ? 0 : Integer.valueOf(str);
                // True only for today's count above 2, that is 3 or more. A non-digit count counts
                // as 0, and another date's count is ignored.
                return adBlockCount > dailyLimit;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public void refreshVisibility() {
        // While paused or suspended, the current visibility and the stopped countdown are left as
        // they are.
        if (pausedByLifecycle || hiddenByUser) {
            return;
        }
        if (!MemberManager.getInstance().isCacheValid() && ServiceManager.getUserService().isLoggedIn() && ServiceManager.getUserService().getBalance() > 0 && isDailyLimitReached() && chargeItem != null) {
            // After expiry or a return from the recharge page, the state comes from storage. A
            // saved positive value resumes ticking, and a saved 0 hides the view.
            if (countdown <= 0 || navigatedToRecharge) {
                navigatedToRecharge = false;
                cancelCountdown();
                loadCountdown();
                if (countdown > 0) {
                    startCountdown();
                    if (getVisibility() != VISIBLE) {
                        setVisibility(VISIBLE);
                    }
                } else {
                    if (getVisibility() == VISIBLE) {
                        setVisibility(GONE);
                    }
                }
            } else {
                // Otherwise ticking restarts from the in-memory count. Any pending second was
                // returned by the cancel inside startCountdown.
                startCountdown();
                if (getVisibility() != VISIBLE) {
                    setVisibility(VISIBLE);
                }
            }
        } else {
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detaching, no lifecycle events arrive until bindLifecycle is called again.
        if (lifecycle != null && lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
        }
        cancelCountdown();
    }

    public void suspend() {
        if (!hiddenByUser) {
            hiddenByUser = true;
            pauseCountdown();
        }
    }

    public void pauseCountdown() {
        // Stops ticking only when a pause flag is set. If neither flag is set, it does nothing.
        if (hiddenByUser || pausedByLifecycle) {
            cancelCountdown();
        }
    }

    public void show() {
        // Acts only after a suspend, and then shows or hides the view per the usual conditions.
        if (hiddenByUser) {
            hiddenByUser = false;
            refreshVisibility();
        }
    }

    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // Drops any earlier observer so that only one lifecycle drives the view. A null owner just
        // unbinds and leaves pausedByLifecycle unchanged.
        if (lifecycle != null && lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        lifecycle = lifecycleOwner == null ? null : lifecycleOwner.getLifecycle();
        if (lifecycle != null) {
            lifecycleObserver = new DefaultLifecycleObserver() {
                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    pausedByLifecycle = false;
                    refreshVisibility();
                }

                @Override
                public void onPause(@NonNull LifecycleOwner owner) {
                    pausedByLifecycle = true;
                    pauseCountdown();
                }
            };
            // A lifecycle already resumed replays onResume to the new observer, so binding while
            // resumed refreshes immediately.
            lifecycle.addObserver(lifecycleObserver);
        }
    }

}
