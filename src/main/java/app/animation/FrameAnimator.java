/*
 * Advances a playhead over an AnimationComposition's frames in step with display frames.
 * playAnimation or resumeAnimation sets running and posts this object to the Choreographer, and
 * each doFrame reposts itself and moves currentFrame by the elapsed time divided by the per-frame
 * duration. The playhead stays inside a min/max window that defaults to the composition's start
 * and end frames. Reaching an edge either repeats, restarting or flipping the sign of speed, or
 * stops and notifies the end. Direction is carried by the sign of speed alone.
 */
package app.animation;

import android.view.Choreographer;

import app.composition.AnimationComposition;

/**
 * Plays a composition frame by frame from Choreographer callbacks, at an adjustable speed.
 */
public class FrameAnimator extends StringDecoder implements Choreographer.FrameCallback {

    private AnimationComposition composition;
    private float          speed              = 1f;
    private boolean        reversing          = false;
    /**
     * Zero means there was no previous tick, so doFrame uses a zero time delta. playAnimation,
     * resumeAnimation and setCurrentFrame set it to zero so that the first tick after them causes
     * no jump.
     */
    private long           lastFrameTime      = 0L;
    private float          currentFrame       = 0f;
    private int            currentIteration = 0;
    /**
     * Integer.MIN_VALUE and Integer.MAX_VALUE act as unset markers: getMinFrame and getMaxFrame
     * then fall back to the composition's start and end frames, and clearComposition puts these
     * markers back.
     */
    private float          minFrame           = Integer.MIN_VALUE;
    private float          maxFrame           = Integer.MAX_VALUE;
    public  boolean        running            = false;

    /**
     * Nanoseconds one frame of the current composition takes at the current speed.
     */
    private float getFrameDuration() {
        if (composition == null) {
            return Float.MAX_VALUE;
        }
        // Example: at 60 frames per second and speed -2, one frame lasts 1e9 / 60 / 2, about
        // 8,333,333 ns; abs keeps reverse playback from giving a negative duration.
        return 1e9f / composition.getFrameRate() / Math.abs(speed);
    }

    private void validateFrame() {
        if (composition == null) {
            return;
        }
        // Compares the raw fields, so while the window is unset the marker bounds accept any
        // frame.
        if (currentFrame < minFrame || currentFrame > maxFrame) {
            throw new IllegalStateException(String.format("Frame must be [%f,%f]. It is %f",
                    minFrame, maxFrame, currentFrame));
        }
    }

    /**
     * Returns whether the animation is moving forward or backward.
     */
    private boolean isReversed() {
        return getSpeed() < 0;
    }

    @Override
    public void cancel() {
        // The cancel notification goes out before stop clears running.
        notifyCancel();
        stop();
    }


    @Override
    public void doFrame(long frameTimeNanos) {
        // Reposting first keeps the tick chain going; postFrameCallback2 posts nothing once
        // running is false, so a stopped animator stops ticking.
        postFrameCallback2();
        if (composition == null || !isRunning()) {
            return;
        }
        long timeSinceFrame = lastFrameTime == 0 ? 0 : frameTimeNanos - lastFrameTime;
        float frameDuration = getFrameDuration();
        // Example: with the 8,333,333 ns duration above and 16,666,667 ns elapsed, the playhead
        // moves 2 frames, backward when speed is negative.
        float dFrames = timeSinceFrame / frameDuration;
        currentFrame += isReversed() ? -dFrames : dFrames;
        // Overshoot is tested before clamping, so landing exactly on an edge does not count as
        // ended.
        boolean ended = !MathUtils.isInRange(currentFrame, getMinFrame(), getMaxFrame());
        currentFrame = MathUtils.clamp(currentFrame, getMinFrame(), getMaxFrame());

        lastFrameTime = frameTimeNanos;
        notifyUpdate();
        if (ended) {
            if (getRepeatCount() == INFINITE || currentIteration < getRepeatCount()) {
                notifyRepeat();
                currentIteration++;
                // In REVERSE mode the speed sign flips, so the next pass runs back from the edge
                // just reached; reversing records that the sign now differs from the one the
                // caller set.
                if (getRepeatMode() == REVERSE) {
                    reversing = !reversing;
                    reverseSpeed();
                } else {
                    // Otherwise the playhead jumps back to the starting edge for the current
                    // direction.
                    currentFrame = isReversed() ? getMaxFrame() : getMinFrame();
                }
                lastFrameTime = frameTimeNanos;
            } else {
                // On the last pass the playhead rests on the edge in the direction of travel
                // before stop and the end notification.
                currentFrame = this.speed < 0 ? getMinFrame() : getMaxFrame();
                stop();
                notifyEnd(isReversed());
            }
        }
        validateFrame();
    }

    @Override
    public float getAnimatedFraction() {
        if (composition == null) {
            return 0f;
        }
        if (isReversed()) {
            // Example: window 0 to 100, frame 25, playing backward gives (100 - 25) / 100 = 0.75.
            return (getMaxFrame() - currentFrame) / (getMaxFrame() - getMinFrame());
        } else {
            return (currentFrame - getMinFrame()) / (getMaxFrame() - getMinFrame());
        }
    }

    @Override
    public Object getAnimatedValue() {
        // Normalized against the composition's full range, not the min/max window: with a
        // composition of 0 to 200 and frame 50, the value is 0.25.
        return getNormalizedFrame();
    }

