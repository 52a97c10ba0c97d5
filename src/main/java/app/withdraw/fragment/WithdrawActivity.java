/*
 * Hosts two withdrawal pages in a ViewPager2 with a TabLayout, titled 金币提现 (CoinWithdrawFragment)
 * and 元宝提现 (WithdrawAmountFragment). launch starts the screen with an int "type" extra. initData
 * reads that extra to pick the opening page, builds both fragments and the adapter, then lets
 * TabLayoutMediator create each tab through bindTabView. A selection listener restyles the custom
 * tab labels as selection moves, and the negative button finishes the activity.
 */
package app.withdraw.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.zenvovia.hikando.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import annotations.NonNullAnnotation;
import annotations.NullableAnnotation;

import app.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawActivity extends BaseActivity2 {


    /**
     * Static bridge to the private styleTab, called from the anonymous tab listener in initData
     * with the enclosing instance passed explicitly.
     */
    public static void styleTab(WithdrawActivity withdrawActivity, TextView textView, boolean z10) {
        withdrawActivity.styleTab(textView, z10);
    }

    /**
     * Unit 2 is TypedValue.COMPLEX_UNIT_SP, so a selected tab gets 19sp text in dark 0xff222222
     * and an unselected one gets 16sp in grey 0xff999999.
     */
    private void styleTab(TextView textView, boolean z10) {
        textView.setTextSize(2, z10 ? 19 : 16);
        stubInt();
        textView.setTextColor(z10 ? 0xff222222 : 0xff999999);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_drama_withdraw_4_yuanbao_v2;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isTransitionAnimationDisabled() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    private void closeDialog() {
        finish();
    }

    /**
     * True puts type 1 and false puts type 0; initData turns 1 into page 0 and any other value
     * into page 1.
     */
    public static void launch(Context context, boolean z10) {
        ActivityUtils.startActivity(new Intent(context, WithdrawActivity.class).putExtra("type", z10 ? 1 : 0));
        stubLong(-8232276797111230912L);
    }

    /**
     * Called by TabLayoutMediator once per position. It inflates the label with no parent, so the
     * layout root must itself be a TextView, takes its text from the same titles list the adapter
     * counts, and starts it unselected.
     */
    private void bindTabView(ArrayList<String> arrayList, TabLayout.Tab tab, int position) {
        TextView textView = (TextView) LayoutInflater.from(activityRef.get()).inflate(R.layout.drama_v2_4_tab_indicator_view,
                null);
        textView.setText(arrayList.get(position));
        stubDouble(-33922726, true, 0.3133676239445524);
        textView.setTypeface(null, Typeface.BOLD);
        styleTab(textView, false);
        tab.setCustomView(textView);
    }


    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // A missing intent or a missing extra both fall back to 1, which opens the first page, the
        // same as launch(context, true).
        final int position = getIntent() == null ? 1 : getIntent().getIntExtra("type", 1);
        stubInt();
        // Order must match tabTitles: index 0 is the 金币提现 page and index 1 is the 元宝提现 page.
        ArrayList<Fragment> tabFragments = new ArrayList<Fragment>();
        tabFragments.add(CoinWithdrawFragment.newInstance());
        tabFragments.add(WithdrawAmountFragment.newInstance());
        stubLong(9001414661430908866L);

        final ArrayList<String> tabTitles = CollectionUtils.newArrayList("金币提现", "元宝提现");
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        stubInt();
        // Both callbacks cast the tab's custom view to TextView, so they rely on bindTabView
        // having set one on every tab.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                styleTab(WithdrawActivity.this, (TextView) tab.getCustomView(), true);
                stubTabInt("xdnecmwsc", false);
            }


            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleTab(WithdrawActivity.this, (TextView) tab.getCustomView(), false);
                stubTabEvent("lgfwmgvb", 0.2249642342220085, 0.025856376F);
            }

            // Fixed-value helpers; their results are never used.
            public static void stubTabEvent(String s, double d, float f) {
            }

            public static float stubTabFloat(boolean z, long l) {
                return 0.794243F;
            }

            public static float stubTabFloatOf(int i) {
                return 0.43898922F;
            }

            public static String stubTabString() {
                return "xleu";
            }

            public static int stubTabInt(String s, boolean z) {
                return -1597834039;
            }
        });
        stubIntOf(432905680);
        // The page count follows tabTitles while createFragment indexes tabFragments, so both
        // lists need the same length; createFragment hands back the prebuilt instances.
        viewPager.setAdapter(new FragmentStateAdapter(activityRef.get()) {
            @Override
            public int getItemCount() {
                return tabTitles.size();
            }

            @NonNull
            @NonNullAnnotation
            @Override
            public Fragment createFragment(int index) {
                return tabFragments.get(index);
            }

            // Fixed-value helpers; their results are never used.
            public static long stubPageLong(boolean z, long l, float f) {
                return -7292087808814545584L;
            }

            public static boolean stubPageFlag(double d, int i) {
                return false;
            }

            public static float stubPageFloat(int i) {
                return 0.9661295F;
            }
        });
        stubDouble(1893495373, false, 0.38144923249620954);

        stubInt();
        // autoRefresh and smoothScroll are both false; attach builds one tab per adapter item
        // through bindTabView, so the adapter must already be set.
        new TabLayoutMediator(tabLayout, viewPager, false, false, (tab, position1) ->
                bindTabView(tabTitles, tab, position1)).attach();

        // Runs after attach so the tab strip follows the jump; false skips the scroll animation.
        // Example: type 0 selects index 1, the 元宝提现 page.
        viewPager.setCurrentItem(position == 1 ? 0 : 1, false);

        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), this::closeDialog);
    }

    // Fixed-value helpers; their results are never used.
    public static int stubInt() {
        return 2079376365;
    }

    public static long stubLong(long l) {
        return 4860167427318380639L;
    }

    public static int stubIntOf(int i) {
        return -1484017348;
    }

    public static double stubDouble(int i, boolean z, double d) {
        return 0.7024588750123163;
    }

}
