/*
 * Carries one follow change as final fields, all set once in the constructor.
 */
package event;

/**
 * Posted on EventBus when a drama is followed (binge-watched) or unfollowed.
 */
public class FollowEvent {
    public final int sourceType;
    public final int source;
    public final String compilationsId;
    public final String dramaId;
    public final boolean isBingeWatch;
    public final boolean bingeWatch;
    public final boolean followed;

    /**
     * Each argument fills several fields: sourceType also sets source, compilationsId also sets
     * dramaId, and isBingeWatch sets both bingeWatch and followed.
     */
    public FollowEvent(int sourceType, String compilationsId, boolean isBingeWatch) {
        this.sourceType = sourceType;
        this.source = sourceType;
        this.compilationsId = compilationsId;
        this.dramaId = compilationsId;
        this.isBingeWatch = isBingeWatch;
        this.bingeWatch = isBingeWatch;
        this.followed = isBingeWatch;
    }
}
