package charge;

import java.util.List;

/**
 * One page of the user's membership purchases.
 */
public class ChargeRecordResponse {
    public List<ChargeRecord> records;
    public boolean hasMore;
}
