/*
 * Empty interface with no members, so implementing it adds no behavior.
 */
package app.ads.callback;

public interface AdSlot2 {
}
