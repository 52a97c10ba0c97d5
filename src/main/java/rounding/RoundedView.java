package rounding;

/**
 * A view whose content is clipped to rounded corners.
 */
public interface RoundedView {
    void setCornerRadius(float cornerRadius);
}
