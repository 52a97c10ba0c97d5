package callback;

/**
 * Answer of a repository request: the data on success, or the message of the failure.
 */
public abstract class ReportManager<T> {
    public abstract void onSuccess(T data);

    public abstract void onError(String msg);
}
