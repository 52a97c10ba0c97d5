/*
 * Shows a card with the user's membership state and expiry date, and opens the membership package
 * list when tapped. bind or bindQuiet registers an observer on MemberManager tied to a
 * LifecycleOwner, and every update passes through updateView. updateView works out isMember and
 * switches the child views to match. forceVisible is set in the constructor and keeps the card
 * visible for non-members; bindQuiet clears it, so in that mode non-members see no card.
 * refreshOnFocus syncs the card with MemberManager's cache when focus is gained and asks for a
 * refresh. The observer is removed on detach.
 */
package app.drama.view2;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zenvovia.hikando.R;

import app.client.module.drama.model.DramaSource;
import app.drama.video.business.ui.membership.MembershipPackageListActivity;
import app.drama.MemberManager;

import app.user.VipInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MembershipStatusView extends FrameLayout {
    /**
     * When true, non-members see the card with the activate prompt; when false, they see nothing.
     */
    private boolean forceVisible;
    /**
     * Starts false and is reassigned on each updateView.
     */
    private Boolean isMember = false;
    /**
     * Kept so the observer registered with it can be removed in onDetachedFromWindow.
     */
    private LifecycleOwner owner;

    public MembershipStatusView(@NonNull Context context) {
        this(context, null);
    }

    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        forceVisible = true;
        inflate(context, R.layout.view_drama_membership_status, this);
        setVisibility(GONE);
    }

    private void openMembershipPage() {
        getContext().startActivity(new Intent(getContext(), MembershipPackageListActivity.class));
    }

    /**
     * The two callbacks do the same thing; bind registers this one and bindQuiet registers
     * onMembershipRefresh.
     */
    private void onMembershipUpdate(VipInfo memberInfo) {
        updateView(memberInfo);
    }

    private void onMembershipRefresh(VipInfo memberInfo) {
        updateView(memberInfo);
    }

    private void updateView(VipInfo memberInfo) {
        // A member needs non-null info, isVip set and a surplus above zero; isVip true with
        // surplus 0 counts as not a member.
        isMember = memberInfo != null && memberInfo.isVip && memberInfo.surplus > 0;

        // Only quiet mode reaches this branch for non-members.
        if (!forceVisible && !isMember) {
            setVisibility(GONE);
            return;
        }
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }

        // The activate prompt is shown only to non-members.
        View activateView = findViewById(R.id.tv_membership_activate);
        activateView.setVisibility(isMember ? GONE : VISIBLE);

        TextView statusView = findViewById(R.id.tv_membership_status);
        TextView timeView = findViewById(R.id.tv_membership_time);
        // With null info the texts are left unchanged, but status and time are hidden below
        // because isMember is false.
        if (memberInfo != null) {
            statusView.setText("已开通" + (memberInfo.isTrial() ? DramaSource.MembershipLevelEnum.TRAIL.getDesc() : memberInfo.vipType));
            String vipTime = memberInfo.vipTime;
            // Only the first 10 characters of a trimmed string of 10 or more characters are kept;
            // shorter strings are shown as they are.
            if (vipTime != null && vipTime.trim().length() >= 10) {
                vipTime = vipTime.trim().substring(0, 10);
            }
            timeView.setText(vipTime + "到期");
        }
        statusView.setVisibility(isMember ? VISIBLE : GONE);
        timeView.setVisibility(isMember ? VISIBLE : GONE);
    }

    @Override
    public void onDetachedFromWindow() {
        if (owner != null) {
            MemberManager.getInstance().removeObserver(owner);
        }
        super.onDetachedFromWindow();
    }

    /**
     * A redraw from cached info happens only when the cache-validity flag differs from the last
     * isMember; refreshIfNeeded is called on every focus gain.
     */
    public void refreshOnFocus(boolean hasFocus) {
        if (hasFocus) {
            if (isMember != null && MemberManager.getInstance().isCacheValid() != isMember) {
                updateView(MemberManager.getInstance().getMemberInfo());
            }
            MemberManager.getInstance().refreshIfNeeded();
        }
    }

    /**
     * Draws the empty state when nothing is cached, observes updates, makes the whole card open
     * the package list and forces it visible.
     */
    public void bind(LifecycleOwner lifecycleOwner) {
        owner = lifecycleOwner;
        // show the empty state while no member info is available
        VipInfo info = MemberManager.getInstance().getMemberInfo();
        if (info == null) {
            updateView(null);
        }
        MemberManager.getInstance().observeMemberInfo(owner, this::onMembershipUpdate);
        QfqFunctionUtil.setClickEvent(this, this::openMembershipPage);
        setVisibility(VISIBLE);
    }

    /**
     * forceVisible is cleared before updateView, so with no cached info the card hides; no click
     * handler is set in this mode.
     */
    public void bindQuiet(LifecycleOwner lifecycleOwner) {
        forceVisible = false;
        owner = lifecycleOwner;
        // show the empty state while no member info is available
        VipInfo info = MemberManager.getInstance().getMemberInfo();
        if (info == null) {
            updateView(null);
        }
        MemberManager.getInstance().observeMemberInfo(owner, this::onMembershipRefresh);
    }
}
