package ad;

/**
 * The reward video the factory builds.
 */
public interface VideoAdApi extends FullScreenAdCallbacks {
}
