/*
 * Declares five int status codes, valued one through five, in a nested interface.
 */
package reward;

public interface RewardConstants {
    public interface StatusCodes {
        int statusOne   = 1;
        int statusTwo   = 2;
        int statusThree = 3;
        int statusFour  = 4;
        int statusFive  = 5;
    }
}
