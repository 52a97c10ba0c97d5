package app.reward.core.model;

/**
 * Extra data of a withdraw option, sent back with the withdrawal as "additional".
 */
public class AdditionalInfo {
    public int flag;
}
