package channel;

/**
 * Waits for the first ad event of a given network: accept tells whether an event's network is the
 * awaited one, isPlatformMatch whether the config's platforms allow it, onDone ends the wait.
 */
public interface ChannelListener {
    boolean accept(String platform);

    boolean isPlatformMatch(String platforms);

    void onDone();
}
