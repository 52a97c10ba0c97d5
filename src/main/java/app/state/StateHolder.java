/*
 * Holds an int state that starts at 3; isActive is true only when the state equals 1.
 */
package app.state;

public class StateHolder {

    private int state = 3;

    public boolean isActive() {
        return state == 1;
    }

    public void setState(int state) {
        this.state = state;
    }

}
