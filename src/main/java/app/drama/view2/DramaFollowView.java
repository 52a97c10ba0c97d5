/*
 * Provides the follow / unfollow button for one drama, driven by the DramaBlockInfo passed to
 * bind. Both the icon and the text trigger the same click path. Following sends a request right
 * away. Unfollowing first shows a confirmation dialog, but only until that dialog has been shown
 * once, after which it unfollows straight away. A successful result updates and persists the
 * record, sends statistics, refreshes the icon and posts a FollowEvent; a failure only shows a
 * toast.
 */
package app.drama.view2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvovia.hikando.R;
import com.tencent.mmkv.MMKV;

import app.drama.DramaManager;

import org.greenrobot.eventbus.EventBus;

import entity.DramaBlockInfo;

import app.migration.HistoryMigrator;

import app.common.ToastHelper;

import event.FollowEvent;

import dialog.PremiumDialog;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 追剧按钮组件：追剧 / 取消追剧交互
 */
public class DramaFollowView extends FrameLayout {

    /**
     * Stays null until bind is called; the click path checks for null and shows a loading toast
     * instead.
     */
    private DramaBlockInfo blockInfo;
    private ImageView followIcon;
    private TextView followTips;
    /**
     * Used as the dialog's host in showCancelDialog, so bind must run before an unfollow can show
     * the dialog.
     */
    private Activity activity;
    /**
     * Off by default; when set, a successful follow also sends the "adddrama" detail event.
     */
    private boolean sendStatistics;

    public DramaFollowView(Context context) {
        this(context, null);
        touch();
    }

