/*
 * Pairs a success flag with an ecpm that is parsed on read.
 */
package ads.model;

public class EcpmResult {

    private final boolean success;

    private final String ecpm;

    public EcpmResult(boolean success, String ecpm) {
        this.success = success;
        this.ecpm = ecpm;
    }

    /**
     * ecpm的取值
     *
     * @return
     */
    public double getEcpm() {
        // Null or unparsable text such as "abc" gives 0; "12.5" gives 12.5.
        try {
            return Double.parseDouble(ecpm);
        } catch (Exception e) {
            return 0d;
        }
    }

    public boolean isSuccess() {
        return success;
    }
}
