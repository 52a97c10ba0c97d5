package sdk.ui.core.widget.loading.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Loading spinner that ends in a success or a failure state: the spinner stops and shows green
 * (success) or red (failure).
 */
public class StatusProgressView extends ProgressBar {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private Status status = Status.Loading;

    public StatusProgressView(Context context) {
        this(context, null);
    }

    public StatusProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void showSuccess() {
        setIndeterminate(false);
        setBackgroundColor(0xFF43A047);
    }

    public void showFailure() {
        setIndeterminate(false);
        setBackgroundColor(0xFFE53935);
    }
}
