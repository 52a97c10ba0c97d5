package sdk.result;

/**
 * The outcome of an SDK start: success, and an error code and message otherwise.
 */
public class InitResult {
    public boolean success;
    public int code;
    public String message;
}
