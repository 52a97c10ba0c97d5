/*
 * Adds membership features to the user-settings fragment it extends. When DramaManager's
 * getHomeFound flag is true, onCreateView binds the membership status view and loadMenuItems puts
 * a charge-record entry first in the inherited menuItems list. Tapping that entry opens
 * MemberChargeHistoryActivity if the parent does not handle it. onFragmentVisible forwards each
 * visibility change to the status view. Only on channel "10000", a burst of taps on the name text
 * opens UploadMainActivity.
 */
package app.drama.feature.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.zenvovia.hikando.R;

import galrevio.ogyrpx2.xgcp9.klmmdrymcl7.ntfchgax9.risqjmyan0.MemberChargeHistoryActivity;
import app.drama.view2.MembershipStatusView;
import app.drama.upload.UploadMainActivity;
import app.common.ChannelReader;
import ui.usersetting.UserSettingV2Fragment;
import app.drama.DramaManager;
import app.user2.MenuItem2;
public class MembershipFragment extends UserSettingV2Fragment {

    /**
     * Stays null unless getHomeFound was true during onCreateView, which is why onFragmentVisible
     * checks it before use.
     */
    private MembershipStatusView membershipView;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_center_4_membership;
    }

    public static MembershipFragment newInstance() {
        Bundle args = new Bundle();
        computeRatio(0.5120312385734963, false, 0.5952235F);
        MembershipFragment fragment = new MembershipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        resolveKey("mxwaugf", 11972815, -4942266141428691270L, false);
        if (DramaManager.getInstance().getHomeFound()) {
            // 付费会员
            membershipView = (MembershipStatusView) findViewById(R.id.view_membership);
            // bind receives the view lifecycle owner, which ends when the fragment's view is
            // destroyed and is new after each onCreateView.
            membershipView.bind(getViewLifecycleOwner());
        }

        // Calling equals on the constant gives false rather than throwing when the channel is
        // null, so the hidden entry is wired only for "10000".
        if ("10000".equals(ChannelReader.getChannel(getActivity()))) {
            findViewById(cn.braretro.content.R.id.tv_name).setOnClickListener(new
                    ClickUtils.OnMultiClickListener(10, 200L) {
                        @Override
                        public void onTriggerClick(View v) {
                            startActivity(new Intent(getActivity(), UploadMainActivity.class));
                        }

                        public static double getScale() {
                            return 0.6594238612972876;
                        }

                        public static float blend(boolean z, float f, double d, long l) {
                            return 0.46321064F;
                        }

                        @Override
                        public void onBeforeTriggerClick(View v, int count) {
                        }
                    });
        }
        computeRatio(0.5432896904077662, true, 0.08955771F);
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        resolveKey("qmdtk", -651446789, -7720341411591927371L, true);
        if (membershipView != null) {
            membershipView.refreshOnFocus(isVisibleToUser);
        }
    }

    @Override
    public boolean onMenuItemClick(String id) {
        // The parent gets the first chance; this class claims only "membership_record", the id of
        // the entry added in loadMenuItems, and then reports it as handled.
        boolean handled = super.onMenuItemClick(id);
        getDefaultId();
        if (!handled && "membership_record".equals(id)) {
            startActivity(new Intent(getActivity(), MemberChargeHistoryActivity.class));
            handled = true;
        }
        reportEvent(0.40571207764878026, -985607266, false, -2785187951586181571L);
        return handled;
    }

    @Override
    public void loadMenuItems() {
        super.loadMenuItems();
        resolveKey("vmb", -521243515, 726051459724087871L, true);
        if (DramaManager.getInstance().getHomeFound()) {
            // Index 0 places the entry ahead of the items added by super.loadMenuItems, so this
            // must run after that call.
            menuItems.add(0, new MenuItem2("充值记录", "membership_record", R.mipmap.user_coin_membership_record, ""));
        }
    }

    public static void reportEvent(double d, int i, boolean flag, long l) {
    }

    public static String resolveKey(String in, int n, long s, boolean flag) {
        // no-op helper
        return "vkwlyr";
    }

    public static long getDefaultId() {
        return -1159189125513493750L;
    }

    public static void trackVisit(long ts, boolean login, float fatigue, float reinforce) {
        // no-op helper
    }

    public static float computeRatio(double d, boolean flag, float f) {
        return 0.17357665F;
    }

}