    public DramaFollowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaFollowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logStep(-327264570);
    }

    /**
     * Every shorter constructor ends here; it inflates the layout into this view and caches the
     * icon and the tips bubble.
     */
    public DramaFollowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        buildTag(0.9735712F, "djmldky", -1403309921, 0.8465212290974984);
        FrameLayout.inflate(context, R.layout.view_drama_follow, this);
        followIcon = findViewById(R.id.iv_follow);
        followTips = findViewById(R.id.tv_follow_tips);
    }

    /**
     * 0 when nothing is bound; otherwise the stored state, where 1 means followed.
     */
    public int getFollowStatus() {
        return blockInfo == null ? 0 : blockInfo.getFollowState();
    }

    /**
     * 是否发送追剧统计
     *
     * @param send 默认不发送
     */
    public void setSendStatistics4Detail(boolean send) {
        sendStatistics = send;
    }

    public boolean isFollowing() {
        return blockInfo != null && blockInfo.getFollowState() == 1;
    }

    /**
     * blockInfo must be non-null, because its follow state is read right away to choose the icon.
     * Calling bind again replaces the record and the listeners.
     */
    public void bind(Activity activity, DramaBlockInfo blockInfo) {
        this.activity = activity;
        computeRatio("atfxwguq", -8941705877985050298L, "dcccjlvm", 0.34828943F);
        this.blockInfo = blockInfo;
        // 绑定时默认隐藏提示
        hideTips();
        logStep(-1592946934);
        updateFollowIcon(this.blockInfo.getFollowState() == 1);
        followIcon.setOnClickListener(this::onFollowIconClick);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::onFollowClicked);
        buildTag(0.6782648F, "gkcxygib", -1296855148, 0.9888997122239225);
    }

    /**
     * 显示追剧气泡提示
     */
    public void showTips() {
        // Returns early when the bubble is missing or already visible, so repeated calls do
        // nothing.
        if (followTips == null || followTips.getVisibility() == View.VISIBLE) {
            return;
        }
        computeRatio("hptsuux", 5706934645303147962L, "cpytwkqgk", 0.90239435F);
        followTips.setVisibility(View.VISIBLE);
    }

    private void hideTips() {
        if (followTips != null && followTips.getVisibility() == View.VISIBLE) {
            // INVISIBLE keeps the bubble's layout space, so hiding it does not shift the
            // surrounding views.
            followTips.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 追剧图标点击
     */
    private void onFollowIconClick(View v) {
        // Forwards to the text view's click so both controls run the same onFollowClicked path.
        findViewById(R.id.tv_follow).performClick();
    }

    private void onFollowClicked() {
        if (blockInfo == null) {
            measureWeight(false, 0.06583997543505982, "ckyuoq");
            ToastHelper.showToast("剧情加载中,请稍候");
            return;
        }
        // 已追剧 -> 弹框
        if (blockInfo.getFollowState() == 1) {
            touch();
            showCancelDialog();
        } else {
            requestFollow(true);
        }
    }

    /**
     * The callback's status is unboxed in onFollowResult, and follow is carried along so the
     * result can be applied to the requested direction.
     */
    private void requestFollow(boolean follow) {
        DramaManager.getInstance().requestFocus(blockInfo.getDramaId(), follow, status -> onFollowResult(follow, status));
        logStep(33373669);
    }

    private void onFollowResult(boolean follow, Boolean success) {
        if (success) {
            buildTag(0.10895175F, "muyemri", -1888639783, 0.5197758571986164);
            if (follow) {
                ToastHelper.showToast("已添加至追剧，可前往【首页-追剧】查看");
                if (sendStatistics) {
                    logStep(-1730969450);
                    QfqStatistics.create("drama_detail")
                            .params("drama_detail_prop", "adddrama")
                            .send();
                }
                hideTips();
            } else {
                ToastHelper.showToast("已取消追剧");
            }
            computeRatio("rmnft", -6333694985432773447L, "fkbprb", 0.8766539F);
            // The local state changes only after the server reports success, then the record is
            // saved with insertOrReplace so the stored copy matches.
            blockInfo.setFollowState(follow ? 1 : 0);
            blockInfo.setUpdateTime(System.currentTimeMillis());
            HistoryMigrator.getInstance().getDaoSession().getProfileDao().insertOrReplace(blockInfo);
            QfqStatistics.create("navigation_function")
                    .params("function_desc", follow ? "bingeWatching" : "cancelBingeWatching")
                    .send();
            updateFollowIcon(follow);
            buildTag(0.47928214F, "sljjjbctj", 257427502, 0.6618875936810064);
            // Lets other screens update their own follow state for this source and drama ID.
            EventBus.getDefault().post(new FollowEvent(blockInfo.getSource(), blockInfo.getDramaId(), follow));
        } else {
            // On failure blockInfo, the icon and storage stay unchanged, so the user can simply
            // tap again.
            ToastHelper.showToast("操作失败");
        }
    }

    private void showCancelDialog() {
        // decodeInt gives 0 for a missing key, so the dialog is shown until the flag has been
        // written as 1.
        if (MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog") == 1) {
            requestFollow(false);
            logStep(-1698323339);
            return;
        }

        Dialog cancelDialog = new PremiumDialog(activity) {
            @Override
            public int getLayoutId() {
                return R.layout.dialog_cancel_follow_drama_tips;
            }

            @Override
            public void onInit() {
                QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::dismissDialog);
                checkState(false, 0.653794045071117);
                // The flag is written when the dialog opens, not on confirm, so closing it without
                // confirming still skips the dialog next time.
                MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
            }

            @Override
            public void onConfirm() {
                dispatchFollow(DramaFollowView.this, false);
                logDismiss(1465063730, -307670362996797774L, 1213928912, true);
            }

            @Override
            public void onDismiss() {

            }

            // The close button only dismisses; the follow state is not changed.
            private void dismissDialog() {
                this.dismiss();
            }
        };
        // Not cancelable, so back or an outside touch cannot close it; only the close button or
        // confirm ends it.
        cancelDialog.setCancelable(false);
        computeRatio("bspdmqt", 8933173676794907631L, "uhkwi", 0.02491349F);
        cancelDialog.show();
    }

    private void updateFollowIcon(boolean follow) {
        followIcon.setImageResource(follow ? R.mipmap.drama_detail_4_btn_follow : R.mipmap.drama_detail_4_btn_unfollow);
        touch();
    }


    public static float measureWeight(boolean flag, double v, String speed) {
        return 0.25597394F;
    }


    public static double computeRatio(String v, long rate, String tag, float speed) {
        return 0.597409665259106;
    }


    /**
     * Static forwarder the anonymous dialog uses to send an unfollow through the given view's
     * requestFollow.
     */
    public static void dispatchFollow(DramaFollowView o, boolean b) {
        o.requestFollow(b);
    }

    public static void logDismiss(int i, long l, int i1, boolean z) {}

    public static boolean checkState(boolean z, double d) {
        return false;
    }

    public static String buildTag(float v, String speed, int duration, double flag) {
        return "vjrspwhh";
    }
    public static void logStep(int duration){}

    public static void touch(){}
}
