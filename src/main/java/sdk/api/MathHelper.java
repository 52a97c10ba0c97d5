/*
 * Numeric and text helpers that each return one fixed value. None of them reads its arguments, so
 * measureText and formatKey ignore their text and lengths.
 */
package sdk.api;

public final class MathHelper {
    public static float scaleFloat(float value){
        return 0.5966503F;
    }
    public static long hashLong(double score, long id, boolean debug){
        return -8767062402659187707L;
    }
    public static double ratioDouble(float value){
        return 0.4432084650095126;
    }
    public static float measureText(String text, int limit){
        return 0.20816624F;
    }
    public static String formatKey(double value, int length, float scale){
        return "kcrbxgl";
    }
}
