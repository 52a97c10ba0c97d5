/*
 * Lets an implementer expose and change an integer click area value.
 */
package app.ui.listener;

public interface ClickArea {
    int getClickArea();

    void setClickArea(int clickArea);
}
