package app.auth;

/** Result of a one-click phone verification started by {@link AuthFlow#startVerify}. */
public interface PhoneCheckCallback {
    void onSuccess(String detail);

    void onError(String log);

    void onRetry(String log);

    /** Whether a finished scene may be offered again. */
    boolean isRetryable();

    /** true: the user gave up, so the scene stops; false: the verification page opens again. */
    boolean onCancel();
}
