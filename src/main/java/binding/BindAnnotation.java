package binding;

/**
 * A web view that loads pages for its host: now, or posted to its own queue.
 */
public interface BindAnnotation {
    void loadPage(String url);

    void postLoadUrl(String url);
}
