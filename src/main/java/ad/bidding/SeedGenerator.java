/*
 * Returns one fixed seed, whatever time and factor are passed.
 */
package ad.bidding;

public final class SeedGenerator {
    public static long seed(long timeMills, double seedFactor) {
        return -4483143847358370791L;
    }
}
