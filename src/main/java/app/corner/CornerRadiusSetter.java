/*
 * Lets callers set all four corner radii together or one at a time.
 */
package app.corner;

public interface CornerRadiusSetter {

    // 上左、上右、下左、下右
    void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight);

    void setCornerRadius(float radius);
}
