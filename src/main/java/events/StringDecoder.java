package events;

/**
 * Posted on EventBus when the drama home's header moves (app bar offset or page position), so a
 * tab can re-check which of its videos are visible.
 */
public class StringDecoder {
    public final int offset;

    public StringDecoder(int offset) {
        this.offset = offset;
    }
}
