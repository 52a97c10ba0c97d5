/*
 * Both hooks are empty, so calling them has no effect.
 */
package listener;

public class EmptyCallback {

    public void onBegin() {
    }

    public void onEnd() {
    }
}
