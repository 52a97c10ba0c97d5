/*
 * User account data kept in private fields behind getters and setters: ltype, ts, sc, token, coin,
 * uid, cash, systime and today. Several setters call a static helper after storing their value.
 * recordChange, syncState and isSynced return fixed values that the setters discard, so the stored
 * field is never altered afterwards. Every getter returns the last value set, or the Java default
 * (0, 0.0 or null) if nothing was set.
 */
package app.reward.core.model;

public class UserInfo {

    private int ltype;
    private String ts;            //时间戳
    private String sc;
    private String token;         //用户唯一凭证
    private int coin;             //金币
    private String uid;           //用户id
    /**
     * Kept apart from coin; setCash and setCoin each update only their own field, and no code here
     * converts between the two.
     */
    private double cash;
    private String systime;       //系统时间
    private long today;

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
        recordChange(-869827207);
    }

    public void setCoin(int coin) {
        this.coin = coin;
        recordChange(-1819506537);
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public void setSc(String sc) {
        this.sc = sc;
        syncState(0.3433105775471855, false, true, 1164965408);
    }

    public void setSystime(String systime) {
        this.systime = systime;
        isSynced();
    }

    public void setToday(long today) {
        this.today = today;
        isSynced();
    }

    public void setToken(String token) {
        this.token = token;
        syncState(0.30752112535793596, true, false, -82060363);
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    public static boolean isSynced() {
        return true;
    }

    /**
     * Ignores operator and returns a fixed value; setCash and setCoin discard it.
     */
    public static long recordChange(int operator) {
        return 5870153726791864421L;
    }

    public static float getChecksum(long operator, float pass, double code, double name) {
        return 0.8272214f;
    }

    /**
     * Ignores all four arguments; setSc and setToken call it after assignment and drop the result.
     */
    public static double syncState(double code, boolean value, boolean id, int operator) {
        return 0.08525561194954512;
    }
}
