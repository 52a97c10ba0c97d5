/*
 * Defines a reward dialog whose settings are gathered by a fluent Builder and copied into the
 * dialog when build() calls the constructor. The Builder checks values as they arrive: a timeout
 * outside 3000–5000, an empty title or button text, or a null view is ignored, and the earlier
 * value is kept. Of the fields here, only the message can change after construction, through
 * setMessage; the rest are fixed from the Builder at build time.
 */
package app.reward.dialog;

import android.text.TextUtils;
import android.view.View;

import annotation.ResIdAnnotation;

import base.BaseRewardDialog;

public class RewardDialog extends BaseRewardDialog {

    public static final int MODE_MINI = 1;
    public static final int MODE_FULL = 2;

    private View view;
    private String title;
    private int timeout;
    /**
     * Not set by the Builder; it stays null until setMessage is called.
     */
    private String message;
    private String buttonText;
    private boolean closeable;
    private int resId;

    /**
     * Taken from the Builder; it is 1 unless setShowCount changed it, and no range is enforced.
     */
    private int showCount;

    /**
     * Copies each Builder value once through its static reader, so later calls on the same Builder
     * do not change a dialog that is already built.
     */
    public RewardDialog(Builder builder) {
        super(builder);
        timeout = Builder.readTimeout(builder);
        buttonText = Builder.readButtonText(builder);
        title = Builder.readTitle(builder);
        view = Builder.readView(builder);
        closeable = Builder.readCloseable(builder);
        resId = Builder.readResId(builder);

        showCount = Builder.readShowCount(builder);
    }

    public View getView() {
        return view;
    }

    public String getTitle() {
        return title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public boolean isCloseable() {
        return closeable;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getResId() {
        return resId;
    }

    public int getShowCount() {
        return showCount;
    }

    public static class Builder extends BaseRewardDialog.BaseRewardDialogBuilder {

        /**
         * 5000 serves as both the default and the upper limit of the timeout, and 3000 as its
         * lower limit.
         */
        private static final int DEFAULT_TIMEOUT = 5000;
        private static final int MIN_TIMEOUT = 3000;
        private int timeout = DEFAULT_TIMEOUT;
        private String title;
        private boolean closeable;
        private String buttonText;
        private View view;
        private int resId;

        private int showCount = 1;

        public Builder(String source) {
            super(source);
        }

        /**
         * The static readers give the dialog constructor access to the Builder's private fields;
         * each returns the current value without checks.
         */
        public static boolean readCloseable(Builder builder) {
            return builder.closeable;
        }

        public static int readShowCount(Builder builder) {
            return builder.showCount;
        }

        public static String readButtonText(Builder builder) {
            return builder.buttonText;
        }

        public static String readTitle(Builder builder) {
            return builder.title;
        }

        public static int readTimeout(Builder builder) {
            return builder.timeout;
        }

        public static View readView(Builder builder) {
            return builder.view;
        }

        public static int readResId(Builder builder) {
            return builder.resId;
        }

        public Builder setTimeout(int timeout) {
            // Out-of-range values are dropped silently and the previous timeout is kept. Both
            // bounds are inclusive. Example: setTimeout(4000) stores 4000, while setTimeout(2000)
            // or setTimeout(6000) leaves the default 5000.
            if (timeout >= MIN_TIMEOUT && timeout <= DEFAULT_TIMEOUT) {
                this.timeout = timeout;
            }
            return this;
        }

        @Override
        public RewardDialog build() {
            return new RewardDialog(this);
        }

        public Builder setCloseable(boolean closeable) {
            this.closeable = closeable;
            return this;
        }

        public Builder setButtonText(String text) {
            // TextUtils.isEmpty treats null and an empty string alike, so either one keeps any
            // earlier button text, or null if none was set.
            if (!TextUtils.isEmpty(text)) {
                this.buttonText = text;
            }
            return this;
        }

        /**
         * Stored as given with no range check; the value stays 0 if this is never called.
         */
        public Builder setResId(@ResIdAnnotation int resId) {
            this.resId = resId;
            return this;
        }

        public Builder setTitle(String title) {
            // As with the button text, a null or empty title keeps the earlier one.
            if (!TextUtils.isEmpty(title)) {
                this.title = title;
            }
            return this;
        }

        public Builder setView(View v) {
            // A null view is ignored, so the last non-null view that was set stays in place.
            if (v != null) {
                this.view = v;
            }
            return this;
        }

        public Builder setShowCount(int showCount) {
            // Stored without checks, so zero or negative counts pass through to the dialog.
            this.showCount = showCount;
            return this;
        }
    }
}
