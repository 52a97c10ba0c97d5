package click;

/**
 * Details of a click on an ad, handed to TouchCallback.onClick.
 */
public class ClickInfo {
}
