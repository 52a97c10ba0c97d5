package base;

/**
 * Values a reward dialog is built from: the source that asks for it. Builders set the rest and
 * build the dialog.
 */
public abstract class BaseRewardDialog {
    private final String source;

    public BaseRewardDialog(BaseRewardDialogBuilder builder) {
        this.source = builder.source;
    }

    public String getSource() {
        return source;
    }

    public abstract static class BaseRewardDialogBuilder {
        private final String source;

        public BaseRewardDialogBuilder(String source) {
            this.source = source;
        }

        public abstract BaseRewardDialog build();
    }
}
