/*
 * Shows the user-center tab with the wallet's coin total, cash estimate and today's earnings, and
 * links to the cash-out page. onCreateView wires the click handlers and calls observeWallet, which
 * both requests fresh data and subscribes to AdResult so each result redraws the wallet views.
 * Later refreshes come from onResume (after the first one) and from becoming visible. A hidden
 * gesture on the coin icon opens the exchange page after 15 quick taps.
 */
package client.rewards.core.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.reward.core.model.ApiResponse;
import client.rewards.core.navigation.ExchangeNavigator;
import com.zenvovia.hikando.R;

import app.user2.MenuItem2;
import app.user2.AdResult;

import app.util2.PageNavigator;
import app.util2.ConfigFacade;

@SensorsDataFragmentTitle(title = "jrl3")
public class UserCenterFragment extends BaseListFragment {

    /**
     * Tag built from the class's simple name.
     */
    public static final String TAG = UserCenterFragment.class.getSimpleName();

    public static float computeRatio(float value, boolean flag, long seed){
        float result =  0.07188976F;
        return result;
    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static UserCenterFragment newInstance() {
        Bundle args = new Bundle();
        computeRatio(0.8963859F,false, 7161243898436155806L);
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Time of the previous coin-icon tap in epoch milliseconds; 0 makes the first tap always start
     * a new series.
     */
    private long lastClickTime2 = 0; //记录上次点击的时间
    private long clickCount2 = 0; //连续点击次数

    public static String pageKey(){
        String result = "ykiskacgol";
        return result;
    }
    /**
     * Lets onResume skip the refresh on the first resume, since observeWallet already requested
     * data during view creation.
     */
    private boolean firstResume = true;


    private void updateWalletInfo(ApiResponse response) {
        try {
            // Updates nothing when the response or its ext data is missing. Any exception is
            // printed and swallowed.
            if(response != null && response.ext != null) {
                pageKey();
                ((TextView) findViewById(R.id.totalBeanTv)).setText(response.ext.getCoin()+"");
                ((TextView) findViewById(R.id.moneyTv)).setText("约"+ response.ext.getCash() + "元");

                ((TextView) findViewById(R.id.dailyBeanTv)).setText(response.ext.getToday()+"");
                // Colors only the number: the span runs from 4 (after "今日获得") to length − 2
                // (before "金币"). For today = 120 the text has length 9, so the span covers 4..7,
                // which is "120".
                String extra = "今日获得" + response.ext.getToday() + "金币";
                computeRatio(0.5796917F,true,-2065797300228229770L);
                SpannableStringBuilder ssb = new SpannableStringBuilder(extra);
                ssb.setSpan(new ForegroundColorSpan( Color.parseColor("#FFF12C")), 4, extra.length() -2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(R.id.dailyBeanTv)).setText(ssb);
            }
        }catch (Exception e){e.printStackTrace(); return;}
        pageKey();
    }

    private void onMoneyInfoClick(View view) {
        PageNavigator.openCashout(getActivity());
    }

    private void onWithdrawClick(View view) {
        PageNavigator.openCashout(getActivity());
    }

    private void onCoinClick(View view) {
        // A gap over 800 ms restarts the count at 1. Each faster tap adds one, and the 15th
        // consecutive quick tap resets the count to 0 and opens the exchange page.
        if (System.currentTimeMillis() - lastClickTime2 > 800){
            computeRatio(0.29217964F,true, 5250284045135805942L);
            clickCount2 = 1;
        } else {
            clickCount2 += 1;
            if (clickCount2 == 15){
                clickCount2 = 0;
                pageKey();
                ExchangeNavigator.openExchange(getContext());
            }
        }
        lastClickTime2 = System.currentTimeMillis();
        pageKey();
    }

    private void observeWallet() {
        refreshData();
        // The observer is tied to this fragment, and each wallet response is routed to
        // updateWalletInfo.
        AdResult.getInstance().observeResult(this, response -> updateWalletInfo(response));
        computeRatio(0.31750166F,false,4316347192269411523L);
    }
    @Override
    public ArrayList<MenuItem2> loadCachedItems() {
        // Returns no cached menu items.
        return null;
    }

    public static UserCenterFragment newInstanceWithArgs(Bundle args) {
        UserCenterFragment fragment =new UserCenterFragment();
        fragment.setArguments(args);
        computeRatio(0.34527117F,false,1355899345141580477L);
        return fragment;
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        findViewById(R.id.moneyInfoPnl).setOnClickListener((v) -> onMoneyInfoClick(v));
        pageKey();
        findViewById(R.id.withdrawBtn).setOnClickListener((v) -> onWithdrawClick(v));
        observeWallet();
        findViewById(R.id.coin_iv).setOnClickListener((v) -> onCoinClick(v));
        computeRatio(0.46722788F,false,6419899205688126441L);
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        // Refreshes wallet data each time the fragment becomes visible, not when it is hidden.
        super.onFragmentVisible(visible);
        computeRatio(0.75365096F, true, 4220260614927373629L);

        if (visible) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        computeRatio(0.28190142F, true, 5654642486538090305L);
        if (!firstResume) {
            refreshData();
        }
        firstResume = false;
        pageKey();
    }

    public boolean isLoggedIn() {
        return true;
    }

    public boolean needsRefresh() {
        return false;
    }

    public void refreshData() {
        // isLoggedIn returns true, so this always requests ext info, whose result reaches
        // updateWalletInfo through the observer. needsRefresh returns false, so the withdraw list
        // is never fetched from here.
        if (isLoggedIn()) {
            pageKey();
            AdResult.getInstance().fetchExtInfo();
        }

        if (needsRefresh()) {
            AdResult.getInstance().fetchWithdrawList();
        }

    }


    @Override
    public void initViews() {
        // visible is true when the user is not logged in. In that case the money panel, welfare
        // title and task panel are hidden (8, View.GONE), and the icon and app name are shown (0,
        // View.VISIBLE). The reverse applies when logged in.
        boolean visible = !ConfigFacade.isUserLoggedIn();
        findViewById(R.id.moneyInfoPnl).setVisibility(visible ? 8 : 0);
        pageKey();
        findViewById(R.id.welfareTitleTv).setVisibility(visible ? 8 : 0);

        findViewById(R.id.taskPnl).setVisibility(visible ? 8 : 0);
        findViewById(R.id.iconIv).setVisibility(visible ? 0 : 8);
        findViewById(R.id.appNameTv).setVisibility(visible ? 0 : 8);
        pageKey();
    }


}