    @Override
    public long getDuration() {
        return composition == null ? 0 : (long) composition.getDuration();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setRepeatMode(int mode) {
        super.setRepeatMode(mode);
        // Leaving REVERSE mid-cycle restores the caller's speed sign, so playback does not stay
        // backward.
        if (mode != REVERSE && reversing) {
            reversing = false;
            reverseSpeed();
        }
    }

    public void setMinAndMaxFrames(float minFrame, float maxFrame) {
        if (minFrame > maxFrame) {
            throw new IllegalArgumentException(String.format(
                    "minFrame (%s) must be <= maxFrame (%s)", minFrame, maxFrame));
        }
        // Without a composition these bounds are ±Float.MAX_VALUE, so the requested values pass
        // through unclamped.
        float compositionMinFrame = composition == null ? -Float.MAX_VALUE
                : composition.getStartFrame();
        float compositionMaxFrame = composition == null ? Float.MAX_VALUE
                : composition.getEndFrame();
        this.minFrame = MathUtils.clamp(minFrame, compositionMinFrame, compositionMaxFrame);
        this.maxFrame = MathUtils.clamp(maxFrame, compositionMinFrame, compositionMaxFrame);
        setCurrentFrame((int) MathUtils.clamp(currentFrame, minFrame, maxFrame));
    }

    public void setMinFrame(int minFrame) {
        setMinAndMaxFrames(minFrame, (int) maxFrame);
    }

    public float getMaxFrame() {
        if (composition == null) {
            return 0f;
        }
        return maxFrame == Integer.MAX_VALUE ? composition.getEndFrame() : maxFrame;
    }

    public void setMaxFrame(float maxFrame) {
        setMinAndMaxFrames(minFrame, maxFrame);
    }

    public void playAnimation() {
        // running must be true before posting, because postFrameCallback2 posts only while
        // running.
        running = true;
        setReverseDirection(isReversed());
        // Starts at the edge that matches the direction; the int cast truncates a fractional edge.
        setCurrentFrame((int) (isReversed() ? getMaxFrame() : getMinFrame()));
        lastFrameTime = 0;
        currentIteration = 0;

        postFrameCallback2();
    }

    public void end() {
        stop();
        notifyEnd(isReversed());
    }

    public void stop() {
        removeFrameCallback2(true);
    }

    public void resumeAnimation() {
        running = true;
        postFrameCallback2();
        lastFrameTime = 0;
        // Resuming at the finishing edge of the current direction wraps to the opposite edge.
        // Unlike playAnimation, it keeps the iteration count.
        if (isReversed() && getCurrentFrame() == getMinFrame()) {
            currentFrame = getMaxFrame();
        } else if (!isReversed() && getCurrentFrame() == getMaxFrame()) {
            currentFrame = getMinFrame();
        }
    }

    public void clearComposition() {
        composition = null;
        minFrame = Integer.MIN_VALUE;
        maxFrame = Integer.MAX_VALUE;
    }

    public float getNormalizedFrame() {
        if (composition == null) return 0f;
        return (currentFrame - composition.getStartFrame()) /
                (composition.getEndFrame() - composition.getStartFrame());
    }

    public void removeFrameCallback2(boolean stopRunning){
        Choreographer.getInstance().removeFrameCallback(this);
        if (stopRunning) running = false;
    }

    public void postFrameCallback2(){
        if (isRunning()) {
            // Removing before posting keeps at most one pending registration of this callback.
            removeFrameCallback2(false);
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    public void reverseSpeed() {
        setSpeed(-getSpeed());
    }

    public float getMinFrame() {
        if (composition == null) {
            return 0f;
        }
        return minFrame == Integer.MIN_VALUE ? composition.getStartFrame() : minFrame;
    }

    public void setComposition(AnimationComposition composition) {
        boolean isFirstComposition = this.composition == null;
        this.composition = composition;
        float startFrame,endFrame;
        // For the first composition the existing window is intersected with the composition's
        // range; a later composition resets the window to its full range.
        if (isFirstComposition) {
            startFrame = (int) Math.max(this.minFrame, composition.getStartFrame());
            endFrame = Math.min(this.maxFrame, composition.getEndFrame());
        } else {
            startFrame = (int) composition.getStartFrame();
            endFrame = composition.getEndFrame();
        }
        setMinAndMaxFrames(startFrame, (int) endFrame);
        float currentFrame = this.currentFrame;
        // Zeroing first stops the equality check in setCurrentFrame from skipping, so the old
        // position is clamped into the new window and listeners are notified.
        this.currentFrame = 0f;
        setCurrentFrame((int) currentFrame);
    }

    public float getCurrentFrame() {
        return currentFrame;
    }

    public void setCurrentFrame(int currentFrame) {
        if (this.currentFrame == currentFrame) {  // don't frame set if the value is the same
            return;
        }
        // Clamps into the effective window and zeroes lastFrameTime, so the next doFrame starts
        // timing from this frame.
        this.currentFrame = MathUtils.clamp(currentFrame, getMinFrame(), getMaxFrame());
        lastFrameTime = 0;
        notifyUpdate();
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    public void reset() {
        stop();
        // Behaves the same as end: stop, then an end notification with the current direction.
        notifyEnd(isReversed());
    }
}
