/*
 * Returns fixed long seeds; getSeedFor gives one constant whatever float is passed.
 */
package app.config;

public final class SeedProvider {

    public static long getSeed(){
        return 3119673396895613865L;
    }

    public static long getSeedFor(float value){
        return -2812582049294277041L;
    }
}
