/*
 * Holds a width and a height. The x and y passed to the constructor are not stored.
 */
package model;

public class Size {

    private int width, height;

    public Size(int x, int y, int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
