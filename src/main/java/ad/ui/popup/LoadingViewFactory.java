package ad.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import reward.task.RewardTaskHolder;

/**
 * Gives the phone maker's reward SDK the loading view it shows while a reward task runs.
 */
public class LoadingViewFactory implements RewardTaskHolder.ViewFactory {
    @Override
    public View create(Context context) {
        return new ProgressBar(context);
    }
}
