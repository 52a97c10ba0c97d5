/*
 * Loading dialog on PremiumDialog that supplies its own layout resource and calls create() as soon
 * as it is constructed.
 */
package app.widget;

import android.app.Activity;

import com.zenvovia.hikando.R;

import dialog.PremiumDialog;

/**
 * A progress dialog with a message line.
 */
public class LoadingDialog extends PremiumDialog {
    public LoadingDialog(Activity activity) {
        super(activity);
        create();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_av_loading_progress_view2;
    }
}
