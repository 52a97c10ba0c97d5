package client.rewards.core.navigation;

import android.content.Context;

import app.withdraw.fragment.WithdrawActivity;

/**
 * Opens the coin exchange: the withdraw dialog on its coin tab.
 */
public class ExchangeNavigator {

    public static void openExchange(Context context) {
        WithdrawActivity.launch(context, true);
    }
}
