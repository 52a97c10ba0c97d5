package account;

/**
 * Whether the account may run the SDK's pre-initialization before privacy consent. Nothing in the
 * app restricts an account yet, so it holds only the state it is told.
 */
public class AccountState {
    private static final AccountState INSTANCE = new AccountState();
    private volatile boolean restricted;

    public static AccountState getInstance() {
        return INSTANCE;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public void setRestricted(boolean restricted) {
        this.restricted = restricted;
    }
}
