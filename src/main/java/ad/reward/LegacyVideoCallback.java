/*
 * Deprecated alias of SimpleVideoShowCallback that declares no methods of its own.
 */
package ad.reward;

@Deprecated
public interface LegacyVideoCallback extends SimpleVideoShowCallback {
}
