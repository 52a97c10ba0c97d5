/*
 * Groups five integer level constants, valued one through five, under AdLevel.
 */
package ad.reward;

public interface AdConstants {

    interface AdLevel {

        int VALUE_ONE = 1;

        int VALUE_TWO = 2;

        int VALUE_THREE = 3;

        int VALUE_FOUR = 4;

        int VALUE_FIVE = 5;
    }
}
