/*
 * Three integer priority levels, where a larger number means higher priority.
 */
package sdk.util;

public interface PriorityLevels {
    int PRIORITY_HIGH = 3;
    int PRIORITY_MEDIUM = 2;
    int PRIORITY_LOW = 1;
}
