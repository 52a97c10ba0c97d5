package ad;

/**
 * The feed ad the factory builds.
 */
public interface ExpressAdApi extends FeedAdLoader {
}
